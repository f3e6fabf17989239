/*
 * Holds a company record in which every string field may be null, can be passed through Android
 * Parcels, and is compared and hashed by all six fields.
 */
package com.obritec.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import rc.e_2;

public final class Company implements Parcelable {

    public static final Parcelable.Creator<Company> CREATOR = new CompanyCreator();

    public final long id;

    public final String logoPath;

    public final String logoUrl;

    public final String name;

    public final String country;

    public final String slug;

    /**
     * No field is checked here, so any of the five strings can be null. hashCode and the parcel
     * methods both handle that case.
     */
    public Company(long id, String logoPath, String logoUrl, String name, String country, String slug) {
        this.id = id;
        this.logoPath = logoPath;
        this.logoUrl = logoUrl;
        this.name = name;
        this.country = country;
        this.slug = slug;
    }

    public final String toString() {
        return "Company(id=" + this.id + ", logoPath=" + this.logoPath + ", logoUrl=" + this.logoUrl + ", name=" + this.name + ", country=" + this.country + ", slug=" + this.slug + ')';
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof Company))
            return false;
        Company other = (Company) obj;
        if (this.id != other.id)
            return false;
        if (!e_2.a(this.logoPath, other.logoPath))
            return false;
        if (!e_2.a(this.logoUrl, other.logoUrl))
            return false;
        if (!e_2.a(this.name, other.name))
            return false;
        if (!e_2.a(this.country, other.country))
            return false;
        return e_2.a(this.slug, other.slug);
    }

    public final int hashCode() {
        long id = this.id;
        // Standard 31-multiplier hash: the id's two 32-bit halves are XORed, then each string adds
        // its hash, or 0 when null, after multiplying by 31. For example, id 5 with all strings
        // null gives 5 * 31^5 = 143145755.
        int result = (int) (id ^ (id >>> (32)));
        String logoPath = this.logoPath;
        result = result * 31 + (logoPath != null ? logoPath.hashCode() : 0);
        String logoUrl = this.logoUrl;
        result = result * 31 + (logoUrl != null ? logoUrl.hashCode() : 0);
        String name = this.name;
        result = result * 31 + (name != null ? name.hashCode() : 0);
        String country= this.country;
        result = result * 31 + (country != null ? country.hashCode() : 0);
        String slug = this.slug;
        return result * 31 + (slug != null ? slug.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        e_2.f(out, "out");
        // Writes one long followed by five strings in declaration order. A null string is written
        // as null and read back as null by readString.
        out.writeLong(this.id);
        out.writeString(this.logoPath);
        out.writeString(this.logoUrl);
        out.writeString(this.name);
        out.writeString(this.country);
        out.writeString(this.slug);
    }

    public static final class CompanyCreator
            implements Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            e_2.f(in, "parcel");
            // The reads must follow the write order above: id, logoPath, logoUrl, name, country,
            // slug. Because the constructor accepts nulls, null strings survive the round trip
            // unchanged.
            return new Company(in.readLong(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Company[size];
        }
    }
}
