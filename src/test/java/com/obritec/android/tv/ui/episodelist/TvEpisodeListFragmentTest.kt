/*
 * Runs the episode list of a series on a TV landscape screen. DetailFixture opens the series
 * detail, and a click on the more-episodes button leads here. The tests check the season count and
 * names, and that the first season's episodes are listed. A click on an episode row starts the
 * player with the series, that episode and the continue-watch flag. A separate test checks that
 * the back arrow returns to the detail.
 */
package com.obritec.android.tv.ui.episodelist

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.tv.episodelist.EpisodeAdapter
import com.obritec.android.tv.R
import com.obritec.android.tv.StartFixture
import com.obritec.android.tv.ui.movie_detail.DetailFixture
import com.obritec.android.tv.ui.movie_detail.movie
import com.obritec.domain.model.Episode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The episode list of a series, reached from its detail: seasons on the left, episodes of the focused one on the right. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class TvEpisodeListFragmentTest {
    private val start = StartFixture()

    @After
    fun close() = start.close()

    @Test
    fun seriesListsItsSeasonsAndEpisodesAndAClickPlaysTheEpisode() {
        val fixture = DetailFixture(start)
        val detail = fixture.open("Midnight Relay")
        detail.view(R.id.buttonMoreEpisodes).performClick()
        // The episodes load after navigation, so the wait covers both the destination and the
        // first laid-out episode row.
        fixture.settle { start.navController.currentDestination?.id == R.id.episodeList && rows(R.id.recyclerEpisode).isNotEmpty() }
        val screen = fixture.current() as TvEpisodeListFragment
        assertEquals("3 seasons", screen.requireView().findViewById<TextView>(R.id.textNumberSeason).text.toString())
        assertEquals(listOf("Season 1", "Season 2", "Season 3"), rows(R.id.recyclerSeason).map { it.findViewById<TextView>(R.id.textSeason).text.toString() })
        // The first season has the focus, so its episodes are listed.
        val episodes = start.activity.findViewById<RecyclerView>(R.id.recyclerEpisode).adapter as EpisodeAdapter
        assertEquals(listOf("Static", "Dead Air", "Call Sign", "Frequency"), episodes.currentList.map { it.name })
        // Each row shows the episode number before its name.
        assertEquals("1. Static", rows(R.id.recyclerEpisode)[0].findViewById<TextView>(R.id.textEpisodeName).text.toString())
        // The second row is the episode expected in the player's extras.
        rows(R.id.recyclerEpisode)[1].performClick()
        val player = detail.startedPlayer()
        assertEquals("Midnight Relay", player.movie().title)
        @Suppress("DEPRECATION")
        assertEquals("Dead Air", (player.extras!!.get("episode") as Episode).name)
        // A click in this list asks the player to continue watching.
        assertTrue(player.getBooleanExtra("continueWatch", false))
    }

    @Test
    fun backArrowReturnsToTheDetail() {
        val fixture = DetailFixture(start)
        fixture.open("Midnight Relay").view(R.id.buttonMoreEpisodes).performClick()
        fixture.settle { start.navController.currentDestination?.id == R.id.episodeList }
        (fixture.current() as TvEpisodeListFragment).requireView().findViewById<View>(R.id.buttonBack).performClick()
        fixture.settle { start.navController.currentDestination?.id == R.id.movieDetail }
        assertEquals(R.id.movieDetail, start.navController.currentDestination?.id)
    }

    /**
     * Returns only the rows currently attached. It returns an empty list when the list is not on
     * screen, so a settle condition can call it before the screen exists.
     */
    private fun rows(list: Int): List<View> {
        val view = start.activity.findViewById<RecyclerView>(list) ?: return emptyList()
        return (0 until view.childCount).map { view.getChildAt(it) }
    }
}
