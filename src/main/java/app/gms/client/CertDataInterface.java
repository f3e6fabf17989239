package app.gms.client;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.DataWrapper;

/**
 * Binder interface exposing a certificate wrapper and a version number.
 */
public interface CertDataInterface extends IInterface {
    DataWrapper getCertificateData() throws RemoteException;

    int getVersion() throws RemoteException;
}
