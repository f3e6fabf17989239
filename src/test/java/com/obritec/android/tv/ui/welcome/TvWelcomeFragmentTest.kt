/*
 * Launches to the welcome screen and checks where each of its three buttons leads. Sign in and
 * quick sign in are clicked in turn. After each, popping the back stack must bring welcome back
 * before the next button is tried, since the buttons exist only in its layout. The guest route is
 * checked last, through the remote's centre key on the focused button rather than a click.
 */
package com.obritec.android.tv.ui.welcome

import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import com.obritec.android.tv.R
import com.obritec.android.tv.StartFixture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The welcome screen offers sign in, sign in with a code, and watching as a guest. */
@RunWith(RobolectricTestRunner::class)
class TvWelcomeFragmentTest {
    private val start = StartFixture()

    @After
    fun close() = start.close()

    @Test
    fun eachButtonLeadsToItsScreen() {
        val activity = start.launch()
        start.settle { start.navController.currentDestination?.id == R.id.welcome }
        // The screens behind the buttons are other screens' business: plain fragments stand in here.
        for (id in listOf(R.id.login, R.id.codeLogin, R.id.main)) {
            (start.navController.graph.findNode(id) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name)
        }
        // Each pair is a button and the destination it must reach. A new route here also needs its
        // node retargeted in the loop above.
        val routes = listOf(R.id.buttonSignIn to R.id.login, R.id.buttonQuickSignIn to R.id.codeLogin)
        for ((button, destination) in routes) {
            activity.findViewById<View>(button).performClick()
            start.settle { start.navController.currentDestination?.id == destination }
            assertEquals(destination, start.navController.currentDestination?.id)
            // Popping returns to welcome, and the settle waits for it, so the next findViewById
            // finds the next button in the welcome layout.
            start.navController.popBackStack()
            start.settle { start.navController.currentDestination?.id == R.id.welcome }
        }
        // "Watch as guest" has the focus: the remote's centre key takes it to the main screen.
        assertEquals(R.id.buttonWatch, activity.window.decorView.findFocus()?.id)
        // Down then up, as a remote sends them. The press acts on whichever view holds the focus
        // checked above.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        start.settle { start.navController.currentDestination?.id == R.id.main }
        assertEquals(R.id.main, start.navController.currentDestination?.id)
    }
}
