package app.select;

import app.functions.TwoArgFunction;
import app.resume.ResumeHandle;

/**
 * Attaches a two-argument block, taking a Q and a resume handle for R, to a select target.
 */
public interface SelectRegistrar<Q> {
   <R> void register(SelectTarget<? super R> target, TwoArgFunction<? super Q, ? super ResumeHandle<? super R>, ? extends Object> block);
}
