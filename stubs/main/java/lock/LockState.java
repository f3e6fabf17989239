package lock;

/** Stands in for kotlinx-coroutines 1.6's mutex state holder (sync.Empty): the lock marker it wraps. */
public final class LockState {
    public final Object locked;

    public LockState(Object locked) {
        this.locked = locked;
    }
}
