package app.gms.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.dynamic.IObjectWrapper;

/** Stands in for play-services-basement's shrunk IGoogleCertificatesApi. */
public interface CertificatesApi extends IInterface {
    boolean checkCertificate(zzs query, IObjectWrapper wrapper) throws RemoteException;

    boolean isDebugBuild() throws RemoteException;

    zzq checkPackageCertificate(zzo query) throws RemoteException;
}
