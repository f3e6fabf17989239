/*
 * Holds an avatar as an id plus a path, can be passed through Android Parcels, and compares and
 * hashes by both fields.
 */
package com.obritec.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import rc.e_2;

public final class Avatar implements Parcelable  {

    public static final Parcelable.Creator<Avatar> CREATOR = new AvatarCreator();

    /**
     * Compared and hashed together with path. Two avatars with the same id but different paths are
     * not equal.
     */
    public final long id;

    public final String path;

    public Avatar(long id, String path) {
        e_2.f(path, "path");
        this.id = id;
        this.path = path;
    }

    public final String toString() {
        return "Avatar(id=" + this.id + ", path=" + this.path + ')';
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof Avatar))
            return false;
        Avatar other = (Avatar) obj;
        if (this.id != other.id)
            return false;
        if (!e_2.a(this.path, other.path))
            return false;
        return true;
    }

    public final int hashCode() {
        long id = this.id;
        // The long id is folded into an int by XORing its high and low 32 bits, multiplied by 31,
        // and then added to the path's hash. For example, id 1 gives (1 ^ 0) * 31 = 31, plus
        // path.hashCode().
        return this.path.hashCode() + ((((int)id)^ ((int)(id >>> (32)))) * 31);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        e_2.f(out, "out");
        // Writes the long first and then the string, which is the same order that createFromParcel
        // reads them in. Both sides must be changed together or the fields will be read back
        // shifted.
        out.writeLong(this.id);
        out.writeString(this.path);
    }

    public static final class AvatarCreator
            implements Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            e_2.f(in, "parcel");
            // Passes the parcel's string straight to the constructor. A null read here is handed
            // to the constructor's check on path.
            return new Avatar(in.readLong(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Avatar[size];
        }
    }
}
