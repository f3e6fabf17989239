/*
 * Single-use wrapper around a non-null value. consume() returns the value to the first caller only
 * and null afterwards, and the AtomicBoolean compare-and-set keeps that single hand-off true
 * across threads.
 */
package tv.ui.shared;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class Event<T> {

    public final T value;
    public final AtomicBoolean handled;

    public Event(@NonNull T value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.handled = new AtomicBoolean(false);
    }

    @Nullable
    public final T consume() {
        if (handled.compareAndSet(false, true))
            return value;
        return null;
    }
}
