package com.obritec.android.tv.ui.settings

import com.obritec.android.tv.ui.base.BaseViewModel

/**
 * The settings screen loads nothing: its texts are fixed and its child screen has its own view
 * model.
 */
class TvSettingsViewModel : BaseViewModel()
