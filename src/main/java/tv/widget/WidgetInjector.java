/*
 * A single void, argument-free inject() method; any effect belongs to the implementer.
 */
package tv.widget;

/**
 * Injector of one of the app's fragments, listed by the fragment component (FragmentComponentBase) with
 * the others. No fragment has injected fields, so inject() does nothing.
 */
public interface WidgetInjector {
    void inject();
}
