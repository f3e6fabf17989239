/*
 * Holds the profile screen's state: a flow of one-shot events that the fragment collects, and the
 * selected tab, which the fragment reads and writes. signOut runs the logout in viewModelScope.
 * Success publishes SIGN_OUT, and failure goes to handleError.
 */
package com.obritec.android.tv.ui.profile

import androidx.lifecycle.viewModelScope
import com.obritec.android.tv.ui.base.BaseViewModel
import com.obritec.domain.usecase.user.LogoutUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tv.ui.shared.Event

class TvProfileViewModel constructor(
    private val logoutUseCase: LogoutUseCase
) : BaseViewModel() {

    /**
     * Starts at INIT, which the fragment ignores.
     */
    val state = MutableStateFlow(Event(ProfileState.INIT))

    /**
     * A plain field rather than a flow; only the fragment's tab clicks change it.
     */
    @JvmField
    var selectedTab = ProfileTab.MANAGE_PROFILE

    fun signOut() {
        viewModelScope.launch {
            logoutUseCase.logout()
                .onSuccess { state.value = Event(ProfileState.SIGN_OUT) }
                .onFailure { handleError(it) }
        }
    }

    enum class ProfileState {
        INIT,
        SIGN_OUT
    }

    enum class ProfileTab {
        MANAGE_PROFILE, CHANGE_PASSWORD
    }
}
