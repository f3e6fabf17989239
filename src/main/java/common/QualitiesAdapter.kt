/*
 * Shows the player's quality choices in a RecyclerView and tracks which one is chosen. The rows
 * come from ListAdapter's current list, while selectedQuality lives only in this adapter. select
 * redraws just the old row and the new row, so the check mark moves without refreshing the whole
 * list.
 */
package common

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPlayerSettingsBinding
import com.obritec.android.tv.R
import com.obritec.domain.type.Quality

/**
 * The qualities of the player settings, one row each; the selected one carries the check mark.
 * A click calls [listener] first and then moves the selection.
 */
class QualitiesAdapter(val listener: (Quality) -> Unit) :
    ListAdapter<Quality, QualitiesAdapter.QualityViewHolder>(DIFF_CALLBACK) {

    var selectedQuality: Quality? = null

    fun select(quality: Quality) {
        // indexOf returns -1 when selectedQuality is null or no longer in the current list.
        val previous = currentList.indexOf(selectedQuality)
        // Assigned before the notifications so the rows being rebound already see the new
        // selection.
        selectedQuality = quality
        notifyItemChanged(previous)
        notifyItemChanged(currentList.indexOf(quality))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QualityViewHolder =
        QualityViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_player_settings, parent, false)
        )

    override fun onBindViewHolder(holder: QualityViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.textTitle.setText(labelOf(item))
        // INVISIBLE rather than GONE keeps the mark's space, so every row keeps the same layout
        // whether or not it is selected.
        holder.binding.imageCheck.visibility = if (item == selectedQuality) View.VISIBLE else View.INVISIBLE
        holder.binding.root.setOnClickListener {
            listener(item)
            select(item)
        }
    }

    class QualityViewHolder(val binding: ItemPlayerSettingsBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Quality>() {
            // Both checks use plain equality, because a Quality has no other content to compare.
            override fun areItemsTheSame(oldItem: Quality, newItem: Quality) = oldItem == newItem
            override fun areContentsTheSame(oldItem: Quality, newItem: Quality) = oldItem == newItem
        }

        /**
         * The when has no else branch, so it covers every Quality value, and adding a new value
         * will not compile until it is mapped here.
         */
        fun labelOf(quality: Quality): Int = when (quality) {
            Quality.AUTO -> R.string.quality_auto
            Quality.FHD -> R.string.quality_fhd
            Quality.HD -> R.string.quality_hd
            Quality.SDP -> R.string.quality_sdp
            Quality.SD -> R.string.quality_sd
        }
    }
}
