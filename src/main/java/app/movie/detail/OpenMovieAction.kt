/*
 * Describes navigation along the goToEpisodeList action carrying one Movie. arguments packs that
 * Movie into a new Bundle under the key movie each time it is read.
 */
package app.movie.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obritec.android.tv.R
import com.obritec.domain.model.Movie
import java.io.Serializable

/**
 * Navigation action goToEpisodeList
 *
 */

internal data class OpenMovieAction(
  public val movie: Movie
) : NavDirections {
  override val actionId: Int = R.id.goToEpisodeList

  /**
   * Parcelable is tried first, so a Movie implementing both interfaces is stored as Parcelable. A
   * Movie implementing neither makes every read throw UnsupportedOperationException.
   */
  override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Movie::class.java)) {
        result.putParcelable("movie", this.movie as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Movie::class.java)) {
        result.putSerializable("movie", this.movie as Serializable)
      } else {
        throw UnsupportedOperationException(Movie::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
  }
}
