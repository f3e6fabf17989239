/*
 * Turns a connection outcome code into a ConnectionResult for a ServiceClient. deliverResult
 * branches on errorCode: zero lets the subclass try tryResolve, and any other code is reported at
 * once with the pending intent found in extras. Subclasses supply tryResolve and onResult, and
 * both failure paths call setConnectionState(1, null) on the client before onResult.
 */
package app.gms.client;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class BaseConnectionTask extends ClientCallbackProxy {

    public final ServiceClient callbacks;
    public final int errorCode;
    public final Bundle extras;

    @Override
    public final void onCancelled() {
    }

    public BaseConnectionTask(ServiceClient callbacks, int errorCode, Bundle extras) {
        super(callbacks, Boolean.TRUE);
        this.callbacks = callbacks;
        this.errorCode = errorCode;
        this.extras = extras;
    }

    public abstract boolean tryResolve();

    public abstract void onResult(ConnectionResult result);

    @Override
    public final void deliverResult() {
        ConnectionResult result;
        if (this.errorCode == 0) {
            // A true tryResolve ends the call here, with no state change and no onResult.
            if (this.tryResolve()) return;
            this.callbacks.setConnectionState(1, null);
            result = new ConnectionResult(ConnectionResult.INTERNAL_ERROR, null);
        } else {
            this.callbacks.setConnectionState(1, null);
            Bundle bundle = this.extras;
            PendingIntent pendingIntent = null;
            if (bundle != null) {
                pendingIntent = bundle.getParcelable("pendingIntent");
            }
            // With errorCode 4 and null extras, the result is ConnectionResult(4, null).
            result = new ConnectionResult(this.errorCode, pendingIntent);
        }
        this.onResult(result);
    }
}
