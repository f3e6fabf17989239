/*
 * Tests the search tab under Robolectric: openSearch enters as a guest, opens search from the left
 * menu and waits for the on-screen KeyboardView to show its keys. Typing means clicking the key
 * views found through KeyboardAdapter.keys, and results are read from the fragment's adapter as
 * titles and compared with what the ApiServer holds. The tests cover matches and the no-result
 * text, back navigation keeping the query, D-pad LEFT leaving the keyboard, the top searches shown
 * for a blank query, and loading the next page as the selection nears the end.
 */
package com.obritec.android.tv.ui.search

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.obritec.android.tv.R
import com.obritec.android.tv.StartFixture
import com.obritec.android.tv.customviews.CustomNavigationView.MainMenu
import com.obritec.android.tv.customviews.keyboard.KeyboardView
import com.obritec.android.tv.ui.main.TvMainFragment
import com.obritec.domain.model.Movie
import keyboard.KeyboardAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowUiAutomation

/** Search from the main menu: typing on the on-screen keyboard fills the result grid. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class TvSearchFragmentTest {
    private val start = StartFixture()

    @After
    fun close() = start.close()

    /**
     * The tab sits two nav hosts deep: the main host's primary fragment holds a nested host, whose
     * primary fragment is the tab; the result is null if any step is missing.
     */
    private fun tab() = (start.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment?.childFragmentManager
        ?.findFragmentById(R.id.nested_nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

    /** Starts as a guest and opens the search tab from the left menu. */
    private fun openSearch(): TvSearchFragment {
        start.launch()
        start.settle { start.navController.currentDestination?.id == R.id.welcome }
        start.activity.findViewById<View>(R.id.buttonWatch).performClick()
        start.settle { start.activity.findViewById<View>(R.id.layoutSearch) != null }
        start.activity.findViewById<View>(R.id.layoutSearch).performClick()
        // Elvis binds tighter than >, so this reads (childCount ?: 0) > 0; the keys must have
        // views before key can find them.
        start.settle { (tab() as? TvSearchFragment)?.view?.findViewById<KeyboardView>(R.id.tvKeyboard)?.childCount ?: 0 > 0 }
        return tab() as TvSearchFragment
    }

    /** The view of the key that types [c]; backspace (code -10) for '\b'. */
    private fun key(search: TvSearchFragment, c: Char): View {
        // Space and backspace show an icon and other keys a label, so the view clicked depends on
        // the character. A character with no key gives position -1, with no holder, and the !!
        // fails.
        val keyboard = search.requireView().findViewById<KeyboardView>(R.id.tvKeyboard)
        val position = (keyboard.adapter as KeyboardAdapter).keys
            .indexOfFirst { if (c == '\b') it.code == -10 else it.text == c.toString() }
        return keyboard.findViewHolderForAdapterPosition(position)!!.itemView
            .findViewById(if (c == ' ' || c == '\b') R.id.imageIcon else R.id.textLabel)
    }

    /**
     * One click per character in order, so each '\b' in the text deletes the last letter typed.
     */
    private fun type(search: TvSearchFragment, text: String) = text.forEach { key(search, it).performClick() }

    private fun titles(search: TvSearchFragment) =
        (0 until search.adapter.size()).map { (search.adapter.get(it) as Movie).title }

    /**
     * Walks the whole view tree of the fragment, looking for a TextView whose text equals
     * title_no_result.
     */
    private fun noResultShown(search: TvSearchFragment): Boolean {
        val text = search.getString(R.string.title_no_result)
        fun find(v: View): Boolean = (v as? TextView)?.text == text ||
            (v is android.view.ViewGroup && (0 until v.childCount).any { find(v.getChildAt(it)) })
        return find(search.requireView())
    }

    @Test
    fun typedLettersFindTheTitleAndAQueryWithNoMatchShowsNoResult() {
        val search = openSearch()
        // harb is expected to match only The Quiet Harbor.
        type(search, "harb")
        start.settle { titles(search) == listOf("The Quiet Harbor") }
        assertEquals("harb", search.requireView().findViewById<TextView>(R.id.textSearch).text.toString())
        assertEquals(listOf("The Quiet Harbor"), titles(search))
        assertFalse(noResultShown(search))

        // Appending zz makes the query harbzz, which matches nothing.
        type(search, "zz")
        start.settle { noResultShown(search) }
        assertTrue(noResultShown(search))
        assertTrue(titles(search).isEmpty())

        // Two backspaces bring the query back to harb before a result is opened.
        type(search, "\b\b")
        start.settle { titles(search).isNotEmpty() }
        search.requireView().findViewById<VerticalGridView>(R.id.browse_grid).getChildAt(0).performClick()
        start.settle { start.navController.currentDestination?.id == R.id.movieDetail }
        assertEquals(R.id.movieDetail, start.navController.currentDestination?.id)

        // Back brings the query and its titles again, and the new view's collectors replace the old ones.
        val found = titles(search)
        start.activity.onBackPressedDispatcher.onBackPressed()
        start.settle { search.view != null && titles(search) == found }
        assertEquals("harb", search.requireView().findViewById<TextView>(R.id.textSearch).text.toString())
        assertEquals(found, titles(search))
        val viewModel = ViewModelProvider(search)[TvSearchViewModel::class.java]
        // Exactly one subscriber on each flow; a count of two would mean the destroyed view is
        // still collecting.
        assertEquals(1, viewModel.state.subscriptionCount.value)
        assertEquals(1, viewModel.loadingState.subscriptionCount.value)
    }

    @Test
    fun leftGoesToTheMenuOnlyFromTheKeyboardsFirstColumn() {
        val search = openSearch()
        // The navigation view of TvMainFragment, two parent fragments up from the tab.
        val menu = (tab()!!.parentFragment!!.parentFragment as TvMainFragment).binding.navigationView
        // The window's own focus search is not run here: LEFT reaches the main screen unhandled.
        key(search, 'b').requestFocus()
        // b is not in the keyboard's first column, so LEFT keeps the focus on it.
        press(KeyEvent.KEYCODE_DPAD_LEFT)
        assertTrue(key(search, 'b').isFocused)
        key(search, 'a').requestFocus()
        // a is in the first column, so LEFT moves the focus to the menu's search item.
        press(KeyEvent.KEYCODE_DPAD_LEFT)
        assertTrue(menu.itemView(MainMenu.SEARCH).isFocused)
    }

    private fun press(keyCode: Int) {
        // Injects a full key press, down then up, through Robolectric's UiAutomation shadow.
        ShadowUiAutomation.injectInputEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        ShadowUiAutomation.injectInputEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
        // settle is called with a condition that holds at once.
        start.settle { true }
    }

    @Test
    fun blankQueryFallsBackToTopSearches() {
        val search = openSearch()
        // A blank query shows six top searches.
        start.settle { titles(search).size == 6 }
        val top = titles(search)
        // q alone matches only The Quiet Harbor.
        type(search, "q")
        start.settle { titles(search) == listOf("The Quiet Harbor") }
        // Deleting the q leaves the query blank again, so the grid goes back to top searches.
        type(search, "\b")
        start.settle { titles(search).size == 6 }
        assertEquals(6, titles(search).size)
        // The title just searched for now leads the top searches.
        assertEquals("The Quiet Harbor", titles(search).first())
        // The same six titles as before, whatever their order.
        assertEquals(top.toSet(), titles(search).toSet())
    }

    @Test
    fun selectionNearTheEndLoadsTheNextPageUntilAShortOne() {
        // Sixty titles that all match echo: the first load brings 50, and the other 10 can only
        // arrive with the next page.
        repeat(60) { start.server.addTitle("Echo ${it + 1}") }
        val search = openSearch()
        type(search, "echo")
        start.settle { titles(search).size == 50 }
        assertEquals(50, titles(search).size)
        // Row 1 of 9 is more than four rows from the end: no next page.
        search.setSelectedPosition(6)
        // An assert that the count is still 50 follows, so this wait is expected to end without
        // its condition ever holding.
        start.settle(3) { titles(search).size > 50 }
        assertEquals(50, titles(search).size)
        // Position 30 is close enough to the end of 50 to load the next page, which adds 10 for 60
        // in all.
        search.setSelectedPosition(30)
        start.settle { titles(search).size == 60 }
        // Compared as sets, so the order in which the pages arrive does not matter.
        assertEquals((1..60).map { "Echo $it" }.toSet(), titles(search).toSet())
        // Page 2 held 10: it was the last one, so the end of the grid asks for nothing more.
        search.setSelectedPosition(59)
        start.settle(3) { titles(search).size > 60 }
        assertEquals(60, titles(search).size)
    }
}
