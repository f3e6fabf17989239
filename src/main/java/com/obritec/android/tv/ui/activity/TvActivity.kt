/*
 * Takes the navigation controller from the NavHostFragment, then, while the activity is at least
 * started, collects two view-model streams: one-shot UI states, each acted on at most once, and
 * texts shown as toasts. Both collectors stop when the activity stops and start again when it
 * restarts. Screens call setLoading to block focus during a load, and setNavigationEnabled or
 * setContentFocus to keep the focus in their content.
 */
package com.obritec.android.tv.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ActivityTvBinding
import app.di.GoToUpdateAction
import app.tv.listeners.ConfirmDialog
import com.obritec.android.tv.R
import config.ApiEndpoints
import kotlinx.coroutines.launch
import tv.activity.TvHiltActivity

/**
 * The launcher activity: hosts the navigation graph (start: the splash) under a loading overlay,
 * and acts on the app-wide version check of [TVViewModel].
 */
class TvActivity : TvHiltActivity<TVViewModel, ActivityTvBinding>() {

    val viewModel: TVViewModel by viewModels()

    /**
     * Whether focus may leave the content for the navigation menu; the screens turn it off while
     * their content keeps the focus.
     */
    var navigationEnabled = true
        private set

    override fun getLayoutRes(): Int = R.layout.activity_tv

    override fun initViews() {
        // Must be set before the collectors start, because onUiState navigates with it.
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // States whose consume() gives null are skipped, so each state is acted on at
                    // most once.
                    viewModel.uiState.collect { event ->
                        event.consume()?.let { onUiState(it) }
                    }
                }
                launch { viewModel.uiTextFlow().collect { showToast(it, true) } }
            }
        }
    }

    private fun onUiState(state: TVViewModel.UiState) {
        when (state) {
            // The splash's own check may have opened the update screen already: opening it again
            // would replace that screen (and stop a download it runs). The splash checks likewise.
            is TVViewModel.UiState.Update -> if (navController.currentDestination?.id != R.id.update) try {
                navController.navigate(GoToUpdateAction(state.latestVersion))
            } catch (e: Exception) {
                // navigation failures are ignored
            }

            // Shows the contact link in a dialog; Close is the only button text set here.
            TVViewModel.UiState.TelegramLink -> ConfirmDialog(this).apply {
                title = getString(R.string.title_contact)
                message = getString(R.string.description_could_not_load, ApiEndpoints.telegramLink)
                negativeText = getString(R.string.title_close)
            }.show()

            // Idle needs no action.
            TVViewModel.UiState.Idle -> {}
        }
    }

    /**
     * Shows the loading overlay; while it shows, the screens take no focus.
     */
    fun setLoading(loading: Boolean) {
        // FOCUS_AFTER_DESCENDANTS brings back the usual order, where the host takes the focus only
        // when no child wants it.
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        (findViewById<View>(R.id.nav_host_fragment) as ViewGroup).descendantFocusability =
            if (loading) ViewGroup.FOCUS_BLOCK_DESCENDANTS else ViewGroup.FOCUS_AFTER_DESCENDANTS
    }

    /**
     * The public way to write navigationEnabled, whose setter is private; setContentFocus forwards
     * here.
     */
    fun setNavigationEnabled(enabled: Boolean) {
        navigationEnabled = enabled
    }

    fun setContentFocus(focus: Boolean) {
        // Passes the value through unchanged: true means navigation is enabled.
        setNavigationEnabled(focus)
    }
}
