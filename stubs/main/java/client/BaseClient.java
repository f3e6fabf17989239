package client;

/**
 * Stands in for play-services-basement's BaseGmsClient under its shrunk name: getService() hands
 * out the connected service interface.
 */
public abstract class BaseClient {
    public abstract Object getService();
}
