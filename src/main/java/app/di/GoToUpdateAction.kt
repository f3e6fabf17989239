/*
 * Describes the navigation step to the update screen, passing a LatestVersion under the key
 * "version". arguments stores it as Parcelable when its class implements that interface, otherwise
 * as Serializable, and throws UnsupportedOperationException when it implements neither.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obritec.android.tv.R
import com.obritec.domain.model.LatestVersion
import java.io.Serializable

/**
 * Navigation action goToUpdate
 *
 */

internal data class GoToUpdateAction(
  public val version: LatestVersion
) : NavDirections {
  override val actionId: Int = R.id.goToUpdate

  override public fun toString(): String = buildString {
    append("GoToUpdate")
    append("(")
    append("version=")
    append(version)
    append(")")
  }

  /**
   * Each read allocates a new Bundle, so changes made to a returned Bundle are not seen by later
   * reads.
   */
  override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(LatestVersion::class.java)) {
        result.putParcelable("version", this.version as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LatestVersion::class.java)) {
        result.putSerializable("version", this.version as Serializable)
      } else {
        throw UnsupportedOperationException(LatestVersion::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
  }

}
