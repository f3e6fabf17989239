/*
 * Drives the real activity from launch through the welcome screen and My Board into settings, then
 * checks what settings shows and where its buttons lead. openSettings is the shared path for both
 * tests. Each navigation step hands start.settle the destination it expects, so the next action
 * only runs on the screen just reached. The fixture is created per test instance and closed after
 * each test.
 */
package com.obritec.android.tv.ui.settings

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import com.obritec.android.tv.R
import com.obritec.android.tv.StartFixture
import com.obritec.android.tv.ui.activity.TvActivity
import config.ApiEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Settings with the contact block, reached from My Board. */
@RunWith(RobolectricTestRunner::class)
class TvSettingsFragmentTest {
    private val start = StartFixture()

    @After
    fun close() = start.close()

    private fun openSettings(): TvActivity {
        val activity = start.launch()
        start.settle { start.navController.currentDestination?.id == R.id.welcome }
        // The main screen is another screen's business: a plain fragment stands in for it.
        (start.navController.graph.findNode(R.id.main) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name)
        // My Board is reached by the goToMyBoard action directly; only the settings button is
        // clicked through its view.
        start.navController.navigate(R.id.goToMyBoard)
        start.settle { start.navController.currentDestination?.id == R.id.myBoard }
        activity.findViewById<View>(R.id.buttonSettings).performClick()
        start.settle { start.navController.currentDestination?.id == R.id.settings }
        return activity
    }

    @Test
    fun settingsShowTheVersionAndContactAndGoBack() {
        val activity = openSettings()
        // Compares the whole text formatted from label_version with 1.0.2, not just the number, so
        // a change to that string's format breaks it too.
        assertEquals(activity.getString(R.string.label_version, "1.0.2"), activity.findViewById<TextView>(R.id.textVersion).text.toString())
        assertEquals(ApiEndpoints.getContactText(), activity.findViewById<TextView>(R.id.buttonTelegram).text.toString())
        // Back must return to My Board, the screen settings was opened from.
        activity.findViewById<View>(R.id.buttonBack).performClick()
        start.settle { start.navController.currentDestination?.id == R.id.myBoard }
        assertEquals(R.id.myBoard, start.navController.currentDestination?.id)
    }

    @Test
    fun exitClosesTheApp() {
        val activity = openSettings()
        activity.findViewById<View>(R.id.textExitOnStream).performClick()
        // isFinishing is read straight after the click with no settle, so the exit button has to
        // finish the activity within the click itself.
        assertTrue(activity.isFinishing)
    }
}
