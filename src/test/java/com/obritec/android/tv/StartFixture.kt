/*
 * Runs the app end to end against a local ApiServer for each test. Building the fixture starts the
 * server and points ApiEndpoints at it, so it must come before launch for the app's first requests
 * to reach it. The tests then read navigation, shown ConfirmDialogs and toasts, optionally cut the
 * network, and wait with settle. close stops the server and clears the base URL, and each test
 * class calls it after every test.
 */
package com.obritec.android.tv

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.platform.app.InstrumentationRegistry
import app.tv.listeners.ConfirmDialog
import com.obritec.android.tv.ui.activity.TvActivity
import config.ApiEndpoints
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.ApiServer
import java.time.Duration

/** The program started as a user starts it: the stand-in server, then TvActivity under TVApp. */
class StartFixture {
    val server: ApiServer = ApiServer.start(0)
    lateinit var activity: TvActivity

    init {
        // This is set before launch, so every request the app makes at start goes to this test's
        // own server.
        ApiEndpoints.setBaseUrl(server.baseUrl())
    }

    val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    val dialogTitles: List<String>
        get() = ShadowDialog.getShownDialogs().filterIsInstance<ConfirmDialog>().filter { it.isShowing }.map { it.title }

    fun goOffline() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the app see no connection.
        shadowOf(manager).setActiveNetworkInfo(null)
    }

    fun launch(): TvActivity {
        // A TV has no touch screen: views take focus from the remote.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        // setup() takes the activity through create, start and resume, so the splash and its first
        // requests begin here.
        activity = Robolectric.buildActivity(TvActivity::class.java).setup().get()
        return activity
    }

    /**
     * Runs the main looper (its clock too, up to 10 s) while the app's requests go out on their
     * threads, until [done] or [seconds] of real time, so a loaded machine only makes it slower.
     * A wait for what must not happen passes a short time.
     */
    fun settle(done: () -> Boolean) = settle(30, done)

    fun settle(seconds: Long, done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.nanoTime() + Duration.ofSeconds(seconds).toNanos()
        var step = 0
        while (true) {
            // The first 100 rounds each move the looper clock 100 ms, 10 s in all. After that,
            // idle() runs only what is already due and leaves the clock alone.
            if (step++ < 100) looper.idleFor(Duration.ofMillis(100)) else looper.idle()
            // settle also returns when time runs out, so callers assert their condition again
            // afterwards.
            if (done() || System.nanoTime() > end) return
            // A short real sleep gives the request threads time to post their results back to the
            // looper.
            Thread.sleep(20)
        }
    }

    fun close() {
        server.stop()
        // Cleared so no later test sends requests to a stopped server.
        ApiEndpoints.setBaseUrl(null)
    }
}
