/*
 * Stands in for the app's API server: a small working server on the JDK HTTP server, JSON through Moshi.
 * Accounts (e-mail and TV-code login), access and refresh tokens, watch lists, continue watching, the
 * catalogue, avatars, settings and the latest version; the catalogue, avatars, settings and the seeded
 * user come from stubserver/catalogue.json. Paths and keys follow config/ApiEndpoints.kt, app/data/api/ApiService.java
 * and the response models.
 * Images, subtitles, streams and the update file it names are served by Media, from this host.
 * Command line: stubserver.ApiServer [port] (default 8765). In tests: ApiServer.start(0), baseUrl(), stop().
 */
package stubserver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * Keeps every account, token, watch list and progress entry in memory, so each start begins again
 * from catalogue.json. Request routing and the public setters all take this object's monitor, so
 * the plain HashMaps below are only read and written under that one lock.
 */
public final class ApiServer {
    /** The user that catalogue.json seeds (its TV code: tvCode(SEED_EMAIL)). */
    public static final String SEED_EMAIL = "test@example.com";
    public static final String SEED_PASSWORD = "secret123";

    /**
     * Moshi's Object adapter reads JSON objects as maps, arrays as lists and every number as a
     * Double. That is why the catalogue goes through whole(), and why request numbers go through
     * lng().
     */
    static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);
    /**
     * Draws both the access and refresh tokens and the four-digit TV codes.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Thrown anywhere under route. handle turns it into a response with this status and a
     * {"message": ...} body.
     */
    static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /**
     * Accounts live only in users. verified is echoed as is_email_verified (0 or 1), and country
     * is "US" unless the catalogue gives one.
     */
    private static final class User {
        long id;
        String name, email, password, country, tvCode;
        Long avatarId;
        int verified;
    }

    /**
     * Each issue() makes one session. It is indexed under both of its tokens in byAccess and
     * byRefresh, and the auth actions remove it from both.
     */
    private static final class Session {
        long userId;
        String access, refresh;
        Instant accessExpires, refreshExpires;
    }

    /**
     * One per user and title, stored under the movie id in progress. time is taken as given, and
     * percent is checked to be 0..100 when reported.
     */
    private static final class Progress {
        long episodeId, time;
        int percent;
    }

    private final HttpServer http;
    /**
     * Daemon threads do not keep the JVM alive, which is why main joins its own thread forever.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "api-server");
        t.setDaemon(true);
        return t;
    });
    /**
     * The parsed catalogue, with integral numbers already turned into longs. Handlers read it and
     * copy from it.
     */
    final Map<String, Object> data;
    /**
     * Movie id to its raw catalogue entry. The order is the catalogue's, plus titles from addTitle
     * at the end, and filter() and every unsorted list follow that order.
     */
    final Map<Long, Map<String, Object>> movies = new LinkedHashMap<>();
    /** Episode id to episode: id, movie_id, season_id, season_number, episode_number, name, air_date, runtime. */
    final Map<Long, Map<String, Object>> episodes = new LinkedHashMap<>();
    /**
     * Keyed by the id from nextUserId, so iteration runs in creation order. findUser and
     * login-code take the first match in that order.
     */
    private final Map<Long, User> users = new LinkedHashMap<>();
    /**
     * Two indexes over the same Session objects: access token to session, and refresh token to
     * session.
     */
    private final Map<String, Session> byAccess = new HashMap<>(), byRefresh = new HashMap<>();
    /**
     * User id to movie ids, most recently added first.
     */
    private final Map<Long, List<Long>> watchLists = new HashMap<>();
    /**
     * User id to (movie id to Progress). Insertion order is report order, because reportProgress
     * removes an entry before it puts it back.
     */
    private final Map<Long, LinkedHashMap<Long, Progress>> progress = new HashMap<>();
    /**
     * Movie id to how many first-page searches matched it. topSearch sorts by this.
     */
    private final Map<Long, Integer> searchHits = new HashMap<>();
    /**
     * E-mails in the order forgot-password accepted them.
     */
    private final List<String> passwordResets = new ArrayList<>();
    private final Media media = new Media(this);
    /**
     * Read only by issue(), so changing a lifetime affects tokens issued afterwards, not ones
     * already handed out.
     */
    private Duration accessTtl = Duration.ofHours(1), refreshTtl = Duration.ofDays(30);
    volatile int versionCode;
    volatile String versionName;
    private boolean forceUpdate;
    /**
     * Seeded users take 1, 2, … in catalogue order, and registrations continue from there.
     */
    private long nextUserId = 1;

    public static void main(String[] args) throws Exception {
        // The port comes from the first argument, or 8765 when there is none. A non-numeric
        // argument makes parseInt throw before the server starts.
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("API server at " + server.baseUrl() + " (user " + SEED_EMAIL + " / " + SEED_PASSWORD
                + ", TV code " + server.tvCode(SEED_EMAIL) + ")");
        // Never returns, which keeps the process alive while the daemon worker threads serve
        // requests.
        Thread.currentThread().join();
    }

    /** Starts on the given port of 127.0.0.1; 0 takes any free port. */
    public static ApiServer start(int port) throws IOException {
        // The constructor already binds and starts the server, so the instance returned is live.
        return new ApiServer(port);
    }

    @SuppressWarnings("unchecked")
    private ApiServer(int port) throws IOException {
        // The resource is looked up next to this class, in the stubserver package.
        try (InputStream in = ApiServer.class.getResourceAsStream("catalogue.json")) {
            // whole() normalises the whole tree before anything reads it, so ids and counts
            // compare as longs from here on.
            data = (Map<String, Object>) whole(JSON.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
        for (Map<String, Object> m : list(data.get("movies"))) {
            long id = lng(m.get("id"));
            movies.put(id, m);
            // A title without "seasons" is treated as one season. That season airs on the release
            // date and has a single episode named after the title.
            List<Object> seasons = m.containsKey("seasons") ? (List<Object>) m.get("seasons")
                    : List.of(Map.of("air_date", m.get("release_date"), "episodes", List.of(m.get("title"))));
            for (int s = 1; s <= seasons.size(); s++) {
                Map<String, Object> season = (Map<String, Object>) seasons.get(s - 1);
                List<Object> names = (List<Object>) season.get("episodes");
                for (int e = 1; e <= names.size(); e++) {
                    // Movie 7, season 2, episode 3 gives episode id 70203 and season id 702. Ids
                    // stay distinct while seasons and episodes each stay below 100.
                    long episodeId = id * 10000 + s * 100 + e;
                    // Each episode gets the movie's runtime, and airs (e - 1) weeks after its
                    // season's air date; episode 3, for example, airs two weeks after the season's
                    // date.
                    episodes.put(episodeId, map("id", episodeId, "movie_id", id, "season_id", id * 100 + s,
                            "season_number", s, "episode_number", e, "name", names.get(e - 1), "runtime", lng(m.get("runtime")),
                            "air_date", LocalDate.parse((String) season.get("air_date")).plusWeeks(e - 1).toString()));
                }
            }
        }
        for (Map<String, Object> u : list(data.get("users"))) {
            // addUser hands out the id and a random code. The lines below then overwrite the
            // fields that the catalogue supplies.
            User user = addUser((String) u.get("name"), (String) u.get("email"), (String) u.get("password"));
            user.avatarId = u.get("avatar_id") == null ? null : lng(u.get("avatar_id"));
            user.country = (String) u.get("country");
            // is_email_verified must be present; lng(null) ends up parsing "null" and throws.
            user.verified = (int) lng(u.get("is_email_verified"));
            // Replaces the random code. login-code takes the first user in id order whose code
            // matches.
            user.tvCode = (String) u.get("tv_code");
        }
        Map<String, Object> version = obj(data.get("version"));
        versionCode = (int) lng(version.get("version_code"));
        versionName = (String) version.get("version_name");
        // Only the value 1 turns forced updates on.
        forceUpdate = lng(version.get("force_update")) == 1;
        // Bound to the loopback address only. A backlog of 0 leaves the queue length to the system
        // default.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // A single context at "/" receives every path; handle and route do all the dispatching.
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    /**
     * The bound port, which differs from the argument when the server was started with 0.
     */
    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:port/ (ends in "/", as ApiEndpoints.setBaseUrl takes it). */
    public String baseUrl() {
        // Every image, file and update URL in the responses is built from this, so they all point
        // back at this server.
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        // 0 means no grace period for exchanges in progress; shutdownNow then interrupts the
        // worker threads.
        http.stop(0);
        executor.shutdownNow();
    }

    /** Lifetime of access tokens issued from now on. */
    public synchronized void setAccessTokenTtl(Duration ttl) {
        accessTtl = ttl;
    }

    public synchronized void setRefreshTokenTtl(Duration ttl) {
        refreshTtl = ttl;
    }

    /** Every access token issued so far expires now (refresh tokens stay valid). */
    public synchronized void expireAccessTokens() {
        // Set one second in the past because user() rejects a token only when the current time is
        // after its expiry.
        for (Session s : byAccess.values()) s.accessExpires = Instant.now().minusSeconds(1);
    }

    /** The latest version the server announces (the app's own is 4; the server starts at 4). */
    public synchronized void setLatestVersion(int code, String name) {
        // latestVersion() builds the update URL from the code, so code 5 announces
        // files/update-5.apk.
        versionCode = code;
        versionName = name;
    }

    public synchronized void setLatestVersionCode(int code) {
        versionCode = code;
    }

    public synchronized void setForceUpdate(boolean force) {
        forceUpdate = force;
    }

    /** The TV login code issued to the user with this e-mail, or null. */
    public synchronized String tvCode(String email) {
        // findUser trims the e-mail and ignores case.
        User user = findUser(email);
        return user == null ? null : user.tvCode;
    }

    /** E-mails that asked for a password reset, oldest first. */
    public synchronized List<String> passwordResets() {
        // A copy, so the caller's list does not change as more resets come in.
        return new ArrayList<>(passwordResets);
    }

    /** Adds a film to the catalogue, a copy of the first one under a new id and the given title; returns the id. */
    public synchronized long addTitle(String title) {
        // Copies the first title in catalogue order whose media_type is movie, and throws if there
        // is none. The copy is shallow, so its genres, casts and similar lists are the original's
        // own lists. No episodes are generated for it, so its season and episode lists come back
        // empty.
        Map<String, Object> film = filter(m -> "movie".equals(m.get("media_type"))).get(0);
        // One more than the highest id in use, or 1 when there are no movies.
        long id = movies.keySet().stream().mapToLong(Long::longValue).max().orElse(0) + 1;
        Map<String, Object> copy = new LinkedHashMap<>(film);
        copy.put("id", id);
        copy.put("title", title);
        movies.put(id, copy);
        return id;
    }

    // ---- HTTP

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object body;
        // Strips leading and trailing slashes, so "/movie/12/" becomes "movie/12" and the root
        // becomes "".
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        try {
            // The body is read before dispatch, so route and the media check both see the exchange
            // with its body already consumed.
            byte[] raw = ex.getRequestBody().readAllBytes();
            // Media gets the first chance at every GET. When it answers true it has already sent
            // the response, so no JSON follows. This call runs outside the lock.
            if (ex.getRequestMethod().equals("GET") && media.serve(ex, path)) return;
            // Only one request at a time runs route. That is the same monitor the synchronized
            // setters take, so test code and requests never interleave their changes to the state.
            synchronized (this) {
                body = route(ex.getRequestMethod(), path, params(ex.getRequestURI().getRawQuery()),
                        new String(raw, StandardCharsets.UTF_8), ex.getRequestHeaders().getFirst("Authorization"));
            }
        } catch (HttpError e) {
            status = e.status;
            body = map("message", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = map("message", String.valueOf(e));
        }
        send(ex, status, "application/json; charset=utf-8", JSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // For HttpExchange, -1 means no body and 0 would mean a chunked body. An empty array
        // therefore sends no body, and any other array gets an exact length.
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        // Closing the response stream completes the exchange.
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Dispatches on the method and the first path segment, then checks deeper segments by count.
     * For example, "GET movies/newest/tv" splits into three parts and lists tv titles by release
     * date. Every case that breaks out falls through to the 404 at the end.
     */
    private Object route(String method, String path, Map<String, String> q, String body, String auth) {
        String[] s = path.split("/");
        switch (method + " " + s[0]) {
            case "GET home":
                return home(user(auth, false), q);
            case "GET movies":
                // The list routes pass no user, so in_watch_list is always 0 in them, even for a
                // caller who is logged in.
                if (s.length == 3 && s[1].equals("newest")) return page(titles(s[2], "release_date"), q, null);
                if (s.length == 3 && s[1].equals("popular")) return page(titles(s[2], "popularity"), q, null);
                break;
            case "GET trending":
                // Here the category is the second segment, unlike movies/newest/{category}, where
                // it is the third.
                if (s.length == 3 && s[2].equals("day")) return page(titles(s[1], "trending"), q, null);
                break;
            case "GET search":
                // "search/top" has to be matched before the bare keyword search.
                if (s.length == 2 && s[1].equals("top")) return page(topSearch(), q, null);
                if (s.length == 1) return page(search(q.getOrDefault("keyword", ""), q), q, null);
                break;
            case "GET movie":
                if (s.length == 2) {
                    // movieJson builds a fresh map, so adding seasons here does not touch the
                    // catalogue entry.
                    Map<String, Object> movie = movieJson(movie(id(s[1])), user(auth, false));
                    movie.put("seasons", seasons(lng(movie.get("id")), false));
                    return movie;
                }
                break;
            case "GET seasons":
                // Unauthenticated callers are allowed; they just get no continue-watching entry.
                return seasonList(movie(id(required(q, "movieId"))), user(auth, false));
            case "GET episode":
                if (s.length == 2) return media.episodeDetail(episode(id(s[1])));
                break;
            case "GET watchlist":
                User caller = user(auth, true);
                return page(watchList(caller, q.get("media_type")), q, caller);
            case "POST watchlist":
                // movie_id may be a JSON number or a numeric string. An unknown id gives 404 from
                // movie().
                return addToWatchList(user(auth, true), movie(lng(required(json(body), "movie_id"))));
            case "DELETE watchlist":
                if (s.length == 2) {
                    // movie() turns unknown ids into a 404. Long.valueOf makes this remove(Object)
                    // rather than remove by index. getOrDefault with a throwaway list means
                    // removing an id that is not there creates no entry.
                    watchLists.getOrDefault(user(auth, true).id, new ArrayList<>()).remove(Long.valueOf(lng(movie(id(s[1])).get("id"))));
                    return Map.of();
                }
                break;
            case "GET watch":
                if (s.length == 2 && s[1].equals("continue-watch")) return continueWatch(user(auth, true), q);
                break;
            case "POST continue-watch":
                // Unlike the JSON bodies elsewhere, this body is form-encoded and parsed by
                // params().
                return reportProgress(user(auth, true), params(body));
            case "DELETE continue-watch":
                if (s.length == 2) {
                    LinkedHashMap<Long, Progress> entries = progress.get(user(auth, true).id);
                    // The path segment is a movie id, because progress is kept per title, not per
                    // episode.
                    if (entries == null || entries.remove(id(s[1])) == null) throw new HttpError(404, "No such entry");
                    return Map.of();
                }
                break;
            case "POST auth":
                if (s.length == 2) return auth(s[1], json(body));
                break;
            case "GET user":
                // Only the exact path "user/me" matches; other paths under user fall through to
                // 404.
                if (path.equals("user/me")) return map("user", userJson(user(auth, true)));
                break;
            case "PUT user":
                if (path.equals("user/me")) return updateUser(user(auth, true), json(body));
                if (path.equals("user/password")) return changePassword(user(auth, true), json(body));
                break;
            case "GET avatars":
                List<Object> avatars = new ArrayList<>();
                // The catalogue lists avatars as bare ids; avatarJson adds each one's URL.
                for (Object id : (List<?>) data.get("avatars")) avatars.add(avatarJson(lng(id)));
                return map("avatars", avatars);
            case "GET settings":
                if (path.equals("settings/version")) return map("latest_version", latestVersion());
                if (path.equals("settings/all")) return allSettings();
                break;
            default:
        }
        throw new HttpError(404, "Not found: " + method + " /" + path);
    }

    // ---- accounts and tokens

    private Object auth(String action, Map<String, Object> req) {
        switch (action) {
            case "register": {
                // The e-mail is trimmed and lower-cased before it is checked and stored. The
                // checks then run in order: e-mail, name, password, duplicate. Only the first
                // failure is reported.
                String email = text(req, "email").trim().toLowerCase(Locale.ROOT);
                String name = text(req, "name").trim();
                String password = text(req, "password");
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new HttpError(400, "Invalid email address");
                if (name.isEmpty()) throw new HttpError(400, "Name is required");
                checkPassword(password);
                if (findUser(email) != null) throw new HttpError(400, "Email is already registered");
                // Registration logs the new user in at once, returning the same {user, tokens}
                // shape as login.
                return login(addUser(name, email, password));
            }
            case "login": {
                User user = findUser(text(req, "email"));
                // The e-mail match ignores case, but the password must match exactly.
                if (user == null || !user.password.equals(text(req, "password")))
                    throw new HttpError(400, "Email or password is incorrect");
                return login(user);
            }
            case "login-code": {
                String code = text(req, "code").trim();
                // The code is trimmed but must otherwise match exactly, for example "0042" and not
                // "42".
                for (User user : users.values()) if (user.tvCode.equals(code)) return login(user);
                throw new HttpError(400, "Invalid code");
            }
            case "logout": {
                // An unknown token still answers {}. A known one also drops its access token, so
                // that token stops working at once.
                Session session = byRefresh.remove(text(req, "refreshToken"));
                if (session != null) byAccess.remove(session.access);
                return Map.of();
            }
            case "refresh-tokens": {
                // The refresh token is removed before the expiry check, so even an expired one can
                // be used only once. On success the old access token is dropped and a fresh pair
                // is issued.
                Session session = byRefresh.remove(text(req, "refreshToken"));
                if (session == null || Instant.now().isAfter(session.refreshExpires))
                    throw new HttpError(401, "Invalid refresh token");
                byAccess.remove(session.access);
                return map("tokens", issue(session.userId));
            }
            case "forgot-password": {
                String email = text(req, "email").trim().toLowerCase(Locale.ROOT);
                // Only existing accounts are accepted; a match is only recorded for
                // passwordResets(), nothing else happens.
                if (findUser(email) == null) throw new HttpError(400, "No account with this email");
                passwordResets.add(email);
                return Map.of();
            }
            default:
                throw new HttpError(404, "Not found: /auth/" + action);
        }
    }

    private User addUser(String name, String email, String password) {
        User user = new User();
        user.id = nextUserId++;
        user.name = name;
        user.email = email;
        user.password = password;
        user.country = "US";
        // Zero-padded to four digits, so 42 becomes "0042". The draw repeats until no existing
        // user holds the code; the new user is not in users yet, so it is never compared with
        // itself.
        do user.tvCode = String.format("%04d", RANDOM.nextInt(10_000));
        while (users.values().stream().anyMatch(u -> u.tvCode.equals(user.tvCode)));
        users.put(user.id, user);
        return user;
    }

    private User findUser(String email) {
        // The e-mail argument must not be null; text() guarantees that for request fields.
        for (User user : users.values()) if (user.email.equalsIgnoreCase(email.trim())) return user;
        return null;
    }

    private static void checkPassword(String password) {
        // Counts UTF-16 chars, so "abc123" passes and "abc12" fails.
        if (password.length() < 6) throw new HttpError(400, "Password must be at least 6 characters");
    }

    private Map<String, Object> login(User user) {
        return map("user", userJson(user), "tokens", issue(user.id));
    }

    /**
     * Each call adds another session, so one user can hold several valid token pairs at once. The
     * expiry times are written as ISO-8601 instants in UTC.
     */
    private Map<String, Object> issue(long userId) {
        Session session = new Session();
        session.userId = userId;
        session.access = token();
        session.refresh = token();
        session.accessExpires = Instant.now().plus(accessTtl);
        session.refreshExpires = Instant.now().plus(refreshTtl);
        byAccess.put(session.access, session);
        byRefresh.put(session.refresh, session);
        return map("access", map("token", session.access, "expires", session.accessExpires.toString()),
                "refresh", map("token", session.refresh, "expires", session.refreshExpires.toString()));
    }

    private static String token() {
        // 24 random bytes encode to 32 base64url characters, because 24 × 4 / 3 = 32 and no
        // padding is needed.
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** The caller of an "Authorization: Bearer" request; without the header null, or 401 when required. */
    private User user(String auth, boolean required) {
        if (auth == null) {
            if (required) throw new HttpError(401, "Login required");
            return null;
        }
        // The scheme must be exactly "Bearer " with that case. Any other header, or a token that
        // is unknown or already removed, gives the same 401 as an expired token.
        Session session = auth.startsWith("Bearer ") ? byAccess.get(auth.substring(7).trim()) : null;
        if (session == null || Instant.now().isAfter(session.accessExpires)) throw new HttpError(401, "Session expired");
        return users.get(session.userId);
    }

    private Map<String, Object> userJson(User user) {
        // status is always 1, and avatar is null when none is set; map() allows the null.
        return map("id", user.id, "name", user.name, "email", user.email, "status", 1, "country", user.country,
                "is_email_verified", user.verified, "avatar", user.avatarId == null ? null : avatarJson(user.avatarId));
    }

    private Map<String, Object> avatarJson(long id) {
        // The {width} and {height} placeholders are sent literally for the client to fill in.
        return map("id", id, "url", baseUrl() + "img/avatar/" + id + "/{width}x{height}.png");
    }

    private Object updateUser(User user, Map<String, Object> req) {
        String name = text(req, "name").trim();
        // name is required even when only the avatar changes. If the name or the avatar id is
        // rejected, nothing on the user changes.
        if (name.isEmpty()) throw new HttpError(400, "Name is required");
        Object avatarId = req.get("avatar_id");
        if (avatarId != null) {
            // Compared through lng, so a JSON 3, which Moshi reads as 3.0, matches the catalogue's
            // 3L.
            if (((List<?>) data.get("avatars")).stream().noneMatch(a -> lng(a) == lng(avatarId)))
                throw new HttpError(400, "Unknown avatar");
            user.avatarId = lng(avatarId);
        }
        user.name = name;
        return userJson(user);
    }

    private Object changePassword(User user, Map<String, Object> req) {
        // The new password only has to pass the length check; it may equal the old one.
        if (!user.password.equals(text(req, "old_password"))) throw new HttpError(400, "Old password is incorrect");
        checkPassword(text(req, "new_password"));
        user.password = text(req, "new_password");
        return Map.of();
    }

    // ---- catalogue

    private Map<String, Object> movie(long id) {
        Map<String, Object> movie = movies.get(id);
        if (movie == null) throw new HttpError(404, "No movie " + id);
        return movie;
    }

    private Map<String, Object> episode(long id) {
        Map<String, Object> episode = episodes.get(id);
        if (episode == null) throw new HttpError(404, "No episode " + id);
        return episode;
    }

    /** Titles of a category (all, movie, tv), highest value of the key first. */
    private List<Map<String, Object>> titles(String category, String key) {
        // Each title's value for the key is compared as a string. release_date uses plain string
        // order, which is chronological for ISO dates; other keys are parsed as doubles, and a
        // title missing the key fails parsing and gives 500. List.sort is stable, so ties keep
        // catalogue order even after reversed().
        if (!List.of("all", "movie", "tv").contains(category)) throw new HttpError(404, "No category " + category);
        List<Map<String, Object>> result = filter(m -> category.equals("all") || category.equals(m.get("media_type")));
        result.sort(Comparator.comparing((Map<String, Object> m) -> String.valueOf(m.get(key)),
                key.equals("release_date") ? Comparator.naturalOrder() : Comparator.comparingDouble(Double::parseDouble)).reversed());
        return result;
    }

    /**
     * Returns a new list each time, so callers can sort it freely.
     */
    private List<Map<String, Object>> filter(Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> m : movies.values()) if (test.test(m)) result.add(m);
        return result;
    }

    private List<Map<String, Object>> search(String keyword, Map<String, String> q) {
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        // A blank keyword returns no results and counts no hits.
        if (k.isEmpty()) return new ArrayList<>();
        List<Map<String, Object>> found = filter(m -> ((String) m.get("title")).toLowerCase(Locale.ROOT).contains(k));
        // Hits are counted only for the first page, or when no page is given, so paging through
        // one search counts each title once.
        if (q.getOrDefault("page", "1").equals("1"))
            for (Map<String, Object> m : found) searchHits.merge(lng(m.get("id")), 1, Integer::sum);
        return found;
    }

    private List<Map<String, Object>> topSearch() {
        List<Map<String, Object>> result = titles("all", "popularity");
        // Starts from popularity order and re-sorts stably by hits, highest first. Titles with
        // equal hits, including every title never found (0), stay in popularity order.
        result.sort(Comparator.comparing((Map<String, Object> m) -> searchHits.getOrDefault(lng(m.get("id")), 0)).reversed());
        return result;
    }

    /** A page of titles: {page, total_pages, total_results, results, items}. */
    private Map<String, Object> page(List<Map<String, Object>> all, Map<String, String> q, User user) {
        // With 45 titles, limit 20 and page 3, the slice is 40..45 (5 items) and total_pages is
        // (45 + 19) / 20 = 3. A page past the end returns empty results, not an error.
        int page = integer(q.getOrDefault("page", "1")), limit = integer(q.getOrDefault("limit", "20"));
        if (page < 1 || limit < 1) throw new HttpError(400, "page and limit must be positive");
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> m : all.subList(Math.min(all.size(), (page - 1) * limit), Math.min(all.size(), page * limit)))
            items.add(movieJson(m, user));
        // The same list goes out under both "results" and "items".
        return map("page", page, "total_pages", (all.size() + limit - 1) / limit, "total_results", all.size(),
                "results", items, "items", items);
    }

    Map<String, Object> movieJson(Map<String, Object> m, User user) {
        long id = lng(m.get("id"));
        String base = baseUrl();
        List<Object> genres = new ArrayList<>(), countries = new ArrayList<>(), casts = new ArrayList<>(), companies = new ArrayList<>();
        // Genre, country and company ids are resolved to copies of their catalogue rows by
        // lookup().
        for (Object g : (List<?>) m.get("genres")) genres.add(lookup("genres", lng(g)));
        for (Object c : (List<?>) m.get("countries")) countries.add(lookup("countries", lng(c)));
        for (Object c : (List<?>) m.get("companies")) companies.add(lookup("companies", lng(c)));
        List<?> names = (List<?>) m.get("casts");
        // Cast member i of movie id gets id id * 10 + i, for example 72 for movie 7's third cast
        // member, and a profile_path URL with size placeholders.
        for (int i = 0; i < names.size(); i++)
            casts.add(map("id", id * 10 + i, "name", names.get(i), "character", "", "order", i,
                    "profile_path", base + "img/cast/" + (id * 10 + i) + "/{width}x{height}.png"));
        List<?> vote = (List<?>) m.get("vote");
        // latest_season is the season count. latest_episode counts the episodes of that last
        // season; seasons of 8 and 6 episodes give 2 and 6.
        int seasons = m.containsKey("seasons") ? ((List<?>) m.get("seasons")).size() : 1;
        long latestEpisode = episodes.values().stream().filter(e -> lng(e.get("movie_id")) == id
                && lng(e.get("season_number")) == seasons).count();
        // The slug lower-cases the title and turns each run of other characters into one "-", so
        // "Spider-Man: Home" becomes "spider-man-home". updated_at is the release date's epoch day
        // × 86400, its UTC midnight in seconds. vote is read from the catalogue as [count,
        // totalScore].
        return map("id", id, "title", m.get("title"), "overview", m.get("overview"), "release_date", m.get("release_date"),
                "runtime", lng(m.get("runtime")), "type", m.get("media_type"),
                "slug", ((String) m.get("title")).toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-"),
                "info_completed", 1, "latest_season", seasons, "latest_episode", latestEpisode, "quality", m.get("quality"),
                "imdb_rating", m.get("imdb_rating"),
                "updated_at", LocalDate.parse((String) m.get("release_date")).toEpochDay() * 86400,
                "poster_path", base + "img/poster/" + id + "/300x450.png",
                "backdrop_path", base + "img/backdrop/" + id + "/1280x720.png",
                "genres", genres, "countries", countries, "casts", casts, "companies", companies,
                "in_watch_list", user != null && watchLists.getOrDefault(user.id, List.of()).contains(id) ? 1 : 0,
                "vote", map("movieId", id, "count", lng(vote.get(0)), "totalScore", lng(vote.get(1))));
    }

    /**
     * A copy with status 1 added, so the catalogue row itself is not changed. An id missing from
     * the table throws, and handle answers that with 500.
     */
    private Object lookup(String table, long id) {
        for (Map<String, Object> row : list(data.get(table)))
            if (lng(row.get("id")) == id) {
                Map<String, Object> copy = new LinkedHashMap<>(row);
                copy.put("status", 1);
                return copy;
            }
        throw new IllegalStateException("catalogue.json: no " + table + " " + id);
    }

    @SuppressWarnings("unchecked")
    private List<Object> seasons(long movieId, boolean withEpisodes) {
        Map<Long, Map<String, Object>> seasons = new LinkedHashMap<>();
        for (Map<String, Object> e : episodes.values()) {
            if (lng(e.get("movie_id")) != movieId) continue;
            Map<String, Object> season = seasons.computeIfAbsent(lng(e.get("season_id")), sid -> map("id", sid,
                    "name", "Season " + e.get("season_number"), "season_number", e.get("season_number"),
                    "air_date", e.get("air_date"), "episode_count", 0L, "episodes", new ArrayList<>()));
            // The count is kept as a long, starting from the 0L above.
            season.put("episode_count", lng(season.get("episode_count")) + 1);
            // Without episodes the list is removed each time, which is harmless after the first
            // removal.
            if (withEpisodes) ((List<Object>) season.get("episodes")).add(episodeJson(e));
            else season.remove("episodes");
        }
        // Newest season first; the app turns the list round for its episode lists and play order.
        List<Object> list = new ArrayList<>(seasons.values());
        java.util.Collections.reverse(list);
        return list;
    }

    /**
     * A copy of the stored episode without season_number, plus a still_path URL with size
     * placeholders.
     */
    private Map<String, Object> episodeJson(Map<String, Object> e) {
        Map<String, Object> json = new LinkedHashMap<>(e);
        json.remove("season_number");
        json.put("still_path", baseUrl() + "img/still/" + e.get("id") + "/{width}x{height}.png");
        return json;
    }

    private Object seasonList(Map<String, Object> movie, User user) {
        long id = lng(movie.get("id"));
        List<Object> all = new ArrayList<>(), watching = new ArrayList<>();
        for (Map<String, Object> e : episodes.values()) if (lng(e.get("movie_id")) == id) all.add(episodeJson(e));
        // getOrDefault with a throwaway map avoids creating an entry for a user with no progress.
        // Progress is keyed by movie id, so there is at most one continue entry.
        Progress p = user == null ? null : progress.getOrDefault(user.id, new LinkedHashMap<>()).get(id);
        if (p != null) watching.add(continueJson(user, p));
        return map("seasons", seasons(id, true), "episodes", all, "continue_watches", watching);
    }

    private Object home(User user, Map<String, String> q) {
        // slider_length (default 10) limits the featured row; list_length (default 20) limits
        // every other row.
        int sliders = integer(q.getOrDefault("slider_length", "10")), length = integer(q.getOrDefault("list_length", "20"));
        List<Object> rows = new ArrayList<>();
        rows.add(map("type", 1, "title", "Featured", "sliders", top(titles("all", "popularity"), sliders, user)));
        List<Object> watching = user == null ? List.of() : continueList(user, null);
        // The continue row appears only for a logged-in caller who has reported progress.
        if (!watching.isEmpty()) rows.add(map("type", 5, "title", "Continue watching", "link", "watch/continue-watch",
                "continue_watches", watching.subList(0, Math.min(length, watching.size()))));
        rows.add(map("type", 2, "title", "New movies", "link", "movies/newest/movie",
                "filters", List.of(map("name", "Movies", "value", "movie")), "movies", top(titles("movie", "release_date"), length, user)));
        rows.add(map("type", 2, "title", "New series", "link", "movies/newest/tv",
                "filters", List.of(map("name", "TV series", "value", "tv")), "movies", top(titles("tv", "release_date"), length, user)));
        rows.add(map("type", 2, "title", "Trending today", "link", "trending/all/day", "movies", top(titles("all", "trending"), length, user)));
        List<Object> tabs = new ArrayList<>();
        // One tab per catalogue genre, in catalogue order, holding that genre's titles in
        // catalogue order.
        for (Map<String, Object> g : list(data.get("genres"))) {
            List<Map<String, Object>> inGenre = filter(m -> ((List<?>) m.get("genres")).stream().anyMatch(x -> lng(x) == lng(g.get("id"))));
            tabs.add(map("id", g.get("slug"), "title", g.get("name"), "movies", top(inGenre, length, user)));
        }
        rows.add(map("type", 3, "title", "Genres", "link", "", "tabs", tabs));
        rows.add(map("type", 4, "title", "Browse", "shortcuts", List.of(
                map("id", "movie", "title", "Movies", "filter", List.of(map("name", "Movies", "value", "movie"))),
                map("id", "tv", "title", "TV series", "filter", List.of(map("name", "TV series", "value", "tv"))))));
        return map("result", rows);
    }

    /**
     * Takes the first n, or fewer if the list is shorter. A negative n makes subList throw, which
     * handle answers with 500.
     */
    private List<Object> top(List<Map<String, Object>> titles, int n, User user) {
        List<Object> result = new ArrayList<>();
        for (Map<String, Object> m : titles.subList(0, Math.min(n, titles.size()))) result.add(movieJson(m, user));
        return result;
    }

    // ---- watch list and continue watching

    private List<Map<String, Object>> watchList(User user, String mediaType) {
        // No media_type means both kinds; any value other than movie or tv gives 400.
        if (mediaType != null && !mediaType.equals("movie") && !mediaType.equals("tv"))
            throw new HttpError(400, "media_type must be movie or tv");
        List<Map<String, Object>> result = new ArrayList<>();
        for (long id : watchLists.getOrDefault(user.id, List.of()))
            if (mediaType == null || mediaType.equals(movies.get(id).get("media_type"))) result.add(movies.get(id));
        return result;
    }

    /**
     * Removing before inserting at the front moves a title that is added again to the top, without
     * duplicating it.
     */
    private Object addToWatchList(User user, Map<String, Object> movie) {
        List<Long> list = watchLists.computeIfAbsent(user.id, k -> new ArrayList<>());
        Long id = lng(movie.get("id"));
        list.remove(id);
        list.add(0, id);
        return Map.of();
    }

    private Object reportProgress(User user, Map<String, String> form) {
        Map<String, Object> e = episode(id(required(form, "episode_id")));
        Progress p = new Progress();
        p.episodeId = lng(e.get("id"));
        // Parsed with id(), so time accepts any long value.
        p.time = id(required(form, "time"));
        p.percent = integer(required(form, "percent"));
        if (p.percent < 0 || p.percent > 100) throw new HttpError(400, "percent must be 0..100");
        LinkedHashMap<Long, Progress> entries = progress.computeIfAbsent(user.id, k -> new LinkedHashMap<>());
        // Removing first moves this title to the end of the map's order; put alone would keep its
        // old position. A later episode of the same title replaces the earlier one.
        entries.remove(lng(e.get("movie_id")));
        entries.put(lng(e.get("movie_id")), p);
        return Map.of();
    }

    private List<Object> continueList(User user, String filter) {
        List<Object> result = new ArrayList<>();
        for (Progress p : progress.getOrDefault(user.id, new LinkedHashMap<>()).values()) {
            Map<String, Object> entry = continueJson(user, p);
            // Entries are walked oldest first and inserted at index 0, so the result is newest
            // first. The filter is compared with the movie's "type"; null or blank keeps every
            // entry.
            if (filter == null || filter.isBlank() || filter.equals(obj(entry.get("movie")).get("type"))) result.add(0, entry);
        }
        return result;
    }

    private Object continueWatch(User user, Map<String, String> q) {
        List<Object> all = continueList(user, q.get("filter"));
        int page = integer(q.getOrDefault("page", "1")), limit = integer(q.getOrDefault("limit", "20"));
        if (page < 1 || limit < 1) throw new HttpError(400, "page and limit must be positive");
        // Returns a bare list, not the page object that page() builds.
        return all.subList(Math.min(all.size(), (page - 1) * limit), Math.min(all.size(), page * limit));
    }

    private Map<String, Object> continueJson(User user, Progress p) {
        Map<String, Object> e = episodes.get(p.episodeId);
        long movieId = lng(e.get("movie_id"));
        // id equals movie_id because there is one entry per title. duration is runtime minutes ×
        // 60,000 ms, so 45 minutes gives 2,700,000.
        return map("id", movieId, "user_id", user.id, "movie_id", movieId, "season_id", e.get("season_id"),
                "episode_id", p.episodeId, "season_number", e.get("season_number"), "episode_number", e.get("episode_number"),
                "current_time", p.time, "progress", (double) p.percent, "duration", lng(e.get("runtime")) * 60_000,
                "movie", movieJson(movies.get(movieId), user));
    }

    // ---- settings

    Map<String, Object> latestVersion() {
        // A copy of the catalogue's version block, with the current announced values written over
        // it.
        Map<String, Object> version = new LinkedHashMap<>(obj(data.get("version")));
        version.put("version_code", versionCode);
        version.put("version_name", versionName);
        version.put("force_update", forceUpdate ? 1 : 0);
        // For example, versionCode 5 gives baseUrl() + "files/update-5.apk".
        version.put("url", baseUrl() + "files/update-" + versionCode + ".apk");
        return version;
    }

    private Object allSettings() {
        List<Object> players = new ArrayList<>();
        for (Map<String, Object> p : list(data.get("players"))) {
            Map<String, Object> player = new LinkedHashMap<>(p);
            // Each player copy gets a logo URL built from its id.
            player.put("logo_path", baseUrl() + "img/player/" + lng(p.get("id")) + "/128x128.png");
            players.add(player);
        }
        // The player list is nested as players.players. downloader is passed through as read from
        // the catalogue.
        return map("players", map("players", players), "downloader", data.get("downloader"),
                "player_chains", lng(data.get("player_chains")));
    }

    // ---- helpers

    static Map<String, Object> map(Object... kv) {
        // Takes key, value, key, value…: keys must be Strings, and an odd count throws. Unlike
        // Map.of it accepts null values and keeps insertion order, so JSON keys come out in the
        // order written.
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> obj(Object o) {
        // Unchecked casts: a wrong shape only fails later, where an element is used.
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Object o) {
        return (List<Map<String, Object>>) o;
    }

    /** Whole numbers of the data file as longs, so they are written without ".0". */
    @SuppressWarnings("unchecked")
    private static Object whole(Object o) {
        // 3.0 becomes 3L and 2.5 stays a Double. Maps and lists are rewritten in place,
        // recursively.
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) return ((Double) o).longValue();
        if (o instanceof Map) ((Map<String, Object>) o).replaceAll((k, v) -> whole(v));
        if (o instanceof List) ((List<Object>) o).replaceAll(ApiServer::whole);
        return o;
    }

    static long lng(Object o) {
        // Numbers are truncated by longValue, so 7.9 gives 7. Anything else is parsed as text;
        // null becomes "null" and throws, which handle answers with 500.
        return o instanceof Number ? ((Number) o).longValue() : Long.parseLong(String.valueOf(o));
    }

    /**
     * Trims, then parses. Failures become a 400, unlike lng, where they surface as a 500.
     */
    private static long id(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            throw new HttpError(400, "Not a number: " + s);
        }
    }

    private static int integer(String s) {
        long n = id(s);
        // Rejects values outside the int range: 3000000000 changes when cast to int, so it gives
        // 400.
        if (n != (int) n) throw new HttpError(400, "Out of range: " + s);
        return (int) n;
    }

    private static <V> V required(Map<String, V> m, String key) {
        V v = m.get(key);
        // A missing key and a JSON null both count as absent.
        if (v == null) throw new HttpError(400, key + " is required");
        return v;
    }

    private static String text(Map<String, Object> m, String key) {
        Object v = required(m, key);
        // For example, a JSON number sent for "email" gives 400 instead of a ClassCastException.
        if (!(v instanceof String)) throw new HttpError(400, key + " must be a string");
        return (String) v;
    }

    /**
     * Only a JSON object is accepted. An empty body, an array, a scalar or malformed text all end
     * in the 400 below.
     */
    private static Map<String, Object> json(String body) {
        try {
            Object o = JSON.fromJson(body);
            if (o instanceof Map) return obj(o);
        } catch (IOException | RuntimeException e) {
            // not JSON: answered below
        }
        throw new HttpError(400, "Invalid request body");
    }

    /**
     * Splits on "&". A pair with no "=" gets the value "". URLDecoder turns "+" into a space and
     * decodes %XX, and later duplicates overwrite earlier ones. So "a=1&b&a=2" gives {a=2, b=""}.
     */
    private static Map<String, String> params(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }
}
