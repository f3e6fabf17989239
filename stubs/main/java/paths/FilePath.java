package paths;

import okio.Path;

/** Stands in for okio.Path under its shrunk name. */
public final class FilePath {
    public final Path path;

    public FilePath(Path path) {
        this.path = path;
    }
}
