/*
 * Tests the title detail screen, always reached by clicking a poster on home. DetailFixture
 * launches the app and enters main as a guest or straight away when logged in, finds and scrolls
 * to the poster, and waits until the detail view model has a movie and a non-idle UI state. It
 * also seeds and reads data through the app's own use cases and DAO. Screen wraps the opened
 * fragment to look up its views and to read the player intent from Robolectric's record of started
 * activities. The tests cover shown fields, both play buttons, the My List toggle as guest and as
 * user, and removal from continue watching.
 */
package com.obritec.android.tv.ui.movie_detail

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import app.di.AppComponent
import com.obritec.android.tv.R
import com.obritec.android.tv.StartFixture
import com.obritec.android.tv.TVApp
import com.obritec.android.tv.ui.home.HomeRowAdapter
import com.obritec.android.tv.ui.home.TvHomeFragment
import com.obritec.android.tv.ui.main.TvMainFragment
import com.obritec.android.tv.ui.player.TvPlayerActivity
import com.obritec.domain.model.Movie
import com.obritec.domain.type.MediaType
import com.obritec.domain.type.PageType
import kotlinx.coroutines.runBlocking
import movies.MovieAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.ApiServer

/**
 * The detail screen against the stand-in server: what it shows, the play buttons, the My List toggle
 * and the removal from continue watching, each from a poster click on home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class TvMovieDetailFragmentTest {
    /**
     * JUnit makes a new instance per test, so each test has its own fixture and server, closed
     * afterwards.
     */
    private val start = StartFixture()

    @After
    fun close() = start.close()

    @Test
    fun showsTheServersDetailOfTheTitle() {
        // open returns only after the detail is loaded, so the texts can be read at once.
        val detail = DetailFixture(start).open("Paper Lanterns")
        assertEquals("Paper Lanterns", detail.text(R.id.textMovieName))
        assertEquals("HD", detail.text(R.id.textBadge))
        assertEquals("7.9", detail.text(R.id.textRating))
        assertEquals("2022", detail.text(R.id.textYear))
        assertEquals("Drama, Comedy", detail.text(R.id.textGenres))
        assertEquals("Linh Tran, Bao Nguyen", detail.text(R.id.textCast))
        assertEquals("Vietnam", detail.text(R.id.textCountry))
        assertEquals("Lotus Bay Studio", detail.text(R.id.textProduction))
        assertEquals("Two rival lantern makers share a workshop during the mid-autumn festival.", detail.text(R.id.textOverview))
        // A movie has no episode list, and nothing watched shows no progress.
        assertEquals(View.GONE, detail.view(R.id.buttonMoreEpisodes).visibility)
        assertEquals(View.GONE, detail.view(R.id.groupWatched).visibility)
        // INVISIBLE rather than GONE means the button keeps its space in the layout while hidden.
        assertEquals(View.INVISIBLE, detail.view(R.id.buttonContinueWatch).visibility)
    }

    @Test
    fun watchNowPlaysFromTheStart() {
        val detail = DetailFixture(start).open("Paper Lanterns")
        // Watch now has the focus: the remote's centre key plays.
        assertEquals(R.id.buttonWatchFromBeginning, start.activity.window.decorView.findFocus()?.id)
        // The key events go through the activity, so the click lands on whichever view has focus,
        // watch now here.
        start.activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        start.activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        // Robolectric records the started intent without running TvPlayerActivity, and
        // startedPlayer checks its target class.
        val player = detail.startedPlayer()
        assertEquals("Paper Lanterns", player.movie().title)
        // A movie started from the beginning carries no "episode" extra, so get returns null.
        assertNull(player.extras!!.get("episode"))
        // The default is true, so a missing extra would fail the test rather than pass.
        assertFalse(player.getBooleanExtra("continueWatch", true))
    }

    @Test
    fun continueResumesTheSavedProgress() {
        val fixture = DetailFixture(start)
        fixture.logIn()
        // 750_000 ms is 12 minutes 30 seconds, which is the "12:30" expected in textWatched below.
        fixture.watch("Paper Lanterns", 750_000L)
        val detail = fixture.open("Paper Lanterns")
        assertEquals(View.VISIBLE, detail.view(R.id.groupWatched).visibility)
        assertEquals("12:30 / 1:37:00", detail.text(R.id.textWatched))
        // With progress saved, the first button reads title_watch_from_beginning instead of
        // label_watch_now.
        assertEquals(detail.fragment.getString(R.string.title_watch_from_beginning), detail.text(R.id.buttonWatchFromBeginning))
        detail.view(R.id.buttonContinueWatch).performClick()
        val player = detail.startedPlayer()
        assertEquals("Paper Lanterns", player.movie().title)
        // The default is false, so only an extra that is set makes this pass.
        assertTrue(player.getBooleanExtra("continueWatch", false))
    }

    @Test
    fun myListToggleAsGuestKeepsTheLocalList() {
        val fixture = DetailFixture(start)
        val detail = fixture.open("Iron Meridian")
        // The id comes from the detail screen's navigation arguments, the same movie the toggle
        // acts on.
        val id = detail.fragment.args.movie.id
        detail.view(R.id.buttonMyList).performClick()
        fixture.settle { detail.text(R.id.buttonMyList) == detail.fragment.getString(R.string.title_remove_from_my_list) }
        assertEquals(detail.fragment.getString(R.string.title_remove_from_my_list), detail.text(R.id.buttonMyList))
        // As a guest, the toggle must add the title to the local watch list table.
        assertTrue(fixture.inLocalList(id))
        detail.view(R.id.buttonMyList).performClick()
        fixture.settle { detail.text(R.id.buttonMyList) == detail.fragment.getString(R.string.title_add_to_my_list) }
        assertEquals(detail.fragment.getString(R.string.title_add_to_my_list), detail.text(R.id.buttonMyList))
        assertFalse(fixture.inLocalList(id))
    }

    @Test
    fun myListToggleWhenLoggedInChangesTheServersList() {
        val fixture = DetailFixture(start)
        fixture.logIn()
        val detail = fixture.open("Iron Meridian")
        val id = detail.fragment.args.movie.id
        detail.view(R.id.buttonMyList).performClick()
        fixture.settle { detail.text(R.id.buttonMyList) == detail.fragment.getString(R.string.title_remove_from_my_list) }
        // When logged in, membership is read from a fresh server detail's inWatchList flag.
        assertTrue(fixture.inServersList(id))
        // Removing takes it off the server's list (it used to add it again).
        detail.view(R.id.buttonMyList).performClick()
        fixture.settle { detail.text(R.id.buttonMyList) == detail.fragment.getString(R.string.title_add_to_my_list) }
        assertEquals(detail.fragment.getString(R.string.title_add_to_my_list), detail.text(R.id.buttonMyList))
        assertFalse(fixture.inServersList(id))
        // A logged-in removal must leave nothing in the local table either.
        assertFalse(fixture.inLocalList(id))
    }

    @Test
    fun removeFromContinueWatchingHidesTheProgress() {
        val fixture = DetailFixture(start)
        fixture.logIn()
        fixture.watch("Paper Lanterns", 750_000L)
        val detail = fixture.open("Paper Lanterns")
        assertEquals(View.VISIBLE, detail.view(R.id.buttonRemoveFromContinue).visibility)
        detail.view(R.id.buttonRemoveFromContinue).performClick()
        fixture.settle { detail.view(R.id.groupWatched).visibility == View.GONE }
        assertEquals(View.GONE, detail.view(R.id.groupWatched).visibility)
        assertEquals(View.GONE, detail.view(R.id.buttonRemoveFromContinue).visibility)
        assertEquals(View.INVISIBLE, detail.view(R.id.buttonContinueWatch).visibility)
        assertEquals(detail.fragment.getString(R.string.label_watch_now), detail.text(R.id.buttonWatchFromBeginning))
        // The check reads the server's first page of 20 continue-watching items.
        assertTrue(fixture.continueWatching().none { it.title == "Paper Lanterns" })
    }

    @Test
    fun aFailedRemovalFromContinueWatchingSaysSoAndKeepsTheProgress() {
        val fixture = DetailFixture(start)
        fixture.logIn()
        fixture.watch("Paper Lanterns", 750_000L)
        val detail = fixture.open("Paper Lanterns")
        // With the server stopped, the removal call fails. The screen must show
        // message_no_internet and keep the watched group visible.
        start.server.stop()
        detail.view(R.id.buttonRemoveFromContinue).performClick()
        val message = start.activity.getString(R.string.message_no_internet)
        fixture.settle { ShadowToast.getTextOfLatestToast() == message }
        assertEquals(message, ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, detail.view(R.id.groupWatched).visibility)
    }
}

