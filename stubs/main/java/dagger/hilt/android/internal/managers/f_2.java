package dagger.hilt.android.internal.managers;

/** Stands in for FragmentComponentManager under its shrunk name, for its entry point. */
public final class f_2 {
    private f_2() {
    }

    /** FragmentComponentManager.FragmentComponentBuilderEntryPoint. */
    public interface a_2 extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    }
}
