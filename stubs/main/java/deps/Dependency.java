package deps;

import com.google.firebase.events.Publisher;

/** Stands in for com.google.firebase.events.Publisher under its shrunk name. */
public interface Dependency extends Publisher {
}
