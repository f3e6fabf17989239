/*
 * Wires key, focus and Back handling around a nested navigation host. setupViews installs the key
 * and focus listeners. onData takes the nested controller and registers the Back callback, so
 * onData must run once the nested host exists. Until then navController stays null, and every
 * navigation call does nothing. The D-pad and Back handlers ask the shown tab first and fall back
 * to the menu. homeMenuEnabled and the menuState callback track the same focus state, so at home
 * Back goes past this fragment only while the menu is focused.
 */
package com.obritec.android.tv.ui.main

import android.view.KeyEvent
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.leanback.widget.BrowseFrameLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import app.databinding.NavigationBinding2
import app.tvui.InjectableTvFragment
import app.tvui.MainBackStackListener
import base.BaseBrowseFragment
import com.obritec.android.tv.R
import com.obritec.android.tv.customviews.CustomNavigationView
import com.obritec.android.tv.customviews.CustomNavigationView.MainMenu
import tv.ui.shared.Clearable
import tv.ui.shared.Reloadable

/**
 * Main screen: the left menu and the nested graph of its tabs (home, search, movies, TV series,
 * My List). D-pad LEFT at the left edge of a tab moves the focus to the menu (the tab decides, in
 * [Reloadable.reload]); RIGHT in the menu gives it back ([Clearable.clear]). Back in a tab moves
 * the focus to the menu, Back in the menu returns to home, and Back in the menu at home leaves.
 */
class TvMainFragment : InjectableTvFragment<TvMainViewModel, NavigationBinding2>(),
    CustomNavigationView.OnMenuSelectedListener {

    override val layoutResId: Int = R.layout.fragment_tv_main
    override val viewModel by viewModels<TvMainViewModel>()

    // The nested controller of the tabs.
    @JvmField
    var navController: NavController? = null

    // Whether Back at home is taken by the menu: true while the focus is in the content.
    @JvmField
    var homeMenuEnabled = true

    /**
     * Enabled from the start. onFocusChanged turns it off only at home while the menu has focus,
     * which lets Back fall through to the dispatcher's other handlers.
     */
    val menuState = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBack()
        }
    }

    override fun setupViews() {
        binding.navigationView.menuListener = this
        // Both the menu and the content frame route keys through onUnhandledKey, and a true result
        // consumes the key.
        binding.navigationView.setOnDispatchKeyListener { _, _, event -> onUnhandledKey(event) }
        binding.root.findViewById<BrowseFrameLayout>(R.id.mainContent)
            .setOnDispatchKeyListener { _, _, event -> onUnhandledKey(event) }
        // Every focus move anywhere under the root refreshes homeMenuEnabled and the Back
        // callback.
        binding.root.viewTreeObserver.addOnGlobalFocusChangeListener { _, _ -> onFocusChanged() }
    }

    override fun onData() {
        val host = childFragmentManager.findFragmentById(R.id.nested_nav_host_fragment) as NavHostFragment
        navController = host.navController
        host.childFragmentManager.addOnBackStackChangedListener(MainBackStackListener(this))
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, menuState)
    }

    fun focusMenu() {
        binding.navigationView.requestFocus()
    }

    /**
     * Looked up on each call rather than cached, so it follows every navigation. It is null when
     * the host or its primary fragment is missing.
     */
    private fun currentTab(): Fragment? =
        (childFragmentManager.findFragmentById(R.id.nested_nav_host_fragment) as? NavHostFragment)
            ?.childFragmentManager?.primaryNavigationFragment

    override fun onMenuSelected(menu: MainMenu) {
        when (menu) {
            // Home is never pushed again. Popping back to it (not inclusive) drops whatever tab
            // sits on top.
            MainMenu.HOME -> navController?.popBackStack(R.id.home, false)
            MainMenu.SEARCH -> openTab(R.id.search)
            MainMenu.MOVIES -> openTab(R.id.movies)
            MainMenu.TV_SERIES -> openTab(R.id.tvSeries)
            MainMenu.MY_LIST -> openTab(R.id.myList)
            // My Board goes through an action instead of openTab, so it gets neither the popUpTo
            // home nor the single-top option.
            MainMenu.MY_BOARD -> navigate(R.id.goToMyBoard)
        }
    }

    // A tab replaces the one shown; home stays below it.
    private fun openTab(id: Int) {
        navController?.navigate(id, null, navOptions {
            // Home itself stays on the stack under the new tab, and launchSingleTop keeps a
            // repeated pick of the shown tab from stacking a copy.
            popUpTo(R.id.home) {}
            launchSingleTop = true
        })
    }

    private fun onUnhandledKey(event: KeyEvent): Boolean {
        // Only key-down acts, so each press is handled once. Key-up always passes on.
        if (event.action != KeyEvent.ACTION_DOWN) return false
        val menu = binding.navigationView
        return when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> if (menu.hasFocus()) false else {
                (currentTab() as? Reloadable)?.reload()
                // reload may move focus to the menu. The key counts as consumed only if the menu
                // holds focus afterwards, so LEFT inside a tab, away from its edge, still moves
                // focus normally.
                menu.hasFocus()
            }

            KeyEvent.KEYCODE_DPAD_RIGHT -> if (!menu.hasFocus()) false else {
                (currentTab() as? Clearable)?.clear()
                // The mirror of LEFT: RIGHT is consumed only if clear actually took focus out of
                // the menu.
                !menu.hasFocus()
            }

            else -> false
        }
    }

    private fun onFocusChanged() {
        // The global focus listener can fire after the view is gone, when binding must not be
        // read.
        if (view == null) return
        homeMenuEnabled = !binding.navigationView.hasFocus()
        // Only home toggles the callback. On other tabs it keeps its last value.
        if (navController?.currentDestination?.id == R.id.home) menuState.isEnabled = homeMenuEnabled
    }

    private fun onBack() {
        // A browse tab gets Back first, and a true result means it used it.
        if ((currentTab() as? BaseBrowseFragment)?.onBackPressed() == true) return
        if (!binding.navigationView.hasFocus()) {
            focusMenu()
        } else {
            navController?.popBackStack(R.id.home, false)
        }
    }
}
