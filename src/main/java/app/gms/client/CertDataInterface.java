/*
 * Binder interface for a remote object that exposes certificate data as an IObjectWrapper and a
 * version number.
 */
package app.gms.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface CertDataInterface extends IInterface {
    IObjectWrapper getCertificateData() throws RemoteException;

    int getVersion() throws RemoteException;
}
