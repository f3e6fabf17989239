package cd;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.SendChannel;

/**
 * Stands in for kotlinx.coroutines.channels.SendChannel under its shrunk name: m(value, cont) is
 * send(value, cont).
 */
public interface p<E> extends SendChannel<E> {
    default Object m(E value, Continuation<? super Unit> continuation) {
        return send(value, continuation);
    }
}
