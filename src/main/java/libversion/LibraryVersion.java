/*
 * Immutable pair of a library name and a version string, both required to be non-null. equals
 * compares against any LibraryVersionBase through its getters, so it matches another
 * implementation with the same name and version.
 */
package libversion;

public final class LibraryVersion
        extends LibraryVersionBase {
    public final String libraryName;
    public final String version;


    public LibraryVersion(String libraryName, String version) {
        // Each null check throws before its field is set, so a constructed object never holds
        // null.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof LibraryVersionBase)) {
            return false;
        }
        LibraryVersionBase libraryVersion = (LibraryVersionBase)object;
        // Compared through the other object's getters rather than its fields, since it may be a
        // different LibraryVersionBase implementation.
        if (!this.libraryName.equals(libraryVersion.getLibraryName())) return false;
        if (!this.version.equals(libraryVersion.getVersion())) return false;
        return true;
    }

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final String getVersion() {
        return this.version;
    }

    @Override
    public final int hashCode() {
        // Both strings feed the hash, so equal objects hash alike. The hex constant equals
        // 1000003, the same multiplier used after it.
        return (this.libraryName.hashCode() ^ 0xf4243) * 1000003 ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("LibraryVersion{libraryName=");
        stringBuilder.append(this.libraryName);
        stringBuilder.append(", version=");
        return androidx.activity.e_2.g(stringBuilder, this.version, "}");
    }
}
