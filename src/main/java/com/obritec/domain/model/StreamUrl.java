/*
 * Describes one stream location (a URL string, a SourceType and a file size) that is sent through
 * a Parcel as string, enum name and long. The string-based constructor accepts loose input,
 * turning a null URL into "", a null size into 0 and a type name into a SourceType matched without
 * regard to case. StreamUrlCreator restores the type with SourceType.valueOf on the stored name,
 * which round-trips because writeToParcel stores sourceType.name().
 */
package com.obritec.domain.model;

import helpers.ToStringHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.obritec.domain.type.SourceType;

import checks.Checks;

import kotlin.text.StringsKt;

public final class StreamUrl implements Parcelable {
    public final String url;
    public final SourceType sourceType;
    public final long fileSize;

    public static final Parcelable.Creator<StreamUrl> CREATOR = new StreamUrlCreator();

    /**
     * Both no-argument forms end with an empty URL, the AUTO type and a size of 0.
     */
    public StreamUrl() {
        this(0);
    }

    public StreamUrl(int ignore) {
        this("", SourceType.AUTO, 0L);
    }

    public StreamUrl(String url, SourceType sourceType, long fileSize) {
        Checks.checkParameter(url, "url");
        Checks.checkParameter(sourceType, "sourceType");
        this.url = url;
        this.sourceType = sourceType;
        this.fileSize = fileSize;
    }

    /**
     * For example, (null, "auto", null) produces url "", SourceType.AUTO and fileSize 0; an
     * unrecognised or null type name also ends up as AUTO.
     */
    public StreamUrl(String url, String sourceType, Long fileSize) {
        this(url != null ? url : "", StreamUrl.findSourceType(sourceType), fileSize != null ? fileSize.longValue() : 0L);
    }

    // Looks up the source type by name, falling back to AUTO when none matches
    private static SourceType findSourceType(String sourceType) {
        // Constants are checked in declaration order with ignoreCase set to true, and the first
        // match wins; a null name matches no constant.
        for (SourceType sourceType2 : SourceType.values()) {
            if (StringsKt.equals(sourceType2.name(), sourceType, true)) {
                return sourceType2;
            }
        }
        return SourceType.AUTO;
    }

    public static final class StreamUrlCreator implements Parcelable.Creator<StreamUrl> {
        @Override
        public final StreamUrl createFromParcel(Parcel parcel) {
            Checks.checkParameter(parcel, "parcel");
            // Unlike findSourceType, valueOf needs the exact constant name, so the stored value
            // must be the enum's name() as writeToParcel writes it; an unknown name throws
            // IllegalArgumentException.
            return new StreamUrl(parcel.readString(), SourceType.valueOf(parcel.readString()), parcel.readLong());
        }

        @Override
        public final StreamUrl[] newArray(int size) {
            return new StreamUrl[size];
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Checks.checkParameter(out, "out");
        out.writeString(this.url);
        out.writeString(this.sourceType.name());
        out.writeLong(this.fileSize);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = ToStringHelper.newBuilder("StreamUrl(url=");
        sb2.append(this.url);
        sb2.append(", sourceType=");
        sb2.append(this.sourceType);
        sb2.append(", fileSize=");
        sb2.append(this.fileSize);
        sb2.append(')');
        return sb2.toString();
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.fileSize) + ((this.sourceType.hashCode() + (this.url.hashCode() * 31)) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamUrl)) {
            return false;
        }
        StreamUrl streamUrl = (StreamUrl) obj;
        if (!Checks.areEqual(this.url, streamUrl.url)) {
            return false;
        }
        if (this.sourceType != streamUrl.sourceType) {
            return false;
        }
        if (this.fileSize != streamUrl.fileSize) {
            return false;
        }
        return true;
    }
}
