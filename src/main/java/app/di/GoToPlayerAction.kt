/*
 * Describes the navigation step to the player, carrying a movie, an optional episode and a
 * continue-watching flag. Each read of arguments builds a fresh Bundle. "movie" and "episode" are
 * stored as Parcelable or Serializable depending on what their classes implement, and
 * "continueWatch" is stored as a boolean.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obritec.android.tv.R
import com.obritec.domain.model.Episode
import com.obritec.domain.model.Movie
import java.io.Serializable

/**
 * Navigation action goToPlayer
 *
 */

internal data class GoToPlayerAction(
  public val movie: Movie,
  public val episode: Episode?,
  public val continueWatch: Boolean
) : NavDirections {
  override val actionId: Int = R.id.goToPlayer

  override public fun toString(): String = buildString {
    append("GoToPlayer")
    append("(")
    append("movie=")
    append(movie)
    append(", ")
    append("episode=")
    append(episode)
    append(", ")
    append("continueWatch=")
    append(continueWatch)
    append(")")
  }

  /**
   * Movie is checked before Episode, so if the Movie class implements neither interface, the
   * getter throws before the episode is examined.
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
      if (Parcelable::class.java.isAssignableFrom(Episode::class.java)) {
        // The nullable cast stores a null episode as a null entry under "episode" instead of
        // failing. The check looks only at the Episode class, never at the value.
        result.putParcelable("episode", this.episode as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Episode::class.java)) {
        result.putSerializable("episode", this.episode as Serializable?)
      } else {
        throw UnsupportedOperationException(Episode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("continueWatch", this.continueWatch)
      return result
  }

}
