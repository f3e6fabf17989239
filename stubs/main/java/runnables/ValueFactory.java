package runnables;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Stands in for a shrunk, merged firebase-components lambda (kind 0: container -> value) that
 * hands out a fixed value.
 */
public final class ValueFactory implements ComponentFactory {
    public final int kind;
    public final Object value;

    public ValueFactory(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object create(ComponentContainer container) {
        return value;
    }
}
