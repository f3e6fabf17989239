/*
 * Shows the announced version's label and change log, then lets the user start the download,
 * cancel it, or leave for the main screen. Clicks reach onItemClick, which hands the download and
 * its cancelling to TVUpdateViewModel. The view model's downloadState flow then drives the
 * progress overlay and decides where the focus sits. The version is read from the fragment
 * arguments under the key "version" again on every use.
 */
package com.obritec.android.tv.ui.update

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.UpdateDialogBinding
import app.tvui.InjectableTvFragment
import com.obritec.android.tv.R
import com.obritec.domain.model.LatestVersion
import kotlinx.coroutines.launch

/**
 * Offers the newer version the server announced: download it, ask later or skip it.
 */
class TvUpdateFragment : InjectableTvFragment<TVUpdateViewModel, UpdateDialogBinding>() {

    override val layoutResId: Int
        get() = R.layout.fragment_tv_update
    override val viewModel: TVUpdateViewModel by viewModels()

    /**
     * Throws if the fragment has no arguments or no "version" entry, so the fragment must be
     * created with one.
     */
    private val version: LatestVersion
        get() = requireArguments().getParcelable("version")!!

    override fun getClickableViews(binding: UpdateDialogBinding): List<View> = listOf(
        binding.buttonUpdateNow, binding.buttonUpdateLater, binding.buttonSkipVer, binding.buttonCancel
    )

    override fun onItemClick(id: Int) {
        when (id) {
            R.id.buttonUpdateNow -> viewModel.download(version)
            R.id.buttonCancel -> viewModel.cancel()
            // Both buttons only navigate to the main screen; nothing is recorded here for either
            // choice.
            R.id.buttonUpdateLater, R.id.buttonSkipVer -> navigate(R.id.goToMain)
        }
    }

    override fun setupViews() {
        binding.textChangelog.text =
            getString(R.string.label_version, version.version) + "\n\n" + version.changeLog
        binding.buttonUpdateNow.requestFocus()
    }

    override fun onData() {
        // Collecting only while STARTED stops updates while the screen is hidden and resumes them
        // on return, and the scope ends with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.downloadState.collect { state ->
                    val percent = when (state) {
                        TVUpdateViewModel.DownloadState.Idle -> null
                        is TVUpdateViewModel.DownloadState.Downloading -> state.percent
                        is TVUpdateViewModel.DownloadState.Downloaded -> 100
                    }
                    binding.imageMask.isVisible = percent != null
                    binding.layoutDownloading.isVisible = percent != null
                    if (percent != null) {
                        binding.progressDownload.progress = percent
                        binding.textPercent.text = getString(R.string.label_percent, percent)
                        binding.buttonCancel.requestFocus()
                    } else {
                        binding.buttonUpdateNow.requestFocus()
                    }
                }
            }
        }
    }
}
