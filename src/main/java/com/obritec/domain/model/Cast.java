/*
 * Holds a cast member with id, name, image URL, nationality and movie count, and can be passed
 * through Android Parcels. equals and hashCode use all five fields. The constructor splits
 * nationality on "," or "-" after assigning the fields.
 */
package com.obritec.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import collections.ListAccess;

import rc.e_2;

import kotlin.text.StringsKt;

public final class Cast implements Parcelable {

    public static final Parcelable.Creator<Cast> CREATOR = new CastCreator();

    /**
     * Unlike the other fields this one is not final, yet equals and hashCode still use it.
     * Changing it alters both results for an existing instance.
     */
    public long id;

    public final String name;

    public final String imageUrl;

    public final String nationality;

    public final int totalMovies;

    public Cast(long id, String name, String imageUrl, String nationality, int totalMovies) {
        e_2.f(name, "name");
        e_2.f(imageUrl, "imageUrl");
        e_2.f(nationality, "nationality");
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.nationality = nationality;
        this.totalMovies = totalMovies;
        // The trimmed nationality part is computed but not stored.
        String singular = (String) ListAccess.elementOrNull(StringsKt.split(nationality, new String[]{",", "-"}, false, 0));
        if (singular == null) {
            return;
        }
        StringsKt.trim(singular).toString();
    }

    public final String toString() {
        return "Cast(id=" + this.id + ", name=" + this.name + ", imageUrl=" + this.imageUrl + ", nationality=" + this.nationality + ", totalMovies=" + this.totalMovies + ')';
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof Cast))
            return false;
        Cast other = (Cast) obj;
        if (this.id != other.id)
            return false;
        if (!e_2.a(this.name, other.name))
            return false;
        if (!e_2.a(this.imageUrl, other.imageUrl))
            return false;
        if (!e_2.a(this.nationality, other.nationality))
            return false;
        // Every field is compared, so two entries with the same id but a different movie count are
        // unequal.
        return this.totalMovies == other.totalMovies;
    }

    public final int hashCode() {
        long id = this.id;
        // The fields are combined in declaration order (id, name, imageUrl, nationality), and
        // totalMovies is added last without a further multiplier. The id is folded by XORing its
        // two 32-bit halves.
        return this.totalMovies + b_2.b(this.nationality, b_2.b(this.imageUrl, b_2.b(this.name, ((int) id ^ (int) (id >>> (32))) * 31, 31), 31), 31);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        e_2.f(out, "out");
        // The parcel layout is one long, three strings and one int, in this order.
        // createFromParcel reads them back in the same sequence.
        out.writeLong(this.id);
        out.writeString(this.name);
        out.writeString(this.imageUrl);
        out.writeString(this.nationality);
        out.writeInt(this.totalMovies);
    }

    public static final class CastCreator
            implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            e_2.f(in, "parcel");
            // The readString results go straight into the constructor's checks on name, imageUrl
            // and nationality. The constructor then re-runs the nationality split for the restored
            // object.
            return new Cast(in.readLong(), in.readString(), in.readString(), in.readString(), in.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Cast[size];
        }
    }
}
