/*
 * Checks that EpisodeListMapper pairs each episode with the continue-watch entry that has the same
 * episode id. It also fills in the still image size, replaces nulls with empty text or zero, and
 * rounds progress. Only episode 1, which matches the last entry in the watch list, has the final
 * flag set.
 */
package app.mapper

import com.obritec.data.model.response.ContinueWatchResponse
import com.obritec.data.model.response.EpisodeResponse
import com.obritec.data.model.response.ListEpisodeResponse
import com.obritec.domain.model.Episode
import org.junit.Assert.assertEquals
import org.junit.Test

class EpisodeListMapperTest {
    /**
     * The episode id is passed in both id positions. Only the watch time and progress differ
     * between calls.
     */
    private fun watch(episodeId: Long, time: Long, progress: Double) =
        ContinueWatchResponse(episodeId, null, 10, 100, episodeId, 1, null, time, progress, null, null)

    @Test
    fun eachEpisodeTakesItsOwnWatchPositionAndTheLastEntryIsFlagged() {
        val episodes = listOf(
            EpisodeResponse(1, 10, "still/{width}x{height}.jpg", 100, "One", 1, "2024-01-01", 42),
            EpisodeResponse(2, 10, null, 100, null, 2, null, null),
        )
        // The watch entries are in the reverse order of the episodes, so a match by list index
        // would swap their times.
        val watches = listOf(watch(2, 5000, 49.6), watch(1, 100, 1.0))

        val mapped = EpisodeListMapper.mapListEpisode(ListEpisodeResponse(episodes, watches)).episodes

        // Episode 2 takes time 5000, and its 49.6 rounds to 50. Episode 1 takes 100 and 1. The
        // {width}x{height} placeholders become 500x281, a null name or air date becomes "", and a
        // null runtime becomes 0.
        assertEquals(
            listOf(
                Episode(1, 10, "still/500x281.jpg", 100, "One", 1, "2024-01-01", 42, 100, 1, true),
                Episode(2, 10, "", 100, "", 2, "", 0, 5000, 50, false),
            ),
            mapped,
        )
    }
}
