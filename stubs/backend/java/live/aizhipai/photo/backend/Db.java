/** Stand-in for the app's backend: its state in memory, seeded with its own small data set, and the views the app's beans read. */
package live.aizhipai.photo.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** Entities are JSONObjects keyed as the app's beans read them (field name = JSON key). */
public final class Db {
    public static final String FILES = "https://api.auction-live.example/files/";
    static final long TOKEN_TTL = 2 * 3600_000L, REFRESH_TTL = 30L * 24 * 3600_000L;

    public final Map<String, JSONObject> users = new LinkedHashMap<>();
    /** phone → last SMS code sent. */
    public final Map<String, String> sms = new LinkedHashMap<>();
    public final Map<String, JSONObject> tokens = new LinkedHashMap<>(), refresh = new LinkedHashMap<>();
    public final Map<String, JSONObject> shops = new LinkedHashMap<>(), goods = new LinkedHashMap<>();
    /** shop uuid → live room. */
    public final Map<String, JSONObject> rooms = new LinkedHashMap<>();
    public final Map<String, JSONObject> orders = new LinkedHashMap<>(), applies = new LinkedHashMap<>();
    public final Map<Integer, JSONObject> categories = new LinkedHashMap<>(), addresses = new LinkedHashMap<>();
    public final Map<Integer, JSONObject> coupons = new LinkedHashMap<>(), userCoupons = new LinkedHashMap<>();
    public final Map<Integer, JSONObject> cards = new LinkedHashMap<>(), previews = new LinkedHashMap<>();
    public final List<JSONObject> banners = new ArrayList<>(), announcements = new ArrayList<>(), bids = new ArrayList<>();
    public final List<JSONObject> comments = new ArrayList<>(), footprints = new ArrayList<>(), messages = new ArrayList<>();
    public final List<JSONObject> withdrawals = new ArrayList<>(), walletLog = new ArrayList<>(), roomMessages = new ArrayList<>();
    public final List<JSONObject> reports = new ArrayList<>(), feedback = new ArrayList<>(), files = new ArrayList<>();
    /** "user|shop" pairs. */
    public final Set<String> follows = new LinkedHashSet<>(), blacklist = new LinkedHashSet<>(), reservations = new LinkedHashSet<>();
    /** WeChat prepay id → payment {kind, target, money, paid}. */
    public final Map<String, JSONObject> payments = new LinkedHashMap<>();
    /** Stored files (uploads, seeded pictures, QR codes): path → bytes, served at FILES + path and on the picture host at /path. */
    public final Map<String, byte[]> blobs = new LinkedHashMap<>();
    /** The latest app release index/version offers: at first the app's own versionName, so no update. */
    public final JSONObject latestVersion = o("version", "1.0", "download_url", FILES + "aizhipai-1.0.apk", "status", 0);
    /** uuid of the three seeded shops and their owners (phones 13900000001..3). */
    public final List<String> seedShops = new ArrayList<>(), seedGoods = new ArrayList<>();
    private int seq = 100;
    private final String salt = Long.toHexString(System.nanoTime());

    Db() { seed(); }

    // ---- helpers

    int nextId() { return ++seq; }
    String uuid() { return UUID.nameUUIDFromBytes((salt + nextId()).getBytes()).toString().replace("-", ""); }
    static long now() { return System.currentTimeMillis() / 1000; }
    /** A time the app sends: Unix seconds/millis, or "yyyy-M-d[ H:m[:s]]" (local time). */
    static long time(String s) {
        String t = s.trim();
        if (t.matches("\\d{9,13}")) return t.length() > 11 ? Long.parseLong(t) / 1000 : Long.parseLong(t);
        for (String f : new String[]{"yyyy-M-d H:m:s", "yyyy-M-d H:m", "yyyy-M-d"})
            try {
                java.text.SimpleDateFormat p = new java.text.SimpleDateFormat(f);
                p.setLenient(false);
                return p.parse(t).getTime() / 1000;
            } catch (java.text.ParseException ignored) {
                // next pattern
            }
        throw new Backend.Api("form_invalide", "时间格式不正确：" + s);
    }

