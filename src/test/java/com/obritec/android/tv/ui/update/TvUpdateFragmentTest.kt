/*
 * Opens the update screen by having the server announce version 1.0.3 with code 5 before the app
 * starts, then drives its buttons. openUpdate returns the fragment the nav host is showing, so the
 * tests can read its binding and viewModel directly. downloadState records the download, moving to
 * Downloaded with the file, or back to Idle when it fails. One test downloads and inspects the
 * archive, one makes the announced file vanish so the download fails, and one leaves for the main
 * screen.
 */
package com.obritec.android.tv.ui.update

import android.view.KeyEvent
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.obritec.android.tv.R
import com.obritec.android.tv.StartFixture
import java.util.zip.ZipFile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A newer version on the server opens the update screen, whose Update now downloads its file. */
@RunWith(RobolectricTestRunner::class)
class TvUpdateFragmentTest {
    private val start = StartFixture()

    @After
    fun close() = start.close()

    private fun openUpdate(): TvUpdateFragment {
        // Must come before launch, since the route to the update screen is taken while the app
        // starts.
        start.server.setLatestVersion(5, "1.0.3")
        start.launch()
        start.settle { start.navController.currentDestination?.id == R.id.update }
        assertEquals(R.id.update, start.navController.currentDestination?.id)
        val host = start.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The fragment the nav host currently shows is its child manager's primary navigation
        // fragment.
        return host.childFragmentManager.primaryNavigationFragment as TvUpdateFragment
    }

    /**
     * Android views click on the up of the centre key after its down, so both events are sent.
     */
    private fun pressCenter() {
        start.activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        start.activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
    }

    @Test
    fun updateNowDownloadsTheAnnouncedFile() {
        val fragment = openUpdate()
        val binding = fragment.binding
        assertTrue(binding.textChangelog.text.startsWith(fragment.getString(R.string.label_version, "1.0.3")))
        // Focus starts on Update now, so pressCenter below presses that button.
        assertEquals(R.id.buttonUpdateNow, start.activity.window.decorView.findFocus()?.id)
        pressCenter()
        start.settle { fragment.viewModel.downloadState.value is TVUpdateViewModel.DownloadState.Downloaded }
        val file = (fragment.viewModel.downloadState.value as TVUpdateViewModel.DownloadState.Downloaded).file
        // The file is a zip whose version.txt names the version and code just announced, which
        // shows the download fetched the file for 1.0.3 and not another.
        ZipFile(file).use { zip ->
            assertEquals("1.0.3 (5)\n", zip.getInputStream(zip.getEntry("version.txt")).reader().readText())
        }
        assertTrue(binding.layoutDownloading.isVisible)
        assertEquals(100, binding.progressDownload.progress)
        assertEquals("100%", binding.textPercent.text.toString())
        // Cancel closes the download dialog.
        binding.buttonCancel.performClick()
        start.settle { !binding.layoutDownloading.isVisible }
        assertFalse(binding.layoutDownloading.isVisible)
    }

    @Test
    fun failedDownloadSaysSo() {
        val fragment = openUpdate()
        // The server now announces another version, so the file this screen names is gone.
        start.server.setLatestVersionCode(6)
        // The click goes straight through the binding. The failure must end with a toast, the
        // dialog hidden and the state back at Idle.
        fragment.binding.buttonUpdateNow.performClick()
        val message = fragment.getString(R.string.message_download_failed)
        start.settle { ShadowToast.getTextOfLatestToast() == message }
        assertEquals(message, ShadowToast.getTextOfLatestToast())
        assertFalse(fragment.binding.layoutDownloading.isVisible)
        assertEquals(TVUpdateViewModel.DownloadState.Idle, fragment.viewModel.downloadState.value)
    }

    @Test
    fun laterLeavesForMain() {
        val fragment = openUpdate()
        // The main screen is another screen's business: a plain fragment stands in here.
        (start.navController.graph.findNode(R.id.main) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name)
        fragment.binding.buttonUpdateLater.performClick()
        start.settle { start.navController.currentDestination?.id == R.id.main }
        assertEquals(R.id.main, start.navController.currentDestination?.id)
        // The update screen and the splash are gone from the back stack.
        assertFalse(start.navController.popBackStack())
    }
}
