/*
 * Holds the splash screen's dependencies and shared state. The fragment calls these use cases
 * directly and writes splashState and latestVersion, and its collector reads them back.
 */
package com.obritec.android.tv.ui.splash

import com.obritec.android.tv.ui.base.BaseViewModel
import com.obritec.domain.model.LatestVersion
import com.obritec.domain.usecase.setting.LatestVersionUseCase
import com.obritec.domain.usecase.user.CheckFirstRunUseCase
import com.obritec.domain.usecase.user.GetUserInfoUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import app.user.UserRepositoryHolder
import tv.ui.shared.Event
import store.TelegramLinkUseCase

class TvSplashViewModel(
    val checkFirstRunUseCase: CheckFirstRunUseCase,
    val userRepositoryHolder: UserRepositoryHolder,
    val getUserInfoUseCase: GetUserInfoUseCase,
    val latestVersionUseCase: LatestVersionUseCase,
    val telegramLinkUseCase: TelegramLinkUseCase
) : BaseViewModel() {
    /**
     * Starts as INIT; each later state is wrapped in a new Event.
     */
    val splashState = MutableStateFlow(Event(SplashState.INIT))
    /**
     * Holds a default LatestVersion until the version check replaces it for OPEN_UPDATE.
     */
    var latestVersion = LatestVersion()

    enum class SplashState {
        INIT,
        GO_TO_WELCOME,
        GO_TO_HOME,
        OPEN_UPDATE,
        COMMON_ERROR
    }

}
