/*
 * Runs the real start through StartFixture, with one server per test. A fresh install ends on the
 * welcome screen. With the server stopped while online, the could-not-load dialog appears and its
 * negative button finishes the activity. With the server stopped while offline, only the
 * no-internet toast appears and no dialog does. In both failure cases navigation never leaves the
 * splash.
 */
package com.obritec.android.tv.ui.activity

import app.tv.listeners.ConfirmDialog
import com.obritec.android.tv.R
import com.obritec.android.tv.StartFixture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The start: the splash routes a fresh install to the welcome screen, and reports a failed version check. */
@RunWith(RobolectricTestRunner::class)
class TvActivityStartTest {
    private val start = StartFixture()

    @After
    fun close() = start.close()

    @Test
    fun firstRunLandsOnWelcome() {
        start.launch()
        // settle waits for the welcome destination; the assertion then catches a timeout.
        start.settle { start.navController.currentDestination?.id == R.id.welcome }
        assertEquals(R.id.welcome, start.navController.currentDestination?.id)
    }

    @Test
    fun serverDownWhileOnlineShowsTheCouldNotLoadDialogWhichClosesTheApp() {
        // The server is stopped before launch, so the very first request fails.
        start.server.stop()
        val activity = start.launch()
        val title = activity.getString(R.string.title_could_not_load)
        start.settle { title in start.dialogTitles }
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<ConfirmDialog>().first { it.title == title }
        // The negative button is the one that closes the app.
        dialog.findViewById<android.view.View>(R.id.buttonNegative).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(R.id.splash, start.navController.currentDestination?.id)
    }

    @Test
    fun serverDownWhileOfflineShowsNoInternetAndStays() {
        start.server.stop()
        start.goOffline()
        val activity = start.launch()
        val message = activity.getString(R.string.message_no_internet)
        start.settle { ShadowToast.getTextOfLatestToast() == message }
        assertEquals(message, ShadowToast.getTextOfLatestToast())
        // Offline, the failure produces only the toast, with no dialog at all.
        assertTrue(start.dialogTitles.isEmpty())
        assertEquals(R.id.splash, start.navController.currentDestination?.id)
    }
}
