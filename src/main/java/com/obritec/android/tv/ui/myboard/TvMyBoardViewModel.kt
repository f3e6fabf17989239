package com.obritec.android.tv.ui.myboard

import app.user.UserRepositoryHolder
import com.obritec.android.tv.ui.base.BaseViewModel

/**
 * My Board's buttons ask [accountManager] whether the user is logged in.
 */
class TvMyBoardViewModel(
    val accountManager: UserRepositoryHolder,
) : BaseViewModel()
