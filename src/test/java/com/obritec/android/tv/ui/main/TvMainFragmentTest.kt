/*
 * Exercises the TV main screen in a 960x540 landscape television configuration: its side menu, the
 * home rows and preview, and the Movies, TV Series and My List browse tabs. A session starts
 * either logged in, by calling the app's login use case before launch so the app opens on main, or
 * as a guest through welcome's watch button. main and tab walk from the nav host to TvMainFragment
 * and then to the tab shown in its nested nav host. Expected rows and titles are read from the
 * server's JSON, so the assertions follow whatever data it serves.
 */
package com.obritec.android.tv.ui.main

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent
import base.BaseBrowseFragment
import com.obritec.android.tv.R
import com.obritec.android.tv.StartFixture
import com.obritec.android.tv.TVApp
import com.obritec.android.tv.customviews.CustomNavigationView.MainMenu
import com.obritec.android.tv.ui.home.HomeRowAdapter
import com.obritec.android.tv.ui.home.TvHomeFragment
import com.obritec.android.tv.ui.movies.TvMoviesFragment
import com.obritec.android.tv.ui.mylist.TvMyListFragment
import com.obritec.android.tv.ui.tvseries.TvSeriesFragment
import com.obritec.domain.model.Movie
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowUiAutomation
import stubserver.ApiServer
import java.net.URL
import java.time.Duration

