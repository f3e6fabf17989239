/*
 * Pairs a name with a map keyed by class and gives value equality over both parts, so descriptors
 * can be compared or used as keys.
 */
package app.descriptor;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Uses an empty map, so two descriptors created this way are equal exactly when their names
     * are equal.
     */
    public static FieldDescriptor create(String name) {
        return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) o;
        return name.equals(fieldDescriptor.name) && properties.equals(fieldDescriptor.properties);
    }

    @Override
    public int hashCode() {
        // Mixes both hashes as name times 31 plus map hash, covering the same fields that equals
        // compares.
        return name.hashCode() * 31 + properties.hashCode();
    }

    @Override
    public String toString() {
        // Prints only the map's values, leaving out the class keys.
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
    }
}
