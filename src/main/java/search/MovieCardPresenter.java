/*
 * Presents search results as poster cards in a Leanback grid: onCreateViewHolder inflates one item
 * layout per card, and onBindViewHolder asks Coil to load the movie's poster into the card's image
 * view. Items that are not Movie objects, and holders of other types, are skipped and the card is
 * left as it was.
 */
package search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.Presenter;

import coil.ImageLoader;

import com.obritec.android.tv.R;
import com.obritec.domain.model.Movie;

import coil.request.ImageRequest;

import coil.Coil;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ItemSearchBinding;

public final class MovieCardPresenter extends Presenter {

    /**
     * Keeps the inflated binding so binding can reach imageMovie without a view lookup.
     */
    public final class MovieViewHolder extends Presenter.ViewHolder {
        public final ItemSearchBinding binding;

        public MovieViewHolder(ItemSearchBinding itemSearchBinding) {
            super(itemSearchBinding.d);
            this.binding = itemSearchBinding;
        }
    }

    @Override
    public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        MovieViewHolder movieViewHolder = null;
        Movie movie = item instanceof Movie ? (Movie) item : null;
        if (movie != null) {
            if (viewHolder instanceof MovieViewHolder) {
                movieViewHolder = (MovieViewHolder) viewHolder;
            }
            if (movieViewHolder == null) {
                return;
            }
            ImageView imageView = movieViewHolder.binding.imageMovie;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageMovie");
            String posterPath = null;
            if (movie != null) {
                posterPath = movie.getPosterPath();
            }
            // enqueue returns at once and Coil sets the image on imageView when the request
            // finishes, so bind returns before the poster arrives.
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            // posterPath is passed as is, including when it is null.
            builder.data(posterPath);
            builder.target(imageView);
            imageLoader.enqueue(builder.build());
        }
    }

    @Override
    public final Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Context context;
        if (viewGroup != null) {
            context = viewGroup.getContext();
        } else {
            context = null;
        }
        LayoutInflater from = LayoutInflater.from(context);
        // attachToRoot is false because the grid attaches the card view itself; the inflater takes
        // its context from viewGroup when one is given.
        ItemSearchBinding itemSearchBinding = DataBindingUtil.inflate(from, R.layout.item_search, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemSearchBinding, "inflate(LayoutInflater.f….context), parent, false)");
        return new MovieViewHolder(itemSearchBinding);
    }

    @Override
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
    }
}
