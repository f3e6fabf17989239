/*
 * Holds one genre as an immutable value (a numeric id, a display name, a slug and a popularity
 * flag) that can travel through an Android Parcel. writeToParcel emits the fields as long, string,
 * string, int, and GenreCreator reads them back in exactly that order to rebuild an equal object,
 * so any added or reordered field must change both sides together. equals compares all four fields
 * and hashCode takes in the same four, which keeps the two consistent.
 */
package com.obritec.domain.model;

import helpers.ToStringHelper;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import checks.Checks;

public final class Genre implements Parcelable {
    public final long id;
    public final String name;
    public final String slug;
    public final boolean isPopular;

    public static final Parcelable.Creator<Genre> CREATOR = new GenreCreator();

    /**
     * The name and slug are checked by name before any field is set; id and isPopular are
     * primitives and take any value.
     */
    public Genre(long id, String name, String slug, boolean isPopular) {
        Checks.checkParameter(name, "name");
        Checks.checkParameter(slug, "slug");
        this.id = id;
        this.name = name;
        this.slug = slug;
        this.isPopular = isPopular;
    }

    public static final class GenreCreator implements Parcelable.Creator<Genre> {
        @Override
        public final Genre createFromParcel(Parcel parcel) {
            Checks.checkParameter(parcel, "parcel");
            // Java evaluates constructor arguments left to right, so the reads follow the write
            // order; the flag comes back as an int where any nonzero value means true.
            return new Genre(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final Genre[] newArray(int size) {
            return new Genre[size];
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
        out.writeString(this.slug);
        // Booleans are stored as 1 or 0, which the != 0 test in createFromParcel turns back into
        // the same flag.
        out.writeInt(this.isPopular ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = ToStringHelper.newBuilder("Genre(id=");
        sb2.append(this.id);
        sb2.append(", name=");
        sb2.append(this.name);
        sb2.append(", slug=");
        sb2.append(this.slug);
        sb2.append(", isPopular=");
        sb2.append(this.isPopular);
        sb2.append(')');
        return sb2.toString();
    }

    @Override
    public final int hashCode() {
        return (this.isPopular ? 1 : 0) + b_2.b(this.slug, b_2.b(this.name, Long.hashCode(this.id) * 31, 31), 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Genre)) {
            return false;
        }
        Genre genre = (Genre) obj;
        if (this.id != genre.id) {
            return false;
        }
        if (!Checks.areEqual(this.name, genre.name)) {
            return false;
        }
        if (!Checks.areEqual(this.slug, genre.slug)) {
            return false;
        }
        if (this.isPopular != genre.isPopular) {
            return false;
        }
        return true;
    }
}
