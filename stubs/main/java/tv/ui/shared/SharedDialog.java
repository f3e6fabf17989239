package tv.ui.shared;

import android.app.Dialog;
import android.content.Context;

/**
 * Stands in for the library dialog that the shrunk build names SharedDialog, with only what
 * TvViewClickListener's case 1 reaches: close() dismisses it. Nothing in the app opens one.
 */
public class SharedDialog extends Dialog {
    public SharedDialog(Context context) {
        super(context);
    }

    public void close() {
        dismiss();
    }
}
