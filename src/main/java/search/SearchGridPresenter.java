package search;

import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.VerticalGridPresenter;

import com.obritec.android.tv.R;

public final class SearchGridPresenter extends VerticalGridPresenter {
    public SearchGridPresenter() {
        super(1, false);
        this.d = false;
        if (this.a != 6) {
            this.a = 6;
        }
    }

    @Override
    public final void h(VerticalGridPresenter.ViewHolder viewHolder) {
        super.h(viewHolder);
        View view = viewHolder.c;
        ViewGroup.LayoutParams layoutParams = null;
        if (view != null) {
            layoutParams = view.getLayoutParams();
        }
        if (layoutParams != null) {
            // -1 is MATCH_PARENT, so the grid view spans the full parent width.
            layoutParams.width = -1;
        }
        // Only the left and top padding are set, both from dimension resources. Right and bottom
        // are zero.
        if (view != null) {
            view.setLayoutParams(layoutParams);
            view.setPadding(view.getResources().getDimensionPixelSize(R.dimen.dp_700), view.getResources().getDimensionPixelSize(R.dimen.dp_188), 0, 0);
        }
    }
}
