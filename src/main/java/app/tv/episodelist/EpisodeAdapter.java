/*
 * Shows episodes in a row list, where each item has a still image, a title line and a
 * watch-progress bar. The adapter inflates a binding per row and hands it to a view holder. The
 * holder wires its click and focus listeners once in its constructor. bind then fills the row from
 * an Episode and remembers it, so the click listener can pass that episode to the shared callback.
 * The diff callback lets the base adapter match rows by id and redraw only those whose data
 * changed.
 */
package app.tv.episodelist;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.obritec.android.tv.R;
import com.obritec.domain.model.Episode;

import app.databinding.ImageProgressTextBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import tv.ui.shared.BaseRowAdapter;
import tv.ui.shared.BaseViewHolder;

public final class EpisodeAdapter extends BaseRowAdapter<Episode, EpisodeAdapter.EpisodeViewHolder> {
    public final Function1<Episode, Unit> episodeListener;
    public EpisodeAdapter(Function1<? super Episode, Unit> episodeListener) {
        super(DIFF_CALLBACK);
        // The cast only narrows the wildcard; the listener is only ever invoked with Episode
        // values.
        this.episodeListener = (Function1<Episode, Unit>) episodeListener;
    }

    @NonNull
    @Override
    public final EpisodeViewHolder createBinding(LayoutInflater inflater, @NonNull ViewGroup parent) {
        ImageProgressTextBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_episode, parent, false, null);
        return new EpisodeViewHolder(binding, episodeListener);
    }

    public static final class EpisodeViewHolder extends BaseViewHolder {
        public final ImageProgressTextBinding binding;
        public final Function1<Episode, Unit> episodeListener;
        public Episode episode;

        public EpisodeViewHolder(ImageProgressTextBinding binding, Function1<? super Episode, Unit> episodeListener) {
            super(binding);
            this.binding = binding;
            this.episodeListener = (Function1<Episode, Unit>) episodeListener;

            // Listeners are attached once per holder, not per bind, so they read the current
            // episode from the holder at event time.
            binding.getRoot().setOnClickListener(new EpisodeClickListener(this));
            binding.getRoot().setOnFocusChangeListener(new EpisodeFocusListener(binding,this));
        }

        @Override
        public final void bind(Object obj) {
            final ImageProgressTextBinding binding = this.binding;
            final Episode episode = (Episode) obj;
            // Stored because holders are reused across rows; the click listener reports whichever
            // episode was bound last.
            this.episode = episode;
            binding.textView.setText(itemView.getResources()
                    .getString(R.string.format_episode, episode.episodeNumber, episode.name));

            final ImageView imageView = binding.imageView;
            final String stillPath = episode.stillPath;
            // Coil loads stillPath asynchronously into the image view; the request is queued, not
            // awaited.
            final ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            final ImageRequest.Builder request = new ImageRequest.Builder(imageView.getContext());
            request.data(stillPath);
            request.target(imageView);
            imageLoader.enqueue(request.build());

            final View progressBar = binding.progressBar;
            final int progress = episode.percent;
            // The bar shows only for percents 1 through 100.
            // For example, 0 or 101 hides it.
            progressBar.setVisibility(1 <= progress && progress < 101 ? View.VISIBLE : View.GONE);

            // The same view as progressBar above, cast to ProgressBar; the value is set even when
            // the bar is hidden.
            final ProgressBar percentView = binding.progressBar;
            percentView.setProgress(episode.percent);
        }
    }

    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Rows count as the same item when their ids match, so changed details update the row
            // in place rather than replacing it.
            return ((Episode) oldItem).id ==
                    ((Episode) newItem).id;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            // areEqual is a null-safe equals, so contents match exactly when Episode.equals says
            // they do.
            return Intrinsics.areEqual(
                    (Episode) oldItem,
                    (Episode) newItem
            );
        }
    };

}
