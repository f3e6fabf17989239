package calls;

import api.ApiSpec;

/** Stands in for play-services-base's RemoteCall: accept(client, taskCompletionSource). */
public interface PendingCall {
    void applyPendingUpdate(ApiSpec.Client client, Object taskSource);
}
