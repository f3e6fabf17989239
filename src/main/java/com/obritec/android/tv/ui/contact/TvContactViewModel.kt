/*
 * Exposes the link use case to its screen; loading and texts come from BaseViewModel.
 */
package com.obritec.android.tv.ui.contact

import com.obritec.android.tv.ui.base.BaseViewModel
import store.TelegramLinkUseCase

class TvContactViewModel(
    val telegramLinkUseCase: TelegramLinkUseCase,
) : BaseViewModel()
