/*
 * Tests the history and watch-list DAOs against an in-memory AppDatabase. The history test checks
 * three things: paging in descending movie id, that re-inserting an id replaces its row, and
 * filtering by view day. The watch-list test checks counting and deleting by movie id. Each test
 * closes the database afterwards.
 */
package app.local

import android.app.Application
import androidx.room.Room
import com.obritec.data.local.AppDatabase
import entity.HistoryEntity
import entity.WatchListEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalDaoTest {
    /**
     * JUnit makes a new instance of the class for each test, so every test starts with its own
     * empty in-memory database.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()

    @After
    fun close() = db.close()

    /**
     * Only the id, title and view day vary; every other column is fixed or null.
     */
    private fun history(id: Long, title: String, day: String) =
        HistoryEntity(id, title, "movie", null, null, "2020-01-01", null, null, day, null)

    @Test
    fun historyKeepsTwentyRowsHighestMovieIdFirstAndReplacesARewatch() = runBlocking {
        val dao = db.historyDao()
        // Even ids get the second day and odd ids the first day, so filtering by day picks out the
        // even ids.
        for (id in 1L..25L) dao.insert(history(id, "t$id", if (id % 2 == 0L) "2024-01-02" else "2024-01-01"))
        dao.insert(history(24, "again", "2024-01-03"))

        val all = dao.getHistory(0, 20)
        // The first page of 20 runs from 25 down to 6, so ids 1 to 5 fall off it.
        assertEquals((25L downTo 6L).toList(), all.map { it.movieId })
        assertEquals("again", all[1].title)
        // Id 24 now has the later day, so the two highest ids left on the even-id day are 22 and
        // 20.
        assertEquals(listOf(22L, 20L), dao.getHistoryByViewDate("2024-01-02", 0, 2).map { it.movieId })

        dao.deleteAll()
        assertEquals(emptyList<HistoryEntity>(), dao.getHistory(0, 20))
    }

    @Test
    fun watchListInsertCountAndDelete() = runBlocking {
        val dao = db.watchListDao()
        dao.insert(WatchListEntity(7, "a", "tv", null, null, null, null, null))
        dao.insert(WatchListEntity(8, "b", "movie", null, null, null, null, null))
        assertEquals(1, dao.countByMovieId(7))

        dao.deleteByMovieId(7)
        assertEquals(0, dao.countByMovieId(7))
        assertEquals(1, dao.countByMovieId(8))

        dao.deleteAll()
        assertEquals(0, dao.countByMovieId(8))
    }
}
