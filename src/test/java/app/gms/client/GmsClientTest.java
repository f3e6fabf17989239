/*
 * Tests Play services connection pieces: how BaseConnectionTask delivers outcomes to a
 * ServiceClient and an onResult callback, and how the CertData binder answers a version request.
 * The client lambda records each state it receives. task() lets each case choose the error code,
 * the extras and whether tryResolve succeeds.
 */
package app.gms.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import certs.CertData;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.google.android.gms.dynamic.IObjectWrapper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GmsClientTest {
    final List<Integer> states = new ArrayList<>();
    final List<ConnectionResult> results = new ArrayList<>();
    final ServiceClient client = (state, service) -> states.add(state);

    BaseConnectionTask task(int errorCode, Bundle extras, boolean resolves) {
        return new BaseConnectionTask(client, errorCode, extras) {
            @Override
            public boolean tryResolve() {
                return resolves;
            }

            @Override
            public void onResult(ConnectionResult result) {
                results.add(result);
            }
        };
    }

    @Test
    public void connectionOutcomesReachTheClient() {
        // When tryResolve succeeds, no ConnectionResult is delivered.
        task(0, null, true).deliverResult();
        assertEquals(0, results.size());

        task(0, null, false).deliverResult();
        // Error code 0 with a failed resolve is expected to surface as error code 8.
        assertEquals(8, results.get(0).getErrorCode());

        PendingIntent intent = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                new Intent("resolve"), PendingIntent.FLAG_IMMUTABLE);
        Bundle extras = new Bundle();
        extras.putParcelable("pendingIntent", intent);
        // The pendingIntent extra is expected to become the result's resolution; with no extras,
        // as in the next case, the resolution is null.
        task(4, extras, false).deliverResult();
        assertEquals(4, results.get(1).getErrorCode());
        assertSame(intent, results.get(1).getResolution());
        task(7, null, false).deliverResult();
        assertNull(results.get(2).getResolution());
        // Each of the three unresolved tasks reports state 1 to the client; the resolved one
        // reports nothing.
        assertEquals(List.of(1, 1, 1), states);
    }

    @Test
    public void certDataBinderAnswersItsVersion() throws RemoteException {
        CertData cert = new CertData(12) {
            @Override
            public IObjectWrapper getCertificateData() {
                return null;
            }
        };
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The request opens with the ICertData descriptor token, the header binder stubs expect
        // before the arguments.
        data.writeInterfaceToken("com.google.android.gms.common.internal.ICertData");
        // Transaction code 2 is expected to be answered with the version given to the constructor,
        // 12 here.
        cert.transact(2, data, reply, 0);
        reply.setDataPosition(0);
        // The reply starts with the exception header, which must be read before the int that
        // follows it.
        reply.readException();
        assertEquals(12, reply.readInt());
    }
}
