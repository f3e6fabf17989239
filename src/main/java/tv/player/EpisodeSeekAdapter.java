/*
 * Row adapter of preview thumbnails for seeking within an episode. Each item is a Long index. bind
 * builds the thumbnail URL from the episode source's preview base and digit width, loads it with
 * Coil, and attaches click and focus listeners that report the index times 10000 as a position.
 * indexForPosition maps a position back by dividing by 10000. selectedIndex starts at -1 and is
 * updated by SeekFocusListener.
 */
package tv.player;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PreviewBaseBinding;
import app.version.UnitMarker;

import com.obritec.android.tv.R;
import com.obritec.domain.model.EpisodeSource;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transition.Transition;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.text.StringsKt;

import tv.ui.shared.BaseRowAdapter;
import tv.ui.shared.BaseViewHolder;

public final class EpisodeSeekAdapter
        extends BaseRowAdapter<Long, EpisodeSeekAdapter.SeekItemViewHolder> {
    /**
     * Identity and contents both compare the Long values, so each distinct value is treated as its
     * own item.
     */
    public static final DiffUtil.ItemCallback<Long> diffCallback;
    public EpisodeSource episodeSource;
    /**
     * Called by SeekClickListener with the item index times 10000.
     */
    public final Function1<Long, UnitMarker> onSeekChanged;
    /**
     * Optional and assigned from outside after construction. SeekFocusListener skips the call
     * while it is null.
     */
    public Function3<? super Long, ? super Boolean, ? super Boolean, UnitMarker> onSeekRequested;
    /**
     * -1 means no thumbnail has gained focus yet.
     */
    public int selectedIndex;

    static {
        diffCallback = new DiffUtil.ItemCallback<Long>(){

            @Override
            public final boolean areItemsTheSame(Long oldItem, Long newItem) {
                return newItem.longValue() == oldItem.longValue();
            }

            @Override
            public final boolean areContentsTheSame(Long oldItem, Long newItem) {
                return newItem.longValue() == oldItem.longValue();
            }
        };
    }

    public EpisodeSeekAdapter(EpisodeSource episodeSource, Function1<? super Long, UnitMarker> onSeekChanged) {
        super(diffCallback);
        this.episodeSource = episodeSource;
        this.onSeekChanged = (Function1<Long, UnitMarker>) onSeekChanged;
        this.selectedIndex = -1;
    }

    @Override
    public final SeekItemViewHolder createBinding(LayoutInflater layoutInflater, ViewGroup recyclerView) {
        // attachToParent is false because RecyclerView attaches the item view itself.
        PreviewBaseBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_seek, recyclerView, false);
        return new SeekItemViewHolder(binding);
    }

    /**
     * Returns the index of the first item whose value is greater than position / 10000, or -1 if
     * no item is. Example: with items [0,1,2,3] and position 25000, 25000 / 10000 = 2, and the
     * first value above 2 is 3 at index 3.
     */
    public final int indexForPosition(long position) {
        List<Long> currentList = getCurrentList();
        int index = 0;
        for (Long value : currentList) {
            // Long division truncates, so positions 20000 through 29999 all compare as 2.
            if (value.longValue() > position / 10000L) {
                return index;
            }
            ++index;
        }
        return -1;
    }

    /**
     * Inner class, so bind can read the adapter's episodeSource and pass the adapter to the
     * listeners.
     */
    public final class SeekItemViewHolder
            extends BaseViewHolder<Long> {
        public final PreviewBaseBinding binding;


        public SeekItemViewHolder(PreviewBaseBinding previewBaseBinding) {
            super(previewBaseBinding);
            this.binding = previewBaseBinding;
        }

        @Override
        public final void bind(Long item) {
            long position = item;
            ImageView imageView = this.binding.previewImage;
            // The index is zero-padded to previewFormat digits. For example, item 7 with width 3
            // gives <base>/preview-007.jpg. padStart leaves longer numbers unchanged.
            String url = EpisodeSeekAdapter.this.episodeSource.previewUrl + "/preview-"
                    + StringsKt.padStart(String.valueOf(position), EpisodeSeekAdapter.this.episodeSource.previewFormat, '0')
                    + ".jpg";
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(url);
            builder.target(imageView);
            // No placeholder and no transition, so the new image replaces the old one directly.
            builder.placeholder(null);
            builder.transitionFactory(Transition.Factory.NONE);
            imageLoader.enqueue(builder.build());
            View clickView = this.binding.d;
            EpisodeSeekAdapter clickAdapter = EpisodeSeekAdapter.this;
            // New listeners are set on every bind, so a recycled view reports its current item
            // rather than the previous one.
            clickView.setOnClickListener(new SeekClickListener(clickAdapter, position));
            View focusView = this.binding.d;
            EpisodeSeekAdapter focusAdapter = EpisodeSeekAdapter.this;
            focusView.setOnFocusChangeListener(new SeekFocusListener(this, focusAdapter, position));
            this.binding.c();
        }
    }

}
