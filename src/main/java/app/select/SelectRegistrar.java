/*
 * Registers a select target together with a suspending block that receives a Q value.
 */
package app.select;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface SelectRegistrar<Q> {
   <R> void register(SelectTarget<? super R> target, Function2<? super Q, ? super Continuation<? super R>, ? extends Object> block);
}
