/*
 * Abstract server-side base for CertificatesApi, which passes null and 0 to BaseStub.
 */
package app.gms.client;

import binder.BaseStub;

public abstract class GoogleCertificatesApiStub extends BaseStub implements CertificatesApi {
    public static final int TRANSACTION_NONE = 0;

    protected GoogleCertificatesApiStub() {
        super(null, 0);
    }
}
