package certs;

import app.gms.client.CertDataStub;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Stands in for play-services-basement's shrunk certificate data (common.zzj): a binder that
 * serves one certificate and its version.
 */
public abstract class CertData extends CertDataStub {
    public final int version;

    protected CertData(int version) {
        this.version = version;
    }

    @Override
    public abstract IObjectWrapper getCertificateData();

    @Override
    public int getVersion() {
        return version;
    }
}
