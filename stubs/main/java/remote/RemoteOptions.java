package remote;

/** Stands in for the shrunk options of a Play services API client. */
public final class RemoteOptions {
}
