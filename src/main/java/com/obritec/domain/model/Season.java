/*
 * Models one season of a series, with its episodes, as a Parcelable value. The constructor checks
 * the name, release date and episode list, and the no-argument form fills them with empty strings,
 * zero and Kotlin's shared empty list. writeToParcel sends the scalar fields and then an episode
 * count followed by each Episode's own data; SeasonCreator reads the same sequence and rebuilds
 * the episodes into a fresh ArrayList. extractDigits derives a digits-only string from the name,
 * and equals and hashCode cover all six fields, including the nested episode list.
 */
package com.obritec.domain.model;

import helpers.ToStringHelper;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import checks.Checks;

public final class Season implements Parcelable {
    /**
     * Unlike the other fields, id can be reassigned after construction, and because equals and
     * hashCode read it, doing so changes how this season compares and hashes.
     */
    public long id;
    public final String name;
    public final int numberEpisode;
    public final String releaseDate;
    public final boolean lastWatch;
    public final List<Episode> episodes;

    public static final Parcelable.Creator<Season> CREATOR = new SeasonCreator();

    public Season() {
        this(0L, "", 0, "", false, EmptyList.INSTANCE);
    }

    public Season(long id, String name, int numberEpisode, String releaseDate, boolean lastWatch, List<Episode> episodes) {
        Checks.checkParameter(name, "name");
        Checks.checkParameter(releaseDate, "releaseDate");
        Checks.checkParameter(episodes, "episodes");
        this.id = id;
        this.name = name;
        this.numberEpisode = numberEpisode;
        this.releaseDate = releaseDate;
        this.lastWatch = lastWatch;
        this.episodes = episodes;
    }

    // Keeps only the digit characters of the season name
    public final String extractDigits() {
        // For a name such as "Season 12" the loop appends '1' and '2' and returns "12"; a name
        // with no digits yields an empty string, and Character.isDigit also accepts non-ASCII
        // Unicode digits.
        StringBuilder builder = new StringBuilder();
        int length = this.name.length();
        for (int i = 0; i < length; i++) {
            char character = this.name.charAt(i);
            if (Character.isDigit(character)) {
                builder.append(character);
            }
        }
        return builder.toString();
    }

    public static final class SeasonCreator implements Parcelable.Creator<Season> {
        @Override
        public final Season createFromParcel(Parcel parcel) {
            Checks.checkParameter(parcel, "parcel");
            long id = parcel.readLong();
            String name = parcel.readString();
            int numberEpisode = parcel.readInt();
            String releaseDate = parcel.readString();
            // Booleans travel as ints, so any nonzero value restores true.
            boolean lastWatch = parcel.readInt() != 0;
            // The episode count comes before the episodes themselves, as in writeToParcel; each
            // Episode then reads its own fields in turn.
            int episodeCount = parcel.readInt();
            ArrayList episodes = new ArrayList(episodeCount);
            for (int i = 0; i != episodeCount; i++) {
                episodes.add(Episode.CREATOR.createFromParcel(parcel));
            }
            // The rebuilt list is a new ArrayList even when the written season held EmptyList;
            // List equality is by contents, so an empty original and an empty copy still match.
            return new Season(id, name, numberEpisode, releaseDate, lastWatch, episodes);
        }

        @Override
        public final Season[] newArray(int size) {
            return new Season[size];
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Checks.checkParameter(out, "out");
        out.writeLong(this.id);
        out.writeString(this.name);
        out.writeInt(this.numberEpisode);
        out.writeString(this.releaseDate);
        out.writeInt(this.lastWatch ? 1 : 0);
        out.writeInt(this.episodes.size());
        for (Episode episode : this.episodes) {
            episode.writeToParcel(out, flags);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = ToStringHelper.newBuilder("Season(id=");
        sb2.append(this.id);
        sb2.append(", name=");
        sb2.append(this.name);
        sb2.append(", numberEpisode=");
        sb2.append(this.numberEpisode);
        sb2.append(", releaseDate=");
        sb2.append(this.releaseDate);
        sb2.append(", lastWatch=");
        sb2.append(this.lastWatch);
        sb2.append(", episodes=");
        return a_2.h(sb2, this.episodes, ')');
    }

    @Override
    public final int hashCode() {
        // All six fields feed the hash in declaration order, with lastWatch adding 1 or 0 and the
        // episode list's own hash added last.
        return this.episodes.hashCode() + ((b_2.b(this.releaseDate, (b_2.b(this.name, Long.hashCode(this.id) * 31, 31) + this.numberEpisode) * 31, 31) + (this.lastWatch ? 1 : 0)) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Season)) {
            return false;
        }
        Season season = (Season) obj;
        if (this.id != season.id) {
            return false;
        }
        if (!Checks.areEqual(this.name, season.name)) {
            return false;
        }
        if (this.numberEpisode != season.numberEpisode) {
            return false;
        }
        if (!Checks.areEqual(this.releaseDate, season.releaseDate)) {
            return false;
        }
        if (this.lastWatch != season.lastWatch) {
            return false;
        }
        if (!Checks.areEqual(this.episodes, season.episodes)) {
            return false;
        }
        return true;
    }
}
