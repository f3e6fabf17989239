/*
 * Holds an episode's catalogue data together with mutable viewing progress, and can be passed
 * through Android Parcels. equals and hashCode cover all eleven fields, including the progress
 * fields time and percent.
 */
package com.obritec.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import rc.e_2;

public final class Episode implements Parcelable {

    public static final Parcelable.Creator<Episode> CREATOR = new EpisodeCreator();

    /**
     * The id, movieId, seasonId and episodeNumber values are all longs, and each is folded into
     * the hash by XORing its two 32-bit halves.
     */
    public final long id;

    public final long movieId;

    public final String stillPath;

    public final long seasonId;

    public final String name;

    public final long episodeNumber;

    public final String airDate;

    public final int runtime;

    /**
     * Mutable like percent, and both take part in equals and hashCode. Updating either one changes
     * the instance's equality and hash.
     */
    public long time;

    public int percent;

    public final boolean lastWatch;

    /**
     * Only the three string parameters are checked. Numeric values, including runtime, time and
     * percent, are stored without any range check.
     */
    public Episode(long id, long movieId, String stillPath, long seasonId, String name, long episodeNumber, String airDate, int runtime, long time, int percent, boolean lastWatch) {
        e_2.f(stillPath, "stillPath");
        e_2.f(name, "name");
        e_2.f(airDate, "airDate");
        this.id = id;
        this.movieId = movieId;
        this.stillPath = stillPath;
        this.seasonId = seasonId;
        this.name = name;
        this.episodeNumber = episodeNumber;
        this.airDate = airDate;
        this.runtime = runtime;
        this.time = time;
        this.percent = percent;
        this.lastWatch = lastWatch;
    }

    public final String toString() {
        return "Episode(id=" + this.id + ", movieId=" + this.movieId + ", stillPath=" + this.stillPath + ", seasonId=" + this.seasonId + ", name=" + this.name + ", episodeNumber=" + this.episodeNumber + ", airDate=" + this.airDate + ", runtime=" + this.runtime + ", time=" + this.time + ", percent=" + this.percent + ", lastWatch=" + this.lastWatch + ')';
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof Episode))
            return false;
        Episode other = (Episode) obj;
        if (this.id != other.id)
            return false;
        if (this.movieId != other.movieId)
            return false;
        if (!e_2.a(this.stillPath, other.stillPath))
            return false;
        if (this.seasonId != other.seasonId)
            return false;
        if (!e_2.a(this.name, other.name))
            return false;
        if (this.episodeNumber != other.episodeNumber)
            return false;
        if (!e_2.a(this.airDate, other.airDate))
            return false;
        if (this.runtime != other.runtime)
            return false;
        if (this.time != other.time)
            return false;
        if (this.percent != other.percent)
            return false;
        // The checks run in declaration order and stop at the first field that differs. All eleven
        // must match for two episodes to be equal.
        return this.lastWatch == other.lastWatch;
    }

    public final int hashCode() {
        long id = this.id;
        long movieId = this.movieId;
        // The id and movieId are folded and chained with a 31 multiplier, and stillPath is then
        // mixed in through the helper.
        int result = b_2.b(this.stillPath, ((int) (id ^ (id >>> 32)) * 31 + (int) (movieId ^ (movieId >>> 32))) * 31, 31);
        long seasonId = this.seasonId;
        result = b_2.b(this.name, (result + (int) (seasonId ^ (seasonId >>> 32))) * 31, 31);
        long episodeNumber = this.episodeNumber;
        // Adds the folded episodeNumber, mixes in airDate, then adds runtime and multiplies by 31
        // for the next term.
        result = (b_2.b(this.airDate, (result + (int) (episodeNumber ^ (episodeNumber >>> 32))) * 31, 31) + this.runtime) * 31;
        long time = this.time;
        // The folded time and percent are added in turn, each followed by a 31 multiplier, before
        // the lastWatch flag contributes 1 or 0.
        result = ((result + (int) (time ^ (time >>> 32))) * 31 + this.percent) * 31;
        return result + (this.lastWatch ? 1 : 0);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        e_2.f(out, "out");
        // Layout: long id, long movieId, string stillPath, long seasonId, string name, long
        // episodeNumber, string airDate, int runtime, long time, int percent, int lastWatch.
        // Reordering here without changing createFromParcel would scramble the fields.
        out.writeLong(this.id);
        out.writeLong(this.movieId);
        out.writeString(this.stillPath);
        out.writeLong(this.seasonId);
        out.writeString(this.name);
        out.writeLong(this.episodeNumber);
        out.writeString(this.airDate);
        out.writeInt(this.runtime);
        out.writeLong(this.time);
        out.writeInt(this.percent);
        out.writeInt(this.lastWatch ? 1 : 0);
    }

    public static final class EpisodeCreator
            implements Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            e_2.f(in, "parcel");
            // Reads the eleven values in the same order they were written. lastWatch becomes true
            // for any non-zero int.
            return new Episode(in.readLong(), in.readLong(), in.readString(), in.readLong(), in.readString(), in.readLong(), in.readString(), in.readInt(), in.readLong(), in.readInt(), in.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Episode[size];
        }
    }
}
