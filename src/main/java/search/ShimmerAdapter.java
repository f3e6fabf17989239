package search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.android.tv.R;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.BaseFrameBinding;

/**
 * Placeholder adapter that always shows 24 shimmer cells and holds no data.
 */
public final class ShimmerAdapter extends RecyclerView.Adapter {

    public final class ShimmerViewHolder extends RecyclerView.ViewHolder {
        public ShimmerViewHolder(BaseFrameBinding baseFrameBinding) {
            super(baseFrameBinding.d);
        }
    }

    @Override
    public final int getItemCount() {
        // The count is fixed and does not depend on any search results.
        return 24;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Nothing to bind, since every cell uses the same static layout.
        ShimmerViewHolder shimmerViewHolder = (ShimmerViewHolder) viewHolder;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        int i2 = BaseFrameBinding.rootIndex;
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.d_2.a;
        // attachToRoot is false because RecyclerView adds the item view itself.
        BaseFrameBinding baseFrameBinding = (BaseFrameBinding) DataBindingUtil.inflate(from, R.layout.item_search_shimmer, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(baseFrameBinding, "inflate(LayoutInflater.f….context), parent, false)");
        return new ShimmerViewHolder(baseFrameBinding);
    }
}
