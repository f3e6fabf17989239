/*
 * Walks from welcome to log in to forgot password by clicks, waiting for each destination before
 * the next click. The seeded email makes the server record one reset request, after which a short
 * success toast appears and the app returns to log in. An empty email shows the fill-all-fields
 * toast. An unknown email shows the server's error text and stays, and neither case reaches the
 * server's reset list. The back arrow returns to log in.
 */
package com.obritec.android.tv.ui.forgot_password

import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.obritec.android.tv.R
import com.obritec.android.tv.StartFixture
import com.obritec.android.tv.ui.activity.TvActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.ApiServer

/** Forgot password, reached from log in: the server is asked to send the reset link. */
@RunWith(RobolectricTestRunner::class)
class TvForgotPasswordFragmentTest {
    private val start = StartFixture()

    @After
    fun close() = start.close()

    /**
     * Each button only exists once its screen is shown, so every click waits for the previous
     * navigation.
     */
    private fun openForgotPassword(): TvActivity {
        val activity = start.launch()
        start.settle { start.navController.currentDestination?.id == R.id.welcome }
        activity.findViewById<View>(R.id.buttonSignIn).performClick()
        start.settle { start.navController.currentDestination?.id == R.id.login }
        activity.findViewById<View>(R.id.buttonForgotPassword).performClick()
        start.settle { start.navController.currentDestination?.id == R.id.forgotPassword }
        return activity
    }

    /**
     * The email is typed into the field and submitted in one step.
     */
    private fun TvActivity.send(email: String) {
        findViewById<EditText>(R.id.editEmail).setText(email)
        findViewById<View>(R.id.buttonSubmit).performClick()
    }

    @Test
    fun sendAsksTheServerForTheLinkAndGoesBackToLogin() {
        val activity = openForgotPassword()
        activity.send(ApiServer.SEED_EMAIL)
        start.settle { start.navController.currentDestination?.id == R.id.login }
        // passwordResets lists the emails the server received reset requests for.
        assertEquals(listOf(ApiServer.SEED_EMAIL), start.server.passwordResets())
        assertEquals(activity.getString(R.string.message_forgot_password_sent), ShadowToast.getTextOfLatestToast())
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().duration)
        assertEquals(R.id.login, start.navController.currentDestination?.id)
    }

    @Test
    fun emptyOrUnknownEmailShowsItsMessageAndStays() {
        val activity = openForgotPassword()
        activity.send("")
        // Nothing navigates on failure, so the wait is on the toast count. Counting 1, then 2,
        // tells the new toast apart from the earlier one.
        start.settle { ShadowToast.shownToastCount() == 1 }
        assertEquals(activity.getString(R.string.message_fill_all_field), ShadowToast.getTextOfLatestToast())
        activity.send("nobody@example.com")
        start.settle { ShadowToast.shownToastCount() == 2 }
        // This text comes from the failed request, not from the app's strings.
        assertEquals("No account with this email", ShadowToast.getTextOfLatestToast())
        // An error stays on screen for the long time.
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().duration)
        // Neither failed submission got as far as a recorded reset.
        assertEquals(emptyList<String>(), start.server.passwordResets())
        assertEquals(R.id.forgotPassword, start.navController.currentDestination?.id)
    }

    @Test
    fun backArrowGoesBackToLogin() {
        val activity = openForgotPassword()
        // The back arrow's click is checked by waiting for the log in destination.
        activity.findViewById<View>(R.id.buttonBack).performClick()
        start.settle { start.navController.currentDestination?.id == R.id.login }
        assertEquals(R.id.login, start.navController.currentDestination?.id)
    }
}
