/*
 * Holds the TV activity's screen state and starts a single latest-version lookup when it is
 * created. A successful result can set uiState to an Update event. A failure sets it to a
 * TelegramLink event when isOnline() is true. Any other outcome leaves the state Idle.
 */
package com.obritec.android.tv.ui.activity

import com.obritec.android.tv.ui.base.BaseViewModel
import com.obritec.android.tv.utils.isOnline
import com.obritec.domain.model.LatestVersion
import com.obritec.domain.usecase.setting.LatestVersionUseCase
import tv.ui.shared.Event
import kotlinx.coroutines.flow.MutableStateFlow
import store.TelegramLinkUseCase

class TVViewModel(
    private val latestVersionUseCase: LatestVersionUseCase,
    private val telegramLinkUseCase: TelegramLinkUseCase,
) :
    BaseViewModel() {

    sealed interface UiState {
        object Idle : UiState
        data class Update(val latestVersion: LatestVersion) : UiState
        object TelegramLink : UiState
    }

    /**
     * Starts as Idle, and only the init block assigns it.
     */
    val uiState = MutableStateFlow<Event<UiState>>(Event(UiState.Idle))

    init {
        execute(false) {
            // An update is shown only for a version code above 4; any other success keeps the state
            // Idle.
            latestVersionUseCase.getLatestVersion().onSuccess { latestVersion: LatestVersion ->
                // 4 is the installed app's version code
                if (latestVersion.versionCode > 4) {
                    uiState.value = Event(UiState.Update(latestVersion))
                }
            }.onFailure {
                // A failure while isOnline() returns false leaves the state Idle.
                if (isOnline())
                    uiState.value = Event(UiState.TelegramLink)
            }
        }
    }
}
