/*
 * A TV screen for changing the user's password. setupViews wires the save button to read and trim
 * the three inputs and pass them to the view model, which validates them and calls the use case.
 * onData collects the view model's passwordChangedState and, once it is true, shows a success
 * message and navigates up. onLoadingChanged mirrors the loading state into the activity's
 * indicator and the form's focusability.
 */
package com.obritec.android.tv.ui.change_password

import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.ChangePasswordBaseBinding
import com.obritec.android.tv.R
import com.obritec.android.tv.ui.activity.TvActivity
import app.tvui.InjectableTvFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import tv.ui.shared.TVUiText

class TvChangePasswordFragment : InjectableTvFragment<TvChangePasswordViewModel, ChangePasswordBaseBinding>() {
    override val viewModel by viewModels<TvChangePasswordViewModel>()

    override val layoutResId = R.layout.fragment_tv_change_password

    override fun onLoadingChanged(loading: Boolean) {
        (activity as? TvActivity)?.setLoading(loading)
        // Keep focus out of the form while a request is running
        (binding.root as? ViewGroup)?.descendantFocusability = if (loading) {
            ViewGroup.FOCUS_BLOCK_DESCENDANTS
        } else {
            ViewGroup.FOCUS_BEFORE_DESCENDANTS
        }
    }

    override fun onData() {
        lifecycleScope.launch {
            // Collection runs while the fragment is at least CREATED and is cancelled when it
            // drops below that state.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.passwordChangedState.collect { passwordChanged ->
                    if (passwordChanged) {
                        showUiText(TVUiText.TVTextId(R.string.message_change_password_successful), false)
                        navigateUp()
                    }
                }
            }
        }
    }

    override fun setupViews() = with(binding) {
        saveButton.setOnClickListener {
            // Trimming turns whitespace-only input into an empty string, which the view model
            // rejects with its fill-all-fields message.
            val currentPassword = currentPasswordInput.text.toString().trim()
            val newPassword = newPasswordInput.text.toString().trim()
            val retypePassword = retypePasswordInput.text.toString().trim()

            viewModel.savePassword(currentPassword, newPassword, retypePassword)
        }
    }
}
