/** Stand-in for the app's backend: live rooms (watch, chat, room goods, run a show) and the room messages sent over the WebSocket. */
package live.aizhipai.photo.backend;

import static live.aizhipai.photo.backend.Db.now;
import static live.aizhipai.photo.backend.Db.o;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import live.aizhipai.photo.backend.Backend.Api;

/**
 * Room message types (as User_Live_Activity/LiveActivity switch on them): 2 the host left, 4 a bid, 5 unsold,
 * 6 refresh the room, 11 "you bought it, pay" (to the buyer only), 12 someone entered,
 * 13 chat, 14 hammer (sold), 3 a new coupon.
 */
final class LiveApi {
    /** Margin a shop needs before it can start a live show. */
    static final int MARGIN = 500;

    static void routes(Backend b) {
        b.on("GET", "chatroom/show/info/*", q -> detail(q.db, room(q, q.arg(0)), q.userOpt()));
        b.on("GET", "chatroom/user/come/*", q -> {
            JSONObject r = room(q, q.arg(0));
            JSONObject u = q.userOpt();
            r.put("views", r.getIntValue("views") + 1);
            if (u != null) {
                q.db.footprints.removeIf(f -> f.getString("user_uuid").equals(u.getString("uuid")) && r.getString("shop_uuid").equals(f.getString("room")));
                q.db.footprints.add(o("user_uuid", u.getString("uuid"), "room", r.getString("shop_uuid"), "created_time", now()));
            }
            b.broadcast(r.getString("shop_uuid"), msg(q.db, 12, r.getString("shop_uuid"), u, null, "加入直播间"));
            return o("chatroom_views", r.getIntValue("views"), "shop_uuid", r.getString("shop_uuid"));
        });
        b.on("POST", "chatroom/message", q -> {
            JSONObject u = q.user();
            JSONObject r = room(q, q.need("shop_uuid"));
            if (q.db.blacklist.contains(u.getString("uuid") + "|" + r.getString("shop_uuid"))) throw new Api("in_blacklist", "您已被该店铺拉黑");
            JSONObject m = msg(q.db, 13, r.getString("shop_uuid"), u, null, q.need("message"));
            q.db.roomMessages.add(m);
            b.broadcast(r.getString("shop_uuid"), m);
            return m.getJSONObject("data");
        });
        b.on("GET", "chatroom/depart", q -> {
            JSONObject u = q.user();
            JSONObject r = q.db.rooms.get(u.getString("shop_uuid"));
            if (r == null || r.getIntValue("status") != 1) throw new Api("room_not_live", "直播间未开播");
            r.put("status", 0);
            r.put("views", 0);
            JSONObject g = q.db.goods.get(r.getString("introduce_goods"));
            r.put("introduce_goods", null);
            if (g != null) g.getJSONObject("extend").put("click_time", 0);
            b.broadcast(r.getString("shop_uuid"), msg(q.db, 2, r.getString("shop_uuid"), null, null, "主播已下播"));
            return o("shop_uuid", r.getString("shop_uuid"), "status", 0);
        });
        b.on("POST", "chatroom/start", q -> {
            JSONObject s = q.shop();
            JSONObject r = q.db.rooms.get(s.getString("uuid"));
            if (!q.has("name")) throw new Api("form_invalide", "请填写直播标题");
            if (s.getIntValue("margin_money") < MARGIN) throw new Api("margin_money_not_enough", "开播需缴纳保证金 " + MARGIN + " 元");
            r.putAll(o("status", 1, "views", 0, "chatroom_name", q.s("name"), "start_time", now()));
            if (q.has("chatroom_image_url")) r.put("chatroom_image_url", q.s("chatroom_image_url"));
            for (String f : q.db.follows)
                if (f.endsWith("|" + s.getString("uuid")))
                    q.db.message(f.substring(0, f.indexOf('|')), "开播提醒", s.getString("name") + " 开播了：" + q.s("name"), 2,
                            o("action_type", 3, "title", "开播提醒", "url", "", "params", o("shop_uuid", s.getString("uuid"), "pull_url", r.getString("pull_url"), "is_live", 1)));
            return o("push_url", r.getString("push_url"), "pull_url", r.getString("pull_url"), "shop_uuid", s.getString("uuid"), "id", r.get("id"));
        });

        // ---- room goods
        b.on("GET", "user/Live/liveQuery", q -> {
            String s = q.need("business_id");
            int t = q.i("type");
            return Db.page(q.db.onSale(g -> g.getString("shop_uuid").equals(s) && g.getIntValue("is_live") == 1 && (t == 0 || g.getIntValue("goods_type") == t)),
                    Math.max(1, q.i("page", 1)));
        });
        b.on("GET", "goods/shop/all/live/*", q -> q.db.onSale(g -> g.getString("shop_uuid").equals(q.arg(0)) && g.getIntValue("is_live") == 1 && GoodsApi.open(g)));
        b.on("GET", "goods/shop/all/outlive/*", q -> q.db.onSale(g -> g.getString("shop_uuid").equals(q.arg(0)) && g.getIntValue("is_live") == 0 && GoodsApi.open(g)));
        b.on("POST", "goods/shop/auction/live/*", q -> {
            String s = q.has("shop_uuid") ? q.s("shop_uuid") : q.shop().getString("uuid");
            int deal = q.i("status", 1) - 1;
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject g : Db.rev(q.db.goods.values()))
                if (g.getString("shop_uuid").equals(s) && g.getIntValue("is_live") == 1 && g.getIntValue("status") >= 0
                        && g.getJSONObject("extend").getIntValue("deal_status") == deal) l.add(q.db.goodsView(g));
            // pinned goods ("置顶", goods/live/updated/save) first, the last pinned on top
            l.sort((x, y) -> Long.compare(y.getIntValue("is_top") == 1 ? y.getLongValue("top_time") : 0, x.getIntValue("is_top") == 1 ? x.getLongValue("top_time") : 0));
            return q.page(l);
        });
        b.on("POST", "goods/auction/live/store", q -> {
            q.params.put("is_live", 1);
            JSONObject v = ShopApi.saveGoods(q, null, 2);
            return v;
        });
        b.on("PATCH", "goods/live/save", q -> {
            JSONObject g = ShopApi.myGoods(q, q.need("uuid"));
            g.put("is_live", q.i("is_live"));
            g.getJSONObject("extend").put("is_live", q.i("is_live"));
            if (q.i("is_live") == 0) offRoom(b, q.db, g);
            else b.broadcast(g.getString("shop_uuid"), msg(q.db, 6, g.getString("shop_uuid"), null, null, null));
            return q.db.goodsView(g);
        });
        b.on("DELETE", "goods/auction/live", q -> {
            JSONObject g = ShopApi.myGoods(q, q.need("uuid"));
            g.put("status", -1);
            offRoom(b, q.db, g);
            return o("uuid", g.getString("uuid"));
        });
        b.on("POST", "chatroom/auction/introduce", q -> {
            JSONObject g = ShopApi.myGoods(q, q.need("goods_uuid"));
            JSONObject r = q.db.rooms.get(g.getString("shop_uuid"));
            JSONObject e = g.getJSONObject("extend");
            if (g.getIntValue("status") != 1 || e.getIntValue("deal_status") != 0 && g.getIntValue("goods_type") == 2) throw new Api("goods_not_sale", "该商品不能上拍");
            g.put("is_live", 1);
            e.put("is_live", 1);
            e.put("click_time", 0);
            if (g.getIntValue("goods_type") == 2 && !GoodsApi.open(g)) e.put("end_time", now() + duration(e.getIntValue("expire_status")));
            r.put("introduce_goods", g.getString("uuid"));
            b.broadcast(r.getString("shop_uuid"), msg(q.db, 6, r.getString("shop_uuid"), null, g, "上拍：" + g.getString("name")));
            return q.db.goodsView(g);
        });
        b.on("POST", "chatroom/auction/click", q -> {
            JSONObject g = shown(q);
            JSONObject e = g.getJSONObject("extend");
            String shop = g.getString("shop_uuid");
            if (e.getIntValue("deal_status") != 0) throw new Api("goods_dealt", "该拍品已结束");
            e.put("click_time", e.getIntValue("click_time") + 1);
            List<JSONObject> bs = GoodsApi.bids(q.db, g.getString("uuid"));
            if (e.getIntValue("click_time") < 3) {
                b.broadcast(shop, msg(q.db, 6, shop, null, g, "第" + e.getIntValue("click_time") + "次"));
                return q.db.goodsView(g);
            }
            if (bs.isEmpty()) return unsold(b, q.db, g);
            // third time with a bid: sold to the highest bidder, who gets an order to pay
            JSONObject winner = q.db.users.get(bs.get(0).getString("user_uuid"));
            e.putAll(o("click_time", 4, "deal_status", 1, "settled", true, "end_time", now() - 1, "stocks", 0));
            JSONObject ord = OrderApi.newOrder(q.db, winner, g, 1, 3, false);
            ord.put("pay_deadline", now() + 300);
            q.db.rooms.get(shop).put("last_order", ord.getString("uuid"));
            b.broadcast(shop, msg(q.db, 14, shop, winner, g, "落槌成交"));
            JSONObject pay = o("type", 11, "shop_uuid", shop, "data", o("order_uuid", ord.getString("uuid"), "expire_time", "300",
                    "goods_uuid", g.getString("uuid"), "price", bs.get(0).get("now_price"), "user_uuid", winner.getString("uuid")));
            b.sendTo(shop, winner.getString("uuid"), pay);
            return OrderApi.view(q.db, ord);
        });
        b.on("POST", "chatroom/auction/flow", q -> unsold(b, q.db, shown(q)));
    }

    /** Seconds an auction runs for the app's choice expire_status: 1..3 timed, 4 (and none) the host's "going once, twice" decides. */
    static long duration(int choice) {
        long[] d = {86400, 60, 180, 300, 86400};
        return choice > 0 && choice < d.length ? d[choice] : d[0];
    }

    static JSONObject room(Req q, String shop) {
        JSONObject r = q.db.rooms.get(shop);
        if (r == null) throw new Api("shop_not_exist", "直播间不存在");
        return r;
    }

    /** The host's goods on show. */
    static JSONObject shown(Req q) {
        JSONObject g = ShopApi.myGoods(q, q.need("goods_uuid"));
        JSONObject r = q.db.rooms.get(g.getString("shop_uuid"));
        if (!g.getString("uuid").equals(r.getString("introduce_goods"))) throw new Api("goods_not_show", "该商品不在讲解中");
        return g;
    }

    static JSONObject unsold(Backend b, Db db, JSONObject g) {
        JSONObject e = g.getJSONObject("extend");
        e.putAll(o("click_time", 4, "deal_status", 2, "settled", true));
        if (g.getIntValue("goods_type") == 2) e.put("end_time", now() - 1);
        db.rooms.get(g.getString("shop_uuid")).put("introduce_goods", null);
        b.broadcast(g.getString("shop_uuid"), msg(db, 5, g.getString("shop_uuid"), null, g, "流拍"));
        return db.goodsView(g);
    }

    /** Goods taken off sale or out of the room leave the show. */
    static void offRoom(Backend b, Db db, JSONObject g) {
        JSONObject r = db.rooms.get(g.getString("shop_uuid"));
        if (r != null && g.getString("uuid").equals(r.getString("introduce_goods"))) {
            r.put("introduce_goods", null);
            b.broadcast(r.getString("shop_uuid"), msg(db, 6, r.getString("shop_uuid"), null, null, null));
        }
    }

    static JSONObject neighbour(Db db, JSONObject r, int step) {
        List<JSONObject> live = new ArrayList<>();
        for (JSONObject x : db.rooms.values()) if (x.getIntValue("status") == 1 && x != r) live.add(x);
        if (live.isEmpty()) return Db.empty();
        JSONObject n = live.get(step > 0 ? 0 : live.size() - 1);
        return o("is_empty", 0, "pull_url", n.getString("pull_url"), "shop_uuid", n.getString("shop_uuid"), "stream_name", n.getString("stream_name"));
    }

    /** Room detail: the room, its shop, the goods on show (or {is_empty:1}), the last live order, next/prev live rooms. */
    static JSONObject detail(Db db, JSONObject r, JSONObject viewer) {
        JSONObject v = db.roomView(r);
        v.put("shop_info", db.shopView(db.shops.get(r.getString("shop_uuid")), viewer));
        JSONObject g = db.goods.get(r.getString("introduce_goods"));
        if (g != null) {
            JSONObject gv = GoodsApi.detail(db, g, viewer).getJSONObject("goods_info");
            gv.put("target_id", r.getString("shop_uuid"));
            v.put("introduce_goods", gv);
        } else v.put("introduce_goods", Db.empty());
        JSONObject ord = db.orders.get(r.getString("last_order"));
        v.put("shop_live_orders", ord == null ? Db.empty() : OrderApi.view(db, ord));
        v.put("next", neighbour(db, r, 1));
        v.put("prev", neighbour(db, r, -1));
        return v;
    }

    /** A room message as util/LongnetUtil and the live activities read it: {type, shop_uuid, data{…}}. */
    static JSONObject msg(Db db, int type, String shop, JSONObject user, JSONObject goods, String text) {
        JSONObject r = db.rooms.get(shop);
        JSONObject d = o("chatroom_views", r == null ? 0 : r.getIntValue("views"), "message", text == null ? "" : text, "created_time", now());
        if (user != null) d.putAll(o("user_uuid", user.getString("uuid"), "nick_name", user.getString("nick_name"),
                "level", user.getIntValue("level"), "avatar_updated_time", user.getString("avatar_updated_time")));
        if (goods != null) {
            JSONObject v = db.goodsView(goods);
            d.putAll(o("goods_uuid", v.getString("uuid"), "goods_name", v.getString("name"), "banner_images", v.get("banner_images"),
                    "cover_updated_time", v.get("cover_updated_time"), "price", v.get("price"), "now_price", String.valueOf(v.get("price")),
                    "click_time", type == 4 ? v.get("count") : v.get("click_time"), "number", v.get("count")));
        }
        return o("type", type, "shop_uuid", shop, "data", d);
    }
}
