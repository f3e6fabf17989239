/*
 * Tests the register screen, reached from welcome through login. openRegister swaps the main
 * destination for a bare Fragment, so reaching it after a successful registration is checked by
 * destination id alone. register fills the four fields and presses the register button. Success is
 * checked by the toast and by the user that userDataSource now stores, and each failure must show
 * its toast and leave the app on the register screen.
 */
package com.obritec.android.tv.ui.register

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import app.di.AppComponent
import com.obritec.android.tv.R
import com.obritec.android.tv.StartFixture
import com.obritec.android.tv.TVApp
import com.obritec.android.tv.ui.activity.TvActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.ApiServer

/** Create an account, reached from log in. */
@RunWith(RobolectricTestRunner::class)
class TvRegisterFragmentTest {
    private val start = StartFixture()

    @After
    fun close() = start.close()

    private fun openRegister(): TvActivity {
        val activity = start.launch()
        start.settle { start.navController.currentDestination?.id == R.id.welcome }
        // The main screen is another screen's business: a plain fragment stands in for it.
        (start.navController.graph.findNode(R.id.main) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name)
        // Sign in leads to login, whose register button opens this screen.
        activity.findViewById<View>(R.id.buttonSignIn).performClick()
        start.settle { start.navController.currentDestination?.id == R.id.login }
        activity.findViewById<View>(R.id.buttonRegister).performClick()
        start.settle { start.navController.currentDestination?.id == R.id.register }
        return activity
    }

    private fun TvActivity.register(name: String, email: String, password: String, confirm: String) {
        findViewById<EditText>(R.id.editDisplayName).setText(name)
        findViewById<EditText>(R.id.editEmail).setText(email)
        findViewById<EditText>(R.id.editPassword).setText(password)
        findViewById<EditText>(R.id.editConfirmPassword).setText(confirm)
        findViewById<View>(R.id.buttonRegister).performClick()
    }

    @Test
    fun registerLogsTheNewAccountInAndOpensMain() {
        val activity = openRegister()
        // An email the server has no account for yet, with matching passwords.
        activity.register("New Viewer", "new@example.com", "pass1234", "pass1234")
        start.settle { start.navController.currentDestination?.id == R.id.main }
        assertEquals(R.id.main, start.navController.currentDestination?.id)
        assertEquals(activity.getString(R.string.message_register_successful), ShadowToast.getTextOfLatestToast())
        // Registering also logs the user in: the stored login holds the new name and email.
        val user = (TVApp.instance.generatedComponent() as AppComponent).userDataSource.get().getLoginResponse()!!.user
        assertEquals("New Viewer" to "new@example.com", user.name to user.email)
    }

    @Test
    fun emptyMismatchedOrTakenFieldsShowTheirMessagesAndStay() {
        val activity = openRegister()
        // Each case breaks one thing in a valid set: an empty name, a mismatched confirmation,
        // then the seed email, which the server already holds.
        val cases = listOf(
            listOf("", "new@example.com", "pass1234", "pass1234") to activity.getString(R.string.message_fill_all_field),
            listOf("New Viewer", "new@example.com", "pass1234", "pass4321") to activity.getString(R.string.message_password_not_match),
            listOf("New Viewer", ApiServer.SEED_EMAIL, "pass1234", "pass1234") to "Email is already registered",
        )
        for ((fields, message) in cases) {
            // Counts the toasts first, so a message left over from an earlier case cannot end the
            // wait.
            val shown = ShadowToast.shownToastCount()
            activity.register(fields[0], fields[1], fields[2], fields[3])
            start.settle { ShadowToast.shownToastCount() > shown }
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        // None of the three failed attempts left the register screen.
        assertEquals(R.id.register, start.navController.currentDestination?.id)
    }
}
