/*
 * Shows avatars in a RecyclerView list and loads each image from its path with Coil. Only the item
 * at selectedPosition shows its border and selection views. Items are matched by id and compared
 * by equality, so a changed avatar with the same id is rebound in place. Each holder sends clicks
 * on its image to a KeyClickListener built with this adapter, the holder and type 1.
 */
package base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarBaseBinding
import coil.load
import com.obritec.android.tv.R
import com.obritec.domain.model.Avatar
import keyboard.KeyClickListener

/**
 * The avatar grid of the manage-profile screen. The item at [selectedPosition] shows its border and
 * label; -1 means that no avatar is selected.
 */
class AvatarAdapter : ListAdapter<Avatar, AvatarAdapter.AvatarViewHolder>(AvatarDiff) {

    /**
     * Changing this refreshes no row. For example, moving it from 2 to 5 shows nothing until rows
     * 2 and 5 are rebound.
     */
    @JvmField
    var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
        val binding: AvatarBaseBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_avatar, parent, false)
        return AvatarViewHolder(binding)
    }

    /**
     * Both visibilities are set on every bind, because a recycled holder would otherwise keep the
     * previous item's highlight.
     */
    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
        val selected = position == selectedPosition
        with(holder.binding) {
            avatarView.load(getItem(position).path)
            borderView.visibility = if (selected) View.VISIBLE else View.GONE
            selectedView.visibility = if (selected) View.VISIBLE else View.GONE
        }
    }

    inner class AvatarViewHolder(val binding: AvatarBaseBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener is set once, when the holder is created, so the same listener serves every
         * item this holder later shows.
         */
        init {
            // Any type but 0 is the avatar selection of the shared listener.
            binding.avatarView.setOnClickListener(KeyClickListener(this@AvatarAdapter, this, 1))
        }
    }

    private object AvatarDiff : DiffUtil.ItemCallback<Avatar>() {
        /**
         * Matching on id lets DiffUtil update or move a row instead of removing and reinserting
         * it.
         */
        override fun areItemsTheSame(oldItem: Avatar, newItem: Avatar) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Avatar, newItem: Avatar) = oldItem == newItem
    }
}
