/*
 * Loads the avatar list and the locally stored user for a TV profile screen and saves a new name
 * and avatar. Both jobs run through BaseViewModel's execute, and failures go to handleError.
 * Results are exposed only as read-only state flows.
 */
package com.obritec.android.tv.ui.manage_profile

import com.obritec.android.tv.R
import com.obritec.android.tv.ui.base.BaseViewModel
import com.obritec.domain.model.Avatar
import com.obritec.domain.usecase.avatar.GetAvatarsUseCase
import com.obritec.domain.usecase.user.UpdateAvatarUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import tv.ui.shared.TVUiText
import app.content.User
import app.user.UserDataHolder

class TvManageProfileViewModel(
    private val getAvatarsUseCase: GetAvatarsUseCase,
    private val getLocalUserUseCase: UserDataHolder,
    private val updateAvatarUseCase: UpdateAvatarUseCase

    ) : BaseViewModel() {

    init {
        execute(showLoading = true) {
            // The stored user is read only after the avatars load successfully; with no stored
            // login response, selectedAvatar stays null.
            getAvatarsUseCase().onSuccess { list ->
                avatarsState.value = list
                // The stored login response, mapped to the local user
                getLocalUserUseCase.userRepository.getLoginResponse()
                    ?.let { response -> getLocalUserUseCase.userMapper.map(response) }
                    ?.let { user ->
                        selectedAvatarState.value = user
                    }
            }.onFailure { handleError(it) }
        }
    }

    private val avatarsState = MutableStateFlow<List<Avatar>>(emptyList())
    val avatars = avatarsState.asStateFlow()


    /**
     * Holds the mapped local User, not an Avatar, and stays null until init finds a stored login
     * response.
     */
    private val selectedAvatarState = MutableStateFlow<User?>(null)
    val selectedAvatar = selectedAvatarState.asStateFlow()
    /**
     * Nothing here resets this flag, so once a save succeeds it stays true.
     */
    private val profileSavedState = MutableStateFlow(false)
    val profileSaved = profileSavedState.asStateFlow()

    fun saveProfile(name: String, avatar: Avatar?) {
        execute(showLoading = false) {
            // A blank or whitespace-only name is refused with its message, so profileSaved stays
            // false.
            if (name.trim().isEmpty()) {
                showError(TVUiText.TVTextId(R.string.message_fill_all_field))
                return@execute
            }
            // When no avatar is chosen, a null id is passed along with the name.
            updateAvatarUseCase.updateAvatar(avatar?.id, name).onSuccess {
                profileSavedState.value = true
            }.onFailure { handleError(it) }
        }
    }

}
