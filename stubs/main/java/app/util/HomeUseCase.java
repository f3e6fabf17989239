package app.util;

import com.google.firebase.components.ComponentContainer;

/**
 * Stands in for com.google.firebase.FirebaseApp as ServiceProvider reads it under a shrunk name:
 * getKey() is getPersistenceKey() and components is its component runtime (private there).
 */
public class HomeUseCase {
    public final String key;
    public final ComponentContainer components;

    public HomeUseCase(String key, ComponentContainer components) {
        this.key = key;
        this.components = components;
    }

    public String getKey() {
        return key;
    }
}
