/*
 * Fills a RecyclerView with a fixed number of identical placeholder rows inflated from
 * item_search_shimmer; rows carry no data, so the holder keeps no binding.
 */
package search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.android.tv.R;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.BaseFrameBinding;

public final class ShimmerAdapter extends RecyclerView.Adapter {

    public final class ShimmerViewHolder extends RecyclerView.ViewHolder {
        public ShimmerViewHolder(BaseFrameBinding baseFrameBinding) {
            super(baseFrameBinding.d);
        }
    }

    @Override
    public final int getItemCount() {
        // The count does not depend on any data; changing it changes how many placeholder rows
        // appear.
        return 24;
    }

    /**
     * Nothing to bind: every row shows the inflated layout unchanged, so recycled rows need no
     * reset.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        BaseFrameBinding baseFrameBinding = DataBindingUtil.inflate(from, R.layout.item_search_shimmer, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(baseFrameBinding, "inflate(LayoutInflater.f….context), parent, false)");
        return new ShimmerViewHolder(baseFrameBinding);
    }
}
