package com.obritec.android.tv.ui.contact

import androidx.fragment.app.viewModels
import base.TVBaseViewModel
import com.obritec.android.tv.R
import com.obritec.android.tv.ui.base.BaseViewModel
import config.ApiEndpoints
import app.databinding.ButtonBaseBinding

class TvContactFragment: TVBaseViewModel<TvContactViewModel, ButtonBaseBinding>(){
    /**
     * Created lazily on first access and scoped to this fragment, so it survives configuration
     * changes.
     */
    private val viewModel: TvContactViewModel by viewModels()

    override fun setupView() {
        (dataView as ButtonBaseBinding).button.text = ApiEndpoints.getContactText()
    }

    /**
     * Hands the fragment-scoped instance to the base class.
     */
    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int = R.layout.fragment_tv_contact
}
