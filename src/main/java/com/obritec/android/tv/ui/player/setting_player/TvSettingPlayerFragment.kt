/*
 * Shows a single player settings list, either subtitle choices or stream qualities, picked by the
 * SettingType stored in the fragment arguments. It shares TvPlayerViewModel with the activity, so
 * a tapped row goes straight to that view model's changeLanguage or changeQuality. setupViews sets
 * the adapter and title and fills the list from the view model's sources. It then marks the
 * current choice and moves focus to the checked row once the list is laid out. Build it with
 * newInstance so the argument exists. Without it, type is null and the quality list is shown.
 */
package com.obritec.android.tv.ui.player.setting_player

import android.os.Build
import android.view.View
import androidx.core.view.children
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.obritec.android.tv.ui.base.TvBaseFragment
import common.QualitiesAdapter
import common.SubtitleAdapter
import app.databinding.SelectionBaseBinding
import com.obritec.android.tv.R
import com.obritec.android.tv.ui.player.TvPlayerActivity
import com.obritec.android.tv.ui.player.TvPlayerViewModel
import com.obritec.domain.model.SubtitleSource
import com.obritec.domain.type.Quality

class TvSettingPlayerFragment : TvBaseFragment<TvPlayerViewModel, SelectionBaseBinding>() {

    override val viewModel: TvPlayerViewModel by activityViewModels()

    private val qualitiesAdapter by lazy { QualitiesAdapter(this::onQualityClick) }
    private val subtitleAdapter by lazy { SubtitleAdapter(this::onSubtitleClick) }

    override val layoutResId: Int
        get() = R.layout.fragment_tv_setting_player

    override fun setupViews() {
        // API 33 and newer use the typed getSerializable, and older versions cast the result. Any
        // value other than SUBTITLE, including null, falls through to the quality branch.
        val type = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getSerializable(EXTRA_TYPE, TvPlayerActivity.SettingType::class.java)
        } else {
            arguments?.getSerializable(EXTRA_TYPE) as? TvPlayerActivity.SettingType
        }

        if (type == TvPlayerActivity.SettingType.SUBTITLE) {
            binding.selectionList.adapter = subtitleAdapter
            binding.titleText.setText(R.string.title_subtitle)

            // One extra SubtitleSource is put at index 0, ahead of the view model's sources. If
            // subtitleSources is null, null is submitted and no extra row is added.
            subtitleAdapter.submitList(
                viewModel.subtitleSources?.toMutableList()?.apply {
                    this.add(0, SubtitleSource(-1, 0, "", "", "", false))
                }
            )
            // The current row is matched using both the selected subtitle id and the language code
            // saved in settings.
            subtitleAdapter.select(
                viewModel.selectedSubtitleId,
                viewModel.getSettings().langCode
            )
        } else {
            binding.selectionList.adapter = qualitiesAdapter
            binding.titleText.setText(R.string.title_quality)

            val source = viewModel.episodeSources?.streamSource
            // AUTO always comes first, followed by FHD, HD, SDP and SD in that order, each added
            // only when its getter returns something non-empty. For example, if only HD and SD are
            // non-empty, the list is AUTO, HD, SD. With no stream source the list is just AUTO.
            val qualities = if (source != null) {
                buildList {
                    add(Quality.AUTO)
                    if (source.getFullHD().isNotEmpty()) {
                        add(Quality.FHD)
                    }
                    if (source.getHd().isNotEmpty()) {
                        add(Quality.HD)
                    }
                    if (source.getSdp().isNotEmpty()) {
                        add(Quality.SDP)
                    }
                    if (source.getSd().isNotEmpty()) {
                        this.add(Quality.SD)
                    }
                }
            } else {
                listOf(Quality.AUTO)
            }
            qualitiesAdapter.submitList(qualities)
            qualitiesAdapter.select(viewModel.quality)
        }

        binding.backButton.setOnClickListener { requireActivity().onBackPressed() }
        // Called after the list is submitted so the checked row exists when focus is moved.
        focusSelectedRow(binding.selectionList)
    }

    private fun onQualityClick(quality: Quality) {
        viewModel.changeQuality(quality)
    }

    private fun onSubtitleClick(subtitle: SubtitleSource) {
        viewModel.changeLanguage(subtitle)
    }

    companion object Factory {

        /** Once the list is laid out, gives the focus to its checked row, or to the list. */
        fun focusSelectedRow(list: RecyclerView) {
            // This waits for the next layout pass. Only attached children are searched, so if the
            // checked row is off screen, or no row is checked, the list itself takes focus.
            list.doOnPreDraw {
                list.children.firstOrNull { it.findViewById<View>(R.id.imageCheck)?.isVisible == true }?.requestFocus()
                    ?: list.requestFocus()
            }
        }

        private const val EXTRA_TYPE = "EXTRA_TYPE"

        /**
         * The type is put in the arguments bundle, so setupViews can read it back after the
         * fragment is recreated.
         */
        fun newInstance(type: TvPlayerActivity.SettingType) =
            TvSettingPlayerFragment().apply {
                arguments = bundleOf(EXTRA_TYPE to type)
            }
    }
}
