/** Stand-in for the app's backend: one request (params from query, JSON/form/multipart body; the caller's token). */
package live.aizhipai.photo.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

final class Req {
    final String method;
    final String[] seg;
    /** The path's "*" segments, in order. */
    List<String> args;
    final JSONObject params = new JSONObject(true);
    /** Uploaded files of a multipart body: part name → {filename, bytes}. */
    final Map<String, Object[]> files = new LinkedHashMap<>();
    final String token;
    final Db db;

    Req(RecordedRequest r, Db db, String path) {
        this.db = db;
        method = r.getMethod();
        seg = path.split("/");
        HttpUrl url = r.getRequestUrl();
        if (url != null) for (String n : url.queryParameterNames()) params.put(n, url.queryParameter(n));
        String type = String.valueOf(r.getHeader("Content-Type")).toLowerCase();
        byte[] body = r.getBody().readByteArray();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.contains("multipart") && type.contains("boundary=")) {
            multipart(body, r.getHeader("Content-Type").replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (text.startsWith("{")) {
            params.putAll(JSON.parseObject(text));
        } else if (!text.isEmpty()) {
            for (String kv : text.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) params.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
        }
        String t = r.getHeader("AZP-ACCESS-TOKEN");
        token = t != null && !t.isEmpty() ? t : params.getString("token");
    }

    /** A request made in-process (Backend#as), with these params and token. */
    Req(String method, String path, Db db, Map<String, Object> params, String token) {
        this.db = db;
        this.method = method;
        seg = path.split("/");
        if (params != null) this.params.putAll(params);
        this.token = token;
    }

    private static String dec(String s) {
        try { return URLDecoder.decode(s, "UTF-8"); } catch (Exception e) { return s; }
    }

    private void multipart(byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h);
            String content = part.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = head.replaceAll("(?is).*?\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                String fn = head.replaceAll("(?is).*filename=\"([^\"]*)\".*", "$1");
                files.put(name, new Object[]{fn, content.getBytes(StandardCharsets.ISO_8859_1)});
            } else {
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** The secret HttpManager signs with (AZP_SIGN_SECRET). */
    static final String SECRET = "YOUR_AZP_SIGN_SECRET";

    /** HttpManager.createSign: md5 of the sorted keys each followed by its value ("array" for a list/object), then the secret. */
    static boolean signed(String sig, Map<String, Object> params) {
        return sig.equals(sign(params, StandardCharsets.UTF_8)) || sig.equals(sign(params, java.nio.charset.Charset.defaultCharset()));
    }

    static String sign(Map<String, Object> params, java.nio.charset.Charset cs) {
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, Object> e : new java.util.TreeMap<>(params).entrySet()) {
            String v = String.valueOf(e.getValue());
            b.append(e.getKey()).append(v.contains("{") || v.contains("[") ? "array" : v);
        }
        try {
            byte[] d = java.security.MessageDigest.getInstance("MD5").digest((b + SECRET).getBytes(cs));
            StringBuilder h = new StringBuilder();
            for (byte x : d) h.append(String.format("%02x", x));
            return h.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    String arg(int i) { return args.get(i); }
    int page() {
        for (String a : args) if (a.matches("-?\\d+")) return Math.max(1, Integer.parseInt(a));
        return 1;
    }

    boolean has(String k) { return params.get(k) != null && !String.valueOf(params.get(k)).isEmpty(); }
    String s(String k) { Object v = params.get(k); return v == null ? null : String.valueOf(v); }
    /** A required parameter; missing → form_invalide (HttpManager shows the message). */
    String need(String k) {
        if (!has(k)) throw new Backend.Api("form_invalide", "缺少参数 " + k);
        return s(k);
    }
    int i(String k) { return i(k, 0); }
    int i(String k, int def) {
        try { return has(k) ? (int) Double.parseDouble(s(k)) : def; } catch (NumberFormatException e) { return def; }
    }
    double d(String k) {
        try { return has(k) ? Double.parseDouble(s(k)) : 0; } catch (NumberFormatException e) { throw new Backend.Api("form_invalide", k + " 不是数字"); }
    }
    JSONArray list(String k) {
        Object v = params.get(k);
        if (v instanceof JSONArray) return (JSONArray) v;
        JSONArray a = new JSONArray();
        if (v == null || String.valueOf(v).isEmpty()) return a;
        String s = String.valueOf(v).trim();
        if (s.startsWith("[")) return JSON.parseArray(s);
        for (String x : s.split(",")) a.add(x.trim());
        return a;
    }

    /** The logged-in user: no token → no_auth, unknown token → no_auth, expired → need_refresh_token. */
    JSONObject user() {
        if (token == null || token.isEmpty()) throw new Backend.Api("no_auth", "未登录");
        JSONObject t = db.tokens.get(token);
        if (t == null) throw new Backend.Api("no_auth", "未登录");
        if (t.getLongValue("expires") < System.currentTimeMillis()) throw new Backend.Api("need_refresh_token", "token 过期");
        return db.users.get(t.getString("user"));
    }

    /** The user if a token is sent, else null. */
    JSONObject userOpt() {
        return token == null || token.length() < 6 ? null : user();
    }

    /** The user's shop (shop_not_exist if none). */
    JSONObject shop() {
        JSONObject s = db.shops.get(user().getString("shop_uuid"));
        if (s == null) throw new Backend.Api("shop_not_exist", "店铺不存在");
        return s;
    }

    /** Paging: 10 rows a page, page from the path (1-based). */
    <T> List<T> page(List<T> all) { return Db.page(all, page()); }
}
