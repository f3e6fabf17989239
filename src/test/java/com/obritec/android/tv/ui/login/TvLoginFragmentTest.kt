/*
 * Tests the e-mail and password login screen under Robolectric. openLogin launches the app, waits
 * for welcome, points the main destination at a bare Fragment and clicks sign in to reach login.
 * signIn fills both fields and presses the login screen's button, which has the same id as the
 * welcome button used to get there. The tests cover success reaching main, a toast for an empty
 * field and then for a wrong password, and round trips from the three secondary buttons back to
 * login and on to welcome.
 */
package com.obritec.android.tv.ui.login

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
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

/** Log in with e-mail and password, reached from the welcome screen; its other buttons. */
@RunWith(RobolectricTestRunner::class)
class TvLoginFragmentTest {
    private val start = StartFixture()

    @After
    fun close() = start.close()

    private fun openLogin(): TvActivity {
        val activity = start.launch()
        start.settle { start.navController.currentDestination?.id == R.id.welcome }
        // The main screen is another screen's business: a plain fragment stands in for it.
        (start.navController.graph.findNode(R.id.main) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name)
        // This is welcome's buttonSignIn, which navigates to the login destination.
        activity.findViewById<View>(R.id.buttonSignIn).performClick()
        start.settle { start.navController.currentDestination?.id == R.id.login }
        return activity
    }

    private fun TvActivity.signIn(email: String, password: String) {
        findViewById<EditText>(R.id.editEmail).setText(email)
        findViewById<EditText>(R.id.editPassword).setText(password)
        // activity.findViewById searches the whole window. The click therefore relies on welcome's
        // buttonSignIn having left the hierarchy once login is shown.
        findViewById<View>(R.id.buttonSignIn).performClick()
    }

    @Test
    fun logInWithEmailAndPasswordOpensMain() {
        val activity = openLogin()
        activity.signIn(ApiServer.SEED_EMAIL, ApiServer.SEED_PASSWORD)
        start.settle { start.navController.currentDestination?.id == R.id.main }
        assertEquals(R.id.main, start.navController.currentDestination?.id)
    }

    @Test
    fun emptyFieldOrWrongPasswordShowsItsMessageAndStays() {
        val activity = openLogin()
        // With the password empty, the screen must stop before logging in and show
        // message_fill_all_field as a toast.
        activity.signIn(ApiServer.SEED_EMAIL, "")
        start.settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.message_fill_all_field), ShadowToast.getTextOfLatestToast())
        activity.signIn(ApiServer.SEED_EMAIL, "wrong-password")
        // Waiting for a second toast, rather than any toast, keeps the empty-field toast from
        // meeting the condition.
        start.settle { ShadowToast.shownToastCount() == 2 }
        // This message is compared as a literal, unlike the empty-field case, which uses a string
        // resource.
        assertEquals("Email or password is incorrect", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.login, start.navController.currentDestination?.id)
    }

    @Test
    fun buttonsLeadToRegisterForgotPasswordAndCodeLoginAndBack() {
        val activity = openLogin()
        val routes = listOf(
            R.id.buttonRegister to R.id.register,
            R.id.buttonForgotPassword to R.id.forgotPassword,
            R.id.buttonQuickSignIn to R.id.codeLogin,
        )
        // Each pass ends back on login, so every button in routes is found on the login screen.
        // For example, buttonForgotPassword leads to forgotPassword, and back then returns to
        // login.
        for ((button, destination) in routes) {
            activity.findViewById<View>(button).performClick()
            start.settle { start.navController.currentDestination?.id == destination }
            assertEquals(destination, start.navController.currentDestination?.id)
            // Each of these screens has a back arrow that leads back to log in.
            activity.findViewById<View>(R.id.buttonBack).performClick()
            start.settle { start.navController.currentDestination?.id == R.id.login }
            assertEquals(R.id.login, start.navController.currentDestination?.id)
        }
        // After the loop the back stack holds welcome under login, so one more back reaches
        // welcome.
        activity.findViewById<View>(R.id.buttonBack).performClick()
        start.settle { start.navController.currentDestination?.id == R.id.welcome }
        assertEquals(R.id.welcome, start.navController.currentDestination?.id)
    }
}
