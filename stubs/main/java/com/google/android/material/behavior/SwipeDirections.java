package com.google.android.material.behavior;

/** Stands in for the shrunk build's direct read of SwipeDismissBehavior's package-private swipe direction (field c_3 there). */
public final class SwipeDirections {
    private SwipeDirections() {
    }

    public static int of(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