    /** A seeded picture (the grey one), stored now; its URL. */
    String img(String name) {
        blobs.put("seed/" + name + ".png", Backend.PNG);
        return FILES + "seed/" + name + ".png";
    }

    static JSONObject o(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i + 1 < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static <T> List<T> page(List<T> all, int page) {
        int from = Math.min(all.size(), (page - 1) * 10);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + 10)));
    }

    static <T> List<T> rev(Collection<T> c) {
        List<T> l = new ArrayList<>(c);
        java.util.Collections.reverse(l);
        return l;
    }

    static JSONObject empty() { return o("is_empty", 1); }

    // ---- users, tokens

    JSONObject newUser(String phone, String nick) {
        JSONObject u = o("uuid", uuid(), "phone", phone == null ? "" : phone, "nick_name", nick, "sex", 0, "avatar_updated_time", "0",
                "score", 100, "level", 1, "status", 1, "shop_uuid", "", "shop_apply_status", -1, "is_bind_phone", phone == null ? 0 : 1,
                "default_user_address_id", 0, "default_user_bank_id", 0, "illegal_time", 0, "illegal_total_money", 0, "illegal_ban", 0,
                "money", 0, "frozen_money", 0, "margin_money", 0, "created_time", now(), "invite_code", "");
        users.put(u.getString("uuid"), u);
        int c = nextId();
        userCoupons.put(c, o("id", c, "coupon_id", 0, "user_uuid", u.getString("uuid"), "shop_uuid", "", "shop_name", "平台", "name", "新人券",
                "coupon_type", 2, "need_money", 50, "decrease_money", 5, "end_time", now() + 30 * 86400L, "status", 1, "is_get", 1,
                "created_time", now(), "extend", o("shop_name", "平台", "shop_uuid", "")));
        message(u.getString("uuid"), "欢迎", "欢迎来到爱直拍：竞拍、一口价、直播，一站逛遍。", 1, null);
        return u;
    }

    public JSONObject userByPhone(String phone) {
        for (JSONObject u : users.values()) if (phone.equals(u.getString("phone"))) return u;
        return null;
    }

    /** A new token pair for the user: {token, refresh_token}. */
    JSONObject login(JSONObject u) {
        String t = uuid() + uuid(), r = uuid() + uuid();
        tokens.put(t, o("user", u.getString("uuid"), "expires", System.currentTimeMillis() + TOKEN_TTL));
        refresh.put(r, o("user", u.getString("uuid"), "expires", System.currentTimeMillis() + REFRESH_TTL, "token", t));
        return o("token", t, "refresh_token", r, "uuid", u.getString("uuid"), "is_bind_phone", u.getIntValue("is_bind_phone"));
    }

    /** A system message; extend {action_type, params, url} is what util/Jump_Util routes a tap by (also on top level). */
    void message(String user, String title, String content, int type, JSONObject extend) {
        JSONObject e = extend == null ? o("action_type", 0, "title", title, "url", "") : extend;
        messages.add(o("id", nextId(), "user_uuid", user, "title", title, "content", content, "type", type, "extend", e,
                "action_type", e.get("action_type"), "params", e.get("params"), "url", e.get("url"), "created_time", now(), "is_empty", 0));
    }

    /** A wallet record of a user: type 1 income, 2 refund, 3 withdrawal, 4 margin. */
    public void log(String user, int type, int money, String title, String ref) {
        walletLog.add(o("id", nextId(), "user_uuid", user, "type", type, "money", money, "title", title, "order_uuid", ref, "created_time", now()));
    }

    /**
     * Ended auctions: the highest bidder gets an unpaid auction order; none → unsold. A won order
     * left unpaid past its pay_deadline is cancelled and its buyer owes a penalty (illegal_ban until
     * WeChat reports it paid). Runs before each request.
     */
    void settle() {
        for (JSONObject ord : orders.values()) {
            if (ord.getIntValue("status") != OrderApi.UNPAID || !ord.containsKey("pay_deadline") || ord.getLongValue("pay_deadline") > now()) continue;
            ord.put("status", OrderApi.CANCELLED);
            JSONObject u = users.get(ord.getString("user_uuid"));
            int fine = Math.max(10, ord.getIntValue("real_price") / 10);
            u.put("illegal_ban", 1);
            u.put("illegal_time", u.getIntValue("illegal_time") + 1);
            u.put("illegal_total_money", u.getIntValue("illegal_total_money") + fine);
            u.put("illegal_goods", ord.getJSONArray("extend").getJSONObject(0).getString("uuid"));
            if (u.getJSONArray("illegals") == null) u.put("illegals", new JSONArray());
            u.getJSONArray("illegals").add(0, o("id", nextId(), "order_uuid", ord.getString("uuid"), "content", "拍下未付款，违约金 " + fine + " 元",
                    "score", 1, "money", fine, "created_time", now(), "title", "拍下未付款"));
            message(u.getString("uuid"), "违约提醒", "订单 " + ord.getString("uuid") + " 超时未付款，需支付违约金 " + fine + " 元后才能继续竞拍。", 2,
                    o("action_type", 8, "title", "违约提醒", "url", "", "params", o("order_uuid", ord.getString("uuid"))));
        }
        for (JSONObject g : new ArrayList<>(goods.values())) {
            JSONObject e = g.getJSONObject("extend");
            if (g.getIntValue("goods_type") != 2 || g.getIntValue("status") != 1 || e.getLongValue("end_time") > now() || e.getBooleanValue("settled")) continue;
            e.put("settled", true);
            JSONObject top = null;
            for (JSONObject b : bids) if (b.getString("goods_uuid").equals(g.getString("uuid"))) top = b;
            if (top == null) { e.put("deal_status", 2); continue; }
            e.put("deal_status", 1);
            e.put("stocks", 0);
            JSONObject u = users.get(top.getString("user_uuid"));
            JSONObject ord = OrderApi.newOrder(this, u, g, 1, 2, false);
            ord.put("pay_deadline", now() + 86400);
            message(u.getString("uuid"), "竞拍成功", "恭喜您以 " + top.getIntValue("now_price") + " 元拍得「" + g.getString("name") + "」，请尽快付款。", 2,
                    o("action_type", 4, "title", "竞拍成功", "url", "", "params", o("order_uuid", ord.getString("uuid"))));
        }
    }

    JSONObject userView(JSONObject u) {
        JSONObject v = (JSONObject) u.clone();
        v.remove("openid");
        int n = 0;
        for (String f : follows) if (f.startsWith(u.getString("uuid") + "|")) n++;
        v.put("collection_count", n);
        return v;
    }

    // ---- shops, rooms

    JSONObject newShop(JSONObject owner, String name, String desc, int type) {
        String id = uuid();
        JSONObject s = o("uuid", id, "name", name, "shop_description", desc, "score", "5.0", "sales", 0, "margin_money", 0,
                "status", 1, "type", type, "ratio", "0.05", "logo_updated_time", "0", "user_uuid", owner.getString("uuid"),
                "level", 1, "illegal_score", 12, "client_phone", owner.getString("phone"), "phone", owner.getString("phone"),
                "info_images", new JSONArray(), "tags", new JSONArray(Arrays.<Object>asList(o("name", "实名认证", "image_url", img("tag_real")))),
                "invite_code", id.substring(0, 6).toUpperCase(), "created_time", now());
        shops.put(id, s);
        owner.put("shop_uuid", id);
        owner.put("shop_apply_status", 1);
        rooms.put(id, o("id", nextId(), "shop_uuid", id, "chatroom_name", name + "的直播间", "chatroom_image_url", img("room"),
                "stream_name", id, "status", 0, "views", 0, "pull_url", "https://api.example/live/" + id + ".flv",
                "push_url", "rtmp://api.example/live/" + id, "introduce_goods", null));
        return s;
    }

    int fans(String shop) {
        int n = 0;
        for (String f : follows) if (f.endsWith("|" + shop)) n++;
        return n;
    }

    JSONObject shopView(JSONObject s, JSONObject viewer) {
        JSONObject v = (JSONObject) s.clone();
        JSONObject r = rooms.get(s.getString("uuid"));
        v.put("collection_count", fans(s.getString("uuid")));
        v.put("is_collection", viewer != null && follows.contains(viewer.getString("uuid") + "|" + s.getString("uuid")) ? 1 : 0);
        v.put("is_live", r != null ? r.getIntValue("status") : 0);
        v.put("pull_url", r == null ? "" : r.getString("pull_url"));
        v.put("shop_uuid", s.getString("uuid"));
        v.put("shop_name", s.getString("name"));
        JSONObject owner = users.get(s.getString("user_uuid"));
        v.put("money", owner == null ? 0 : owner.get("money"));
        return v;
    }

    /** A live-room row (home lists, follows, search). */
    JSONObject roomView(JSONObject r) {
        JSONObject s = shops.get(r.getString("shop_uuid"));
        JSONObject v = (JSONObject) r.clone();
        v.remove("introduce_goods");
        v.put("uuid", r.getString("shop_uuid"));
        v.put("shop_name", s.getString("name"));
        v.put("name", r.getString("chatroom_name"));
        v.put("logo_updated_time", s.getString("logo_updated_time"));
        v.put("chatroom_views", r.getIntValue("views"));
        v.put("shop_info", shopView(s, null));
        v.put("is_live", r.getIntValue("status"));
        v.put("show_type", 1);
        v.put("is_empty", 0);
        return v;
    }

    List<JSONObject> liveRooms() {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject r : rooms.values()) if (r.getIntValue("status") == 1) l.add(roomView(r));
        return l;
    }

    // ---- goods

    JSONObject newGoods(String shop, int type, String name, String desc, int cat, int price, int stocks, String... pics) {
        JSONArray imgs = new JSONArray();
        for (String p : pics) imgs.add(p);
        JSONObject c = categories.get(cat);
        long t = now();
        JSONObject g = o("uuid", uuid(), "shop_uuid", shop, "name", name, "goods_description", desc, "goods_type", type,
                "banner_images", imgs, "info_images", imgs.clone(), "cover_updated_time", String.valueOf(t), "credential_status", 0,
                "credential_price", 0, "express_price", 0, "status", 1, "goods_category_id", cat,
                "goods_category_name", c == null ? "" : c.getString("name"), "is_live", 0, "created_time", t, "is_top", 0,
                "extend", o("price", type == 2 ? 0 : price, "stocks", stocks, "waiting_stocks", 0, "sales", 0, "init_price", price, "add_price", 10,
                        "end_time", t + 86400, "expire_time", t + 86400, "status", 1, "click_time", 0, "count", 0,
                        "auction_type", 1, "expire_status", 0, "views", 0, "is_live", 0));
        goods.put(g.getString("uuid"), g);
        return g;
    }

    /** A goods row: the goods' own keys, its extend's keys on top level too, and the shop's name; an auction's price is its current one (the start price before any bid). */
    JSONObject goodsView(JSONObject g) {
        JSONObject v = (JSONObject) g.clone();
        JSONObject e = (JSONObject) g.getJSONObject("extend").clone();
        v.put("extend", e);
        for (Map.Entry<String, Object> x : e.entrySet()) if (!v.containsKey(x.getKey())) v.put(x.getKey(), x.getValue());
        if (g.getIntValue("goods_type") == 2) {
            long left = Math.max(0, e.getLongValue("end_time") - now());
            e.put("expire_time", left);
            e.put("status", left > 0 ? 1 : 0);
            v.put("expire_time", left);
            e.put("price", e.getIntValue("price") > 0 ? e.getIntValue("price") : e.getIntValue("init_price"));
            v.put("price", e.get("price"));
        }
        v.put("status", g.get("status"));
        v.put("now_price", v.get("price"));
        v.put("goods_uuid", g.getString("uuid"));
        v.put("goods_name", g.getString("name"));
        v.put("id", g.getString("uuid"));
        v.put("show_type", g.getIntValue("goods_type") == 1 ? 2 : 3);
        JSONObject s = shops.get(g.getString("shop_uuid"));
        if (s != null) {
            v.put("shop_name", s.getString("name"));
            v.put("logo_updated_time", s.getString("logo_updated_time"));
            v.put("shop_type", s.getIntValue("type"));
        }
        v.put("is_empty", 0);
        return v;
    }

    JSONObject goodsOr404(String uuid) {
        JSONObject g = goods.get(uuid);
        if (g == null || g.getIntValue("status") < 0) throw new Backend.Api("goods_not_exist", "商品不存在");
        return g;
    }

    /** Goods on sale (status 1), newest first, matching a filter. */
    List<JSONObject> onSale(java.util.function.Predicate<JSONObject> f) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject g : rev(goods.values())) if (g.getIntValue("status") == 1 && f.test(g)) l.add(goodsView(g));
        return l;
    }

    // ---- seed: the stand-in's own small data set

    private void seed() {
        // the avatar PicUrl_Util shows for a user or shop whose picture was never set
        blobs.put("avatar/default.jpg", Backend.PNG);
        String[][] cats = {{"1", "玉石翡翠", "0"}, {"2", "文玩杂项", "0"}, {"3", "书画篆刻", "0"}, {"4", "珠宝首饰", "0"},
                {"101", "和田玉", "1"}, {"102", "翡翠", "1"}, {"201", "手串", "2"}, {"202", "紫砂", "2"},
                {"301", "国画", "3"}, {"302", "书法", "3"}, {"401", "珍珠", "4"}, {"402", "彩宝", "4"}};
        for (String[] c : cats)
            categories.put(Integer.valueOf(c[0]), o("id", Integer.valueOf(c[0]), "name", c[1], "parent_id", Integer.valueOf(c[2]),
                    "image_url", img("cat" + c[0]), "tag", 0));
        String[][] owners = {{"13900000001", "雅集主理人", "雅集古玩", "老物件、紫砂与杂项，每晚八点开播。"},
                {"13900000002", "翠玉轩掌柜", "翠玉轩", "和田玉与翡翠源头直供。"},
                {"13900000003", "墨香先生", "墨香书画", "当代书画名家小品。"}};
        for (String[] ow : owners) {
            JSONObject u = newUser(ow[0], ow[1]);
            JSONObject s = newShop(u, ow[2], ow[3], seedShops.size() == 2 ? 2 : 1);
            s.put("margin_money", 1000);
            s.put("info_images", new JSONArray(Arrays.<Object>asList(img("shop_info1"), img("shop_info2"))));
            seedShops.add(s.getString("uuid"));
        }
        String s1 = seedShops.get(0), s2 = seedShops.get(1), s3 = seedShops.get(2);
        add(newGoods(s1, 1, "紫砂壶·石瓢", "原矿朱泥，容量200ml，手工制作。", 202, 680, 5, img("g_teapot")));
        add(newGoods(s1, 1, "南红手串", "保山南红，8mm，满色满肉。", 201, 399, 10, img("g_beads")));
        add(newGoods(s2, 1, "和田玉籽料手把件", "新疆和田玉籽料，油润细腻。", 101, 1280, 2, img("g_jade")));
        add(newGoods(s3, 1, "山水小品", "四尺斗方，纸本设色。", 301, 1500, 1, img("g_paint")));
        JSONObject a1 = newGoods(s2, 2, "翡翠平安扣", "冰种飘花，直径 30mm，起拍 100 元。", 102, 100, 1, img("g_jadeite"));
        JSONObject a2 = newGoods(s1, 2, "老紫砂壶", "八十年代老壶，零元起拍。", 202, 0, 1, img("g_oldpot"));
        a2.getJSONObject("extend").put("auction_type", 2);
        a2.getJSONObject("extend").put("add_price", 5);
        a2.getJSONObject("extend").put("expire_status", 4);
        JSONObject a3 = newGoods(s3, 2, "行书对联", "转拍作品，保真。", 302, 800, 1, img("g_calli"));
        a3.getJSONObject("extend").put("auction_type", 3);
        a3.getJSONObject("extend").put("add_price", 50);
        JSONObject a4 = newGoods(s2, 2, "海水珍珠项链", "8-9mm 正圆强光。", 401, 300, 1, img("g_pearl"));
        add(a1); add(a2); add(a3); add(a4);
        for (String s : new String[]{s1, s2}) {
            JSONObject r = rooms.get(s);
            r.put("status", 1);
            r.put("views", 128);
        }
        rooms.get(s1).put("introduce_goods", a2.getString("uuid"));
        a2.put("is_live", 1);
        a2.getJSONObject("extend").put("is_live", 1);
        rooms.get(s2).put("introduce_goods", a1.getString("uuid"));
        a1.put("is_live", 1);
        a1.getJSONObject("extend").put("is_live", 1);
        // the second room also sells a fixed-price item
        JSONObject jade = goods.get(seedGoods.get(2));
        jade.put("is_live", 1);
        jade.getJSONObject("extend").put("is_live", 1);
        JSONObject buyer = newUser("13700000001", "老藏家");
        comments.add(o("id", nextId(), "goods_uuid", seedGoods.get(0), "user_uuid", buyer.getString("uuid"), "grade", 5,
                "user_info", o("uuid", buyer.getString("uuid"), "user_uuid", buyer.getString("uuid"), "nick_name", "老藏家", "avatar_updated_time", "0"),
                "comment_description", "泥料很好，出汤顺畅，包装仔细。", "created_time", now() - 86400, "goods_name", "紫砂壶·石瓢",
                "banner_images", goods.get(seedGoods.get(0)).get("banner_images"), "cover_updated_time", goods.get(seedGoods.get(0)).get("cover_updated_time"), "is_empty", 0));
        banners.add(o("id", 1, "image_url", img("banner1"), "title", "翡翠专场", "type", 2,
                "extend", o("action_type", 1, "title", "翡翠专场", "url", "", "params", o("goods_type", 2, "goods_uuid", a1.getString("uuid")))));
        banners.add(o("id", 2, "image_url", img("banner2"), "title", "雅集古玩", "type", 2,
                "extend", o("action_type", 2, "title", "雅集古玩", "url", "", "params", o("shop_uuid", s1))));
        announcements.add(o("id", 1, "image_url", img("notice1"), "title", "平台公告", "type", 1,
                "extend", o("action_type", 0, "title", "平台公告", "url", "https://api.auction-live.example/notice/1", "params", null)));
        announcements.add(o("id", 2, "image_url", img("notice2"), "title", "开店有礼", "type", 2,
                "extend", o("action_type", 2, "title", "开店有礼", "url", "", "params", o("shop_uuid", s2))));
        coupons.put(1, o("id", 1, "shop_uuid", s1, "name", "满100减10", "coupon_type", 1, "need_money", 100, "decrease_money", 10,
                "all_number", 100, "remain_number", 100, "end_time", now() + 30 * 86400L, "status", 1, "created_time", now()));
        previews.put(1, o("id", 1, "start_announcement_id", 1, "shop_uuid", s3, "title", "名家书画专场", "image_url", img("preview1"),
                "start_time", now() + 2 * 86400L, "status", 1, "created_time", now(), "count", 0));
        previews.put(2, o("id", 2, "start_announcement_id", 2, "shop_uuid", s1, "title", "紫砂老壶夜场", "image_url", img("preview2"),
                "start_time", now() + 86400L, "status", 1, "created_time", now(), "count", 0));
    }

    private void add(JSONObject g) { seedGoods.add(g.getString("uuid")); }
}
