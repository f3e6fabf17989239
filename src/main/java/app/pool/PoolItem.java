/*
 * A slot held by ObjectPool: tryAcquire claims it, and collectWaiters returns the entries that
 * release resumes.
 */
package app.pool;

public abstract class PoolItem<F> {
    public abstract boolean tryAcquire(ObjectPool pool);
    public abstract kc.c[] collectWaiters(ObjectPool pool);
}
