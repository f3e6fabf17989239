package certs;

import app.gms.client.CertDataStub;

import wrapper.DataWrapper;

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
    public abstract DataWrapper getCertificateData();

    @Override
    public int getVersion() {
        return version;
    }
}
