package app.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** Stands in for the preview seek bar library's seek bar view, which SliderThumbController reads for its max, thumb offset and bounds. */
public class SliderView extends SeekBar implements SliderCallbacks {
    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
