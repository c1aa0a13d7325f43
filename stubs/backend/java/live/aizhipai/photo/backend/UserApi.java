/** Stand-in for the app's backend: start path, login and tokens, the user's own pages (profile, messages, footprints, previews, coupons). */
package live.aizhipai.photo.backend;

import static live.aizhipai.photo.backend.Db.now;
import static live.aizhipai.photo.backend.Db.o;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import live.aizhipai.photo.backend.Backend.Api;

final class UserApi {
    private static final Random RND = new Random();

    static void routes(Backend b) {
        // ---- start path
        b.on("POST", "index/version", q -> q.db.latestVersion.clone());
        b.on("GET", "index", q -> o("banners", q.db.banners, "hots", q.db.liveRooms()));
        b.on("GET", "index/system/announcement", q -> q.db.announcements);
        b.on("GET", "user/chatroom/*", q -> {
            JSONObject u = q.user();
            List<JSONObject> l = new ArrayList<>();
            for (String f : Db.rev(q.db.follows))
                if (f.startsWith(u.getString("uuid") + "|")) l.add(q.db.roomView(q.db.rooms.get(f.substring(f.indexOf('|') + 1))));
            return q.page(l);
        });
        b.on("GET", "user/introduce/chatroom", q -> q.db.liveRooms());
        b.on("POST", "goods/user/show/category", q -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject c : q.db.categories.values()) if (c.getIntValue("parent_id") == q.i("parent_id")) l.add(c);
            return l;
        });
        b.on("GET", "user/system/message", q -> {
            if (q.userOpt() == null) return Db.empty();
            String u = q.user().getString("uuid");
            for (JSONObject m : Db.rev(q.db.messages)) if (u.equals(m.getString("user_uuid"))) return m;
            return Db.empty();
        });
        b.on("GET", "user/system/message/list/*", q -> {
            String u = q.user().getString("uuid");
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject m : Db.rev(q.db.messages)) if (u.equals(m.getString("user_uuid"))) l.add(m);
            return q.page(l);
        });
        b.on("DELETE", "user/system/message", q -> {
            String u = q.user().getString("uuid");
            q.db.messages.removeIf(m -> u.equals(m.getString("user_uuid")));
            return o();
        });
        b.on("GET", "user/info", q -> q.db.userView(q.user()));
        b.on("POST", "user/info/control", q -> {
            JSONObject u = q.db.users.get(q.need("uuid"));
            if (u == null) throw new Api("user_not_exist", "用户不存在");
            return q.db.userView(u);
        });
        b.on("POST", "index/rongcloud", q -> {
            JSONObject u = q.user();
            String id = q.i("type", 1) == 2 && u.getString("shop_uuid").length() > 2 ? "shop_" + u.getString("shop_uuid") : "user_" + u.getString("uuid");
            // The token here is only the id, a colon and a fresh uuid made locally by this stub,
            // unlike RongCloud, where a user token is issued by RongCloud's server for the given
            // user id.
            return o("userId", id, "token", id + ":" + q.db.uuid());
        });
        // home "热门" list: goods on sale, page from the path
        // home "热门" list: live rooms (show_type 1), then goods on sale (2 fixed price, 3 auction)
        b.on("POST", "index/introduce/*", q -> {
            List<JSONObject> l = q.db.liveRooms();
            l.addAll(q.db.onSale(GoodsApi::open));
            return q.page(l);
        });

        // ---- login, tokens
        b.on("POST", "user/login/sms/send", q -> {
            String phone = phone(q.need("mobile"));
            String code = String.format("%06d", RND.nextInt(1000000));
            q.db.sms.put(phone, code);
            // In this stub the code is only written to the backend log and no text message reaches
            // the phone, unlike a real SMS login, which delivers the code to the number.
            Backend.log("SMS to " + phone + ": 验证码 " + code);
            return o("mobile", phone);
        });
        b.on("POST", "user/login/sms", q -> {
            String phone = phone(q.need("mobile"));
            checkCode(q, phone, q.need("code"));
            JSONObject u = q.db.userByPhone(phone);
            if (u == null) u = q.db.newUser(phone, "用户" + phone.substring(phone.length() - 4));
            return q.db.login(u);
        });
        b.on("POST", "user/login/wechat", q -> {
            String openid = "wx_" + q.need("code");
            JSONObject u = null;
            for (JSONObject x : q.db.users.values()) if (openid.equals(x.getString("openid"))) u = x;
            if (u == null) {
                u = q.db.newUser(null, "微信用户" + openid.substring(Math.max(3, openid.length() - 4)));
                u.put("openid", openid);
            }
            return q.db.login(u);
        });
        b.on("PATCH", "user/phone/bind", q -> {
            JSONObject u = q.user();
            String phone = phone(q.need("phone"));
            checkCode(q, phone, q.need("code"));
            JSONObject other = q.db.userByPhone(phone);
            if (other != null && other != u) {
                // the phone has an account: the WeChat identity joins it
                other.put("openid", u.getString("openid"));
                u.remove("openid");
                // the app keeps the token it has: it now stands for the joined account
                for (JSONObject t : q.db.tokens.values()) if (u.getString("uuid").equals(t.getString("user"))) t.put("user", other.getString("uuid"));
                for (JSONObject t : q.db.refresh.values()) if (u.getString("uuid").equals(t.getString("user"))) t.put("user", other.getString("uuid"));
                u = other;
            }
            u.put("phone", phone);
            u.put("is_bind_phone", 1);
            return q.db.login(u);
        });
        b.on("POST", "user/token/refresh", q -> {
            JSONObject r = q.db.refresh.remove(q.s("refresh_token"));
            if (r == null || r.getLongValue("expires") < System.currentTimeMillis())
                throw new Api("refresh_token_invalide", "请重新登录");
            // the old access token keeps its own expiry: requests still carrying it are not logged out
            return q.db.login(q.db.users.get(r.getString("user")));
        });
        b.on("POST", "user/logout/app", q -> {
            q.user();
            JSONObject t = q.db.tokens.remove(q.token);
            q.db.refresh.values().removeIf(r -> q.token.equals(r.getString("token")));
            return o("user_uuid", t.getString("user"));
        });

        // ---- profile, settings
        b.on("PATCH", "user/modify/nickname", q -> { JSONObject u = q.user(); u.put("nick_name", q.need("nick_name")); return q.db.userView(u); });
        b.on("PATCH", "user/modify/sex", q -> { JSONObject u = q.user(); u.put("sex", q.i("sex")); return q.db.userView(u); });
        // the new avatar, at the path util/PicUrl_Util builds from the user and its update time
        b.on("POST", "user/modify/avatar", q -> {
            JSONObject u = q.user();
            String t = String.valueOf(now());
            store(q, u, "avatar/" + u.getString("uuid") + "/" + t + ".jpg");
            u.put("avatar_updated_time", t);
            return o("avatar_updated_time", t);
        });
        // any other picture (goods, ID cards, covers, snapshots): served at the returned image_url
        b.on("POST", "upload/image", q -> {
            JSONObject u = q.user();
            String fn = String.valueOf(file(q)[0]);
            String name = q.db.uuid() + (fn.contains(".") ? fn.substring(fn.lastIndexOf('.')) : ".jpg");
            store(q, u, name);
            return o("image_url", Db.FILES + name);
        });
        b.on("POST", "user/reback", q -> {
            q.db.feedback.add(o("user_uuid", q.user().getString("uuid"), "content", q.need("content"), "type", q.i("type"), "created_time", now()));
            return o();
        });

        // ---- footprints (goods seen, rooms entered); day = days ago, 0 = all
        b.on("POST", "index/footprint/*", q -> {
            String me = q.user().getString("uuid");
            int day = q.i("day");
            long from = day == 0 ? 0 : startOfDay(day), to = day == 0 ? Long.MAX_VALUE : from + 86400;
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject f : Db.rev(q.db.footprints)) {
                long t = f.getLongValue("created_time");
                if (!f.getString("user_uuid").equals(me) || t < from || t >= to) continue;
                JSONObject v;
                if (f.containsKey("room")) {
                    v = q.db.roomView(q.db.rooms.get(f.getString("room")));
                    v.put("type", 1);
                } else {
                    JSONObject g = q.db.goods.get(f.getString("goods_uuid"));
                    if (g == null || g.getIntValue("status") < 0) continue;
                    v = q.db.goodsView(g);
                    v.put("type", g.getIntValue("goods_type") == 1 ? 2 : 3);
                }
                v.put("footprint_time", t);
                l.add(v);
            }
            return q.page(l);
        });
        b.on("DELETE", "index/footprint", q -> {
            String me = q.user().getString("uuid");
            q.db.footprints.removeIf(f -> f.getString("user_uuid").equals(me));
            return o();
        });

        // ---- previews (a shop's announced shows)
        b.on("GET", "index/prelive/*", q -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject p : Db.rev(q.db.previews.values())) if (p.getLongValue("start_time") > now() - 3600) l.add(preview(q.db, p, q.userOpt()));
            return q.page(l);
        });
        b.on("GET", "index/prelive/info/*", q -> {
            JSONObject p = q.arg(0).matches("\\d+") ? q.db.previews.get(Integer.valueOf(q.arg(0))) : null;
            if (p == null) throw new Api("prelive_not_exist", "预告不存在");
            return preview(q.db, p, q.userOpt());
        });
        b.on("PATCH", "user/prelive/status", q -> {
            JSONObject u = q.user();
            JSONObject p = q.db.previews.get(q.i("start_announcement_id"));
            if (p == null) throw new Api("prelive_not_exist", "预告不存在");
            String k = u.getString("uuid") + "|" + p.getIntValue("id");
            if (q.i("status") == 1) q.db.reservations.add(k); else q.db.reservations.remove(k);
            return preview(q.db, p, u);
        });
        b.on("GET", "user/prelive/*", q -> {
            JSONObject u = q.user();
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject p : Db.rev(q.db.previews.values()))
                if (q.db.reservations.contains(u.getString("uuid") + "|" + p.getIntValue("id")) || p.getString("shop_uuid").equals(u.getString("shop_uuid")))
                    l.add(preview(q.db, p, u));
            return q.page(l);
        });
        b.on("POST", "shop/prelive", q -> {
            JSONObject s = q.shop();
            long t = Db.time(q.need("start_time"));
            if (t < now()) throw new Api("form_invalide", "开播时间须晚于现在");
            if (!q.has("name")) throw new Api("form_invalide", "请填写预告标题");
            int id = q.db.nextId();
            JSONObject p = o("id", id, "start_announcement_id", id, "shop_uuid", s.getString("uuid"), "title", q.s("name"),
                    "image_url", q.has("image_url") ? q.s("image_url") : q.db.img("preview"), "start_time", t, "status", 1, "created_time", now());
            q.db.previews.put(id, p);
            return preview(q.db, p, q.user());
        });

        b.on("GET", "shop/invite", q -> {
            JSONObject u = q.user();
            JSONObject s = q.db.shops.get(u.getString("shop_uuid"));
            int n = 0;
            for (JSONObject x : q.db.users.values()) if (s != null && s.getString("uuid").equals(x.getString("invited_by"))) n++;
            return o("invite_code", s == null ? u.getString("invite_code") : s.getString("invite_code"), "validInvite", n, "getInvite", n);
        });
        b.on("POST", "shop/invite", q -> {
            JSONObject u = q.user();
            String code = q.need("invite_code").trim().toUpperCase();
            for (JSONObject s : q.db.shops.values())
                if (code.equals(s.getString("invite_code"))) {
                    u.put("invited_by", s.getString("uuid"));
                    return o("invite_code", code);
                }
            throw new Api("invite_code_invalide", "邀请码无效");
        });
    }

    /** The uploaded file of a picture upload (util/UploadUtil sends one, part azp_file): {filename, bytes}. */
    static Object[] file(Req q) {
        Object[] f = q.files.get("azp_file");
        if (f == null) throw new Api("form_invalide", "缺少参数 azp_file");
        return f;
    }

    /** Stores the upload's file at this path of the stored files (Db.blobs), uploaded by this user. */
    static void store(Req q, JSONObject u, String path) {
        byte[] f = (byte[]) file(q)[1];
        q.db.blobs.put(path, f);
        q.db.files.add(o("name", path, "user_uuid", u.getString("uuid"), "size", f.length, "created_time", now()));
    }

    static long startOfDay(int daysAgo) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.add(java.util.Calendar.DAY_OF_MONTH, -daysAgo);
        return c.getTimeInMillis() / 1000;
    }

    static JSONObject preview(Db db, JSONObject p, JSONObject viewer) {
        JSONObject s = db.shops.get(p.getString("shop_uuid"));
        JSONObject r = db.rooms.get(s.getString("uuid"));
        int n = 0;
        for (String k : db.reservations) if (k.endsWith("|" + p.getIntValue("id"))) n++;
        JSONObject v = (JSONObject) p.clone();
        v.putAll(o("name", p.getString("title"), "shop_name", s.getString("name"), "logo_updated_time", s.getString("logo_updated_time"),
                "count", n, "expire_time", String.valueOf(Math.max(0, p.getLongValue("start_time") - now())),
                "is_pre", viewer != null && db.reservations.contains(viewer.getString("uuid") + "|" + p.getIntValue("id")) ? 1 : 0,
                "live_status", r.getIntValue("status"), "pull_url", r.getString("pull_url"), "is_empty", 0, "uuid", String.valueOf(p.getIntValue("id"))));
        return v;
    }

    static String phone(String p) {
        String s = p.trim();
        if (!s.matches("1\\d{10}")) throw new Api("form_invalide", "手机号格式不正确");
        return s;
    }

    static void checkCode(Req q, String phone, String code) {
        String sent = q.db.sms.get(phone);
        if (sent == null || !sent.equals(code.trim())) throw new Api("sms_validate_error", "短信验证失败");
        q.db.sms.remove(phone);
    }
}
