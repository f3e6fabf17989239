/*
 * Shows movie posters in a home row and reports clicks and focus back to its owner through two
 * callbacks. Each holder's bind loads the poster with Coil and sets new listeners every time.
 * Because of that, a recycled view always reports the movie it currently shows.
 */
package movies

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.databinding.ImageBaseBinding3
import coil.load
import com.obritec.android.tv.R
import com.obritec.domain.model.Movie
import tv.ui.shared.BaseRowAdapter
import tv.ui.shared.BaseViewHolder

/**
 * Poster cards of a home row (item_movie). A click calls [listener]; gaining the focus calls
 * [onMovieFocused].
 */
class MovieAdapter(
    @JvmField val listener: (Movie) -> Unit,
    @JvmField val onMovieFocused: (Movie) -> Unit,
) : BaseRowAdapter<Movie, MovieAdapter.MovieViewHolder>(DIFF) {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): MovieViewHolder =
        MovieViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_movie, parent, false))

    /**
     * Declared inner so each holder can reach the adapter's listener and onMovieFocused.
     */
    inner class MovieViewHolder(private val binding: ImageBaseBinding3) : BaseViewHolder<Movie>(binding) {
        override fun bind(item: Movie) {
            binding.imageView.load(item.posterPath)
            itemView.setOnClickListener { listener(item) }
            // Fires only when focus is gained; losing focus calls nothing.
            itemView.setOnFocusChangeListener { view, hasFocus ->
                if (view.hasFocus() && hasFocus) onMovieFocused(item)
            }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Movie>() {
            // Items match by id and contents by full equality, so an updated movie with the same
            // id is rebound in place rather than removed and re-added.
            override fun areItemsTheSame(oldItem: Movie, newItem: Movie) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Movie, newItem: Movie) = oldItem == newItem
        }
    }
}
