/*
 * Drives the My Board screen end to end under Robolectric through StartFixture, which launches the
 * app and holds the nav controller and activity that every helper here reads. openMyBoard either
 * logs in first through the app's login use case or comes in as a guest through the welcome
 * screen, then clicks the main menu's My Board item. click asserts that each navigation lands on
 * the expected destination. The history and continue-watching tests first record data through the
 * app's own use cases, then open those screens. They read the Leanback rows back as movie titles
 * with listed and compare them to the recorded title.
 */
package com.obritec.android.tv.ui.myboard

import android.graphics.Rect
import android.view.View
import androidx.fragment.app.Fragment
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.navigation.fragment.FragmentNavigator
import app.di.AppComponent
import base.BaseBrowseFragment
import com.obritec.android.tv.R
import com.obritec.android.tv.StartFixture
import com.obritec.android.tv.TVApp
import com.obritec.android.tv.customviews.CustomNavigationView.MainMenu
import com.obritec.android.tv.ui.main.TvMainFragment
import com.obritec.domain.model.Movie
import com.obritec.domain.type.HistoryPageType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.ApiServer

/** My Board: a guest is sent to log in; history lists what was played and clears; continue watching lists the server's progress. */
@Config(qualifiers = "w960dp-h540dp-land-television")
@RunWith(RobolectricTestRunner::class)
class TvMyBoardFragmentTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own StartFixture, and close
     * in the After method is called on it after every test.
     */
    private val start = StartFixture()

    @After
    fun close() = start.close()

    /**
     * A getter rather than a stored value, so it is evaluated at each use once the app is running,
     * not when the test object is built.
     */
    private val app get() = TVApp.instance.generatedComponent() as AppComponent

    /**
     * Null when the nav controller has no current destination, so a comparison with an id simply
     * fails instead of throwing.
     */
    private val destination get() = start.navController.currentDestination?.id

    /**
     * The fragment the nav host currently shows; the !! fails the test at once if the activity has
     * no nav host fragment.
     */
    private val primary
        get() = start.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment

    /**
     * Valid only on screens that extend BaseBrowseFragment, such as history and continue watching;
     * anywhere else the cast throws ClassCastException.
     */
    private val screen get() = primary as BaseBrowseFragment

    /** Starts the app (a guest comes through welcome) and picks My Board in the main menu. */
    private fun openMyBoard(loggedIn: Boolean = false) {
        // Logging in before launch starts the app with a session; getOrThrow fails the test if the
        // seed credentials are refused.
        if (loggedIn) runBlocking { app.loginUseCase.get().login(ApiServer.SEED_EMAIL, ApiServer.SEED_PASSWORD).getOrThrow() }
        start.launch()
        // Only a guest waits for welcome and presses Watch; the logged-in path goes straight to
        // waiting for the main screen.
        if (!loggedIn) {
            start.settle { destination == R.id.welcome }
            start.activity.findViewById<View>(R.id.buttonWatch).performClick()
        }
        // The main fragment must have a view before its binding and navigation view are read on
        // the next line.
        start.settle { (primary as? TvMainFragment)?.view != null }
        click((primary as TvMainFragment).binding.navigationView.itemView(MainMenu.MY_BOARD), R.id.myBoard)
    }

    /**
     * Clicks, waits, then asserts, so a wait that ended without reaching the destination still
     * fails and reports both the expected and the actual ids.
     */
    private fun click(view: View, to: Int) {
        view.performClick()
        start.settle { destination == to }
        assertEquals(to, destination)
    }

    private fun click(id: Int, to: Int) = click(start.activity.findViewById<View>(id), to)

    /** The views of the current screen that show [text] (or describe themselves with it). */
    private fun shown(text: Int): List<View> = ArrayList<View>().also {
        // Searches only inside the current screen's view and also matches content descriptions, so
        // an icon labelled only by its description is found as well as a TextView.
        screen.requireView().findViewsWithText(it, start.activity.getString(text),
            View.FIND_VIEWS_WITH_TEXT or View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
    }

    /**
     * Flattens every ListRow into one title list in row-then-column order: rows [A] and [B, C]
     * give [A, B, C]. Any row that is not a ListRow, or any item that is not a Movie, throws
     * ClassCastException.
     */
    private fun listed(): List<String> = screen.rowsFragment.adapter.let { rows ->
        (0 until rows.size()).flatMap { r ->
            (rows.get(r) as ListRow).adapter.let { row -> (0 until row.size()).map { (row.get(it) as Movie).title } }
        }
    }

    /**
     * Loads the title through the app's detail use case and blocks the test thread until the
     * result comes back.
     */
    private fun movie(id: Long): Movie = runBlocking { app.getMovieDetailUseCase.get().invoke(id).getOrThrow() }

    @Test
    fun guestIsSentToLogIn() {
        // Opens as a guest, then points the login destination at a bare Fragment, so reaching it
        // is checked by destination id alone.
        openMyBoard()
        (start.navController.graph.findNode(R.id.login) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name)
        // A guest is sent to login by both buttons; after each one the test pops back to My Board,
        // so the next click starts from there.
        for (button in listOf(R.id.buttonContinue, R.id.buttonMyProfile)) {
            click(button, R.id.login)
            start.navController.popBackStack()
            start.settle { destination == R.id.myBoard }
        }
        // Close leaves My Board for the main screen.
        click(R.id.buttonClose, R.id.main)
    }

    @Test
    fun historyListsWhatWasPlayedAndClears() {
        openMyBoard()
        // Title 102 goes into history through the use case before the history screen opens, so the
        // screen's first load already has it.
        val played = movie(102)
        runBlocking { app.addToHistoryUseCase.get().invoke(played).getOrThrow() }
        click(R.id.buttonHistory, R.id.history)
        // Waits for both the row and the header, since both are asserted right after.
        start.settle { listed().isNotEmpty() && screen.headerBinding.textMovieName.text == played.title }
        assertEquals(listOf(played.title), listed())
        assertEquals(played.title, screen.headerBinding.textMovieName.text)

        // A click opens the title's detail; back shows the history again, with its clear button.
        click((screen.rowsFragment.getRowViewHolder(0) as ListRowPresenter.ViewHolder).gridView.getChildAt(0), R.id.movieDetail)
        // Back from the detail screen; the wait below needs the destination, the clear button and
        // the header all shown, not just the destination.
        start.activity.onBackPressedDispatcher.onBackPressed()
        start.settle { destination == R.id.history && shown(R.string.title_clear_history).isNotEmpty() && screen.headerBinding.root.isShown }
        assertEquals(listOf(played.title), listed())
        assertTrue(screen.rowsFragment.requireView().isShown)

        // single fails if the clear text appears on no view or on more than one.
        val clear = shown(R.string.title_clear_history).single()
        // On the screen, and the remote's UP reaches it from the row's card.
        assertTrue(clear.getGlobalVisibleRect(Rect()))
        val card = (screen.rowsFragment.getRowViewHolder(0) as ListRowPresenter.ViewHolder).gridView.getChildAt(0)
        card.requestFocus()
        assertSame(clear, card.focusSearch(View.FOCUS_UP))
        clear.performClick()
        start.settle { shown(R.string.title_no_result).isNotEmpty() }
        // A null parent means the click removed the button from the view hierarchy instead of only
        // hiding it.
        assertNull(clear.parent)
        assertEquals(1, shown(R.string.title_no_result).size)
        // Checks the stored history as well as the screen: HistoryPageType.ALL must now return
        // nothing.
        assertTrue(runBlocking { app.movieHistoryUseCase.get().invoke(HistoryPageType.ALL).getOrThrow() }.isEmpty())
    }

    @Test
    fun continueWatchingListsTheServersProgress() {
        openMyBoard(loggedIn = true)
        runBlocking {
            // Takes the first episode of title 103 and reports progress on it with the values
            // 60_000 and 10, exactly as given.
            val episode = app.getListEpisodeUseCase.get().invoke(103).getOrThrow().first()
            app.continueWatchUseCase.get().invoke(episode.id, 60_000, 10).getOrThrow()
        }
        click(R.id.buttonContinue, R.id.continueWatch)
        start.settle { listed().isNotEmpty() }
        // Progress on an episode lists its parent title, so the expected entry is the name of
        // title 103.
        assertEquals(listOf(movie(103).title), listed())

        // A click opens the title's detail; back returns to the same list.
        val card = (screen.rowsFragment.getRowViewHolder(0) as ListRowPresenter.ViewHolder).gridView.getChildAt(0)
        click(card, R.id.movieDetail)
        start.activity.onBackPressedDispatcher.onBackPressed()
        start.settle { destination == R.id.continueWatch && listed().isNotEmpty() }
        assertEquals(listOf(movie(103).title), listed())
        // The back control is found by its text; clicking it must return to My Board.
        click(shown(R.string.title_back).single(), R.id.myBoard)
    }
}
