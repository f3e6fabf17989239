package components;

import com.google.firebase.components.Qualified;

/** Stands in for com.google.firebase.components.Qualified under its shrunk name: of = unqualified. */
public final class TypeKey {
    private TypeKey() {
    }

    public static <T> Qualified<T> of(Class<T> type) {
        return Qualified.unqualified(type);
    }
}
