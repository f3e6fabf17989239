package com.obritec.android.tv.ui.main

import app.user.UserRepositoryHolder
import com.obritec.android.tv.ui.base.BaseViewModel

/**
 * The main screen's view model: [userRepositoryHolder] tells whether the user is logged in.
 */
class TvMainViewModel(
    val userRepositoryHolder: UserRepositoryHolder,
) : BaseViewModel()
