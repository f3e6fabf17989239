package deferred;

import com.google.firebase.inject.Deferred;

/** Stands in for com.google.firebase.inject.Deferred under its shrunk name. */
public interface DeferredValue<T> extends Deferred<T> {
}
