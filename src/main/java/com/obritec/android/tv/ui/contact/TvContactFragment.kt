/*
 * Shows a TV screen holding one button whose text comes from ApiEndpoints.getContactText(),
 * inflated from the fragment_tv_contact layout and backed by a fragment-scoped TvContactViewModel.
 */
package com.obritec.android.tv.ui.contact

import androidx.fragment.app.viewModels
import app.tvui.InjectableTvFragment
import com.obritec.android.tv.R
import com.obritec.android.tv.ui.base.BaseViewModel
import config.ApiEndpoints
import app.databinding.ButtonBaseBinding

class TvContactFragment: InjectableTvFragment<TvContactViewModel, ButtonBaseBinding>(){
    private val viewModelDelegate: TvContactViewModel by viewModels()

    override fun setupViews() {
        binding.button.text = ApiEndpoints.getContactText()
    }

    /**
     * Returns the lazily created viewModels() delegate, so the base class always gets the same
     * instance.
     */
    override val viewModel: TvContactViewModel get() {
        return viewModelDelegate
    }

    override val layoutResId: Int = R.layout.fragment_tv_contact
}
