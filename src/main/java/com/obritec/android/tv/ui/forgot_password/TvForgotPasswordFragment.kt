/*
 * Shows the forgot-password input screen on TV and reacts to its view model's result. The base
 * fragment is given the layout and a fragment-scoped view model. onData listens for the request
 * outcome, and setupViews wires the clicks and the initial focus.
 */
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
import tv.ui.shared.TVUiText

class TvForgotPasswordFragment  : TvBaseHiltFragment<TvForgotPasswordViewModel, InputBaseBinding>() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    private val viewModelDelegate: TvForgotPasswordViewModel by viewModels()

    override val layoutResId: Int get() {
        return R.layout.fragment_tv_forgot_password
    }

    /**
     * Returns the same fragment-scoped instance on each access, so the base class and this
     * fragment share one view model.
     */
    override val viewModel: TvForgotPasswordViewModel get() {
        return viewModelDelegate
    }

    override fun onData() {
        lifecycleScope.launch {
            // Collection runs while the fragment is at least CREATED, is cancelled below that, and
            // restarts if the fragment reaches CREATED again.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Once the request is sent, the screen says so and goes back.
                viewModel.forgotPasswordState.collectEvent { state ->
                    if (state == TvForgotPasswordViewModel.ForgotPasswordState.SENT) {
                        showUiText(TVUiText.TVTextId(R.string.message_forgot_password_sent), false)
                        navigateUp()
                    }
                }
            }
        }
    }

    override fun setupViews() {
        binding.run {
            titleView.setOnClickListener(ForgotPasswordClickListener(this@TvForgotPasswordFragment))
            iconView.setOnClickListener(TvFragmentClickListener(2, this@TvForgotPasswordFragment))
            // Focus starts on the input field so that typing goes there first.
            editView.requestFocus()
        }
    }
}
