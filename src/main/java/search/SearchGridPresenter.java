/*
 * Configures the Leanback grid for search results as six columns without shadows, stretched to the
 * parent's width and offset from the top-left by two dimension resources.
 */
package search;

import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.VerticalGridPresenter;

import com.obritec.android.tv.R;

public final class SearchGridPresenter extends VerticalGridPresenter {
    public SearchGridPresenter() {
        super(1, false);
        setShadowEnabled(false);
        if (getNumberOfColumns() != 6) {
            setNumberOfColumns(6);
        }
    }

    @Override
    public final void initializeGridViewHolder(VerticalGridPresenter.ViewHolder viewHolder) {
        super.initializeGridViewHolder(viewHolder);
        View view = viewHolder.getGridView();
        ViewGroup.LayoutParams layoutParams = null;
        if (view != null) {
            layoutParams = view.getLayoutParams();
        }
        if (layoutParams != null) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (view != null) {
            // Reapplying the params makes the new width take effect; padding is in pixels read
            // from the dimensions and applies to left and top only.
            view.setLayoutParams(layoutParams);
            view.setPadding(view.getResources().getDimensionPixelSize(R.dimen.dp_336), view.getResources().getDimensionPixelSize(R.dimen.dp_188), 0, 0);
        }
    }
}
