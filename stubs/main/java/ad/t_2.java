package ad;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.Preconditions;

/** Stands in for Hilt's runtime helpers under their shrunk name: m = Preconditions.checkState, x = Contexts.getApplication. */
public final class t_2 {
    private t_2() {
    }

    public static void m(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static Application x(Context context) {
        return Contexts.getApplication(context);
    }
}
