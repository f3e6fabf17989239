/*
 * Describes an available app release (version string, integer code, change log, link and a
 * force-update flag) as an immutable Parcelable value. The no-argument constructors chain down to
 * the full one with empty strings, code 0 and no forced update, giving a placeholder that still
 * passes the constructor's checks. writeToParcel writes string, int, string, string, int and
 * LatestVersionCreator reads them in the same sequence, so the two must be edited together. equals
 * and hashCode both cover all five fields.
 */
package com.obritec.domain.model;

import helpers.ToStringHelper;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import checks.Checks;

public final class LatestVersion implements Parcelable {
    public final String version;
    public final int versionCode;
    public final String changeLog;
    public final String link;
    public final boolean forceUpdate;

    public static final Parcelable.Creator<LatestVersion> CREATOR = new LatestVersionCreator();

    /**
     * Chains through the int constructor, so every default instance holds the same field values
     * and equals any other default instance.
     */
    public LatestVersion() {
        this(0);
    }

    public LatestVersion(int ignore) {
        this("", 0, "", "", false);
    }

    /**
     * version, changeLog and link are checked before assignment; versionCode and forceUpdate are
     * primitives with no range check, so negative codes are accepted.
     */
    public LatestVersion(String version, int versionCode, String changeLog, String link, boolean forceUpdate) {
        Checks.checkParameter(version, "version");
        Checks.checkParameter(changeLog, "changeLog");
        Checks.checkParameter(link, "link");
        this.version = version;
        this.versionCode = versionCode;
        this.changeLog = changeLog;
        this.link = link;
        this.forceUpdate = forceUpdate;
    }

    public static final class LatestVersionCreator implements Parcelable.Creator<LatestVersion> {
        @Override
        public final LatestVersion createFromParcel(Parcel parcel) {
            Checks.checkParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the three strings land in version,
            // changeLog and link in the order they were written; the final int gives true for any
            // nonzero value.
            return new LatestVersion(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final LatestVersion[] newArray(int size) {
            return new LatestVersion[size];
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Checks.checkParameter(out, "out");
        out.writeString(this.version);
        out.writeInt(this.versionCode);
        out.writeString(this.changeLog);
        out.writeString(this.link);
        out.writeInt(this.forceUpdate ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = ToStringHelper.newBuilder("LatestVersion(version=");
        sb2.append(this.version);
        sb2.append(", versionCode=");
        sb2.append(this.versionCode);
        sb2.append(", changeLog=");
        sb2.append(this.changeLog);
        sb2.append(", link=");
        sb2.append(this.link);
        sb2.append(", forceUpdate=");
        sb2.append(this.forceUpdate);
        sb2.append(')');
        return sb2.toString();
    }

    @Override
    public final int hashCode() {
        // The hash starts from version and versionCode, then takes in changeLog, link and the
        // forceUpdate bit; a forced update adds exactly 1 over an otherwise identical value.
        return (this.forceUpdate ? 1 : 0) + b_2.b(this.link, b_2.b(this.changeLog, ((this.version.hashCode() * 31) + this.versionCode) * 31, 31), 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LatestVersion)) {
            return false;
        }
        LatestVersion latestVersion = (LatestVersion) obj;
        if (!Checks.areEqual(this.version, latestVersion.version)) {
            return false;
        }
        if (this.versionCode != latestVersion.versionCode) {
            return false;
        }
        if (!Checks.areEqual(this.changeLog, latestVersion.changeLog)) {
            return false;
        }
        if (!Checks.areEqual(this.link, latestVersion.link)) {
            return false;
        }
        if (this.forceUpdate != latestVersion.forceUpdate) {
            return false;
        }
        return true;
    }
}
