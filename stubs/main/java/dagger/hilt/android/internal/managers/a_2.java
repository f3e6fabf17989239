package dagger.hilt.android.internal.managers;

import android.app.Activity;

/** Stands in for ActivityComponentManager under its shrunk name: H() = generatedComponent(). */
public class a_2 extends ActivityComponentManager {
    public a_2(Activity activity) {
        super(activity);
    }

    public Object H() {
        return generatedComponent();
    }

    /** ActivityComponentManager.ActivityComponentBuilderEntryPoint. */
    public interface a_3 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
    }
}
