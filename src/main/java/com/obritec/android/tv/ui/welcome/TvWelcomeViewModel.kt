package com.obritec.android.tv.ui.welcome

import com.obritec.android.tv.ui.base.BaseViewModel

/**
 * The welcome screen loads nothing; its buttons only navigate.
 */
class TvWelcomeViewModel : BaseViewModel()
