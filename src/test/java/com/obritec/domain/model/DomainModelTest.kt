/*
 * Checks the domain models. Every Parcelable must come back equal after being written to a Parcel
 * and read with its CREATOR, and roundTrip is the one path all the parcel checks take. The models'
 * helpers must pick stream lists by quality and format the texts for the detail screens.
 */
package com.obritec.domain.model

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import com.obritec.domain.type.MediaType
import com.obritec.domain.type.Quality
import com.obritec.domain.type.SourceType
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DomainModelTest {

    /**
     * Writes the value, then rewinds the parcel to 0 so the creator reads from where writing
     * began. The parcel is recycled in finally, even when reading throws.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    /**
     * Every url shares type HLS and 10L, and only the name differs, so equality shows which list
     * each url landed in.
     */
    private fun url(name: String) = StreamUrl("http://127.0.0.1/$name.m3u8", SourceType.HLS, 10L)

    /**
     * One episode, reused inside the movie's season so nested lists are written too.
     */
    private val episode = Episode(5, 1, "still", 3, "Pilot", 1, "2021-01-02", 45, 1200, 40, true)

    @Test
    fun movieKeepsEveryFieldThroughParcel() {
        val movie = Movie(
            id = 1, title = "Title", releaseDate = "2021-07-15", type = MediaType.TV_SERIES, imdbRating = 7.5,
            genres = listOf(Genre(2, "Action", "action", true)),
            countries = listOf(Country(3, "US", "United States", "us", true)),
            cast = listOf(Cast(4, "Actor", "img", "US", 9)),
            seasons = listOf(Season(3, "Season 1", 1, "2021-01-01", true, listOf(episode))),
            inWatchList = true, vote = Vote(1, 5, 37),
        )
        // Equality after the round trip covers nested genres, countries, cast, seasons with their
        // episodes, the watch-list flag and the vote.
        val copy = roundTrip(movie, Movie.CREATOR)
        assertEquals(movie, copy)
        // companies was never set and reads back as null, so a null list must survive the parcel
        // as null and not as empty.
        assertNull(copy.companies)
    }

    @Test
    fun episodeSourceKeepsEveryFieldThroughParcel() {
        val source = EpisodeSource(
            9, "Pilot", "still", "http://127.0.0.1/preview", 4,
            listOf(SubtitleSource(1, 9, "sub.vtt", "English", "en", true)),
            StreamSource(listOf(url("fhd")), listOf(url("hd")), emptyList(), listOf(url("sdp")), listOf(url("auto"))),
        )
        // The third quality list is empty, so an empty list must stay empty while the lists around
        // it keep their order.
        assertEquals(source, roundTrip(source, EpisodeSource.CREATOR))
    }

    @Test
    fun shortcutAndDownloadKeepEveryFieldThroughParcel() {
        val shortcut = Shortcut("s1", "Top", listOf(Filter("genre", "Action"), Filter("year", "2021")))
        assertEquals(shortcut, roundTrip(shortcut, Shortcut.CREATOR))

        val subtitles = arrayListOf(SubtitleSource(1, 9, "sub.vtt", "English", "en", false))
        val download = MovieDownload("Title", 2, arrayListOf(url("hd"), url("sd")), subtitles, 4096L)
        assertEquals(download, roundTrip(download, MovieDownload.CREATOR))
        // A null subtitle list must come back null.
        val withoutSubtitles = MovieDownload("Title", 2, arrayListOf(url("hd")), null, 1L)
        assertNull(roundTrip(withoutSubtitles, MovieDownload.CREATOR).subtitle)
    }

    @Test
    fun streamUrlsPickTheQualityAndAutoFallsBack() {
        val hd = listOf(url("hd"))
        // Here the FHD, SDP and auto lists are empty, and HD holds one url.
        val source = EpisodeSource(9, "", "", "", 0, emptyList(),
            StreamSource(emptyList(), hd, listOf(url("sd")), emptyList(), emptyList()))
        // With no auto urls, AUTO returns the HD list.
        assertEquals(hd, source.streamUrls(Quality.AUTO))
        assertEquals(listOf(url("sd")), source.streamUrls(Quality.SD))
        // FHD with nothing listed returns an empty list rather than falling back.
        assertEquals(emptyList<StreamUrl>(), source.streamUrls(Quality.FHD))
    }

    @Test
    fun detailTextsAreFormatted() {
        val saved = Locale.getDefault()
        // Locale is forced to US so the decimal separator is a point. It is restored in finally so
        // later tests keep the default.
        Locale.setDefault(Locale.US)
        try {
            assertEquals("7.4", Vote(1, 5, 37).formatRating())
            // A vote of all zeros formats as 0.0 instead of failing.
            assertEquals("0.0", Vote(1, 0, 0).formatRating())
        } finally {
            Locale.setDefault(saved)
        }
        assertEquals("2021", Movie(releaseDate = "2021-07-15").releaseYear)
        // A release date that does not start with a year gives N/A.
        assertEquals("N/A", Movie(releaseDate = "soon").releaseYear)
        assertEquals("Action, Drama", Movie(genres = listOf(Genre(1, "Action", "a", false), Genre(2, "Drama", "d", false))).formatGenres())
        // A genreNames value already set is returned as it stands.
        assertEquals("Kept", Movie().apply { genreNames = "Kept" }.formatGenres())
        // Only the digits of the season name are kept, so Season 12 gives 12.
        assertEquals("12", Season(1, "Season 12", 0, "", false, emptyList()).extractDigits())
    }
}
