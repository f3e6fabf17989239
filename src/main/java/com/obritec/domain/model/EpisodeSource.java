/*
 * Holds what the player needs for one episode and passes between Android components as a
 * Parcelable. Values enter either through the constructor, which checks each reference argument,
 * or through CREATOR. CREATOR reads a parcel in exactly the order writeToParcel writes it.
 * streamUrls picks the stream list for a chosen Quality from the nested StreamSource, and equals
 * and hashCode both cover all seven fields.
 */
package com.obritec.domain.model;

import helpers.ToStringHelper;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import com.obritec.domain.type.Quality;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import checks.Checks;

/**
 * One episode's playable source: its still, the seek-preview images (previewUrl, previewFormat is
 * the pad length of their numbers), subtitles and the streams of each quality. The parcel holds
 * id, name, stillPath, previewUrl, previewFormat, the subtitle count and entries, then the
 * streamSource.
 */
public final class EpisodeSource implements Parcelable {

    public final long id;

    public final String name;

    public final String stillPath;

    public final String previewUrl;

    public final int previewFormat;

    /**
     * Parcelled as its size followed by each entry, so the order of the entries survives a round
     * trip.
     */
    public final List<SubtitleSource> subtitles;

    public final StreamSource streamSource;

    /**
     * Rebuilds instances from a parcel, so any change to the field order in writeToParcel must be
     * made here too.
     */
    public static final Parcelable.Creator<EpisodeSource> CREATOR = new EpisodeSourceCreator();

    public EpisodeSource(long id, String name, String stillPath, String previewUrl, int previewFormat,
            List<SubtitleSource> subtitles, StreamSource streamSource) {
        Checks.checkParameter(name, "name");
        Checks.checkParameter(stillPath, "stillPath");
        Checks.checkParameter(previewUrl, "previewUrl");
        Checks.checkParameter(subtitles, "subtitles");
        Checks.checkParameter(streamSource, "streamSource");
        this.id = id;
        this.name = name;
        this.stillPath = stillPath;
        this.previewUrl = previewUrl;
        this.previewFormat = previewFormat;
        this.subtitles = subtitles;
        this.streamSource = streamSource;
    }

    // The streams of one quality. AUTO takes the auto list, or when that is empty the first
    // non-empty of fullHD, hd, sdp, sd; any other quality takes its own list, possibly empty.
    public final List<StreamUrl> streamUrls(Quality quality) {
        Checks.checkParameter(quality, "quality");
        StreamSource source = this.streamSource;
        switch (quality) {
            case FHD:
                return source.fullHD;
            case HD:
                return source.hd;
            case SDP:
                return source.sdp;
            case SD:
                return source.sd;
            default:
                if (!source.auto.isEmpty()) {
                    return source.auto;
                }
                // Example: if auto and fullHD are empty and hd holds two streams, AUTO gets the hd
                // list; the order of this list sets the fallback preference.
                for (List<StreamUrl> list : Arrays.asList(source.fullHD, source.hd, source.sdp, source.sd)) {
                    if (!list.isEmpty()) {
                        return list;
                    }
                }
                // Every list is empty at this point, so returning auto gives the caller an empty
                // list rather than null.
                return source.auto;
        }
    }

    public static final class EpisodeSourceCreator implements Parcelable.Creator<EpisodeSource> {

        @Override
        public final EpisodeSource createFromParcel(Parcel parcel) {
            Checks.checkParameter(parcel, "parcel");
            long id = parcel.readLong();
            String name = parcel.readString();
            String stillPath = parcel.readString();
            String previewUrl = parcel.readString();
            int previewFormat = parcel.readInt();
            // The count written before the entries sizes the list and bounds the loop; a count of
            // 0 yields an empty subtitle list.
            int count = parcel.readInt();
            ArrayList<SubtitleSource> subtitles = new ArrayList<>(count);
            for (int i = 0; i != count; i++) {
                subtitles.add(SubtitleSource.CREATOR.createFromParcel(parcel));
            }
            // StreamSource is read last because writeToParcel writes it after the subtitles;
            // reading it earlier would shift every value that follows.
            return new EpisodeSource(id, name, stillPath, previewUrl, previewFormat, subtitles,
                    StreamSource.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final EpisodeSource[] newArray(int size) {
            return new EpisodeSource[size];
        }
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Checks.checkParameter(out, "out");
        out.writeLong(this.id);
        out.writeString(this.name);
        out.writeString(this.stillPath);
        out.writeString(this.previewUrl);
        out.writeInt(this.previewFormat);
        // The size has to come before the entries so createFromParcel knows how many
        // SubtitleSource records to read before the stream source.
        out.writeInt(this.subtitles.size());
        for (SubtitleSource subtitle : this.subtitles) {
            subtitle.writeToParcel(out, flags);
        }
        this.streamSource.writeToParcel(out, flags);
    }

    @Override
    public final String toString() {
        // Lists all seven fields in declaration order as name=value pairs separated by commas.
        StringBuilder sb2 = ToStringHelper.newBuilder("EpisodeSource(id=");
        sb2.append(this.id);
        sb2.append(", name=");
        sb2.append(this.name);
        sb2.append(", stillPath=");
        sb2.append(this.stillPath);
        sb2.append(", previewUrl=");
        sb2.append(this.previewUrl);
        sb2.append(", previewFormat=");
        sb2.append(this.previewFormat);
        sb2.append(", subtitles=");
        sb2.append(this.subtitles);
        sb2.append(", streamSource=");
        return a_2.h(sb2, this.streamSource, ')');
    }

    @Override
    public final int hashCode() {
        // Uses the same seven fields that equals compares, folding them together with the factor
        // 31.
        int result = b_2.b(this.previewUrl, b_2.b(this.stillPath, b_2.b(this.name, Long.hashCode(this.id) * 31, 31), 31), 31);
        return this.streamSource.hashCode() + (this.subtitles.hashCode() + (result + this.previewFormat) * 31) * 31;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof EpisodeSource)) {
            return false;
        }
        EpisodeSource other = (EpisodeSource) obj;
        return this.id == other.id
                && Checks.areEqual(this.name, other.name)
                && Checks.areEqual(this.stillPath, other.stillPath)
                && Checks.areEqual(this.previewUrl, other.previewUrl)
                && this.previewFormat == other.previewFormat
                && Checks.areEqual(this.subtitles, other.subtitles)
                && Checks.areEqual(this.streamSource, other.streamSource);
    }
}
