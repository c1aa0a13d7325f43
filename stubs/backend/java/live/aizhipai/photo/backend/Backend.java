/**
 * Stand-in for the app's backend: serves api.auction-live.example, api.shop.example and wss://api.example/ws on
 * 127.0.0.1:443 (TLS), and the picture host image.photo-cdn.example on 127.0.0.1:80 (plain HTTP), from state kept in memory.
 */
package live.aizhipai.photo.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * One server per JVM ({@link #start()}). Every endpoint answers from {@link Db} and changes it; the
 * reply is the envelope HttpManager reads: {"success":true,"data":…} or
 * {"success":false,"error":{"error":code,"message":text}}. Tests use {@link #reset()},
 * {@link #db()}, {@link #lastSmsCode(String)}, {@link #expireTokens()},
 * {@link #expireRefreshTokens()}, {@link #publishVersion(String, String)}, {@link #sent(String)}, {@link #failWith}.
 */
public final class Backend extends Dispatcher {
    /** A handler: returns the reply's data, or throws {@link Api}. */
    interface H { Object run(Req q) throws Exception; }

    /** An error reply (code as HttpManager switches on it). */
    static final class Api extends RuntimeException {
        final String code; final Object data;
        Api(String code, String message) { this(code, message, null); }
        Api(String code, String message, Object data) { super(message); this.code = code; this.data = data; }
    }

    private static final class Route {
        final String method; final String[] parts; final H h;
        Route(String method, String pattern, H h) { this.method = method; this.parts = pattern.split("/"); this.h = h; }
    }

    /** A 1×1 grey PNG: what a seeded picture looks like. */
    static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGM4AQAAygDJmcpdfgAAAABJRU5ErkJggg==");
    static final String[] HOSTS = {"api.auction-live.example", "api.shop.example", "api.example", "127.0.0.1", "localhost"};
    /** The host of util/PicUrl_Util's avatar and shop-logo URLs: the stored files at their paths. */
    static final String PICTURE_HOST = "image.photo-cdn.example";
    private static Backend instance;
    /** MockWebServer's own per-request log, kept quiet (held so the level sticks). */
    private static final java.util.logging.Logger QUIET = java.util.logging.Logger.getLogger(MockWebServer.class.getName());

    private final MockWebServer server = new MockWebServer(), pictures = new MockWebServer();
    private final List<Route> routes = new ArrayList<>();
    /** Open sockets → {room shop uuid, user uuid}. */
    final Map<WebSocket, String[]> sockets = Collections.synchronizedMap(new LinkedHashMap<WebSocket, String[]>());
    private Db db = new Db();
    /** What the picture host sent: URL (without its query) → the bytes of its last 200 reply. */
    private final Map<String, byte[]> sent = new LinkedHashMap<>();

    private Backend() {
        UserApi.routes(this);
        GoodsApi.routes(this);
        OrderApi.routes(this);
        ShopApi.routes(this);
        LiveApi.routes(this);
    }

    /** Starts the stand-in once per JVM on 127.0.0.1:443 (keystore from -Dtest.tls.keystore) and :80 and returns it. */
    public static synchronized Backend start() {
        if (instance != null) return instance;
        try {
            QUIET.setLevel(java.util.logging.Level.WARNING);
            Backend b = new Backend();
            b.server.useHttps(sslFactory(System.getProperty("test.tls.keystore")), false);
            b.server.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
            b.server.setDispatcher(b);
            InetAddress address = InetAddress.getByName(System.getProperty("backend.address", "127.0.0.1"));
            b.server.start(address, Integer.getInteger("backend.port", 443));
            b.pictures.setDispatcher(b.new Pictures());
            b.pictures.start(address, 80);
            instance = b;
            log("listening on " + b.server.getHostName() + ":" + b.server.getPort() + " and :" + b.pictures.getPort());
            return b;
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in failed to start", e);
        }
    }

    /** While not 0, every API request is answered with this HTTP status and no body, as a failing server answers. */
    public volatile int failWith;

    /** Drops all state (users, tokens, orders …) and seeds the stand-in's own data again. */
    public synchronized void reset() { failWith = 0; db = new Db(); sent.clear(); for (WebSocket w : new ArrayList<>(sockets.keySet())) w.close(1000, "reset"); sockets.clear(); }
    public synchronized Db db() { return db; }
    /** The bytes the picture host last sent for this URL (its query ignored), or null if it sent none. */
    public synchronized byte[] sent(String url) { return sent.get(url.replaceAll("\\?.*", "")); }
    /** The last SMS code "sent" to this phone, or null. */
    public synchronized String lastSmsCode(String phone) { return db.sms.get(phone); }
    /** How many sockets have joined the room of this shop (null: how many are open at all). */
    public int sockets(String shopUuid) {
        int n = 0;
        for (String[] s : new ArrayList<>(sockets.values())) if (shopUuid == null || shopUuid.equals(s[0])) n++;
        return n;
    }
    /** Makes every access token expired (the next call answers need_refresh_token). */
    public synchronized void expireTokens() { for (JSONObject t : db.tokens.values()) t.put("expires", 0L); }
    /** Makes every refresh token invalid too (refresh answers refresh_token_invalide). */
    public synchronized void expireRefreshTokens() { for (JSONObject t : db.refresh.values()) t.put("expires", 0L); }

    /**
     * What another person's app would ask: the user with this phone (logged in anew) calls the
     * endpoint; returns the reply's data, or throws IllegalStateException with the error's code.
     */
    public synchronized Object as(String phone, String method, String path, Map<String, Object> params) throws Exception {
        String token = db.login(db.userByPhone(phone)).getString("token");
        Req q = new Req(method, path, db, params, token);
        for (Route rt : routes)
            if (rt.method.equals(method) && match(rt.parts, q)) {
                try {
                    return rt.h.run(q);
                } catch (Api e) {
                    throw new IllegalStateException(e.code);
                }
            }
        throw new IllegalArgumentException("no such endpoint: " + method + " " + path);
    }

    /** A new release of the app is published: index/version offers this version and its download URL. */
    public synchronized void publishVersion(String version, String downloadUrl) {
        db.latestVersion.put("version", version);
        db.latestVersion.put("download_url", downloadUrl);
    }

    /** The shop refuses the after-sale request of this order (what its owner's "拒绝" does). */
    public synchronized void denyApply(String orderUuid) { OrderApi.deny(db, db.applies.get(orderUuid)); }

    static void log(String s) { System.out.println("[backend] " + s); }

    void on(String method, String pattern, H h) { routes.add(new Route(method, pattern, h)); }

    @Override
    public MockResponse dispatch(RecordedRequest r) {
        String host = host(r);
        String path = r.getRequestUrl() == null ? "" : r.getRequestUrl().encodedPath().replaceAll("^/+|/+$", "");
        boolean known = false;
        for (String h : HOSTS) known |= h.equalsIgnoreCase(host);
        if (known && path.equals("ws")) return new MockResponse().withWebSocketUpgrade(new Socket());
        if (known && path.startsWith("files/")) return file(path.substring(6));
        if (failWith != 0) return new MockResponse().setResponseCode(failWith);
        String out;
        synchronized (this) {
            Req q = null;
            try {
                if (!known) throw new Api("not_found", "unknown host " + host);
                db.settle();
                q = new Req(r, db, path);
                String sig = r.getHeader("AZP-SIGNATURE");
                if (sig != null && q.files.isEmpty() && !Req.signed(sig, q.params)) throw new Api("sign_error", "签名错误");
                Route m = null;
                for (Route rt : routes) if (rt.method.equals(r.getMethod()) && match(rt.parts, q)) { m = rt; break; }
                if (m == null) throw new Api("not_found", "no such endpoint: " + r.getMethod() + " " + path);
                out = envelope(true, m.h.run(q), null);
            } catch (Api e) {
                JSONObject err = new JSONObject(true);
                err.put("error", e.code);
                err.put("message", e.getMessage());
                out = envelope(false, e.data, err);
            } catch (Exception e) {
                e.printStackTrace();
                JSONObject err = new JSONObject(true);
                err.put("error", "server_exception");
                err.put("message", String.valueOf(e));
                out = envelope(false, null, err);
            }
            log(r.getMethod() + " " + host + "/" + path + (q == null ? "" : " " + q.params) + " -> " + (out.length() > 400 ? out.substring(0, 400) + "…" : out));
        }
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(out);
    }

    /** A stored file (Db.blobs, by its path) with the type its bytes show, or 404. */
    private MockResponse file(String path) {
        byte[] f;
        synchronized (this) { f = db.blobs.get(path); }
        if (f == null) return new MockResponse().setResponseCode(404);
        String type = null;
        try {
            type = java.net.URLConnection.guessContentTypeFromStream(new java.io.ByteArrayInputStream(f));
        } catch (java.io.IOException ignored) {
            // not read: no type
        }
        return new MockResponse().setHeader("Content-Type", type != null ? type : "application/octet-stream").setBody(new okio.Buffer().write(f));
    }

    /** The picture host on port 80: GET of a stored file at its path (the query, such as a resize, is not applied). */
    private final class Pictures extends Dispatcher {
        @Override public MockResponse dispatch(RecordedRequest r) {
            String host = host(r);
            String path = r.getRequestUrl() == null ? "" : r.getRequestUrl().encodedPath().replaceAll("^/+", "");
            MockResponse out = PICTURE_HOST.equalsIgnoreCase(host) && r.getMethod().equals("GET") ? file(path) : new MockResponse().setResponseCode(404);
            if (out.getBody() != null) synchronized (Backend.this) { sent.put("http://" + host + "/" + path, out.getBody().clone().readByteArray()); }
            log(r.getMethod() + " http://" + host + "/" + path + " -> " + out.getStatus());
            return out;
        }
    }

    /** The request's Host header without its port ("" if none). */
    private static String host(RecordedRequest r) {
        return r.getHeader("Host") == null ? "" : r.getHeader("Host").replaceAll(":\\d+$", "");
    }

    private static boolean match(String[] parts, Req q) {
        if (parts.length != q.seg.length) return false;
        List<String> args = new ArrayList<>();
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].equals("*")) args.add(q.seg[i]);
            else if (!parts[i].equals(q.seg[i])) return false;
        }
        q.args = args;
        return true;
    }

    private static String envelope(boolean ok, Object data, JSONObject error) {
        JSONObject o = new JSONObject(true);
        o.put("success", ok);
        if (error != null) o.put("error", error);
        if (data != null) o.put("data", data);
        return JSON.toJSONString(o, SerializerFeature.DisableCircularReferenceDetect);
    }

    /** SunJSSE, initialised with Conscrypt out of the provider list (Robolectric puts it first). */
    static SSLSocketFactory sslFactory(String ksPath) throws Exception {
        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(ksPath)) { ks.load(in, pass); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
        ctx.init(kmf.getKeyManagers(), null, null);
        Provider[] before = Security.getProviders();
        int pos = -1;
        for (int i = 0; i < before.length; i++) if (before[i].getName().equals("Conscrypt")) pos = i + 1;
        Provider conscrypt = pos > 0 ? Security.getProvider("Conscrypt") : null;
        if (conscrypt != null) Security.removeProvider("Conscrypt");
        try {
            ctx.createSSLEngine().getSupportedCipherSuites();
            return ctx.getSocketFactory();
        } finally {
            if (conscrypt != null) Security.insertProviderAt(conscrypt, pos);
        }
    }

    // ---- WebSocket /ws: a client joins a room by sending {"shop_uuid":…,"user_uuid":<token>} (its heartbeat, or its answer to the server's).

    private final class Socket extends WebSocketListener {
        /** The server's heartbeat (type 99) greets a new socket; the client answers with its room and token. */
        @Override public void onOpen(WebSocket ws, Response response) { sockets.put(ws, new String[]{null, null}); log("ws open"); ws.send("{\"type\":99}"); }
        @Override public void onMessage(WebSocket ws, String text) {
            log("ws <- " + text);
            try {
                JSONObject m = JSON.parseObject(text);
                synchronized (Backend.this) {
                    String[] s = sockets.get(ws);
                    if (s == null || m == null) return;
                    if (m.getString("shop_uuid") != null) s[0] = m.getString("shop_uuid");
                    JSONObject t = db.tokens.get(m.getString("user_uuid"));
                    if (t != null) s[1] = t.getString("user");
                }
            } catch (Exception ignored) {
                // not JSON: ignored
            }
        }
        @Override public void onClosing(WebSocket ws, int code, String reason) { sockets.remove(ws); ws.close(1000, null); }
        @Override public void onClosed(WebSocket ws, int code, String reason) { sockets.remove(ws); }
        @Override public void onFailure(WebSocket ws, Throwable t, Response r) { sockets.remove(ws); }
    }

    /** Sends a message to the sockets of one user in the room of this shop. */
    void sendTo(String shopUuid, String userUuid, Object msg) {
        String text = JSON.toJSONString(msg, SerializerFeature.DisableCircularReferenceDetect);
        log("ws -> " + userUuid + " in room " + shopUuid + ": " + text);
        for (Map.Entry<WebSocket, String[]> e : new ArrayList<>(sockets.entrySet()))
            if (shopUuid.equals(e.getValue()[0]) && userUuid.equals(e.getValue()[1])) e.getKey().send(text);
    }

    /** Sends a message to every socket in the room of this shop. */
    void broadcast(String shopUuid, Object msg) {
        String text = JSON.toJSONString(msg, SerializerFeature.DisableCircularReferenceDetect);
        log("ws -> room " + shopUuid + ": " + text);
        for (Map.Entry<WebSocket, String[]> e : new ArrayList<>(sockets.entrySet()))
            if (shopUuid != null && shopUuid.equals(e.getValue()[0])) e.getKey().send(text);
    }
}
