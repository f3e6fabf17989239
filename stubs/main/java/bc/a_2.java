package bc;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Stands in for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories under its shrunk name, for its entry points. */
public final class a_2 {
    private a_2() {
    }

    /** DefaultViewModelFactories.ActivityEntryPoint. */
    public interface a_3 extends DefaultViewModelFactories.ActivityEntryPoint {
    }

    /** DefaultViewModelFactories.FragmentEntryPoint. */
    public interface b_2 extends DefaultViewModelFactories.FragmentEntryPoint {
    }
}
