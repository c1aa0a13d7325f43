/** Stand-in for the app's backend: browse, search, goods detail, comments, bids; the shop's goods management. */
package live.aizhipai.photo.backend;

import static live.aizhipai.photo.backend.Db.now;
import static live.aizhipai.photo.backend.Db.o;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import live.aizhipai.photo.backend.Backend.Api;

final class GoodsApi {
    static void routes(Backend b) {
        b.on("GET", "goods/auction/*", q -> q.page(q.db.onSale(g -> auction(g, 1))));
        b.on("GET", "goods/auction/zero/*", q -> q.page(q.db.onSale(g -> auction(g, 2))));
        b.on("GET", "goods/auction/cut/*", q -> q.page(q.db.onSale(g -> auction(g, 3))));
        b.on("GET", "goods/normal/*", q -> q.page(q.db.onSale(g -> g.getIntValue("goods_type") == 1)));
        b.on("GET", "user/Ordinary/goodsQuery", q -> Db.page(q.db.onSale(g -> g.getIntValue("goods_type") == 1
                && (q.i("type_id") == 0 || inCategory(q.db, g, q.i("type_id")))), Math.max(1, q.i("page", 1))));
        b.on("POST", "goods/category/list/*", q -> q.page(q.db.onSale(filter(q))));
        b.on("POST", "goods/search/*", q -> q.page(q.db.onSale(filter(q))));
        b.on("POST", "shop/search/*", q -> {
            String k = q.has("keyword") ? q.s("keyword") : "";
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject s : q.db.shops.values()) {
                if (!s.getString("name").contains(k) && !s.getString("shop_description").contains(k)) continue;
                JSONObject v = q.db.shopView(s, q.userOpt());
                v.put("goods_infos", Db.page(q.db.onSale(g -> s.getString("uuid").equals(g.getString("shop_uuid"))), 1));
                l.add(v);
            }
            return q.page(l);
        });
        b.on("POST", "chatroom/search/*", q -> {
            String k = q.has("keyword") ? q.s("keyword") : "";
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject r : q.db.rooms.values()) {
                JSONObject v = q.db.roomView(r);
                if (r.getIntValue("status") == 1 && (v.getString("chatroom_name").contains(k) || v.getString("shop_name").contains(k))) l.add(v);
            }
            return q.page(l);
        });
        b.on("GET", "goods/show/*", q -> {
            JSONObject g = q.db.goodsOr404(q.arg(0));
            JSONObject u = q.userOpt();
            JSONObject e = g.getJSONObject("extend");
            e.put("views", e.getIntValue("views") + 1);
            if (u != null) {
                q.db.footprints.removeIf(f -> f.getString("user_uuid").equals(u.getString("uuid")) && g.getString("uuid").equals(f.getString("goods_uuid")));
                q.db.footprints.add(o("user_uuid", u.getString("uuid"), "goods_uuid", g.getString("uuid"), "created_time", now()));
            }
            return detail(q.db, g, u);
        });
        b.on("POST", "goods/comment/*", q -> q.page(comments(q.db, c -> q.s("uuid") == null || q.s("uuid").equals(c.getString("goods_uuid")))));
        b.on("POST", "goods/auction/goods/result/*", q -> q.page(bids(q.db, q.need("goods_uuid"))));
        b.on("POST", "goods/auction/bid", q -> bid(b, q, q.need("uuid"), (int) q.d("price")));
        b.on("POST", "goods/auction/result/*", q -> {
            String me = q.user().getString("uuid");
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject g : Db.rev(q.db.goods.values())) {
                List<JSONObject> bs = bids(q.db, g.getString("uuid"));
                JSONObject mine = null;
                for (JSONObject x : bs) if (me.equals(x.getString("user_uuid")) && mine == null) mine = x;
                if (mine == null) continue;
                boolean open = open(g), won = !open && me.equals(bs.get(0).getString("user_uuid"));
                if ((q.i("status") == 2) != (!open && !won)) continue;
                JSONObject v = q.db.goodsView(g);
                v.put("price", mine.getIntValue("now_price"));
                v.put("max_price", bs.get(0).getIntValue("now_price"));
                v.put("status", open ? 1 : 2);
                v.put("is_deal", won ? 1 : 0);
                l.add(v);
            }
            return q.page(l);
        });
        b.on("POST", "qrcode/wechat", q -> {
            String name = "qrcode_" + (q.has("goods_uuid") ? q.s("goods_uuid") : q.s("shop_uuid")) + ".png";
            // WeChat, which draws the mini-program code, is absent: the stored picture is the plain grey one
            q.db.blobs.put(name, Backend.PNG);
            return o("image_url", Db.FILES + name, "path", q.s("path"));
        });
    }

    static boolean auction(JSONObject g, int type) {
        return g.getIntValue("goods_type") == 2 && g.getJSONObject("extend").getIntValue("auction_type") == type && open(g);
    }

    /** An auction still takes bids until its end time. */
    static boolean open(JSONObject g) {
        return g.getIntValue("goods_type") != 2 || g.getJSONObject("extend").getLongValue("end_time") > now();
    }

    static boolean inCategory(Db db, JSONObject g, int cat) {
        int c = g.getIntValue("goods_category_id");
        JSONObject cc = db.categories.get(c);
        return c == cat || cc != null && cc.getIntValue("parent_id") == cat;
    }

    /** Search/category filters: goods_category_id, goods_type, shop_type, free_express_status, credential_status, keyword. */
    static Predicate<JSONObject> filter(Req q) {
        return g -> {
            JSONObject s = q.db.shops.get(g.getString("shop_uuid"));
            String k = q.has("keyword") ? q.s("keyword") : "";
            return (q.i("goods_category_id") == 0 || inCategory(q.db, g, q.i("goods_category_id")))
                    && (q.i("goods_type") == 0 || g.getIntValue("goods_type") == q.i("goods_type"))
                    && (q.i("shop_type") == 0 || s != null && s.getIntValue("type") == q.i("shop_type"))
                    && (q.i("free_express_status") == 0 || g.getIntValue("express_price") == 0)
                    && (q.i("credential_status") == 0 || g.getIntValue("credential_status") == 1)
                    && (g.getString("name").contains(k) || g.getString("goods_description").contains(k)) && open(g);
        };
    }

    static List<JSONObject> bids(Db db, String goods) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject x : Db.rev(db.bids)) if (goods.equals(x.getString("goods_uuid"))) l.add(x);
        return l;
    }

    static List<JSONObject> comments(Db db, Predicate<JSONObject> f) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject c : Db.rev(db.comments)) if (f.test(c)) l.add(c);
        return l;
    }

    /** Goods detail: {goods_info (with extend.goods_auction_results, extend.goods_order_comments), shop_info, introduce_goods}. */
    static JSONObject detail(Db db, JSONObject g, JSONObject viewer) {
        JSONObject v = db.goodsView(g);
        JSONObject e = v.getJSONObject("extend");
        e.put("goods_auction_results", bids(db, g.getString("uuid")));
        List<JSONObject> cs = comments(db, c -> g.getString("uuid").equals(c.getString("goods_uuid")));
        JSONObject c0 = cs.isEmpty() ? Db.empty() : (JSONObject) cs.get(0).clone();
        c0.put("order_table_index", cs.size());
        e.put("goods_order_comments", c0);
        String shop = g.getString("shop_uuid");
        List<JSONObject> more = db.onSale(x -> shop.equals(x.getString("shop_uuid")) && !x.getString("uuid").equals(g.getString("uuid")) && open(x));
        if (more.isEmpty()) more = db.onSale(x -> !x.getString("uuid").equals(g.getString("uuid")) && open(x));
        return o("goods_info", v, "shop_info", db.shopView(db.shops.get(shop), viewer), "introduce_goods", Db.page(more, 1));
    }

    /** A bid: above the current price (or at least the start price plus one step), by whole steps, before the end. */
    static JSONObject bid(Backend b, Req q, String uuid, int price) {
        JSONObject u = q.user();
        JSONObject g = q.db.goodsOr404(uuid);
        if (g.getIntValue("goods_type") != 2) throw new Api("form_invalide", "该商品不是拍品");
        if (u.getIntValue("is_bind_phone") == 0) throw new Api("not_bind_phone", "请先绑定手机");
        if (u.getIntValue("illegal_ban") == 1)
            throw new Api("auction_illegal_ban", "您有未支付的违约金", Db.o("money", u.getIntValue("illegal_total_money"), "goods_uuid", u.getString("illegal_goods")));
        if (!open(g) || g.getIntValue("status") != 1) throw new Api("auction_end", "拍卖已结束");
        if (g.getString("shop_uuid").equals(u.getString("shop_uuid"))) throw new Api("auction_self", "不能竞拍自己店铺的拍品");
        if (q.db.blacklist.contains(u.getString("uuid") + "|" + g.getString("shop_uuid"))) throw new Api("in_blacklist", "您已被该店铺拉黑");
        JSONObject e = g.getJSONObject("extend");
        int cur = e.getIntValue("price"), step = Math.max(1, e.getIntValue("add_price"));
        int base = cur > 0 ? cur : e.getIntValue("init_price");
        if (price <= cur || price < base + (cur > 0 ? step : 0) || (price - base) % step != 0)
            throw new Api("price_too_low", "出价须高于当前价 " + base + " 元，且按加价幅度 " + step + " 元递增");
        e.put("price", price);
        e.put("count", e.getIntValue("count") + 1);
        e.put("click_time", 0); // a new bid starts the host's "going once, twice" count again
        JSONObject x = o("id", q.db.nextId(), "goods_uuid", uuid, "user_uuid", u.getString("uuid"), "nick_name", u.getString("nick_name"),
                "avatar_updated_time", u.getString("avatar_updated_time"), "now_price", price, "price", price, "created_time", now(),
                "click_time", e.getIntValue("count"), "level", u.getIntValue("level"));
        q.db.bids.add(x);
        JSONObject r = q.db.rooms.get(g.getString("shop_uuid"));
        if (r != null && uuid.equals(r.getString("introduce_goods"))) {
            b.broadcast(g.getString("shop_uuid"), LiveApi.msg(q.db, 4, g.getString("shop_uuid"), u, g, null));
            // the host's room reloads its auction on 6, not on 4
            b.broadcast(g.getString("shop_uuid"), LiveApi.msg(q.db, 6, g.getString("shop_uuid"), null, g, null));
        }
        return x;
    }

    static JSONArray arr(Object... xs) {
        JSONArray a = new JSONArray();
        for (Object x : xs) a.add(x);
        return a;
    }
}
