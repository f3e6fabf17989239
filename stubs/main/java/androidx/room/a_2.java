package androidx.room;

import android.os.CancellationSignal;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Stands in for the R8-renamed room-ktx entry points the app's DAOs call: b = CoroutinesRoom.execute in a
 * transaction, a = CoroutinesRoom.execute of a cancellable query.
 */
public final class a_2 {
    private a_2() {
    }

    public static <R> Object b(RoomDatabase db, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    public static <R> Object a(RoomDatabase db, CancellationSignal signal, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, false, signal, callable, continuation);
    }
}
