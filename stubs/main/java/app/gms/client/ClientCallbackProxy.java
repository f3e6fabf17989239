package app.gms.client;

/**
 * Stands in for play-services-basement's shrunk BaseGmsClient callback proxy (CallbackProxy): a
 * pending result for a client, delivered once or cancelled.
 */
public abstract class ClientCallbackProxy {
    public final ServiceClient client;
    public final Object listener;

    public ClientCallbackProxy(ServiceClient client, Object listener) {
        this.client = client;
        this.listener = listener;
    }

    public abstract void onCancelled();

    public abstract void deliverResult();
}
