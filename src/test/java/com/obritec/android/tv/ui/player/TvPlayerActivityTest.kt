/*
 * Exercises TvPlayerActivity under Robolectric, with a real ExoPlayer playing streams served by
 * the ApiServer of StartFixture. A test either reaches the player through the app, by opening
 * series 201's detail screen and building the activity from the intent its play button started, or
 * builds the player directly from movie, episode and continueWatch extras. ExoPlayer and the
 * server work on their own threads, so waitUntil alternates short sleeps with 100 ms of
 * main-looper time until a condition holds. uri and subtitles read what ExoPlayer has actually
 * loaded, so the assertions check stream and subtitle URLs rather than screen text.
 */
package com.obritec.android.tv.ui.player

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import com.google.android.exoplayer2.Player
import com.obritec.android.tv.R
import com.obritec.android.tv.StartFixture
import com.obritec.android.tv.TVApp
import com.obritec.domain.model.Episode
import com.obritec.domain.model.Movie
import com.obritec.domain.type.MediaType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import settings.GetGeneralSettingsUseCase
import stubserver.ApiServer
import java.time.Duration

/**
 * The player, reached from the detail screen's play button or with the goToPlayer arguments, on a
 * real ExoPlayer against the stand-in server's streams and subtitles.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class TvPlayerActivityTest {
    private val start = StartFixture()
    /**
     * The same server the fixture runs, so its baseUrl builds the exact URLs that ExoPlayer is
     * expected to load.
     */
    private val server = start.server
    private val app get() = RuntimeEnvironment.getApplication() as TVApp
    private val component get() = app.generatedComponent() as AppComponent
    /**
     * Built in the test with only an id, a title and a type.
     */
    private val series = Movie(id = 201, title = "Midnight Relay", type = MediaType.TV_SERIES)

    @After
    fun close() = start.close()

    @Test
    fun watchNowPlaysTheChosenQualityAndSubtitleTheNextAndAPickedEpisodeWithHistoryAndProgress() {
        // Logged in before the app starts, so the whole flow runs with a session.
        runBlocking { component.loginUseCase.get().login(ApiServer.SEED_EMAIL, ApiServer.SEED_PASSWORD).getOrThrow() }
        val player = playFromDetail(series)
        // Each expected URL is baseUrl, then stream/, then the episode id, then a quality file:
        // original.m3u8 at first and high.m3u8 once 720p is picked.
        val stream = server.baseUrl() + "stream/"
        waitUntil("the first episode playing") {
            player.uri() == stream + "2010101/original.m3u8" && player.player.playbackState == Player.STATE_READY
        }
        // Under 10 seconds means playback began near the start rather than at a saved position.
        assertTrue(player.player.currentPosition < 10_000)
        // Starting playback writes the title to the local history, read here straight from the
        // DAO's first 20 rows.
        val history = runBlocking { component.historyDao.get().getHistory(0, 20) }
        assertEquals(listOf(201L), history.map { it.movieId })

        val controls = player.controlsBinding!!
        // Needs at least four thumbnails, because the fourth one is clicked next.
        waitUntil("the seek thumbnails") { controls.recyclerSeek.childCount > 3 }
        controls.recyclerSeek.getChildAt(3).performClick()
        // After 500 ms of looper time the seek from that thumbnail must put the position between
        // 30 and 40 seconds.
        idle(Duration.ofMillis(500))
        assertTrue(player.player.currentPosition in 30_000L..40_000L)

        controls.buttonSettings.performClick()
        // pick clicks the row labelled 720p in the opened list, then presses back to return to the
        // player.
        player.pick("720p")
        waitUntil("the 720p stream") { player.uri() == stream + "2010101/high.m3u8" }

        controls.buttonSubtitle.performClick()
        player.pick("English")
        waitUntil("the English subtitles") { player.subtitles() == listOf(server.baseUrl() + "subs/2010101/en.vtt") }
        // The chosen subtitle language is also saved, read through a new GetGeneralSettingsUseCase
        // built on the same encrypted store.
        assertEquals("en", GetGeneralSettingsUseCase(component.encryptedPreferenceStore.get())().langCode)

        // Next is pressed only once it has become visible.
        waitUntil("the episode buttons") { controls.buttonNext.visibility == View.VISIBLE }
        controls.buttonNext.performClick()
        waitUntil("the second episode") {
            player.uri() == stream + "2010102/high.m3u8" && player.player.playbackState == Player.STATE_READY
        }
        // Both choices carry over to the next episode without picking again: the URI is high.m3u8
        // and the English track points at the new episode.
        assertEquals(listOf(server.baseUrl() + "subs/2010102/en.vtt"), player.subtitles())

        controls.buttonEpisode.performClick()
        // No back press after this pick, unlike the quality and subtitle lists.
        player.pick("Season 2 · 1. Interference", back = false)
        waitUntil("the picked episode") { player.uri() == stream + "2010201/high.m3u8" }

        // Runs the looper one second beyond PROGRESS_INTERVAL_MS, so at least one timed progress
        // report falls due; an interval of 10000 ms, for example, gives 10000 / 1000 + 1 = 11
        // seconds.
        idle(Duration.ofSeconds(TvPlayerViewModel.PROGRESS_INTERVAL_MS / 1000 + 1))
        controls.focusView.performClick()
        // Across the server's season list exactly one episode may be marked last watched, and it
        // must be the picked one with a positive time.
        waitUntil("the progress on the server") {
            val watched = runBlocking { component.getListSeasonUseCase.get()(201, MediaType.TV_SERIES).getOrThrow() }
                .flatMap { it.episodes }.singleOrNull { it.lastWatch }
            watched != null && watched.id == 2010201L && watched.time > 0
        }
    }

    @Test
    fun theLastEpisodeOfTheLastSeasonStaysAndSaysSo() {
        // The server gives the newest season first.
        val last = runBlocking { component.getListSeasonUseCase.get()(201, MediaType.TV_SERIES).getOrThrow() }
            .first().episodes.last()
        // Launched directly on that episode, with continueWatch false.
        val player = launch(series, last, false)
        val uri = server.baseUrl() + "stream/2010302/original.m3u8"
        // Next stays visible even on the last episode, so it can still be pressed.
        waitUntil("the last episode") { player.uri() == uri && player.controlsBinding!!.buttonNext.visibility == View.VISIBLE }
        player.controlsBinding!!.buttonNext.performClick()
        idle(Duration.ofSeconds(1))
        // Pressing it shows the title_resume toast, and the unchanged URI shows that nothing new
        // was loaded.
        assertEquals(app.getString(R.string.title_resume), ShadowToast.getTextOfLatestToast())
        assertEquals(uri, player.uri())
    }

    @Test
    fun aTitleWithNothingToPlayShowsTheMessageAndCloses() {
        // A title the server lists with no episode yet.
        val id = server.addTitle("Lantern Street")
        // The id comes from addTitle, and no episode is passed, so the player has nothing to start
        // and must finish itself.
        val player = launch(Movie(id = id, title = "Lantern Street"), null, false)
        waitUntil("the player to close") { player.isFinishing }
        assertEquals(app.getString(R.string.msg_no_playable_sources), ShadowToast.getTextOfLatestToast())
        // No media item was ever set on the player.
        assertNull(player.player.currentMediaItem)
    }

    /** Opens the title's detail screen in the app and presses its play button. */
    private fun playFromDetail(movie: Movie): TvPlayerActivity {
        val main = start.launch()
        // Waits until the splash screen has moved on before navigating to the detail screen.
        waitUntil("the splash to move on") { start.navController.currentDestination?.id != R.id.splash }
        start.navController.navigate(R.id.goToMovieDetail, bundleOf("movie" to movie))
        // Waits both for the button to be shown and for loading to end, so the click acts on a
        // fully loaded detail screen.
        waitUntil("the detail screen") {
            main.findViewById<View>(R.id.buttonWatchFromBeginning)?.isShown == true && !main.viewModel.loadingState.value
        }
        main.findViewById<View>(R.id.buttonWatchFromBeginning).performClick()
        // Robolectric records the started intent instead of running it; the intent is checked and
        // then built into a real activity, with setup taking it through its lifecycle to resumed.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(TvPlayerActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(TvPlayerActivity::class.java, intent).setup().get()
    }

    private fun launch(movie: Movie, episode: Episode?, continueWatch: Boolean): TvPlayerActivity {
        // Uses the same extra keys that the play button's intent is expected to carry; episode may
        // be null, as the no-source test passes.
        val intent = Intent(app, TvPlayerActivity::class.java)
            .putExtras(bundleOf("movie" to movie, "episode" to episode, "continueWatch" to continueWatch))
        return Robolectric.buildActivity(TvPlayerActivity::class.java, intent).setup().get()
    }

    /**
     * Null while the player has no media item.
     */
    private fun TvPlayerActivity.uri() = player.currentMediaItem?.localConfiguration?.uri?.toString()

    private fun TvPlayerActivity.subtitles() =
        player.currentMediaItem?.localConfiguration?.subtitleConfigurations?.map { it.uri.toString() }

    /** Clicks the row of the open list that shows [label], then goes back to the player. */
    private fun TvPlayerActivity.pick(label: String, back: Boolean = true) {
        // Half a second of looper time first, so the opened list has bound its rows before they
        // are read.
        idle(Duration.ofMillis(500))
        // Takes the list from the activity's last added fragment and clicks the row whose title
        // matches label exactly; first throws NoSuchElementException when no row matches.
        val list = supportFragmentManager.fragments.last().requireView().findViewById<RecyclerView>(R.id.recyclerSelection)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textTitle).text.toString() == label }
            .performClick()
        if (back) onBackPressedDispatcher.onBackPressed()
        idle(Duration.ofMillis(500))
    }

    private fun idle(time: Duration) = shadowOf(Looper.getMainLooper()).idleFor(time)

    /** Runs the main looper in steps of 100 ms while ExoPlayer and the server work on their threads. */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        // A 30-second wall-clock limit, because looper time alone does not advance the work on the
        // other threads.
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            // check throws IllegalStateException naming what was being waited for.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // The short real sleep lets the ExoPlayer and server threads run between looper steps.
            Thread.sleep(2)
            idle(Duration.ofMillis(100))
        }
    }
}
