/*
 * Groups the playable stream URLs for one title into five quality buckets (fullHD, hd, sd, sdp and
 * auto) and carries them across a Parcel. Every bucket is required at construction but may be
 * empty. writeToParcel emits each bucket as a count followed by its StreamUrl entries, in the
 * fixed order fullHD, hd, sd, sdp, auto, and StreamSourceCreator reads them back in that same
 * order, so swapping two blocks on one side would put URLs into the wrong bucket. equals compares
 * all five lists and hashCode combines all five list hashes.
 */
package com.obritec.domain.model;

import helpers.ToStringHelper;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a_2;

import java.util.ArrayList;
import java.util.List;

import checks.Checks;

public final class StreamSource implements Parcelable {
    public final List<StreamUrl> fullHD;
    public final List<StreamUrl> hd;
    public final List<StreamUrl> sd;
    public final List<StreamUrl> sdp;
    public final List<StreamUrl> auto;

    public static final Parcelable.Creator<StreamSource> CREATOR = new StreamSourceCreator();

    /**
     * Returns the stored list itself rather than a copy.
     */
    public final List<StreamUrl> getFullHD() {
        return this.fullHD;
    }

    public final List<StreamUrl> getHd() {
        return this.hd;
    }

    public final List<StreamUrl> getSd() {
        return this.sd;
    }

    public final List<StreamUrl> getSdp() {
        return this.sdp;
    }

    /**
     * All five lists are checked and then stored by reference, so the caller's lists stay shared
     * with this object.
     */
    public StreamSource(List<StreamUrl> fullHD, List<StreamUrl> hd, List<StreamUrl> sd, List<StreamUrl> sdp,
            List<StreamUrl> auto) {
        Checks.checkParameter(fullHD, "fullHD");
        Checks.checkParameter(hd, "hd");
        Checks.checkParameter(sd, "sd");
        Checks.checkParameter(sdp, "sdp");
        Checks.checkParameter(auto, "auto");
        this.fullHD = fullHD;
        this.hd = hd;
        this.sd = sd;
        this.sdp = sdp;
        this.auto = auto;
    }

    public static final class StreamSourceCreator implements Parcelable.Creator<StreamSource> {
        @Override
        public final StreamSource createFromParcel(Parcel parcel) {
            Checks.checkParameter(parcel, "parcel");
            // Each count is read just before its own entries; the URLs are consumed in one
            // sequence from the parcel, so only these counts mark where one bucket ends and the
            // next begins.
            int fullHdCount = parcel.readInt();
            ArrayList fullHD = new ArrayList(fullHdCount);
            for (int i = 0; i != fullHdCount; i++) {
                fullHD.add(StreamUrl.CREATOR.createFromParcel(parcel));
            }
            int hdCount = parcel.readInt();
            ArrayList hd = new ArrayList(hdCount);
            for (int i = 0; i != hdCount; i++) {
                hd.add(StreamUrl.CREATOR.createFromParcel(parcel));
            }
            int sdCount = parcel.readInt();
            ArrayList sd = new ArrayList(sdCount);
            for (int i = 0; i != sdCount; i++) {
                sd.add(StreamUrl.CREATOR.createFromParcel(parcel));
            }
            int sdpCount = parcel.readInt();
            ArrayList sdp = new ArrayList(sdpCount);
            for (int i = 0; i != sdpCount; i++) {
                sdp.add(StreamUrl.CREATOR.createFromParcel(parcel));
            }
            // The auto bucket is read last, matching its place at the end of writeToParcel.
            int autoCount = parcel.readInt();
            ArrayList auto = new ArrayList(autoCount);
            for (int i = 0; i != autoCount; i++) {
                auto.add(StreamUrl.CREATOR.createFromParcel(parcel));
            }
            // The buckets come back as fresh ArrayLists whatever list types were written.
            return new StreamSource(fullHD, hd, sd, sdp, auto);
        }

        @Override
        public final StreamSource[] newArray(int size) {
            return new StreamSource[size];
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Checks.checkParameter(out, "out");
        // With all buckets empty the output is just five zero counts, which read back as five
        // empty ArrayLists.
        out.writeInt(this.fullHD.size());
        for (StreamUrl url : this.fullHD) {
            url.writeToParcel(out, flags);
        }
        out.writeInt(this.hd.size());
        for (StreamUrl url : this.hd) {
            url.writeToParcel(out, flags);
        }
        out.writeInt(this.sd.size());
        for (StreamUrl url : this.sd) {
            url.writeToParcel(out, flags);
        }
        out.writeInt(this.sdp.size());
        for (StreamUrl url : this.sdp) {
            url.writeToParcel(out, flags);
        }
        out.writeInt(this.auto.size());
        for (StreamUrl url : this.auto) {
            url.writeToParcel(out, flags);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = ToStringHelper.newBuilder("StreamSource(fullHD=");
        sb2.append(this.fullHD);
        sb2.append(", hd=");
        sb2.append(this.hd);
        sb2.append(", sd=");
        sb2.append(this.sd);
        sb2.append(", sdp=");
        sb2.append(this.sdp);
        sb2.append(", auto=");
        return a_2.h(sb2, this.auto, ')');
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain: the fullHD hash is multiplied by 31 four times and
        // auto's not at all, so the same URLs placed in different buckets generally give different
        // hashes.
        return this.auto.hashCode() + ((this.sdp.hashCode() + ((this.sd.hashCode() + ((this.hd.hashCode() + (this.fullHD.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamSource)) {
            return false;
        }
        StreamSource streamSource = (StreamSource) obj;
        if (!Checks.areEqual(this.fullHD, streamSource.fullHD)) {
            return false;
        }
        if (!Checks.areEqual(this.hd, streamSource.hd)) {
            return false;
        }
        if (!Checks.areEqual(this.sd, streamSource.sd)) {
            return false;
        }
        if (!Checks.areEqual(this.sdp, streamSource.sdp)) {
            return false;
        }
        if (!Checks.areEqual(this.auto, streamSource.auto)) {
            return false;
        }
        return true;
    }
}
