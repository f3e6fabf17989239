/*
 * Both tests stop the server before launch so the version check fails. Online, the contact dialog
 * appears. Offline, the activity's state stays Idle and no contact dialog is shown, while the
 * splash still shows its own no-internet toast.
 */
package com.obritec.android.tv.ui.activity

import com.obritec.android.tv.R
import com.obritec.android.tv.StartFixture
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** TvActivity's own version check: a failed check offers the contact link, but only when online. */
@RunWith(RobolectricTestRunner::class)
class TvActivityVersionCheckTest {
    private val start = StartFixture()

    @After
    fun close() = start.close()

    @Test
    fun failedCheckOnlineOffersContact() {
        start.server.stop()
        val activity = start.launch()
        val contact = activity.getString(R.string.title_contact)
        start.settle { contact in start.dialogTitles }
        // settle also returns on timeout, so the dialog is checked again here.
        assertTrue(contact in start.dialogTitles)
    }

    @Test
    fun failedCheckOfflineOffersNothing() {
        start.server.stop()
        start.goOffline()
        val activity = start.launch()
        // The splash's own check reports the same failure as a message.
        val message = activity.getString(R.string.message_no_internet)
        start.settle { ShadowToast.getTextOfLatestToast() == message }
        // Idle means the activity's own failed check produced no state to show offline.
        assertTrue(activity.viewModel.uiState.value.value == TVViewModel.UiState.Idle)
        assertFalse(activity.getString(R.string.title_contact) in start.dialogTitles)
    }
}
