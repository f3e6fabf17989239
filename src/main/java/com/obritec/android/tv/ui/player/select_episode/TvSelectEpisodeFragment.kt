/*
 * Shows every episode inside the player and hands the choice to the player's shared view model.
 * The fragment reads the reversed season list and the current episode from it, and flattens the
 * seasons into season and episode rows. On a click it asks the view model to load that episode and
 * pops itself off the back stack. The adapter puts a check on the row whose episode id equals
 * selectedId.
 */
package com.obritec.android.tv.ui.player.select_episode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPlayerSettingsBinding
import app.databinding.SelectionBaseBinding
import com.obritec.android.tv.R
import com.obritec.android.tv.ui.base.TvBaseFragment
import com.obritec.android.tv.ui.player.TvPlayerViewModel
import com.obritec.android.tv.ui.player.setting_player.TvSettingPlayerFragment
import com.obritec.domain.model.Episode
import com.obritec.domain.model.Season

/**
 * Picks another episode from inside the player: every episode of every season, the playing one
 * checked. A click plays the chosen episode from its saved position and closes the list.
 */
class TvSelectEpisodeFragment : TvBaseFragment<TvPlayerViewModel, SelectionBaseBinding>() {

    /**
     * activityViewModels gives the same instance the player activity uses, so getMovie here
     * changes what the activity plays.
     */
    override val viewModel: TvPlayerViewModel by activityViewModels()

    private val episodeAdapter by lazy { SeasonEpisodeAdapter(this::onEpisodeClick) }

    override val layoutResId: Int
        get() = R.layout.fragment_tv_setting_player

    override fun setupViews() {
        binding.titleText.setText(R.string.title_episode)
        binding.selectionList.adapter = episodeAdapter
        // The seasons in the order they are played: the reverse of the list as the server gives it.
        val rows = viewModel.reverseSeasonList.flatMap { season -> season.episodes.map { season to it } }
        // Set before submitList, so the first bind already draws the check.
        episodeAdapter.selectedId = viewModel.currentEpisode?.id
        episodeAdapter.submitList(rows)
        // This is -1 when the current episode is null or not listed, and then no scroll happens.
        val current = rows.indexOfFirst { it.second.id == episodeAdapter.selectedId }
        if (current >= 0) binding.selectionList.scrollToPosition(current)
        binding.backButton.setOnClickListener { requireActivity().onBackPressed() }
        TvSettingPlayerFragment.focusSelectedRow(binding.selectionList)
    }

    private fun onEpisodeClick(episode: Episode) {
        viewModel.getMovie(episode, true)
        // Closes the list at once. The player learns of the new episode through the shared view
        // model, not through this fragment.
        parentFragmentManager.popBackStack()
    }

    private class SeasonEpisodeAdapter(val listener: (Episode) -> Unit) :
        ListAdapter<Pair<Season, Episode>, SeasonEpisodeAdapter.EpisodeViewHolder>(DIFF_CALLBACK) {

        /**
         * Changing it does not redraw the rows; only binds after the change read it.
         */
        var selectedId: Long? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder =
            EpisodeViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_player_settings, parent, false)
            )

        override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
            val (season, episode) = getItem(position)
            val resources = holder.itemView.resources
            holder.binding.textTitle.text =
                season.name + " · " + resources.getString(R.string.format_episode, episode.episodeNumber, episode.name)
            holder.binding.imageCheck.visibility = if (episode.id == selectedId) View.VISIBLE else View.INVISIBLE
            // Set again on every bind, so a recycled row reports the episode it now shows.
            holder.binding.root.setOnClickListener { listener(episode) }
        }

        class EpisodeViewHolder(val binding: ItemPlayerSettingsBinding) : RecyclerView.ViewHolder(binding.root)

        companion object {
            private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Pair<Season, Episode>>() {
                override fun areItemsTheSame(oldItem: Pair<Season, Episode>, newItem: Pair<Season, Episode>) =
                    oldItem.second.id == newItem.second.id

                override fun areContentsTheSame(oldItem: Pair<Season, Episode>, newItem: Pair<Season, Episode>) =
                    oldItem == newItem
            }
        }
    }
}
