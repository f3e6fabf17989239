/*
 * Copies a Movie's fields onto the header views, formatting rating and runtime.
 */
package base

import android.view.View
import app.databinding.MovieDetailBaseBinding
import coil.load
import com.obritec.domain.model.Movie
import java.util.Locale

/**
 * Fills the preview header (layout_movie_preview_home) with [movie]: backdrop, title, quality
 * badge, rating, runtime, year, genres and overview.
 */
fun MovieDetailBaseBinding.showMovie(movie: Movie) {
    imageBackdropMovie.load(movie.backdropPath)
    textMovieName.text = movie.title
    textBadge.text = movie.quality
    // A blank quality, spaces included, hides the badge, and the dot next to it follows the same
    // visibility.
    textBadge.visibility = if (movie.quality.isBlank()) View.GONE else View.VISIBLE
    imageDot.visibility = textBadge.visibility
    // Locale.US keeps a decimal point on every device; 8.46 shows as 8.5.
    textRating.text = String.format(Locale.US, "%.1f", movie.imdbRating)
    // Runtime is split as minutes: 135 gives 2h 15m, and zero or less leaves the text empty.
    textDuration.text = if (movie.runtime > 0) "${movie.runtime / 60}h ${movie.runtime % 60}m" else ""
    textYear.text = movie.releaseYear
    textGenres.text = movie.formatGenres()
    textOverview.text = movie.overview
}
