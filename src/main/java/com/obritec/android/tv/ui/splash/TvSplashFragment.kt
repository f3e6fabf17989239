/*
 * Runs the TV splash screen: onData starts a collector on the view model's splashState and then a
 * startup sequence inside viewModel.execute that checks the latest version, then the login state,
 * then whether this is the first run. Each step either writes a new Event into splashState and
 * stops, or falls through to the next step. The collector turns that state into a navigation, the
 * update screen, or an error dialog that closes the activity. setupViews only starts the spinning
 * logo animation.
 */
package com.obritec.android.tv.ui.splash

import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import config.ApiEndpoints
import com.obritec.android.tv.R
import com.obritec.android.tv.utils.isOnline
import app.databinding.ImageBaseBinding
import app.tv.listeners.ConfirmDialog
import app.di.GoToUpdateAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.tvui.InjectableTvFragment
import tv.ui.shared.Event
import tv.ui.shared.TVUiText

class TvSplashFragment : InjectableTvFragment<TvSplashViewModel, ImageBaseBinding>() {
    companion object {
        const val initialStep = 0
    }

    override val layoutResId: Int
        get() = R.layout.fragment_tv_splash
    override val viewModel: TvSplashViewModel by viewModels()

    override fun onData() {
        lifecycleScope.launch {
            // Collection starts when the lifecycle reaches CREATED and is cancelled when it drops
            // below CREATED, so no navigation is attempted from a destroyed fragment.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.splashState.collectLatest {
                    // Only a non-null result from consume() is acted on; a null result skips the
                    // whole when block.
                    it.consume()?.let { type ->
                        when (type) {
                            TvSplashViewModel.SplashState.GO_TO_WELCOME -> navigate(R.id.goToWelcome)
                            TvSplashViewModel.SplashState.GO_TO_HOME -> navigate(R.id.goToMain)
                            TvSplashViewModel.SplashState.OPEN_UPDATE -> {
                                try {
                                    // TvActivity's own check may have opened the update screen already.
                                    if (findNavController().currentDestination?.id != R.id.update)
                                    // The version found by the startup sequence is passed as the
                                    // update screen's argument, so latestVersion must be set
                                    // before OPEN_UPDATE is emitted.
                                    findNavController().navigate(GoToUpdateAction(viewModel.latestVersion))
                                } catch (e: java.lang.Exception) {
                                    // ignore
                                }
                            }

                            TvSplashViewModel.SplashState.COMMON_ERROR -> {
                                // With no attached activity, no dialog is shown and the state is
                                // dropped.
                                activity?.let { activity ->
                                    val message = getString(
                                        R.string.description_could_not_load,
                                        ApiEndpoints.telegramLink
                                    )

                                    ConfirmDialog(activity).apply {
                                        title = getString(R.string.title_could_not_load)
                                        this.message = message
                                        positiveText = ""
                                        negativeText = activity.resources.getString(R.string.title_close)
                                        onPositiveClick = null

                                        // Closing the dialog ends the whole activity, not just
                                        // this fragment.
                                        onNegativeClick = {
                                            activity.finish()
                                        }
                                    }.show()
                                }
                            }

                            // INIT is the flow's starting value and deliberately does nothing.
                            TvSplashViewModel.SplashState.INIT -> {

                            }
                        }
                    }
                }
            }
        }

        // Call API
        viewModel.execute(showLoading = true) {
            // The version check runs first, so a required update wins even for a logged-in user.
            val latestVersionResult = viewModel.latestVersionUseCase.getLatestVersion()
            val latestVersion = latestVersionResult.getOrNull()
            // A fetched versionCode of 5 opens the update screen; 4, or no result at all, lets
            // startup continue.
            if (latestVersion != null && latestVersion.versionCode > 4) {
                viewModel.latestVersion = latestVersion
                viewModel.splashState.value = Event(TvSplashViewModel.SplashState.OPEN_UPDATE)
                return@execute
            }

            // A failed version check stops startup here. When online, the error dialog is shown;
            // when offline, a no-internet message goes through showError and no splash state is
            // emitted.
            if (latestVersionResult.isFailure) {
                if (isOnline()) {
                    viewModel.splashState.value =
                        Event(TvSplashViewModel.SplashState.COMMON_ERROR)
                } else {
                    viewModel.showError(TVUiText.TVTextId(R.string.message_no_internet))
                }

                return@execute
            }

            // Logged-in users go straight home, without the delay or the first-run check, after
            // the user info request finishes.
            val isLoggedIn = viewModel.userRepositoryHolder.userRepository.isLoggedIn()
            if (isLoggedIn) {
                viewModel.getUserInfoUseCase.getUserInfo()
                viewModel.splashState.value = Event(TvSplashViewModel.SplashState.GO_TO_HOME)
                return@execute
            }

            // The one-second pause applies only to users who are not logged in.
            delay(1000L)
            // If the first-run check fails, getOrNull gives null, and null takes the home branch
            // below.
            val isFirstTime = viewModel.checkFirstRunUseCase.checkFirstRun().getOrNull()

            if (isFirstTime == true) {
                viewModel.splashState.value = Event(TvSplashViewModel.SplashState.GO_TO_WELCOME)
            } else {
                viewModel.splashState.value = Event(TvSplashViewModel.SplashState.GO_TO_HOME)
            }
        }
    }

    override fun setupViews() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.animation_rotate)
        // fillAfter keeps the final frame's transform, and the linear interpolator gives the
        // rotation a constant speed.
        animation.fillAfter = true
        animation.interpolator = LinearInterpolator()
        binding.image.startAnimation(animation)
    }
}
