/*
 * An immutable vote tally for one movie, holding a vote count and the sum of all scores.
 * formatRating derives the average from these two fields as text. Parcelling writes three longs
 * that VoteCreator reads back in the same order.
 */
package com.obritec.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import rc.e_2;

public final class Vote implements Parcelable {
  public static final Parcelable.Creator<Vote> CREATOR = new VoteCreator();

  public final long movieId;

  public final long count;

  public final long totalScore;

  @Override
  public int hashCode() {
    return (((int) (movieId ^ (movieId >>> 32)) * 31 + (int) (count ^ (count >>> 32))) * 31 + (int) (totalScore ^ (totalScore >>> 32)));
  }

  @Override
  public String toString() {
    return ("Vote(movieId=" + movieId + ", count=" + count + ", totalScore=" + totalScore + ')');
  }

  public Vote(long movieId, long count, long totalScore) {
    this.movieId = movieId;
    this.count = count;
    this.totalScore = totalScore;
  }

  /** Average score with one decimal, or 0.0 when there are no votes. */
  public final String formatRating() {
    // The zero check keeps 0/0 from producing NaN. Example: count 3 and totalScore 10 give 3.333…,
    // which formats as "3.3". The text uses the default locale, so the decimal separator may be a
    // comma.
    float rating = count == 0L ? 0.0F : (float) totalScore / count;
    String format = String.format("%.1f", rating);
    e_2.e(format, "format(format, *args)");
    return format;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    e_2.f(out, "out");
    out.writeLong(movieId);
    out.writeLong(count);
    out.writeLong(totalScore);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Vote)) {
      return false;
    }
    if (movieId != ((Vote) other).movieId) {
      return false;
    }
    if (count != ((Vote) other).count) {
      return false;
    }
    if (totalScore != ((Vote) other).totalScore) {
      return false;
    }
    return true;
  }

  public static final class VoteCreator implements Parcelable.Creator<Vote> {
    @Override
    public Vote createFromParcel(Parcel parcel) {
      e_2.f(parcel, "parcel");
      long movieId = parcel.readLong();
      long count = parcel.readLong();
      // The third long read becomes totalScore, matching the write order movieId, count,
      // totalScore.
      return new Vote(movieId, count, parcel.readLong());
    }

    @Override
    public Vote[] newArray(int size) {
      return new Vote[size];
    }
  }
}
