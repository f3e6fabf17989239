package app.gms.client;

import android.os.Parcel;

import com.google.android.gms.common.internal.GetServiceRequest;

/** Stands in for the shrunk GetServiceRequest parcel writer: GetServiceRequest.writeToParcel. */
public final class ServiceRequestWriter {
    private ServiceRequestWriter() {
    }

    public static void write(GetServiceRequest request, Parcel parcel, int flags) {
        request.writeToParcel(parcel, flags);
    }
}
