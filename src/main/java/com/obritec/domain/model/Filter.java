/*
 * Holds a filter option as an id and title pair, can be passed through Android Parcels, and is
 * compared and hashed by both strings.
 */
package com.obritec.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import rc.e_2;

public final class Filter implements Parcelable {

    public static final Parcelable.Creator<Filter> CREATOR = new FilterCreator();

    public final String id;

    public final String title;

    /**
     * The no-argument form yields a filter whose id and title are both empty strings. Two such
     * defaults are equal to each other.
     */
    public Filter() {
        this("", "");
    }

    public Filter(String id, String title) {
        e_2.f(id, "id");
        e_2.f(title, "title");
        this.id = id;
        this.title = title;
    }

    public final String toString() {
        return "Filter(id=" + this.id + ", title=" + this.title + ')';
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof Filter))
            return false;
        Filter other = (Filter) obj;
        if (!e_2.a(this.id, other.id))
            return false;
        return e_2.a(this.title, other.title);
    }

    public final int hashCode() {
        // The title's hash is added to 31 times the id's hash. For example, id "a" (hash 97) with
        // title "b" (hash 98) gives 98 + 97 * 31 = 3105.
        return this.title.hashCode() + this.id.hashCode() * 31;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        e_2.f(out, "out");
        // Writes id and then title, which is the order createFromParcel reads them back in.
        out.writeString(this.id);
        out.writeString(this.title);
    }

    public static final class FilterCreator
            implements Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            e_2.f(in, "parcel");
            return new Filter(in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Filter[size];
        }
    }
}
