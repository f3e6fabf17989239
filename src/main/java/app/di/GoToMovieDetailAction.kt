/*
 * Describes one navigation step to the movie detail screen. actionId names the graph action.
 * arguments packs the movie into a new Bundle under the key "movie", storing it as Parcelable or
 * Serializable depending on what Movie's declared class implements, and throws
 * UnsupportedOperationException if it implements neither.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obritec.android.tv.R
import com.obritec.domain.model.Movie
import java.io.Serializable

/**
 * Navigation action goToMovieDetail
 *
 */

internal data class GoToMovieDetailAction(
  public val movie: Movie
) : NavDirections {
  override val actionId: Int = R.id.goToMovieDetail

  /**
   * Prints the action name without the "Action" suffix, for example GoToMovieDetail(movie=...).
   */
  override public fun toString(): String = buildString {
    append("GoToMovieDetail")
    append("(")
    append("movie=")
    append(movie)
    append(")")
  }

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
