/*
 * Reads the episode list destination's required Movie back out of a Bundle. It is the reverse of
 * how OpenMovieAction stores that Movie under the key movie.
 */
package app.tv.episodelist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obritec.domain.model.Movie
import java.io.Serializable

/**
 * Arguments of destination episodeList
 *
 */

data class TvEpisodeListFragmentArgs(
  @JvmField public val movie: Movie
) : NavArgs {

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TvEpisodeListFragmentArgs {
      // Sets the class loader first, so the Bundle can rebuild a Movie from the app's classes when
      // it is read.
      bundle.setClassLoader(TvEpisodeListFragmentArgs::class.java.classLoader)
      // A missing key and a stored null are separate errors: the first fails here, the second only
      // after the read.
      if (!bundle.containsKey("movie")) {
        throw IllegalArgumentException("Required argument \"movie\" is missing and does not have an android:defaultValue")
      }
      val movie: Movie? = if (Parcelable::class.java.isAssignableFrom(Movie::class.java) ||
          Serializable::class.java.isAssignableFrom(Movie::class.java)) {
        // The cast to Movie? throws ClassCastException if the key holds a value of another type.
        @Suppress("DEPRECATION")
        bundle.get("movie") as Movie?
      } else {
        throw UnsupportedOperationException(Movie::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (movie == null) {
        throw IllegalArgumentException("Argument \"movie\" is marked as non-null but was passed a null value.")
      }
      return TvEpisodeListFragmentArgs(movie)
    }
  }
}
