/*
 * Runs the TV registration screen. A click on the register button reads the four inputs, trims
 * them and passes them to TvRegisterViewModel.register. onData collects registrationState and
 * shows a message for each state it handles; on success it shows a toast and navigates to main.
 * onLoadingChanged shows the progress bar and locks focus on the form while loading.
 */
package com.obritec.android.tv.ui.register

import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.obritec.android.tv.R
import com.obritec.android.tv.ui.base.BaseViewModel
import app.tvui.InjectableTvFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RegisterBaseBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import tv.ui.shared.TVUiText

@AndroidEntryPoint
class TvRegisterFragment : InjectableTvFragment<TvRegisterViewModel, RegisterBaseBinding>() {

    override val layoutResId = R.layout.fragment_tv_register

    override val viewModel: TvRegisterViewModel by viewModels()

    override fun onData() {
        lifecycleScope.launch {
            // Collection runs while the fragment is at least CREATED, and is cancelled when the
            // fragment drops below that state.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    // Only a non-null result of consume() is handled. INIT falls into the empty
                    // else branch, so the initial value shows nothing.
                    viewModel.registrationState.collect { event ->
                        event.consume()?.let { state ->
                            when (state) {
                                TvRegisterViewModel.RegisterState.EMPTY -> showUiText(
                                    TVUiText.TVTextId(R.string.message_fill_all_field),
                                    true
                                )

                                TvRegisterViewModel.RegisterState.PASSWORD_NOT_MATCH -> showUiText(
                                    TVUiText.TVTextId(R.string.message_password_not_match),
                                    true
                                )

                                TvRegisterViewModel.RegisterState.SUCCESSFUL -> {
                                    Toast.makeText(
                                        requireContext(),
                                        resources.getString(
                                            R.string.message_register_successful
                                        ),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    // Navigation runs after the toast is shown, through the
                                    // goToMain action.
                                    navigate(R.id.goToMain)
                                }

                                else -> {}
                            }

                        }
                    }
                }
            }
        }
    }

    override fun onLoadingChanged(loading: Boolean) {
        binding.apply {
            // FOCUS_BLOCK_DESCENDANTS keeps the root's children from taking focus while loading,
            // so a D-pad user can't press register again mid-request. If the root isn't a
            // ViewGroup, the safe cast skips this step.
            progressBar.visibility =
                if (loading) View.VISIBLE else View.GONE
            (root as? android.view.ViewGroup)?.descendantFocusability =
                if (loading) android.view.ViewGroup.FOCUS_BLOCK_DESCENDANTS else android.view.ViewGroup.FOCUS_BEFORE_DESCENDANTS
        }
    }

    override fun setupViews() {
        with(binding) {
            registerButton.setOnClickListener {
                // Trimming turns a field of only spaces into an empty value, which yields EMPTY.
                // It also makes passwords ' abc' and 'abc' count as matching.
                val displayName = displayNameInput.text.toString().trim()
                val email = emailInput.text.toString().trim()
                val password = passwordInput.text.toString().trim()
                val confirmPassword = confirmPasswordInput.text.toString().trim()

                viewModel.register(
                    displayName = displayName,
                    email = email,
                    password = password,
                    confirmPassword = confirmPassword
                )
            }

            // This goes back to the previous screen rather than to a login destination.
            loginButton.setOnClickListener { navigateUp() }

            // Focus the email field by default
            emailInput.requestFocus()
        }
    }

    companion object {
        const val defaultIndex: Int = 0
    }
}
