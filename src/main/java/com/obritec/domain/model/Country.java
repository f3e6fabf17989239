/*
 * Holds a country with id, ISO code, name, slug and a publish flag, and can be passed through
 * Android Parcels. equals and hashCode use all five fields.
 */
package com.obritec.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import rc.e_2;

public final class Country implements Parcelable {

    public static final Parcelable.Creator<Country> CREATOR = new CountryCreator();

    public final long id;

    public final String iso;

    public final String name;

    public final String slug;

    /**
     * Part of equality, so a published and an unpublished copy of the same country are unequal.
     */
    public final boolean publish;

    public Country(long id, String iso, String name, String slug, boolean publish) {
        e_2.f(iso, "iso");
        e_2.f(name, "name");
        e_2.f(slug, "slug");
        this.id = id;
        this.iso = iso;
        this.name = name;
        this.slug = slug;
        this.publish = publish;
    }

    public final String toString() {
        return "Country(id=" + this.id + ", iso=" + this.iso + ", name=" + this.name + ", slug=" + this.slug + ", publish=" + this.publish + ')';
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof Country))
            return false;
        Country other = (Country) obj;
        if (this.id != other.id)
            return false;
        if (!e_2.a(this.iso, other.iso))
            return false;
        if (!e_2.a(this.name, other.name))
            return false;
        if (!e_2.a(this.slug, other.slug))
            return false;
        return this.publish == other.publish;
    }

    public final int hashCode() {
        long id = this.id;
        // Combines id, iso, name and slug in that order, then adds 1 when publish is true and 0
        // otherwise. Two countries that differ only in the flag therefore hash exactly one apart.
        return b_2.b(this.slug, b_2.b(this.name, b_2.b(this.iso, ((int) id ^ (int) (id >>> (32))) * 31, 31), 31), 31) + (this.publish ? 1 : 0);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        e_2.f(out, "out");
        out.writeLong(this.id);
        out.writeString(this.iso);
        out.writeString(this.name);
        out.writeString(this.slug);
        // Parcel has no boolean write here, so the flag is stored as an int, 1 or 0.
        out.writeInt(this.publish ? 1 : 0);
    }

    public static final class CountryCreator
            implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            e_2.f(in, "parcel");
            // Any non-zero int is read back as true, so only 0 restores false. The three strings
            // are read in the order iso, name, slug, matching writeToParcel.
            return new Country(in.readLong(), in.readString(), in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Country[size];
        }
    }
}
