/*
 * Server-side binder dispatch for the ICertData interface. onTransact maps code 1 to
 * getCertificateData and code 2 to the version field, and writes a no-exception marker before each
 * reply value. Unknown codes return false.
 */
package app.gms.client;

import android.os.Parcel;

import binder.BaseStub;
import certs.CertData;
import parcels.ParcelUtil;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class CertDataStub extends BaseStub implements CertDataInterface {
    public static final int TRANSACTION_NONE = 0;

    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData", 1);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 2:
                // Both cases cast this to CertData, so a subclass that is not a CertData fails
                // here with ClassCastException.
                int version = ((CertData) this).version;
                reply.writeNoException();
                reply.writeInt(version);
                break;
            case 1:
                IObjectWrapper certificateData = ((CertData) this).getCertificateData();
                reply.writeNoException();
                ParcelUtil.writeInterface(reply, certificateData);
                break;
            default:
                return false;
        }
        return true;
    }
}