/** Opens a title's detail from its poster on home; the app's own use cases seed and read the server. */
class DetailFixture(private val start: StartFixture) {
    /**
     * This is read from TVApp's generated component on each access, so the fixture uses the app's
     * own use cases.
     */
    private val component get() = TVApp.instance.generatedComponent() as AppComponent

    /**
     * The detail screen sits in the top-level graph in place of main, so this gives TvMainFragment
     * or TvMovieDetailFragment depending on the screen.
     */
    private val primary
        get() = start.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment

    /**
     * This is null until main is shown and its nested nav host has home as its primary fragment.
     */
    private val home
        get() = (primary as? TvMainFragment)?.childFragmentManager?.findFragmentById(R.id.nested_nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment as? TvHomeFragment

    /** Starts the app (a guest through welcome, a logged-in user straight to main) and clicks the title's poster. */
    fun open(title: String): Screen {
        start.launch()
        // A stored session sends the launch straight to main, so either destination ends the wait.
        start.settle { start.navController.currentDestination?.id in listOf(R.id.welcome, R.id.main) }
        if (start.navController.currentDestination?.id == R.id.welcome) {
            start.activity.findViewById<View>(R.id.buttonWatch).performClick()
        }
        // poster searches the home rows, so the wait ends only once the adapter has at least one
        // row.
        start.settle { home?.let { (it.binding.recyclerMovie.adapter as HomeRowAdapter).rows.isNotEmpty() } == true }
        poster(title).performClick()
        // Loaded: the title's detail is shown and its watch progress has come.
        start.settle {
            (primary as? TvMovieDetailFragment)?.takeIf { it.view != null }?.viewModel
                ?.let { it.movieState.value != null && it.uiState.value.value != TvMovieDetailViewModel.UiState.Idle } == true
        }
        // The cast throws if the poster click opened anything other than the detail screen.
        return Screen(primary as TvMovieDetailFragment)
    }

    /** The poster of [title] in the first home row that lists it, scrolled into view. */
    private fun poster(title: String): View {
        val rows = home!!.binding.recyclerMovie
        // The first row listing the title wins, so a title in several rows is clicked in the
        // earliest one.
        val row = (rows.adapter as HomeRowAdapter).rows.indexOfFirst { row -> row.movies.orEmpty().any { it.title == title } }
        // RecyclerView binds views only near the visible range, so the row is scrolled to before
        // its view holder is fetched. The card is scrolled to the same way in the row's own list.
        rows.scrollToPosition(row)
        settle { rows.findViewHolderForAdapterPosition(row) != null }
        val list = (rows.findViewHolderForAdapterPosition(row) as HomeRowAdapter.RowViewHolder).list
        val index = (list.adapter as MovieAdapter).currentList.indexOfFirst { it.title == title }
        list.scrollToPosition(index)
        settle { list.findViewHolderForAdapterPosition(index) != null }
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    fun current() = primary

    /**
     * This delegates to the fixture's settle so tests can wait without reaching into start.
     */
    fun settle(done: () -> Boolean) = start.settle(done)

    fun logIn() {
        // getOrThrow makes a failed login fail the test here, unlike the unchecked login in the
        // main screen tests.
        runBlocking { component.loginUseCase.get().login(ApiServer.SEED_EMAIL, ApiServer.SEED_PASSWORD) }.getOrThrow()
    }

    /** Saves progress on the title's first episode, as the player does. */
    fun watch(title: String, timeMs: Long) = runBlocking {
        // The title is looked up on the first page of 20 popular movies. first throws
        // NoSuchElementException if it is not there.
        val movie = component.getMoviesUseCase.get()(MediaType.MOVIE, PageType.POPULAR, 1, 20).getOrThrow().items.first { it.title == title }
        // Movies have an episode list too, and progress is saved against the first episode's id.
        val episode = component.getListEpisodeUseCase.get()(movie.id).getOrThrow().first()
        component.continueWatchUseCase.get()(episode.id, timeMs, 10).getOrThrow()
    }

    /**
     * Counting rows for the id in the local watch list table means any count above 0 counts as
     * listed.
     */
    fun inLocalList(id: Long) = runBlocking { component.watchListDao.get().countByMovieId(id) } > 0

    /**
     * A fresh detail fetch is used each time, so the flag reflects the server after the toggle.
     */
    fun inServersList(id: Long) = runBlocking { component.getMovieDetailUseCase.get()(id) }.getOrThrow().inWatchList

    /**
     * This reads the first page of 20, with null as the first argument.
     */
    fun continueWatching() = runBlocking { component.getListContinueWatchUseCase.get().getContinueWatchList(null, 1, 20) }.getOrThrow()

    /**
     * Screen is an inner class so that startedPlayer can reach start's activity.
     */
    inner class Screen(val fragment: TvMovieDetailFragment) {
        // requireView throws if the fragment's view has been destroyed.
        fun view(id: Int): View = fragment.requireView().findViewById(id)

        fun text(id: Int) = (view(id) as TextView).text.toString()

        fun startedPlayer(): Intent {
            // nextStartedActivity removes the intent from Robolectric's queue, so a second call
            // sees the next one.
            val intent = shadowOf(start.activity).nextStartedActivity
            assertEquals(TvPlayerActivity::class.java.name, intent.component!!.className)
            return intent
        }
    }
}

/**
 * Bundle.get(String) is deprecated on newer API levels, hence the suppression. The cast throws if
 * the "movie" extra is missing or not a Movie.
 */
@Suppress("DEPRECATION")
fun Intent.movie() = extras!!.get("movie") as Movie
