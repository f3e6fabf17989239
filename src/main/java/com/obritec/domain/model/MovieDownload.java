/*
 * Bundles what is needed to download one movie (its name, an integer quality, the stream URLs, an
 * optional subtitle list and a file size) and carries it across a Parcel. writeToParcel emits the
 * name and quality, a count followed by each StreamUrl, then a 1/0 presence flag for the subtitles
 * with a count and entries when present, and finally the size; MovieDownloadCreator reads the same
 * layout back. StreamUrl and SubtitleSource each write and read their own entries, so those nested
 * layouts must also stay in step. A null subtitle list survives the round trip as null rather than
 * becoming empty.
 */
package com.obritec.domain.model;

import helpers.ToStringHelper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import checks.Checks;

public final class MovieDownload implements Parcelable {
    public final String movieName;
    public final int quality;
    public final List<StreamUrl> streamUrls;
    public final List<SubtitleSource> subtitle;
    public final long fileSize;

    public static final Parcelable.Creator<MovieDownload> CREATOR = new MovieDownloadCreator();

    /**
     * Only movieName is checked; the lists are stored by reference as given, so later changes the
     * caller makes to them show through this object.
     */
    public MovieDownload(String movieName, int quality, ArrayList streamUrls, ArrayList subtitle, long fileSize) {
        Checks.checkParameter(movieName, "movieName");
        this.movieName = movieName;
        this.quality = quality;
        this.streamUrls = streamUrls;
        this.subtitle = subtitle;
        this.fileSize = fileSize;
    }

    public static final class MovieDownloadCreator implements Parcelable.Creator<MovieDownload> {
        @Override
        public final MovieDownload createFromParcel(Parcel parcel) {
            Checks.checkParameter(parcel, "parcel");
            String movieName = parcel.readString();
            int quality = parcel.readInt();
            int urlCount = parcel.readInt();
            ArrayList streamUrls = new ArrayList(urlCount);
            // Each element consumes its own fields from the parcel, so the count must be read
            // before the loop and the loop must run exactly that many times.
            for (int i = 0; i != urlCount; i++) {
                streamUrls.add(StreamUrl.CREATOR.createFromParcel(parcel));
            }
            ArrayList subtitle = null;
            // A flag of 0 means the list was null when written; the count is only present in the
            // parcel when the flag is nonzero.
            if (parcel.readInt() != 0) {
                int subtitleCount = parcel.readInt();
                subtitle = new ArrayList(subtitleCount);
                for (int i = 0; i != subtitleCount; i++) {
                    subtitle.add(SubtitleSource.CREATOR.createFromParcel(parcel));
                }
            }
            // fileSize is read last because writeToParcel writes it after the whole subtitle
            // block.
            return new MovieDownload(movieName, quality, streamUrls, subtitle, parcel.readLong());
        }

        @Override
        public final MovieDownload[] newArray(int size) {
            return new MovieDownload[size];
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Checks.checkParameter(out, "out");
        out.writeString(this.movieName);
        out.writeInt(this.quality);
        out.writeInt(this.streamUrls.size());
        for (StreamUrl url : this.streamUrls) {
            url.writeToParcel(out, flags);
        }
        // Writing 0 in place of a count keeps null distinct from an empty list, which writes 1
        // followed by a count of 0.
        if (this.subtitle == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.subtitle.size());
            for (SubtitleSource source : this.subtitle) {
                source.writeToParcel(out, flags);
            }
        }
        out.writeLong(this.fileSize);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = ToStringHelper.newBuilder("MovieDownload(movieName=");
        sb2.append(this.movieName);
        sb2.append(", quality=");
        sb2.append(this.quality);
        sb2.append(", streamUrls=");
        sb2.append(this.streamUrls);
        sb2.append(", subtitle=");
        sb2.append(this.subtitle);
        sb2.append(", fileSize=");
        sb2.append(this.fileSize);
        sb2.append(')');
        return sb2.toString();
    }

    @Override
    public final int hashCode() {
        int result = (this.streamUrls.hashCode() + ((this.movieName.hashCode() * 31) + this.quality) * 31) * 31;
        // A null subtitle list contributes 0 here while an empty one contributes 1, the List hash
        // of no elements, so the two usually hash differently.
        return Long.hashCode(this.fileSize) + ((result + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieDownload)) {
            return false;
        }
        MovieDownload movieDownload = (MovieDownload) obj;
        if (!Checks.areEqual(this.movieName, movieDownload.movieName)) {
            return false;
        }
        if (this.quality != movieDownload.quality) {
            return false;
        }
        if (!Checks.areEqual(this.streamUrls, movieDownload.streamUrls)) {
            return false;
        }
        if (!Checks.areEqual(this.subtitle, movieDownload.subtitle)) {
            return false;
        }
        if (this.fileSize != movieDownload.fileSize) {
            return false;
        }
        return true;
    }
}
