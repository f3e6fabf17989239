package io;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.FileSystem;
import okio.Path;

import paths.FilePath;

/**
 * Stands in for okio.FileSystem under its shrunk name, over the real one: list, metadata (whose
 * isDirectory is a field here) and delete.
 */
public final class FileStore {
    public final FileSystem fileSystem;

    public FileStore(FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    public List<FilePath> list(FilePath dir) throws IOException {
        List<FilePath> children = new ArrayList<>();
        for (Path child : fileSystem.list(dir.path)) {
            children.add(new FilePath(child));
        }
        return children;
    }

    public Metadata metadata(FilePath path) throws IOException {
        return new Metadata(fileSystem.metadata(path.path).isDirectory());
    }

    public void delete(FilePath path) throws IOException {
        fileSystem.delete(path.path);
    }

    /** okio.FileMetadata as PlayerSupport reads it. */
    public static final class Metadata {
        public final boolean isDirectory;

        public Metadata(boolean isDirectory) {
            this.isDirectory = isDirectory;
        }
    }
}
