/*
 * Runs the TV email and password sign-in screen, connecting its buttons and view-model output.
 * setupViews wires the buttons: login passes the trimmed fields to doLogin, and the others
 * navigate back or to the help, register or code-login screens. onData runs two collectors on the
 * view lifecycle, one for loginState and one for messages. A SUCCESS state navigates to main, and
 * text messages appear as short toasts. onLoadingChanged shows the progress bar and locks focus
 * inside the container while loading.
 */
package com.obritec.android.tv.ui.login.email

import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.obritec.android.tv.R
import com.obritec.android.tv.ui.base.BaseViewModel
import app.tvui.InjectableTvFragment
import app.databinding.SignInBaseBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tv.ui.shared.TVUiText

class TvLoginFragment : InjectableTvFragment<TvLoginViewModel, SignInBaseBinding>() {

    /**
     * The viewModel override returns this same delegate, so the base class and this fragment share
     * one instance.
     */
    private val viewModelDelegate: TvLoginViewModel by viewModels()

    override val layoutResId: Int get() {
        return R.layout.fragment_tv_login
    }

    override val viewModel: TvLoginViewModel get() {
        return viewModelDelegate
    }

    override fun onLoadingChanged(loading: Boolean) {
        binding.apply {
            progressBar.isVisible = loading
            (container as? ViewGroup)?.descendantFocusability =
                if (loading) {
                    ViewGroup.FOCUS_BLOCK_DESCENDANTS
                } else {
                    ViewGroup.FOCUS_BEFORE_DESCENDANTS
                }
        }
    }

    override fun onData() {
        lifecycleScope.launch {
            // Both collectors run from CREATED until the view is destroyed, so events are
            // handled even while it is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModelDelegate.loginState.collectLatest { event ->
                        val state = event.consume() ?: return@collectLatest
                        // Only SUCCESS triggers an action; every other login state is ignored on
                        // this screen.
                        when (state) {
                            TvLoginViewModel.LoginState.SUCCESS -> {
                                navigate(R.id.goToMain)
                            }
                            else -> Unit
                        }
                    }
                }
                launch {
                    viewModelDelegate.messages.collect {
                        // TVError has an empty branch and shows nothing. TVText shows its string
                        // as is, while TVTextId first resolves its resource id through getString.
                        when (it) {
                            is TVUiText.TVError -> {
                            }
                            is TVUiText.TVText -> {
                                Toast.makeText(activity, it.value, Toast.LENGTH_SHORT).show()
                            }
                            is TVUiText.TVTextId -> {
                                Toast.makeText(activity, getString(it.valueRes), Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun setupViews() {
        binding.apply {
            loginButton.setOnClickListener {
                // Both fields are trimmed, so surrounding spaces never reach doLogin. Empty fields
                // are sent as empty strings.
                viewModelDelegate.doLogin(emailInput.text.toString().trim(), passwordInput.text.toString().trim())
            }
            backButton.setOnClickListener {
                navigateUp()
            }
            helpButton.setOnClickListener {
                navigate(R.id.goToForgotPassword)
            }
            signUpButton.setOnClickListener {
                navigate(R.id.goToRegister)
            }
            otherOptionButton.setOnClickListener {
                navigate(R.id.goToCodeLogin)
            }
            // Puts initial focus on the email field, so remote navigation starts there.
            emailInput.requestFocus()
        }
    }
}
