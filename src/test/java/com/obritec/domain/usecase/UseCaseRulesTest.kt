/*
 * Runs the use cases over the real repositories, the local server and an in-memory database to pin
 * down rules the screens depend on. Results come back as Kotlin Result values. A failure carries
 * an ApiException with the server's message or none, or the NetworkException object when the
 * server cannot be reached. The watch-list flag is read back through the detail use case, so each
 * check reflects what a screen would show. Each test gets a fresh fixture, logged out, with empty
 * tables.
 */
package com.obritec.domain.usecase

import android.app.Application
import app.mapper.CastMapper
import app.mapper.CompanyMapper
import app.mapper.CountryMapper
import app.mapper.GenreMapper
import app.mapper.LoginResponseMapper
import app.mapper.MovieItemMapper
import app.mapper.MovieMapper
import app.mapper.VoteMapper
import com.obritec.common.exception.ApiException
import com.obritec.common.exception.NetworkException
import com.obritec.data.DataFixture
import com.obritec.domain.type.HistoryPageType
import com.obritec.domain.usecase.movie.AddToWatchListUseCase
import com.obritec.domain.usecase.movie.GetHistoryUseCase
import com.obritec.domain.usecase.movie.GetMovieDetailUseCase
import com.obritec.domain.usecase.movie.RemoveFromWatchListUseCase
import com.obritec.domain.usecase.user.CheckFirstRunUseCase
import com.obritec.domain.usecase.user.LoginUseCase
import com.obritec.domain.usecase.user.LogoutUseCase
import entity.HistoryEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.ApiServer
import util.DateFormatter
import java.util.Date

/** Rules the screens rest on: error mapping, the watch-list toggle, the history day filter, logout, first run. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UseCaseRulesTest {
    private val data = DataFixture()
    private val movieMapper = MovieMapper(GenreMapper(), CastMapper(), CountryMapper(), VoteMapper(), CompanyMapper())
    private val login = LoginUseCase(data.users, LoginResponseMapper())
    private val detail = GetMovieDetailUseCase(data.movies, movieMapper, data.users)
    private val add = AddToWatchListUseCase(data.movies, data.users)
    private val remove = RemoveFromWatchListUseCase(data.movies, data.users)

    @After
    fun tearDown() = data.close()

    /**
     * Fetches the movie afresh each time, so the answer is what the detail use case reports now.
     */
    private fun inWatchList(id: Long) = runBlocking { detail(id).getOrThrow().inWatchList }

    @Test
    fun errorsReachTheCallerAsApiNetworkOrPlainApiException() = runBlocking {
        val wrong = login.login(ApiServer.SEED_EMAIL, "not-it").exceptionOrNull()
        // The server's message for a wrong password reaches the caller unchanged.
        assertEquals("Email or password is incorrect", (wrong as ApiException).message)
        // An unknown id still gives ApiException, but with a null message.
        assertNull((detail(999_999).exceptionOrNull() as ApiException).message)

        // Stopping the server makes the next call fail at the network level, which maps to
        // NetworkException instead of ApiException.
        data.server.stop()
        assertEquals(NetworkException, detail(101).exceptionOrNull())
    }

    @Test
    fun watchListToggleRemovesLocallyForAGuestAndRemotelyWhenLoggedIn() = runBlocking {
        val movie = detail(101).getOrThrow()
        // As a guest, add and remove act on local data only.
        add(movie).getOrThrow()
        assertTrue(inWatchList(101))
        remove.removeFromWatchList(movie).getOrThrow()
        assertFalse(inWatchList(101))

        // After login the same toggle goes to the server, and the flag must still follow it.
        login.login(ApiServer.SEED_EMAIL, ApiServer.SEED_PASSWORD).getOrThrow()
        add(movie).getOrThrow()
        assertTrue(inWatchList(101))
        remove.removeFromWatchList(movie).getOrThrow()
        assertFalse(inWatchList(101))
    }

    @Test
    fun historyPagesFilterByTheViewDay() = runBlocking {
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86 400 000.
        val day = 86_400_000L
        // Entries 1, 2 and 3 are viewed now, one day ago and three days ago.
        for ((id, ago) in listOf(1L to 0L, 2L to day, 3L to 3 * day)) {
            val viewDate = DateFormatter.format(Date(System.currentTimeMillis() - ago))
            // Only the id, the title and the view date vary between rows. The other columns are
            // fixed.
            data.db.historyDao().insert(HistoryEntity(id, "t$id", "movie", "", "", "2020-01-01", "", "", viewDate, ""))
        }
        val history = GetHistoryUseCase(data.movies, MovieItemMapper())

        // Today keeps only entry 1 and yesterday only entry 2. Entry 3, three days back, appears
        // only under ALL, which returns all three as 3, 2, 1.
        assertEquals(listOf(1L), history(HistoryPageType.TODAY).getOrThrow().map { it.id })
        assertEquals(listOf(2L), history(HistoryPageType.YESTERDAY).getOrThrow().map { it.id })
        assertEquals(listOf(3L, 2L, 1L), history(HistoryPageType.ALL).getOrThrow().map { it.id })
    }

    @Test
    fun logoutForgetsTheLoginAndTheLocalData() = runBlocking {
        login.login(ApiServer.SEED_EMAIL, ApiServer.SEED_PASSWORD).getOrThrow()
        // A history row is added so the check below can show logout empties local tables too.
        data.db.historyDao().insert(HistoryEntity(1, "t", "movie", "", "", "", "", "", "2020-01-01", ""))

        LogoutUseCase(data.movies, data.users).logout().getOrThrow()
        assertFalse(data.users.isLoggedIn())
        // Reading the first 20 rows after logout returns none.
        assertEquals(0, data.db.historyDao().getHistory(0, 20).size)
    }

    @Test
    fun firstRunIsReportedOnlyOnce() = runBlocking {
        val firstRun = CheckFirstRunUseCase(data.users)
        // The first check returns true and a second on the same store returns false, so first run
        // is reported once per store.
        assertTrue(firstRun.checkFirstRun().getOrThrow())
        assertFalse(firstRun.checkFirstRun().getOrThrow())
    }
}
