/*
 * Leanback presenter that shows a poster card for Movie and ContinueWatch items.
 * onCreateViewHolder inflates the item_movie data-binding layout into a MovieViewHolder.
 * onBindViewHolder takes the poster path either from the Movie itself or from the ContinueWatch's
 * movie field, then enqueues a Coil request that loads it into the card's image view. Items of
 * other types are left unbound, and unbinding does nothing.
 */
package tv.ui.shared;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.leanback.widget.Presenter;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import app.content.ContinueWatch;
import app.databinding.ImageBaseBinding3;
import com.obritec.android.tv.R;
import com.obritec.domain.model.Movie;

import kotlin.jvm.internal.Intrinsics;

public final class MoviePresenter extends Presenter {
    /**
     * Keeps the inflated binding so that bind calls can reach the poster ImageView.
     */
    public final class MovieViewHolder extends Presenter.ViewHolder {

        public final ImageBaseBinding3 binding;

        public MovieViewHolder(ImageBaseBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup != null ? viewGroup.getContext() : null);
        // attachToRoot is false because the hosting list adds the view to the parent itself.
        ImageBaseBinding3 binding = DataBindingUtil
                .inflate(inflater, R.layout.item_movie, viewGroup, false);

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");

        return new MovieViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(
            Presenter.ViewHolder viewHolder,
            Object item) {
        if (item instanceof Movie){
            // If the holder is of another type, the bind returns without loading anything.
            MovieViewHolder movieViewHolder = viewHolder instanceof MovieViewHolder ? (MovieViewHolder) viewHolder : null;
            if (movieViewHolder == null) {
                return;
            } else {
                Movie movie = item instanceof Movie ? (Movie) item : null;
                ImageView ivMoviePoster = movieViewHolder.binding.imageView;
                Intrinsics.checkNotNullExpressionValue(ivMoviePoster, "binding.imageMovie");
                String posterPath = movie != null ? movie.getPosterPath() : null;
                // Coil's enqueue loads asynchronously and delivers the result to the target
                // ImageView; posterPath may be null here.
                ImageLoader imageLoader = Coil.imageLoader(ivMoviePoster.getContext());
                ImageRequest.Builder requestBuilder = new ImageRequest.Builder(ivMoviePoster.getContext());
                requestBuilder.data(posterPath);
                requestBuilder.target(ivMoviePoster);
                imageLoader.enqueue(requestBuilder.build());
            }
        }
        // A ContinueWatch shows its wrapped movie's poster. A missing movie leaves posterPath
        // null, and that null is still sent to Coil.
        if (item instanceof ContinueWatch){
            MovieViewHolder movieViewHolder = viewHolder instanceof MovieViewHolder ? (MovieViewHolder) viewHolder : null;
            if (movieViewHolder == null) {
                return;
            } else {
                ContinueWatch continueWatch = item instanceof ContinueWatch ? (ContinueWatch) item : null;
                ImageView ivMoviePoster = movieViewHolder.binding.imageView;
                Intrinsics.checkNotNullExpressionValue(ivMoviePoster, "binding.imageMovie");
                String posterPath = null;
                if (continueWatch != null) {
                    Movie movie = continueWatch.movie;
                    if (movie != null) {
                        posterPath = movie.getPosterPath();
                    }
                }
                ImageLoader imageLoader = Coil.imageLoader(ivMoviePoster.getContext());
                ImageRequest.Builder requestBuilder = new ImageRequest.Builder(ivMoviePoster.getContext());
                requestBuilder.data(posterPath);
                requestBuilder.target(ivMoviePoster);
                imageLoader.enqueue(requestBuilder.build());
            }

        }
    }

    @Override
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
    }
}
