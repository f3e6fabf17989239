/*
 * Represents a named shortcut made of an id, a title and a list of Filter objects, passed between
 * components as a Parcelable. The mask constructor turns selected arguments into empty defaults
 * before delegating to the checking constructor, and the no-argument form uses it to build an
 * all-empty shortcut. writeToParcel writes id, title, then the filter count and each Filter's own
 * data; ShortcutCreator reads the same order back into a new ArrayList. equals and hashCode both
 * cover id, title and filters.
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

public final class Shortcut implements Parcelable {
    public final String id;
    public final String title;
    public final List<Filter> filters;

    public static final Parcelable.Creator<Shortcut> CREATOR = new ShortcutCreator();

    // Each set bit of the mask replaces the matching argument with its default value
    public Shortcut(String id, String title, int defaults) {
        // For example, 7 (1|2|4) replaces all three arguments, and 3 replaces only id and title.
        // This form takes no filters, so filters is the empty default whatever bit 4 says.
        this((defaults & 1) != 0 ? "" : id, (defaults & 2) != 0 ? "" : title, EmptyList.INSTANCE);
    }

    public Shortcut() {
        // Passing null works here only because mask 7 replaces both strings with "" before the
        // checks in the full constructor see them.
        this(null, null, 7);
    }

    /**
     * All three arguments are checked before assignment, and filters is stored by reference as
     * given.
     */
    public Shortcut(String id, String title, List<Filter> filters) {
        Checks.checkParameter(id, "id");
        Checks.checkParameter(title, "title");
        Checks.checkParameter(filters, "filters");
        this.id = id;
        this.title = title;
        this.filters = filters;
    }

    public static final class ShortcutCreator implements Parcelable.Creator<Shortcut> {
        @Override
        public final Shortcut createFromParcel(Parcel parcel) {
            Checks.checkParameter(parcel, "parcel");
            String id = parcel.readString();
            String title = parcel.readString();
            int filterCount = parcel.readInt();
            // The count is read before the filters because writeToParcel wrote it ahead of them;
            // each Filter consumes its own fields from the parcel.
            ArrayList filters = new ArrayList(filterCount);
            for (int i = 0; i != filterCount; i++) {
                filters.add(Filter.CREATOR.createFromParcel(parcel));
            }
            return new Shortcut(id, title, filters);
        }

        @Override
        public final Shortcut[] newArray(int size) {
            return new Shortcut[size];
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Checks.checkParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.title);
        out.writeInt(this.filters.size());
        for (Filter filter : this.filters) {
            filter.writeToParcel(out, flags);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = ToStringHelper.newBuilder("Shortcut(id=");
        sb2.append(this.id);
        sb2.append(", title=");
        sb2.append(this.title);
        sb2.append(", filters=");
        return a_2.h(sb2, this.filters, ')');
    }

    @Override
    public final int hashCode() {
        // id seeds the hash, title is taken in next and the filter list's hash is added last.
        return this.filters.hashCode() + b_2.b(this.title, this.id.hashCode() * 31, 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shortcut)) {
            return false;
        }
        Shortcut shortcut = (Shortcut) obj;
        if (!Checks.areEqual(this.id, shortcut.id)) {
            return false;
        }
        if (!Checks.areEqual(this.title, shortcut.title)) {
            return false;
        }
        if (!Checks.areEqual(this.filters, shortcut.filters)) {
            return false;
        }
        return true;
    }
}
