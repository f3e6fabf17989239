/*
 * Attaches a click listener to each button of the board screen, passing this fragment and an int
 * to each, then gives focus to the default item once the views are set up.
 */
package com.obritec.android.tv.ui.myboard

import androidx.fragment.app.viewModels
import com.obritec.android.tv.R
import com.obritec.android.tv.ui.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MainMenuBaseBinding
import app.tv.listeners.TvViewClickListener
import tv.myboard.AccountClickListener
import tv.myboard.HiltBaseFragment
import tv.myboard.HistoryClickListener

@AndroidEntryPoint
class TvMyBoardFragment : HiltBaseFragment<TvMyBoardViewModel, MainMenuBaseBinding>() {
    override val layoutResId: Int = R.layout.fragment_my_board

    override val viewModel: TvMyBoardViewModel by viewModels<TvMyBoardViewModel>()

    override fun setupViews() {
        // History and close share one listener class, as do profile and the default item; only the
        // int argument differs within each pair.
        binding.buttonHistory.setOnClickListener(HistoryClickListener(this, 0))
        binding.buttonMyProfile.setOnClickListener(AccountClickListener(this, 0))
        binding.buttonSettings.setOnClickListener(TvViewClickListener(5, this))
        binding.buttonClose.setOnClickListener(HistoryClickListener(this, 1))
        binding.defaultFocusItem.setOnClickListener(AccountClickListener(this, 1))
        // Focus is requested after all listeners are attached.
        binding.defaultFocusItem.requestFocus()
    }
}
