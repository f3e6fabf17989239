package remote;

/** Stands in for the shrunk remote service interface of a Play services API client. */
public interface RemoteService {
    void call();
}
