/*
 * Drives the TV code login screen under Robolectric, starting each test from the welcome screen
 * and clicking the quick sign-in button. openCodeLogin points the main destination at a bare
 * Fragment before navigating, so reaching main needs no real main screen. press turns a digit
 * string into clicks on the number pad. The first test checks that the screen's flow collectors
 * survive a trip to the update screen and back, and that a correct four-digit code reaches main.
 * The second test checks the error text, the delete key and the back button.
 */
package com.obritec.android.tv.ui.login

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import com.obritec.android.tv.R
import com.obritec.android.tv.StartFixture
import com.obritec.android.tv.ui.activity.TvActivity
import com.obritec.android.tv.ui.login.code.TvCodeLoginFragment
import com.obritec.domain.model.LatestVersion
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.ApiServer

/** Log in with the TV code on the number pad, reached from the welcome screen. */
@RunWith(RobolectricTestRunner::class)
class TvCodeLoginFragmentTest {
    private val start = StartFixture()

    @After
    fun close() = start.close()

    private fun openCodeLogin(): TvActivity {
        val activity = start.launch()
        // The wait on welcome has to come first, because buttonQuickSignIn is looked up on that
        // screen.
        start.settle { start.navController.currentDestination?.id == R.id.welcome }
        // The main screen is another screen's business: a plain fragment stands in for it.
        (start.navController.graph.findNode(R.id.main) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name)
        activity.findViewById<View>(R.id.buttonQuickSignIn).performClick()
        start.settle { start.navController.currentDestination?.id == R.id.codeLogin }
        return activity
    }

    private fun TvActivity.press(code: String) {
        val pad = listOf(
            R.id.buttonNumber0, R.id.buttonNumber1, R.id.buttonNumber2, R.id.buttonNumber3, R.id.buttonNumber4,
            R.id.buttonNumber5, R.id.buttonNumber6, R.id.buttonNumber7, R.id.buttonNumber8, R.id.buttonNumber9,
        )
        // it - '0' gives the digit's value, so for "4729" the character '4' picks pad[4],
        // buttonNumber4. A non-digit character gives an index outside 0..9 and throws
        // IndexOutOfBoundsException.
        code.forEach { findViewById<View>(pad[it - '0']).performClick() }
    }

    @Test
    fun theFourthDigitLogsInAndOpensMain() {
        val activity = openCodeLogin()
        // A screen over this one (the activity's version check opens the update screen) and back:
        // the new view's collectors replace the old ones.
        val screen = start.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as TvCodeLoginFragment
        // Going straight to update, with a LatestVersion as the "version" argument, replaces
        // codeLogin's view while the fragment instance captured above stays on the back stack.
        start.navController.navigate(R.id.goToUpdate, bundleOf("version" to LatestVersion("1.0.3", 5, "", "", false)))
        start.settle { start.navController.currentDestination?.id == R.id.update }
        start.navController.popBackStack()
        // The wait needs screen.view != null as well as the destination, because the destination
        // changes before the new view exists.
        start.settle { start.navController.currentDestination?.id == R.id.codeLogin && screen.view != null }
        // Exactly 1 on each flow means only the new view collects. If the collectors of the view
        // torn down earlier were still running, the count would read 2.
        assertEquals(1, screen.viewModel.codeInput.subscriptionCount.value)
        assertEquals(1, screen.viewModel.loginState.subscriptionCount.value)
        // The server gives the seed account's current code. The test relies on four digits,
        // because the fourth press is the one that submits.
        val code = start.server.tvCode(ApiServer.SEED_EMAIL)
        assertEquals(4, code.length)
        activity.press(code)
        start.settle { start.navController.currentDestination?.id == R.id.main }
        assertEquals(R.id.main, start.navController.currentDestination?.id)
    }

    @Test
    fun wrongCodeShowsTheErrorUntilTheCodeChangesAndBackGoesBack() {
        val activity = openCodeLogin()
        val error = activity.findViewById<TextView>(R.id.textCodeError)
        // This picks a code that cannot match: "2222" when the real code happens to be "1111",
        // otherwise "1111".
        activity.press(if (start.server.tvCode(ApiServer.SEED_EMAIL) == "1111") "2222" else "1111")
        start.settle { error.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(R.id.codeLogin, start.navController.currentDestination?.id)
        // The delete key takes the last digit off and clears the error.
        activity.findViewById<View>(R.id.buttonDel).performClick()
        start.settle { error.visibility == View.GONE }
        // After the delete, the fourth box is empty and the error must be gone, even though no new
        // code has been submitted.
        assertEquals("", activity.findViewById<TextView>(R.id.inputCode4).text.toString())
        assertEquals(View.GONE, error.visibility)
        // Back from codeLogin returns to welcome, the screen it was opened from.
        activity.findViewById<View>(R.id.buttonBack).performClick()
        start.settle { start.navController.currentDestination?.id == R.id.welcome }
        assertEquals(R.id.welcome, start.navController.currentDestination?.id)
    }
}
