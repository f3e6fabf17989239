package com.obritec.android.tv.ui.forgot_password

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.obritec.android.tv.R
import com.obritec.android.tv.ui.base.BaseViewModel
import app.databinding.InputBaseBinding
import kotlinx.coroutines.launch
import app.tv.listeners.TvFragmentClickListener
import app.forgotpassword.ForgotPasswordClickListener
import app.forgotpassword.TvBaseHiltFragment

class TvForgotPasswordFragment  : TvBaseHiltFragment() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    private val viewModel: TvForgotPasswordViewModel by viewModels()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_tv_forgot_password
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onData() {
        lifecycleScope.launch {
            // Collection runs while the fragment is at least CREATED and is cancelled when it
            // drops below that state.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Events are consumed with no action taken.
                viewModel.forgotPasswordState.collectEvent { }
            }
        }
    }

    override fun setupViews() {
        (binding as InputBaseBinding).run {
            titleView.setOnClickListener(ForgotPasswordClickListener())
            iconView.setOnClickListener(TvFragmentClickListener(2, this@TvForgotPasswordFragment))
            // Focus starts on the edit field.
            editView.requestFocus()
        }
    }
}
