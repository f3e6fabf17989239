/*
 * First-run screen with three buttons, each of which only navigates: to the main screen, to the
 * e-mail login or to the code login.
 */
package com.obritec.android.tv.ui.welcome

import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.WelcomeBinding
import app.tvui.InjectableTvFragment
import com.obritec.android.tv.R

/**
 * Shown on the first run: watch as a guest, sign in with e-mail and password, or sign in with a
 * code.
 */
class TvWelcomeFragment : InjectableTvFragment<TvWelcomeViewModel, WelcomeBinding>() {

    override val layoutResId: Int
        get() = R.layout.fragment_tv_welcome
    override val viewModel: TvWelcomeViewModel by viewModels()

    // The binding names its buttons by slot: first = buttonQuickSignIn, second = buttonSignIn,
    // third = buttonWatch.
    override fun getClickableViews(binding: WelcomeBinding): List<View> =
        listOf(binding.thirdButton, binding.secondButton, binding.firstButton)

    /**
     * Matches the ids of the three buttons; any other id does nothing.
     */
    override fun onItemClick(id: Int) {
        when (id) {
            R.id.buttonWatch -> navigate(R.id.goToMain)
            R.id.buttonSignIn -> navigate(R.id.goToLogin)
            R.id.buttonQuickSignIn -> navigate(R.id.goToCodeLogin)
        }
    }

    /**
     * The layout needs no setup in code; the focus is set in onData.
     */
    override fun setupViews() {}

    // The view is on screen by now, so the first button can take the focus.
    override fun onData() {
        binding.thirdButton.requestFocus()
    }
}
