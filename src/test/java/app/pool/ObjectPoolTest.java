/*
 * Tests ObjectPool through Slot, which one owner can hold at a time. Acquire hands out the first
 * slot whose tryAcquire succeeds, creating slots and growing the array when none is free. On
 * release, the pool calls collectWaiters. The test expects the one non-null object returned to
 * receive Unit through g, and each such call is logged in the shared resumed list.
 */
package app.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

public class ObjectPoolTest {
    /**
     * Static, so it collects the g calls from every release made while the class is loaded.
     */
    static final List<Object> resumed = new ArrayList<>();

    static final class Slot extends PoolItem<Object> {
        Object owner;

        @Override
        public boolean tryAcquire(ObjectPool pool) {
            // A held slot refuses a second claim, which is what forces acquire to return distinct
            // slots.
            if (owner != null) return false;
            owner = pool;
            return true;
        }

        @Override
        public kc.c[] collectWaiters(ObjectPool pool) {
            // Clearing owner makes the slot free for the next acquire. The array holds one object
            // and one null, and only the object adds to resumed.
            owner = null;
            return new kc.c[] {new kc.c<Unit>() {
                public CoroutineContext e() { return EmptyCoroutineContext.INSTANCE; }
                public void g(Object result) { resumed.add(result); }
            }, null};
        }
    }

    static final class Pool extends ObjectPool<Slot> {
        @Override
        public Slot createItem() { return new Slot(); }

        @Override
        public PoolItem[] createArray() { return new Slot[2]; }
    }

    @Test
    public void handsOutDistinctSlotsGrowsAndReusesReleasedOnes() {
        Pool pool = new Pool();
        Slot a = pool.acquire(), b = pool.acquire(), c = pool.acquire();
        assertNotSame(a, b);
        assertNotSame(b, c);
        assertNotSame(a, c);
        assertEquals(4, pool.slots.length);

        pool.release(a);
        pool.release(b);
        // Two releases give two Unit entries, so the null entry in each array added nothing.
        assertEquals(List.of(Unit.INSTANCE, Unit.INSTANCE), resumed);
        pool.release(c);
        // Nothing in use: the search starts again at the first slot.
        assertSame(a, pool.acquire());
        // Slot a is held again, so the search passes over it to b.
        assertSame(b, pool.acquire());
    }
}
