/*
 * Sets up the TV settings screen by placing a contact fragment in the container and wiring the
 * exit text and back button to click listeners built with this fragment. It also fills in the
 * version label and gives focus to the contact text.
 */
package com.obritec.android.tv.ui.settings

import androidx.fragment.app.viewModels
import com.obritec.android.tv.R
import com.obritec.android.tv.ui.base.BaseViewModel
import com.obritec.android.tv.ui.contact.TvContactFragment
import app.databinding.SettingsBaseBinding
import app.ui.fragments.BaseHiltFragment
import app.tv.listeners.TvFragmentClickListener
import app.tv.listeners.TvViewClickListener

class TvSettingsFragment : BaseHiltFragment<TvSettingsViewModel, SettingsBaseBinding>() {

    override val layoutResId = R.layout.fragment_tv_settings

    /**
     * Returns the settingsViewModel below, which is created lazily and scoped to this fragment.
     */
    override val viewModel: TvSettingsViewModel get() = settingsViewModel

    private val settingsViewModel by viewModels<TvSettingsViewModel>()

    override fun setupViews() {
        // replace removes any fragment already in the container, so repeated setup leaves a single
        // contact fragment.
        childFragmentManager.beginTransaction()
            .replace(R.id.container, TvContactFragment())
            .commit()

        binding.apply {
            exitText.setOnClickListener(TvViewClickListener(6, this@TvSettingsFragment))
            backButton.setOnClickListener(TvFragmentClickListener(8, this@TvSettingsFragment))
            versionText.text = getString(R.string.label_version, "1.0.2")
            contactText.requestFocus()
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0

    }

}
