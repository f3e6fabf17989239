package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stands in for kotlinx.coroutines.BuildersKt.runBlocking with its default (empty) context, as
 * HeaderInterceptor calls it from Java. Like the Kotlin call, an InterruptedException is thrown
 * through unchecked.
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static <T> T runBlocking(Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw CoroutineBuilders.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
