/*
 * Stands in for the app's API server, its media side: episode playback detail (qualities, subtitles,
 * preview thumbnails) and the small files those URLs name, made at run time: PNG/JPEG images of the
 * asked size, WebVTT subtitles, an HLS playlist with MPEG-TS segments, and the update file.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static stubserver.ApiServer.list;
import static stubserver.ApiServer.lng;
import static stubserver.ApiServer.map;

/**
 * Builds episode playback detail whose stream, subtitle, still and preview URLs all point back at
 * this server, and serve then answers those same paths with content made on the fly. Episode
 * lookups lock the shared server object. The file sizes are computed from runtime times each
 * quality's bit rate, and every image is one flat color picked from the path's hash.
 */
final class Media {
    private static final int SEGMENT_SECONDS = 10;
    /** streaming key, quality label, bit rate in kbit/s */
    private static final String[][] QUALITIES = {
            {"full", "1080p", "5000"}, {"high", "720p", "2800"}, {"medium", "480p", "1400"}, {"low", "360p", "800"},
            {"original", "auto", "5000"}};
    private static final Pattern SIZE = Pattern.compile("(\\d{1,4})x(\\d{1,4})\\.(png|jpg)$");
    private static final Pattern SUB = Pattern.compile("subs/(\\d+)/(\\w+)\\.vtt");
    private static final Pattern PLAYLIST = Pattern.compile("stream/(\\d+)/(\\w+)\\.m3u8");
    private static final Pattern SEGMENT = Pattern.compile("stream/(\\d+)/(\\w+)/(\\d+)\\.ts");

    private final ApiServer server;

    Media(ApiServer server) {
        this.server = server;
    }

    Map<String, Object> episodeDetail(Map<String, Object> e) {
        long id = lng(e.get("id")), seconds = lng(e.get("runtime")) * 60;
        String base = server.baseUrl();
        Map<String, Object> movie = server.movies.get(lng(e.get("movie_id")));
        Map<String, Object> streaming = map(), sizes = map();
        for (String[] q : QUALITIES) {
            streaming.put(q[0], List.of(map("quality", q[1], "type", "HLS", "url", base + "stream/" + id + "/" + q[0] + ".m3u8")));
            if (!q[0].equals("original")) sizes.put(q[0] + "_size", seconds * Long.parseLong(q[2]) * 125);
        }
        List<Object> subs = new ArrayList<>();
        List<Map<String, Object>> languages = list(server.data.get("subtitle_languages"));
        for (int i = 0; i < languages.size(); i++) {
            Map<String, Object> lang = languages.get(i);
            subs.add(map("id", id * 10 + i + 1, "url", base + "subs/" + id + "/" + lang.get("code") + ".vtt",
                    "language", lang.get("code"), "name", lang.get("name"), "label", lang.get("name"), "status", 1));
        }
        return map("id", id, "movie_id", e.get("movie_id"), "season_id", e.get("season_id"), "name", e.get("name"),
                "overview", movie.get("overview"), "air_date", e.get("air_date"), "episode_number", e.get("episode_number"),
                "still_path", base + "img/still/" + id + "/{width}x{height}.png",
                "preview_path", base + "preview/" + id + "|0000", "preview_status", 1, "audio_status", 1,
                "file_version", 1, "is_fullhd", 1, "is_include_sub", 1, "is_sub_extracted", 1, "sub_type", 1,
                "mark", movie.get("imdb_rating"), "original_quality", 1, "status_release", 1,
                "file_size", sizes, "streaming", streaming, "subs", subs);
    }

