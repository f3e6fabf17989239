/*
 * Shows a TV profile screen where two tabs swap a child fragment inside one container, with
 * sign-out and back buttons beside them. setupViews loads the manage-profile child, focuses its
 * tab and wires the buttons. Each tab click compares against the view model's selectedTab, so
 * clicking the tab already shown keeps its fragment. onData watches the view model's state flow
 * and navigates to the main screen once sign-out succeeds. setContentFocus passes the focus flag
 * to the host activity and toggles whether the screen's children can take focus.
 */
package com.obritec.android.tv.ui.profile

import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.FragmentTvProfileBinding
import com.obritec.android.tv.R
import com.obritec.android.tv.ui.activity.TvActivity
import com.obritec.android.tv.ui.change_password.TvChangePasswordFragment
import com.obritec.android.tv.ui.manage_profile.TvManageProfileFragment
import app.tvui.InjectableTvFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class TvProfileFragment : InjectableTvFragment<TvProfileViewModel, FragmentTvProfileBinding>() {

    override val layoutResId: Int = R.layout.fragment_tv_profile

    override val viewModel by viewModels<TvProfileViewModel>()

    /**
     * The flag reaches the host only when it is a TvActivity. A true flag blocks every child of
     * the root from focus; false lets the root take focus before its children.
     */
    override fun setContentFocus(focus: Boolean) {
        val activity = (this.activity as? TvActivity)
        activity?.setContentFocus(focus)
        (binding.root as? ViewGroup)?.descendantFocusability =
            (if (focus) ViewGroup.FOCUS_BLOCK_DESCENDANTS else ViewGroup.FOCUS_BEFORE_DESCENDANTS)
    }

    override fun setupViews() {
        // Starts with manage-profile content, matching selectedTab's initial value in the view
        // model.
        childFragmentManager.beginTransaction()
            .replace(R.id.container, TvManageProfileFragment()).commit()

        binding.run {
            tabManageProfile.requestFocus()

            tabManageProfile.setOnClickListener {
                // The container changes only when the other tab is shown.
                if (viewModel.selectedTab != TvProfileViewModel.ProfileTab.MANAGE_PROFILE) {
                    childFragmentManager.beginTransaction()
                        .replace(R.id.container, TvManageProfileFragment()).commit()
                }
                viewModel.selectedTab = TvProfileViewModel.ProfileTab.MANAGE_PROFILE
            }
            // Success is not handled here; it comes back through the view model's state and is
            // acted on in onData.
            buttonSignOut.setOnClickListener { viewModel.signOut() }
            buttonBack.setOnClickListener { requireActivity().onBackPressed() }
            // Works like the manage tab: replace only on a real switch, then record the tab for
            // the next comparison.
            tabChangePassword.setOnClickListener {
                if (viewModel.selectedTab != TvProfileViewModel.ProfileTab.CHANGE_PASSWORD) {
                    childFragmentManager.beginTransaction()
                        .replace(R.id.container, TvChangePasswordFragment()).commit()
                }
                viewModel.selectedTab = TvProfileViewModel.ProfileTab.CHANGE_PASSWORD
            }
        }
    }

    override fun onData() {
        lifecycleScope.launch {
            // Collection restarts each time the lifecycle reaches CREATED and is cancelled when it
            // drops below.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.state.collect {
                    // Only SIGN_OUT triggers navigation; INIT and any other result of consume()
                    // are ignored.
                    when (it.consume()) {
                        TvProfileViewModel.ProfileState.SIGN_OUT -> navigate(R.id.goToMain)

                        else -> Unit
                    }
                }
            }
        }
    }
}
