/*
 * Builds each home row in code as a title above a horizontal RecyclerView, and on bind gives that
 * list a new inner adapter: ContinueWatchAdapter when the row carries continue-watching items,
 * otherwise MovieAdapter. Click and focus callbacks pass straight through to the screen, which
 * uses them to open a title and to refresh its header. The card adapter tells items apart by id
 * and compares their contents with equals.
 */
package com.obritec.android.tv.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.content.ContinueWatch
import app.databinding.SimpleImageBinding
import coil.load
import com.obritec.android.tv.R
import com.obritec.domain.model.Movie
import movies.MovieAdapter
import rows.RowItem
import tv.ui.shared.BaseRowAdapter
import tv.ui.shared.BaseViewHolder

/**
 * The home rows: a title over a horizontal list of posters, or of continue-watching cards.
 */
class HomeRowAdapter(
    private val onMovieClick: (Movie) -> Unit,
    private val onMovieFocused: (Movie) -> Unit,
    private val onContinueWatchFocused: (ContinueWatch) -> Unit,
) : RecyclerView.Adapter<HomeRowAdapter.RowViewHolder>() {

    var rows: List<RowItem> = emptyList()
        set(value) {
            field = value
            // Replacing the list rebinds every row, and each bind hands its row a fresh inner
            // adapter, so the inner lists are rebuilt on every update.
            notifyDataSetChanged()
        }

    override fun getItemCount() = rows.size

    /**
     * All rows share one view type, so viewType is not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
        val context = parent.context
        val padding = context.resources.getDimensionPixelSize(R.dimen.dp_8)
        val title = TextView(context, null, 0, R.style.Text_Tv_Subtitle)
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            clipToPadding = false
        }
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(0, padding, 0, padding)
            addView(title)
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        return RowViewHolder(row, title, list)
    }

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        val item = rows[position]
        holder.title.text = item.title
        val continueWatch = item.continueWatch
        // A continueWatch list, even an empty one, takes precedence over movies; a row with
        // neither shows an empty list.
        if (continueWatch != null) {
            holder.list.adapter = ContinueWatchAdapter(onMovieClick, onContinueWatchFocused).apply { submitList(continueWatch) }
        } else {
            holder.list.adapter = MovieAdapter(onMovieClick, onMovieFocused).apply { submitList(item.movies.orEmpty()) }
        }
    }

    class RowViewHolder(view: LinearLayout, val title: TextView, val list: RecyclerView) : RecyclerView.ViewHolder(view)
}

/**
 * Continue-watching cards (item_circle_movie): a click opens the title, the focus shows its progress.
 */
class ContinueWatchAdapter(
    private val onClick: (Movie) -> Unit,
    private val onFocused: (ContinueWatch) -> Unit,
) : BaseRowAdapter<ContinueWatch, ContinueWatchAdapter.CardViewHolder>(DIFF) {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): CardViewHolder =
        CardViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_circle_movie, parent, false))

    inner class CardViewHolder(private val binding: SimpleImageBinding) : BaseViewHolder<ContinueWatch>(binding) {
        override fun bind(item: ContinueWatch) {
            binding.imageView.load(item.movie?.posterPath)
            // A card whose movie is null does nothing when clicked.
            itemView.setOnClickListener { item.movie?.let(onClick) }
            // Reports only a gain of focus while the card still holds it, never a loss.
            itemView.setOnFocusChangeListener { view, hasFocus ->
                if (view.hasFocus() && hasFocus) onFocused(item)
            }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ContinueWatch>() {
            // Same card when the ids match; it is rebound only when equals says the contents
            // differ.
            override fun areItemsTheSame(oldItem: ContinueWatch, newItem: ContinueWatch) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ContinueWatch, newItem: ContinueWatch) = oldItem == newItem
        }
    }
}