    /** Answers a GET for a media file; false when the path names none. */
    boolean serve(HttpExchange ex, String path) throws IOException {
        Matcher m;
        if (path.startsWith("img/") || path.startsWith("preview/")) {
            m = SIZE.matcher(path);
            boolean found = m.find();
            int w = found ? Math.max(1, Math.min(1920, Integer.parseInt(m.group(1)))) : 200;
            int h = found ? Math.max(1, Math.min(1080, Integer.parseInt(m.group(2)))) : 200;
            boolean jpg = path.endsWith(".jpg");
            if (path.startsWith("preview/")) {
                // Preview thumbnails are always 160x90 here, whatever size the path asks for.
                w = 160;
                h = 90;
            }
            BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = image.createGraphics();
            g.setColor(new Color(Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.7f)));
            g.fillRect(0, 0, w, h);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, jpg ? "jpg" : "png", out);
            ApiServer.send(ex, 200, jpg ? "image/jpeg" : "image/png", out.toByteArray());
        } else if ((m = SUB.matcher(path)).matches() && episode(m.group(1)) != null) {
            Map<String, Object> e = episode(m.group(1));
            String vtt = "WEBVTT\n\n00:00:01.000 --> 00:00:04.000\n" + e.get("name") + "\n\n"
                    + "00:00:05.000 --> 00:00:08.000\n[" + m.group(2) + "] " + e.get("episode_number") + "\n";
            ApiServer.send(ex, 200, "text/vtt; charset=utf-8", vtt.getBytes(StandardCharsets.UTF_8));
        } else if ((m = PLAYLIST.matcher(path)).matches() && episode(m.group(1)) != null) {
            long seconds = lng(episode(m.group(1)).get("runtime")) * 60;
            StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT_SECONDS
                    + "\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n");
            for (long i = 0; i * SEGMENT_SECONDS < seconds; i++)
                playlist.append("#EXTINF:").append(Math.min(SEGMENT_SECONDS, seconds - i * SEGMENT_SECONDS)).append(".0,\n")
                        .append(m.group(2)).append('/').append(i).append(".ts\n");
            playlist.append("#EXT-X-ENDLIST\n");
            ApiServer.send(ex, 200, "application/vnd.apple.mpegurl", playlist.toString().getBytes(StandardCharsets.UTF_8));
        } else if ((m = SEGMENT.matcher(path)).matches() && episode(m.group(1)) != null) {
            ApiServer.send(ex, 200, "video/mp2t", segment(Long.parseLong(m.group(3))));
        } else if (path.equals("files/update-" + server.versionCode + ".apk")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The update file served here is only a zip holding a version.txt line. Unlike a real
            // Android package, it has no manifest or code, so it cannot be installed.
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("version.txt"));
                zip.write((server.versionName + " (" + server.versionCode + ")\n").getBytes(StandardCharsets.UTF_8));
            }
            ApiServer.send(ex, 200, "application/vnd.android.package-archive", out.toByteArray());
        } else {
            return false;
        }
        return true;
    }

    private Map<String, Object> episode(String id) {
        synchronized (server) {
            return server.episodes.get(Long.parseLong(id));
        }
    }

    /**
     * An MPEG-TS segment: the program tables (PAT, PMT with one H.264 stream) and one video access unit at
     * the segment's start time: the 16x16 baseline parameter sets, so a player learns the stream's format,
     * and an empty slice; no picture data.
     */
    private static byte[] segment(long index) {
        byte[] ts = new byte[3 * 188];
        java.util.Arrays.fill(ts, (byte) 0xff);
        packet(ts, 0, 0x0000, new int[]{0x00, 0xb0, 13, 0x00, 0x01, 0xc1, 0x00, 0x00, 0x00, 0x01, 0xf0, 0x00});
        packet(ts, 188, 0x1000, new int[]{0x02, 0xb0, 18, 0x00, 0x01, 0xc1, 0x00, 0x00, 0xe1, 0x00, 0xf0, 0x00,
                0x1b, 0xe1, 0x00, 0xf0, 0x00});
        long pts = index * SEGMENT_SECONDS * 90000L;
        int[] pes = {0x00, 0x00, 0x01, 0xe0, 0x00, 0x00, 0x80, 0x80, 0x05,
                (int) (0x21 | pts >> 29 & 0x0e), (int) (pts >> 22 & 0xff), (int) (pts >> 14 & 0xfe | 1),
                (int) (pts >> 7 & 0xff), (int) (pts << 1 & 0xfe | 1),
                0, 0, 0, 1, 0x09, 0xf0, 0, 0, 0, 1, 0x67, 0x42, 0xc0, 0x0a, 0xf4, 0xf2,
                0, 0, 0, 1, 0x68, 0xce, 0x38, 0x80, 0, 0, 0, 1, 0x65, 0x88, 0x84, 0x00};
        // PID 0x100 with the unit start flag; an adaptation field of stuffing fills the packet up to the PES.
        int at = 2 * 188, stuffing = 183 - pes.length;
        ts[at] = 0x47;
        ts[at + 1] = 0x41;
        ts[at + 2] = 0x00;
        ts[at + 3] = 0x30;
        ts[at + 4] = (byte) stuffing;
        ts[at + 5] = 0;
        for (int i = 0; i < pes.length; i++) ts[at + 5 + stuffing + i] = (byte) pes[i];
        return ts;
    }

    private static void packet(byte[] ts, int at, int pid, int[] section) {
        ts[at] = 0x47;
        ts[at + 1] = (byte) (0x40 | pid >> 8);
        ts[at + 2] = (byte) pid;
        ts[at + 3] = 0x10;
        ts[at + 4] = 0;
        int crc = -1;
        for (int i = 0; i < section.length; i++) {
            ts[at + 5 + i] = (byte) section[i];
            crc ^= section[i] << 24;
            for (int k = 0; k < 8; k++) crc = crc << 1 ^ (crc < 0 ? 0x04c11db7 : 0);
        }
        for (int i = 0; i < 4; i++) ts[at + 5 + section.length + i] = (byte) (crc >>> 24 - 8 * i);
    }
}
