/*
 * Runs a TV screen for editing a profile: choosing an avatar from a list, changing the display
 * name and saving. setupViews attaches the avatar adapter and the save button. onData collects
 * three view model flows while the fragment is at least CREATED: avatars fill the adapter, the
 * selected profile fills the text fields and marks its avatar, and a save result shows a message.
 * onSaveClick reads the adapter's selected position and passes the name and avatar to the view
 * model.
 */
package com.obritec.android.tv.ui.manage_profile

import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import base.AvatarAdapter
import app.tvui.InjectableTvFragment
import com.obritec.android.tv.R
import com.obritec.android.tv.ui.activity.TvActivity
import com.obritec.domain.model.Avatar
import app.databinding.ProfileEditBaseBinding
import kotlinx.coroutines.launch
import tv.ui.shared.TVUiText

class TvManageProfileFragment : InjectableTvFragment<TvManageProfileViewModel, ProfileEditBaseBinding>() {

    override val viewModel: TvManageProfileViewModel by viewModels()
    override val layoutResId = R.layout.fragment_tv_manage_profile
    private val avatarAdapter by lazy { AvatarAdapter() }

    /**
     * When focus is true, the activity's navigation is enabled and the root blocks focus from
     * reaching its children; when false, navigation is disabled and the children can take focus.
     */
    override fun setContentFocus(focus: Boolean) {
        (activity as? TvActivity)?.setNavigationEnabled(focus)
        (binding.root as? ViewGroup)?.descendantFocusability =
            if (focus) ViewGroup.FOCUS_BLOCK_DESCENDANTS else ViewGroup.FOCUS_BEFORE_DESCENDANTS
    }

    override fun setupViews() {
        binding.avatarRecycler.adapter = avatarAdapter
        binding.saveButton.setOnClickListener { onSaveClick() }
    }

    override fun onData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.avatars.collect { avatars ->
                        if (avatars.isNotEmpty()) {
                            avatarAdapter.submitList(avatars)
                        }
                    }
                }
                launch {
                    viewModel.selectedAvatar.collect { user ->
                        binding.displayNameEdit.setText(user?.name.orEmpty())
                        binding.emailText.setText(user?.email.orEmpty())

                        val previousIndex = avatarAdapter.selectedPosition
                        // This gives -1 when no avatar in the current list matches, including when
                        // the user is null.
                        val selectedIndex = avatarAdapter.currentList.indexOfFirst { it.id == user?.avatarId }
                        avatarAdapter.selectedPosition = selectedIndex

                        // Redraw both the previously and the newly selected avatar
                        if (selectedIndex >= 0) {
                            avatarAdapter.notifyItemChanged(previousIndex)
                            avatarAdapter.notifyItemChanged(selectedIndex)
                        }
                    }
                }
                launch {
                    viewModel.profileSaved.collect { saved ->
                        if (saved) {
                            showUiText(TVUiText.TVTextId(R.string.msg_saved_profile), false)
                        }
                    }
                }
            }
        }
    }

    fun onSaveClick() {
        val selectedPosition = avatarAdapter.selectedPosition
        val selectedAvatar: Avatar? =
            if (selectedPosition >= 0) avatarAdapter.currentList[selectedPosition] else null
        selectedAvatar?.let { avatar ->
            viewModel.saveProfile(
                name = binding.displayNameEdit.text.toString(),
                avatar,
            )
        }
    }
}
