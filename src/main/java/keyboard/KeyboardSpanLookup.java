package keyboard;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Depends on space and backspace staying first in KeyboardAdapter.keys.
 */
public final class KeyboardSpanLookup extends GridLayoutManager.SpanSizeLookup {
    // The first two keys (space and backspace) take three columns each.
    @Override
    public final int getSpanSize(int i) {
        if (i == 0 || i == 1) {
            return 3;
        }
        return 1;
    }
}
