/*
 * Tests the profile screen that My Board opens for a logged-in user, where tabs swap
 * TvManageProfileFragment and TvChangePasswordFragment into a container. openProfile logs in
 * through userDataSource before launch, replaces the main destination with a bare Fragment, and
 * moves from main to My Board to profile. childScreen then walks through nested fragment managers
 * to reach the tab's content. Results are checked against the stored login in the same
 * userDataSource and against the ApiServer, for example by logging in again with the new password.
 * Each refused input must show its message as the newest toast.
 */
package com.obritec.android.tv.ui.profile

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import api.ApiResult
import app.di.AppComponent
import base.AvatarAdapter
import com.obritec.android.tv.R
import com.obritec.android.tv.StartFixture
import com.obritec.android.tv.TVApp
import com.obritec.android.tv.ui.activity.TvActivity
import com.obritec.android.tv.ui.change_password.TvChangePasswordFragment
import com.obritec.android.tv.ui.manage_profile.TvManageProfileFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.ApiServer
import java.time.Duration

/** The profile hub, reached from My Board when logged in: sign out, edit profile, change password. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class TvProfileFragmentTest {
    private val start = StartFixture()
    /**
     * A getter, read from the component once the app exists; each test logs in through it and
     * reads getLoginResponse to see what the app stored.
     */
    private val users get() = (TVApp.instance.generatedComponent() as AppComponent).userDataSource.get()

    @After
    fun close() = start.close()

    private fun openProfile(): TvActivity {
        // Logged in before launch, so My Board's profile button opens the profile screen instead
        // of login.
        runBlocking { users.login(ApiServer.SEED_EMAIL, ApiServer.SEED_PASSWORD) }
        val activity = start.launch()
        // The main screen is another screen's business: a plain fragment stands in for it.
        (start.navController.graph.findNode(R.id.main) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name)
        // Settles on main before navigating, so the goToMyBoard action is taken from main.
        start.settle { start.navController.currentDestination?.id == R.id.main }
        start.navController.navigate(R.id.goToMyBoard)
        start.settle { start.navController.currentDestination?.id == R.id.myBoard }
        activity.findViewById<View>(R.id.buttonMyProfile).performClick()
        start.settle { start.navController.currentDestination?.id == R.id.profile }
        return activity
    }

    /**
     * Fills the three fields exactly as given, empty strings included, then presses save.
     */
    private fun TvActivity.changePassword(current: String, new: String, retype: String) {
        findViewById<EditText>(R.id.editCurrentPassword).setText(current)
        findViewById<EditText>(R.id.editNewPassword).setText(new)
        findViewById<EditText>(R.id.editRetypePassword).setText(retype)
        findViewById<View>(R.id.buttonSave).performClick()
    }

    /**
     * Goes from the primary nav fragment to its first child, then to that child's container. The
     * !! or first() throws, or the result is null, if a step is missing.
     */
    private fun childScreen() = start.activity.supportFragmentManager.primaryNavigationFragment!!
        .childFragmentManager.fragments.first().childFragmentManager.findFragmentById(R.id.container)

    @Test
    fun signOutForgetsTheLoginAndOpensMain() {
        val activity = openProfile()
        activity.findViewById<View>(R.id.buttonSignOut).performClick()
        start.settle { start.navController.currentDestination?.id == R.id.main }
        assertEquals(R.id.main, start.navController.currentDestination?.id)
        // A null login response means the stored login is gone.
        assertNull(users.getLoginResponse())
    }

    @Test
    fun editProfileSavesTheNameAndThePickedAvatar() {
        val activity = openProfile()
        // The manage-profile tab is the one shown when the profile opens.
        assertTrue(childScreen() is TvManageProfileFragment)
        val avatars = activity.findViewById<RecyclerView>(R.id.recyclerAvatar)
        // Waits for more than one avatar, since the second one is picked.
        start.settle { (avatars.adapter?.itemCount ?: 0) > 1 }
        // The user's own avatar, the first, is the one selected.
        assertEquals(0, (avatars.adapter as AvatarAdapter).selectedPosition)
        // Clicks the image inside the second holder, not the holder itself.
        avatars.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.imageAvatar).performClick()
        activity.findViewById<EditText>(R.id.textDisplayName).setText("Renamed")
        activity.findViewById<View>(R.id.buttonSave).performClick()
        // Waits for any toast, then checks that it is the success message.
        start.settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.msg_saved_profile), ShadowToast.getTextOfLatestToast())
        val user = users.getLoginResponse()!!.user
        assertEquals("Renamed", user.name)
        // Compares ids with the adapter's second entry, the avatar that was clicked.
        assertEquals((avatars.adapter as AvatarAdapter).currentList[1].id, user.avatar.id)
    }

    @Test
    fun changePasswordTabSavesTheNewPasswordAndGoesBack() {
        val activity = openProfile()
        activity.findViewById<View>(R.id.tabChangePassword).performClick()
        start.settle { childScreen() is TvChangePasswordFragment }
        // The current password is the seed one, so the server accepts the change.
        activity.changePassword(ApiServer.SEED_PASSWORD, "newsecret", "newsecret")
        start.settle { start.navController.currentDestination?.id == R.id.myBoard }
        assertEquals(R.id.myBoard, start.navController.currentDestination?.id)
        assertEquals(activity.getString(R.string.message_change_password_successful), ShadowToast.getTextOfLatestToast())
        // Logging in again with the new password proves the server changed it.
        assertTrue(runBlocking { users.login(ApiServer.SEED_EMAIL, "newsecret") } is ApiResult.Success)
        // Reopens the profile to check that the tabs switch in both directions.
        activity.findViewById<View>(R.id.buttonMyProfile).performClick()
        start.settle { start.navController.currentDestination?.id == R.id.profile }
        // The other tab brings the profile form back.
        activity.findViewById<View>(R.id.tabChangePassword).performClick()
        start.settle { childScreen() is TvChangePasswordFragment }
        activity.findViewById<View>(R.id.tabManageProfile).performClick()
        start.settle { childScreen() is TvManageProfileFragment }
        assertTrue(childScreen() is TvManageProfileFragment)
    }

    @Test
    fun changePasswordRefusesEmptyMismatchedWrongAndExpired() {
        // With a refresh-token lifetime of zero, refreshing cannot rescue the session in the last
        // case below.
        start.server.setRefreshTokenTtl(Duration.ZERO)
        val activity = openProfile()
        activity.findViewById<View>(R.id.tabChangePassword).performClick()
        start.settle { childScreen() is TvChangePasswordFragment }
        // The first two messages come from string resources, while the wrong-password text is
        // compared word for word as the server sends it.
        val cases = listOf(
            listOf("", "newsecret", "newsecret") to activity.getString(R.string.message_fill_all_field),
            listOf(ApiServer.SEED_PASSWORD, "newsecret", "newsecreT") to activity.getString(R.string.message_password_not_match),
            listOf("wrong-password", "newsecret", "newsecret") to "Old password is incorrect",
        )
        for ((fields, message) in cases) {
            // Counts the toasts before each attempt, so the wait ends on this attempt's toast and
            // not on an earlier one with the same text.
            val shown = ShadowToast.shownToastCount()
            activity.changePassword(fields[0], fields[1], fields[2])
            start.settle { ShadowToast.shownToastCount() > shown }
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        // Once the access token has expired and the refresh token too, the session is over.
        start.server.expireAccessTokens()
        val shown = ShadowToast.shownToastCount()
        activity.changePassword(ApiServer.SEED_PASSWORD, "newsecret", "newsecret")
        start.settle { ShadowToast.shownToastCount() > shown }
        assertEquals(activity.getString(R.string.message_session_expired), ShadowToast.getTextOfLatestToast())
        // The app stays on the profile screen after showing the session-expired message.
        assertEquals(R.id.profile, start.navController.currentDestination?.id)
    }
}
