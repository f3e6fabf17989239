package libversion;

/**
 * Stands in for com.google.firebase.platforminfo.LibraryVersion (not public in firebase-common):
 * a library name with its version.
 */
public abstract class LibraryVersionBase {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
