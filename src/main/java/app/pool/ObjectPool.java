/*
 * Pool of reusable slots whose bookkeeping runs under the pool's own monitor. acquire claims a
 * slot and release returns it, resuming that slot's waiters after the lock is dropped.
 */
package app.pool;

import java.util.Arrays;

import kotlin.Unit;

@SuppressWarnings("unchecked")
public abstract class ObjectPool<S extends PoolItem<?>> {
    public S[] slots;
    public int inUse;
    public int cursor;

    public abstract S createItem();

    public abstract PoolItem[] createArray();

    public final S acquire() {
        S result;
        synchronized (this) {
            S[] currentSlots = slots;
            if (currentSlots == null) {
                currentSlots = slots = (S[]) createArray();
            } else if (inUse >= currentSlots.length) {
                // When every slot is in use the array doubles, for example from 4 to 8, so the
                // scan has unused entries to reach.
                slots = currentSlots = Arrays.copyOf(currentSlots, 2 * currentSlots.length);
            }
            // Scan from the cursor, wrapping around, until a slot accepts this pool.
            int i = cursor;
            S slot;
            do {
                slot = currentSlots[i];
                if (slot == null) currentSlots[i] = slot = createItem();
                i++;
                if (i >= currentSlots.length) i = 0;
            } while (!slot.tryAcquire(this));
            this.cursor = i;
            inUse++;
            result = slot;
        }
        return result;
    }

    public final void release(S slot) {
        kc.c[] waiters;
        synchronized (this) {
            // When the last slot comes back the cursor resets to 0, so the next acquire scans from
            // the start.
            if (--inUse == 0) cursor = 0;
            waiters = slot.collectWaiters(this);
        }
        // Resume the waiters outside the lock.
        for (kc.c waiter : waiters) {
            if (waiter != null) waiter.g(Unit.INSTANCE);
        }
    }
}
