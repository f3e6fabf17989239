/*
 * Navigation arguments for the TV player: a Movie, an Episode and a continueWatch flag. fromBundle
 * checks movie, then episode, then continueWatch, and throws at the first failure. The movie key
 * must exist and hold a non-null value. The episode key must exist, but its value may be null. The
 * flag must be present. equals, hashCode and toString cover all three fields.
 */
package tv.player;

import android.os.Bundle;
import android.os.Parcelable;

import com.obritec.domain.model.Episode;
import com.obritec.domain.model.Movie;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavArgs;

public final class TvPlayerActivityArgs
        implements NavArgs {
    public final boolean continueWatch;
    public final Episode episode;
    public final Movie movie;


    public TvPlayerActivityArgs(Movie movie, Episode episode, boolean continueWatch) {
        this.movie = movie;
        this.episode = episode;
        this.continueWatch = continueWatch;
    }

    public static final TvPlayerActivityArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read so the bundle can unmarshal Movie and Episode
        // objects.
        bundle.setClassLoader(TvPlayerActivityArgs.class.getClassLoader());
        // A missing key and a null value are separate errors. The key must exist, and for movie
        // the value must also be non-null.
        if (!bundle.containsKey("movie")) {
            throw new IllegalArgumentException("Required argument \"movie\" is missing and does not have an android:defaultValue");
        }
        // The type check runs before the value is read. It requires Movie to be Parcelable or
        // Serializable, the forms a bundle can hold.
        if (!Parcelable.class.isAssignableFrom(Movie.class) && !Serializable.class.isAssignableFrom(Movie.class)) {
            throw new UnsupportedOperationException(Movie.class.getName()
                    + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // bundle.get returns an untyped object, so the cast throws ClassCastException if another
        // type is stored under the key.
        Movie movie = (Movie) bundle.get("movie");
        if (movie == null) {
            throw new IllegalArgumentException("Argument \"movie\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("episode")) {
            throw new IllegalArgumentException("Required argument \"episode\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(Episode.class) && !Serializable.class.isAssignableFrom(Episode.class)) {
            throw new UnsupportedOperationException(Episode.class.getName()
                    + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Unlike movie, a key that holds null is accepted here, so episode may be null.
        Episode episode = (Episode) bundle.get("episode");
        if (!bundle.containsKey("continueWatch")) {
            throw new IllegalArgumentException("Required argument \"continueWatch\" is missing and does not have an android:defaultValue");
        }
        // getBoolean returns false if the stored value is not a boolean.
        boolean continueWatch = bundle.getBoolean("continueWatch");
        return new TvPlayerActivityArgs(movie, episode, continueWatch);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TvPlayerActivityArgs)) {
            return false;
        }
        TvPlayerActivityArgs tvPlayerActivityArgs = (TvPlayerActivityArgs)object;
        // Objects.equals accepts null on either side, which matters for the nullable episode.
        if (!Objects.equals(this.movie, tvPlayerActivityArgs.movie)) {
            return false;
        }
        if (!Objects.equals(this.episode, tvPlayerActivityArgs.episode)) {
            return false;
        }
        if (this.continueWatch != tvPlayerActivityArgs.continueWatch) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null episode contributes 0. Example: movie hash 1, no episode and continueWatch true
        // give (1*31 + 0)*31 + 1 = 962.
        int movieHash = this.movie.hashCode() * 31;
        Episode episode = this.episode;
        int result = (movieHash + (episode == null ? 0 : episode.hashCode())) * 31;
        int watchFlag = this.continueWatch ? 1 : 0;
        // The flag adds 1 for true and 0 for false.
        return result + (watchFlag != 0 ? 1 : watchFlag);
    }

    @Override
    public final String toString() {
        // Produces, for example, TvPlayerActivityArgs(movie=..., episode=null,
        // continueWatch=true).
        StringBuilder stringBuilder = new StringBuilder("TvPlayerActivityArgs(movie=");
        stringBuilder.append(this.movie);
        stringBuilder.append(", episode=");
        stringBuilder.append(this.episode);
        stringBuilder.append(", continueWatch=");
        stringBuilder.append(this.continueWatch);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