/** The main screen from TvActivity against the stand-in server: its menu, home and the browse tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class TvMainFragmentTest {
    /**
     * JUnit makes a fresh instance per test, so each test launches and closes its own fixture.
     */
    private val start = StartFixture()

    @After
    fun close() = start.close()

    /**
     * This is read from TVApp's generated component on every access, so seeding and reading go
     * through the app's own use cases and DAO.
     */
    private val component get() = TVApp.instance.generatedComponent() as AppComponent

    /**
     * The cast throws unless the primary navigation fragment is TvMainFragment, so callers only
     * use it once main is shown.
     */
    private fun main() = (start.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as TvMainFragment

    /**
     * This reaches two levels down: main's nested_nav_host_fragment hosts the tabs, and its
     * primary navigation fragment is the tab on screen. Any missing link gives null, which the
     * settle conditions treat as not ready yet.
     */
    private fun tab(): Fragment? = (start.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment?.childFragmentManager?.findFragmentById(R.id.nested_nav_host_fragment)
        ?.childFragmentManager?.primaryNavigationFragment

    /**
     * The server page is read synchronously and each item's title is kept in order. For example,
     * items [{title:"A"},{title:"B"}] gives ["A","B"], which is compared with a row's titles in
     * order.
     */
    private fun serverTitles(path: String): List<String> {
        val items = JSONObject(URL(start.server.baseUrl() + path).readText()).getJSONArray("items")
        return (0 until items.length()).map { items.getJSONObject(it).getString("title") }
    }

    /**
     * findFocus on the decor view returns the focused view anywhere in the window, or null when
     * nothing holds focus.
     */
    private fun focused(): View? = start.activity.window.decorView.findFocus()

    /**
     * ShadowUiAutomation injects the key down and up as input events, so focus search and key
     * handling run as for a remote. start.settle is then called with a condition that is already
     * met.
     */
    private fun press(keyCode: Int) {
        ShadowUiAutomation.injectInputEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        ShadowUiAutomation.injectInputEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
        start.settle { true }
    }

    private fun loggedInMain() {
        // Logging in before launch stores a session, so the launch opens main rather than welcome.
        // The login result is not checked here.
        runBlocking { component.loginUseCase.get().login(ApiServer.SEED_EMAIL, ApiServer.SEED_PASSWORD) }
        start.launch()
        start.settle { (tab() as? TvHomeFragment)?.view != null }
    }

    private fun guestMain() {
        start.launch()
        start.settle { start.navController.currentDestination?.id == R.id.welcome }
        // buttonWatch enters main without an account, which makes every later use case run as a
        // guest.
        start.activity.findViewById<View>(R.id.buttonWatch).performClick()
        start.settle { (tab() as? TvHomeFragment)?.view != null }
    }

    /**
     * Being reified lets the lambda's as? check and the final cast use the tab class. The wait
     * ends only when that tab is shown with at least `rows` rows; for example,
     * open<TvMoviesFragment>(MainMenu.MOVIES, 3) returns once three rows are in.
     */
    private inline fun <reified T : BaseBrowseFragment> open(menu: MainMenu, rows: Int): T {
        main().binding.navigationView.itemView(menu).performClick()
        start.settle { (tab() as? T)?.let { rowsOf(it).size >= rows } == true }
        return tab() as T
    }

    /**
     * A fragment whose rows adapter is not set yet gives an empty list. Every item is cast to
     * ListRow, so a row of another type would throw ClassCastException.
     */
    private fun rowsOf(fragment: BaseBrowseFragment): List<ListRow> {
        val adapter = fragment.rowsFragment.adapter ?: return emptyList()
        return (0 until adapter.size()).map { adapter.get(it) as ListRow }
    }

    /**
     * Each row's adapter is taken to be an ArrayObjectAdapter holding Movie items.
     */
    private fun titlesOf(row: ListRow) = (row.adapter as ArrayObjectAdapter).unmodifiableList<Movie>().map { it.title }

    @Test
    fun loggedInStartReachesMainAndHomeShowsTheServersRowsUnderThePreviewOfTheFocusedTitle() {
        // The newest movie and its first episode are read from the server first, so continue
        // watching can be seeded for a known title.
        val movie = JSONObject(URL(start.server.baseUrl() + "movies/newest/movie?page=1&limit=1").readText())
            .getJSONArray("items").getJSONObject(0)
        val episode = JSONObject(URL(start.server.baseUrl() + "seasons?movieId=${movie.getLong("id")}&mediaType=1").readText())
            .getJSONArray("episodes").getJSONObject(0).getLong("id")
        runBlocking { component.loginUseCase.get().login(ApiServer.SEED_EMAIL, ApiServer.SEED_PASSWORD).getOrThrow() }
        // The second argument is the position in milliseconds. The third is the value
        // progressContinueWatch is later checked against, 40.
        runBlocking { component.continueWatchUseCase.get().invoke(episode, 60_000, 40).getOrThrow() }
        start.launch()
        start.settle { (tab() as? TvHomeFragment)?.view != null }
        assertEquals(R.id.main, start.navController.currentDestination?.id)
        val home = tab() as TvHomeFragment
        // The first element of the home result carries the sliders. The title of its first slider
        // is the one the preview should show first.
        val rows = JSONObject(URL(start.server.baseUrl() + "home").readText()).getJSONArray("result")
        val featured = rows.getJSONObject(0).getJSONArray("sliders").getJSONObject(0).getString("title")
        start.settle { home.binding.textMovieName.text.toString() == featured }
        assertEquals(featured, home.binding.textMovieName.text.toString())
        // The featured row, the user's continue watching, then a row per movie row and per tab of
        // the server's home.
        val expected = listOf("", "Continue watching") + (1 until rows.length()).map { rows.getJSONObject(it) }.flatMap { row ->
            when (row.getInt("type")) {
                // A type 2 row adds its own title, a type 3 row adds one per tab, and any other
                // type adds nothing. For example, [featured, {type:2,title:"X"},
                // {type:3,tabs:[A,B]}] gives ["", "Continue watching", "X", "A", "B"].
                2 -> listOf(row.getString("title"))
                3 -> row.getJSONArray("tabs").let { tabs -> (0 until tabs.length()).map { tabs.getJSONObject(it).getString("title") } }
                else -> emptyList()
            }
        }
        // Comparing whole lists checks the order as well as the titles, including the featured
        // row's empty title.
        assertEquals(expected, (home.binding.recyclerMovie.adapter as HomeRowAdapter).rows.map { it.title })
        assertEquals(MainMenu.HOME, main().binding.navigationView.selectedMenu)

        // D-pad DOWN from the first featured card, as the focus moves on a TV.
        start.settle { home.binding.recyclerMovie.hasFocus() }
        // focusSearch finds the view that D-pad down would move to, and requestFocus moves there.
        // From the first featured card this lands in the continue watching row, whose first title
        // is the seeded movie.
        focused()!!.focusSearch(View.FOCUS_DOWN).requestFocus()
        start.settle { home.binding.textMovieName.text.toString() == movie.getString("title") }
        assertEquals(movie.getString("title"), home.binding.textMovieName.text.toString())
        // isShown is true only when the view and all its ancestors are visible.
        assertTrue(home.binding.textContinueWatchInfo.isShown)
        // The 40 here is the value passed to continueWatchUseCase above.
        assertEquals(40, home.binding.progressContinueWatch.progress)
    }

    @Test
    fun dpadLeftAtTheFirstCardHandsTheFocusToTheMenuAndRightGivesItBack() {
        loggedInMain()
        val home = tab() as TvHomeFragment
        start.settle { home.binding.recyclerMovie.hasFocus() }
        // The card is captured so that the same view instance can be compared after the round trip
        // through the menu.
        val card = focused()!!
        press(KeyEvent.KEYCODE_DPAD_LEFT)
        // Left from the first card in the row leaves the home list for the menu's HOME item.
        assertTrue(main().binding.navigationView.itemView(MainMenu.HOME).isFocused)
        press(KeyEvent.KEYCODE_DPAD_RIGHT)
        // assertEquals on views compares identity, so focus must return to the very card it left.
        assertEquals(card, focused())
    }

    @Test
    fun moviesTabShowsTheServersLatestTrendingAndPopularRowsAndAClickOpensTheDetail() {
        loggedInMain()
        val movies = open<TvMoviesFragment>(MainMenu.MOVIES, 3)
        val rows = rowsOf(movies)
        // The header names are fixed strings. Only the first two rows are then compared with
        // server pages.
        assertEquals(listOf("Latest", "Trending", "Popular"), rows.map { it.headerItem.name })
        assertEquals(serverTitles("movies/newest/movie?page=1&limit=20"), titlesOf(rows[0]))
        assertEquals(serverTitles("trending/movie/day?page=1&limit=20"), titlesOf(rows[1]))
        assertTrue(movies.rowsFragment.requireView().isShown)
        assertEquals(MainMenu.MOVIES, main().binding.navigationView.selectedMenu)

        // selectedViewHolder is set once a row is selected. The first child of its gridView is
        // that row's first card.
        start.settle { movies.selectedViewHolder != null }
        (movies.selectedViewHolder as ListRowPresenter.ViewHolder).gridView.getChildAt(0).performClick()
        start.settle { start.navController.currentDestination?.id == R.id.movieDetail }
        assertEquals(R.id.movieDetail, start.navController.currentDestination?.id)

        // Back shows the same tab's rows again, not its loading placeholder.
        start.activity.onBackPressedDispatcher.onBackPressed()
        start.settle { (tab() as? TvMoviesFragment)?.view != null && movies.rowsFragment.view?.isShown == true }
        assertTrue(movies.rowsFragment.requireView().isShown)
        // The instance captured before the click is read again, so its rows must still be loaded
        // after returning from detail.
        assertEquals(listOf("Latest", "Trending", "Popular"), rowsOf(movies).map { it.headerItem.name })
    }

    @Test
    fun tvSeriesTabShowsTheServersSeriesAndBackInTheMenuReturnsHome() {
        loggedInMain()
        val series = open<TvSeriesFragment>(MainMenu.TV_SERIES, 3)
        // Only the third row, index 2, is checked against the server's popular TV list.
        assertEquals(serverTitles("movies/popular/tv?page=1&limit=20"), titlesOf(rowsOf(series)[2]))
        assertTrue(series.rowsFragment.requireView().isShown)
        assertEquals(MainMenu.TV_SERIES, main().binding.navigationView.selectedMenu)

        // focusMenu moves focus onto the side menu first. Back from there, on a tab other than
        // home, must switch to home and select HOME again.
        main().focusMenu()
        start.activity.onBackPressedDispatcher.onBackPressed()
        start.settle { tab() is TvHomeFragment }
        assertEquals(MainMenu.HOME, main().binding.navigationView.selectedMenu)
    }

    @Test
    fun guestsMyListShowsTheLocalWatchListAndIsReloadedWhenShownAgain() {
        // The helper takes the first item of a server page, loads its detail through the app and
        // adds it to the watch list. The first call runs before guestMain, so no account is
        // involved.
        fun addToWatchList(path: String) = runBlocking {
            val id = JSONObject(URL(start.server.baseUrl() + path).readText()).getJSONArray("items").getJSONObject(0).getLong("id")
            val movie = component.getMovieDetailUseCase.get().invoke(id).getOrThrow()
            component.addToWatchListUseCase.get().invoke(movie).getOrThrow()
        }
        addToWatchList("movies/newest/movie?page=1&limit=1")
        guestMain()
        // These are vars because the tab is opened again later and both values are reassigned.
        var myList = open<TvMyListFragment>(MainMenu.MY_LIST, 1)
        var rows = rowsOf(myList)
        assertEquals(listOf("Movies"), rows.map { it.headerItem.name })
        assertEquals(serverTitles("movies/newest/movie?page=1&limit=1"), titlesOf(rows[0]))
        assertTrue(myList.rowsFragment.requireView().isShown)

        // The second title is added while My List is on screen. It can only appear if the tab
        // loads again after switching away to home and back.
        addToWatchList("movies/newest/tv?page=1&limit=1")
        main().binding.navigationView.itemView(MainMenu.HOME).performClick()
        start.settle { tab() is TvHomeFragment }
        // Waiting for two rows makes the wait depend on that reload, since the first visit had
        // only Movies.
        myList = open<TvMyListFragment>(MainMenu.MY_LIST, 2)
        rows = rowsOf(myList)
        assertEquals(listOf("Movies", "TV Series"), rows.map { it.headerItem.name })
        assertEquals(serverTitles("movies/newest/tv?page=1&limit=1"), titlesOf(rows[1]))
    }

    @Test
    fun anEmptyMyListShowsTheNoResultView() {
        guestMain()
        main().binding.navigationView.itemView(MainMenu.MY_LIST).performClick()
        val noResult = start.activity.getString(R.string.title_no_result)
        // shownTexts collects only shown TextViews, so this waits until the no-result text is
        // visible, not just laid out.
        start.settle { noResult in shownTexts(tab()?.view) }
        val myList = tab() as TvMyListFragment
        assertTrue(noResult in shownTexts(myList.view))
        // With nothing on the list, the header row is hidden along with the rows.
        assertFalse(myList.headerBinding.root.isShown)

        // Shown again once a title is on the list: its row takes the no-result view's place.
        runBlocking {
            val id = JSONObject(URL(start.server.baseUrl() + "movies/newest/movie?page=1&limit=1").readText()).getJSONArray("items").getJSONObject(0).getLong("id")
            component.addToWatchListUseCase.get().invoke(component.getMovieDetailUseCase.get().invoke(id).getOrThrow()).getOrThrow()
        }
        // Hiding and then showing with commitNow runs the fragment's hidden-state change
        // synchronously, without navigating. The test expects this to make the list reload.
        myList.parentFragmentManager.beginTransaction().hide(myList).commitNow()
        myList.parentFragmentManager.beginTransaction().show(myList).commitNow()
        start.settle { rowsOf(myList).isNotEmpty() && myList.headerBinding.root.isShown }
        assertEquals(serverTitles("movies/newest/movie?page=1&limit=1"), titlesOf(rowsOf(myList)[0]))
        assertTrue(myList.rowsFragment.requireView().isShown)
        assertFalse(noResult in shownTexts(myList.view))
    }

    @Test
    fun quickFocusMovesOnHomePreviewOnlyTheLastFocusedTitle() {
        loggedInMain()
        val home = tab() as TvHomeFragment
        val rows = home.binding.recyclerMovie.adapter as HomeRowAdapter
        // At least three featured cards are needed, because indexes 0 to 2 are used below.
        start.settle { rows.rows.firstOrNull()?.movies.orEmpty().size > 2 }
        val featured = rows.rows[0].movies!!
        start.settle { home.binding.recyclerMovie.hasFocus() && home.binding.textMovieName.text.toString() == featured[0].title }
        // Past the 400 ms the preview waits for, so the first card is done with.
        start.settle(1) { false }
        // Focus moves to the second card. Advancing the main looper by 200 ms keeps that card
        // short of the 400 ms delay, so its preview has not fired yet.
        focused()!!.focusSearch(View.FOCUS_RIGHT).requestFocus()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val shown = mutableListOf<String>()
        // The listener is attached only now, so the second card's title is recorded if its preview
        // fires late.
        home.binding.textMovieName.doAfterTextChanged { shown += it.toString() }
        // The next card within 400 ms: the one passed over is never previewed.
        focused()!!.focusSearch(View.FOCUS_RIGHT).requestFocus()
        // The third card is focused within the second card's 400 ms, so only the third card's
        // title should arrive.
        start.settle { featured[2].title in shown }
        start.settle(2) { false }
        // distinct() tolerates the same title being set more than once. Any entry for featured[1]
        // would make the list differ.
        assertEquals(listOf(featured[2].title), shown.distinct())
    }

    /**
     * This walks the tree recursively: a view that is not shown contributes nothing, and neither
     * do its children. Button and other TextView subclasses match `is TextView` and count too.
     */
    private fun shownTexts(view: View?): List<String> = when {
        view == null || !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
