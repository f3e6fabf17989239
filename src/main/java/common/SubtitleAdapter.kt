/*
 * Lists the subtitle choices for the player and tracks the chosen one by id rather than by object,
 * so the selection still holds after a new list with the same ids is submitted. The public select
 * decides which id to mark. The private select stores that id and redraws the old row and the new
 * row.
 */
package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPlayerSettingsBinding
import com.obritec.android.tv.R
import com.obritec.domain.model.SubtitleSource

/**
 * The subtitles of the player settings, one row each; the row with id -1 turns them off. The
 * selected one carries the check mark. A click calls [listener] first and then moves the selection.
 */
class SubtitleAdapter(val listener: (SubtitleSource) -> Unit) :
    ListAdapter<SubtitleSource, SubtitleAdapter.SubtitleViewHolder>(DIFF_CALLBACK) {

    /**
     * -1 is both the id of the Off row and the starting value, so the Off row is checked until
     * something else is chosen.
     */
    var selectedId: Long = -1L

    /**
     * Selects the subtitle chosen in this session ([selectedId] other than -1), or else the one in
     * the saved language, or else the "Off" row.
     */
    fun select(selectedId: Long, langCode: String) {
        // Example: with selectedId 12 and no row of id 12, this search gives null and the language
        // search runs instead; that search never matches the Off row, and an empty langCode never
        // matches anything.
        val chosen = currentList.firstOrNull { selectedId != -1L && it.id == selectedId }
            ?: currentList.firstOrNull { it.id != -1L && langCode.isNotEmpty() && it.langCode == langCode }
        select(chosen?.id ?: -1L)
    }

    private fun select(id: Long) {
        // Looked up before selectedId changes; it is -1 when no row has the old id.
        val previous = currentList.indexOfFirst { it.id == selectedId }
        selectedId = id
        notifyItemChanged(previous)
        notifyItemChanged(currentList.indexOfFirst { it.id == id })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubtitleViewHolder =
        SubtitleViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_player_settings, parent, false)
        )

    override fun onBindViewHolder(holder: SubtitleViewHolder, position: Int) {
        val item = getItem(position)
        if (item.id == -1L) holder.binding.textTitle.setText(R.string.title_off)
        else holder.binding.textTitle.text = item.lang
        holder.binding.imageCheck.visibility = if (item.id == selectedId) View.VISIBLE else View.INVISIBLE
        holder.binding.root.setOnClickListener {
            listener(item)
            select(item.id)
        }
    }

    class SubtitleViewHolder(val binding: ItemPlayerSettingsBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SubtitleSource>() {
            // Rows count as the same item when their ids match; contents compare the whole
            // SubtitleSource, so a changed language text for the same id rebinds the row in place.
            override fun areItemsTheSame(oldItem: SubtitleSource, newItem: SubtitleSource) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: SubtitleSource, newItem: SubtitleSource) = oldItem == newItem
        }
    }
}
