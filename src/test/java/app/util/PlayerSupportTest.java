/*
 * Tests two PlayerSupport helpers. buildCodecConfig turns a 19-byte header into three codec-config
 * buffers: the header itself, the pre-skip in nanoseconds, and the seek pre-roll in nanoseconds.
 * deleteRecursively empties a directory tree through FileStore but keeps the directory itself, and
 * does nothing for a path that is missing.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.FileStore;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.List;

import okio.FileSystem;
import okio.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import paths.FilePath;

public class PlayerSupportTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void codecConfigHoldsHeaderPreSkipNanosAndSeekPreRoll() {
        byte[] header = new byte[19];
        // Bytes 10 and 11 hold the pre-skip as a little-endian count: 0x0138 = 312.
        header[10] = 0x38;
        header[11] = 0x01;
        List<?> config = PlayerSupport.buildCodecConfig(header);
        assertEquals(3, config.size());
        assertArrayEquals(header, (byte[]) config.get(0));
        // 312 samples at 48,000 per second is 6.5 ms, or 6,500,000 ns. The buffer is read in
        // native byte order, so it must have been written in that order.
        assertEquals(6_500_000L, ByteBuffer.wrap((byte[]) config.get(1)).order(ByteOrder.nativeOrder()).getLong());
        // The pre-roll comes out as 80 ms even though the rest of the header is zeros.
        assertEquals(80_000_000L, ByteBuffer.wrap((byte[]) config.get(2)).order(ByteOrder.nativeOrder()).getLong());
    }

    @Test
    public void deleteRecursivelyEmptiesTheDirectoryAndIgnoresAMissingOne() throws Exception {
        File dir = temp.newFolder("cache");
        Files.writeString(new File(dir, "a.tmp").toPath(), "a");
        File sub = new File(dir, "sub");
        assertTrue(sub.mkdir());
        Files.writeString(new File(sub, "b.tmp").toPath(), "b");
        FileStore store = new FileStore(FileSystem.SYSTEM);

        // The file, the subdirectory and its file are all removed, but the directory itself stays.
        PlayerSupport.deleteRecursively(store, new FilePath(Path.get(dir)));
        assertTrue(dir.isDirectory());
        assertEquals(0, dir.list().length);

        // The test only passes if a missing path returns without throwing.
        PlayerSupport.deleteRecursively(store, new FilePath(Path.get(new File(dir, "gone"))));
    }
}
