/** Stand-in for the app's backend: addresses, orders (buy, pay, ship, confirm, review) and after-sales, from both sides. */
package live.aizhipai.photo.backend;

import static live.aizhipai.photo.backend.Db.now;
import static live.aizhipai.photo.backend.Db.o;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import live.aizhipai.photo.backend.Backend.Api;

final class OrderApi {
    /** Order status: 1 unpaid, 2 paid (to ship), 3 shipped, 4 received (to review), 5 cancelled, 7 done, 8 refunded. */
    static final int UNPAID = 1, PAID = 2, SHIPPED = 3, RECEIVED = 4, CANCELLED = 5, DONE = 7, REFUNDED = 8;
    /** Regions: id, name, parent id. */
    static final String[][] REGIONS = {{"510000", "四川省", "0"}, {"510100", "成都市", "510000"}, {"510104", "锦江区", "510100"},
            {"510105", "青羊区", "510100"}, {"510700", "绵阳市", "510000"}, {"510703", "涪城区", "510700"},
            {"110000", "北京市", "0"}, {"110100", "北京市", "110000"}, {"110101", "东城区", "110100"}, {"110105", "朝阳区", "110100"},
            {"330000", "浙江省", "0"}, {"330100", "杭州市", "330000"}, {"330106", "西湖区", "330100"}, {"330108", "滨江区", "330100"}};
    static final String[][] COURIERS = {{"1", "顺丰速运", "shunfeng"}, {"2", "中通快递", "zhongtong"}, {"3", "圆通速递", "yuantong"},
            {"4", "韵达快递", "yunda"}, {"5", "邮政EMS", "ems"}};

    static void routes(Backend b) {
        // ---- addresses
        b.on("GET", "order/address", q -> addresses(q.db, q.user()));
        b.on("POST", "order/address", q -> saveAddress(q, null));
        b.on("PUT", "order/address", q -> saveAddress(q, address(q, q.i("id"))));
        b.on("DELETE", "order/address", q -> {
            JSONObject a = address(q, q.i("id"));
            q.db.addresses.remove(a.getIntValue("id"));
            JSONObject u = q.user();
            if (u.getIntValue("default_user_address_id") == a.getIntValue("id")) {
                List<JSONObject> rest = addresses(q.db, u);
                setDefault(q.db, u, rest.isEmpty() ? null : rest.get(0));
            }
            return o("id", a.get("id"));
        });
        b.on("PATCH", "user/address/default", q -> { setDefault(q.db, q.user(), address(q, q.i("user_address_id"))); return o(); });
        b.on("POST", "order/district", q -> {
            List<JSONObject> l = new ArrayList<>();
            String p = q.has("parent_id") ? q.s("parent_id") : "0";
            for (String[] r : REGIONS) if (r[2].equals(p)) l.add(o("id", r[0], "name", r[1], "parent_id", r[2]));
            return l;
        });

        // ---- buy
        b.on("POST", "order/coupon", q -> {
            JSONObject u = q.user();
            JSONArray gs = q.list("goods_infos");
            JSONObject g = q.db.goodsOr404(gs.getJSONObject(0).getString("uuid"));
            int amount = price(g) * Math.max(1, gs.getJSONObject(0).getIntValue("number"));
            List<JSONObject> shop = new ArrayList<>(), platform = new ArrayList<>();
            for (JSONObject c : q.db.userCoupons.values()) {
                if (!c.getString("user_uuid").equals(u.getString("uuid")) || status(c) != 1 || c.getIntValue("need_money") > amount) continue;
                if (c.getString("shop_uuid").isEmpty()) platform.add(c);
                else if (c.getString("shop_uuid").equals(g.getString("shop_uuid"))) shop.add(c);
            }
            return o("user_oupon_shop", shop, "user_oupon_platform", platform);
        });
        b.on("POST", "order", q -> {
            JSONObject u = q.user();
            if (u.getIntValue("is_bind_phone") == 0) throw new Api("not_bind_phone", "请先绑定手机");
            JSONArray gs = q.list("goods_infos");
            if (gs.isEmpty()) throw new Api("form_invalide", "请选择商品");
            JSONObject gi = gs.getJSONObject(0);
            JSONObject g = q.db.goodsOr404(gi.getString("uuid"));
            if (g.getIntValue("goods_type") != 1 || g.getIntValue("status") != 1) throw new Api("goods_not_sale", "商品已下架");
            if (g.getString("shop_uuid").equals(u.getString("shop_uuid"))) throw new Api("buy_self", "不能购买自己店铺的商品");
            int n = Math.max(1, gi.getIntValue("number"));
            JSONObject e = g.getJSONObject("extend");
            if (e.getIntValue("stocks") < n) throw new Api("stocks_not_enough", "库存不足");
            JSONObject a = address(q, q.i("user_address_id"));
            e.put("stocks", e.getIntValue("stocks") - n);
            JSONObject ord = newOrder(q.db, u, g, n, 1, gi.getIntValue("credential_status") == 1);
            fill(q, ord, a);
            return o("order_uuid", ord.getString("uuid"), "uuid", ord.getString("uuid"), "real_price", ord.get("real_price"));
        });
        b.on("PUT", "order/auction", q -> {
            JSONObject ord = myOrder(q, q.need("uuid"));
            if (ord.getIntValue("status") != UNPAID) throw new Api("order_status_error", "订单状态已变更");
            ord.getJSONArray("extend").getJSONObject(0).put("credential_status", q.i("credential_status") == 1 ? 1 : 0);
            fill(q, ord, address(q, q.i("user_address_id")));
            return view(q.db, ord);
        });
        b.on("POST", "order/user/info", q -> view(q.db, myOrder(q, q.need("uuid"))));
        b.on("POST", "pay/wechat/order/prepay", q -> {
            JSONObject ord = myOrder(q, q.need("order_uuid"));
            if (ord.getIntValue("status") != UNPAID) throw new Api("order_status_error", "订单已支付或已关闭");
            return prepay(q.db, "order", ord.getString("uuid"), ord.getIntValue("real_price"));
        });
        b.on("POST", "pay/wechat/magin/prepay", q -> prepay(q.db, "margin", q.shop().getString("uuid"), q.i("money")));
        b.on("POST", "pay/wechat/illegal/prepay", q -> prepay(q.db, "illegal", q.user().getString("uuid") + "|" + q.need("goods_uuid"), q.user().getIntValue("illegal_total_money")));

        // ---- buyer's orders
        b.on("POST", "order/list/*", q -> {
            String me = q.user().getString("uuid");
            int st = q.i("status");
            return q.page(orders(q.db, x -> x.getString("user_uuid").equals(me) && !x.getBooleanValue("deleted") && (st == 0 || x.getIntValue("status") == st)));
        });
        b.on("POST", "order/search", q -> {
            String me = q.user().getString("uuid"), k = q.has("uuid") ? q.s("uuid") : "";
            List<JSONObject> l = orders(q.db, x -> x.getString("user_uuid").equals(me) && !x.getBooleanValue("deleted") && (x.getString("uuid").contains(k)
                    || x.getJSONArray("extend").getJSONObject(0).getString("goods_name").contains(k)));
            // nothing found: one row marked is_empty (OderSearchActivity reads the first row's is_empty)
            return l.isEmpty() ? java.util.Collections.singletonList(Db.empty()) : l;
        });
        b.on("DELETE", "order", q -> {
            JSONObject ord = myOrder(q, q.need("uuid"));
            if (ord.getIntValue("status") != UNPAID) throw new Api("order_status_error", "只能取消未支付的订单");
            ord.put("status", CANCELLED);
            for (Object x : ord.getJSONArray("extend")) {
                JSONObject g = q.db.goods.get(((JSONObject) x).getString("uuid"));
                if (g != null && g.getIntValue("goods_type") == 1)
                    g.getJSONObject("extend").put("stocks", g.getJSONObject("extend").getIntValue("stocks") + ((JSONObject) x).getIntValue("number"));
            }
            return view(q.db, ord);
        });
        b.on("POST", "order/notice/ship", q -> {
            JSONObject ord = myOrder(q, q.need("uuid"));
            if (ord.getIntValue("status") != PAID) throw new Api("order_status_error", "订单不在待发货状态");
            JSONObject s = q.db.shops.get(ord.getString("shop_uuid"));
            q.db.message(s.getString("user_uuid"), "提醒发货", "买家提醒您尽快发货，订单号 " + ord.getString("uuid"), 2,
                    o("action_type", 10, "title", "提醒发货", "url", "", "params", o("order_uuid", ord.getString("uuid"))));
            ord.put("remind_time", now());
            return o();
        });
        b.on("PATCH", "order/confirm", q -> {
            JSONObject ord = myOrder(q, q.need("uuid"));
            if (ord.getIntValue("status") != SHIPPED) throw new Api("order_status_error", "订单未发货");
            ord.put("status", RECEIVED);
            ord.put("confirmed_time", now());
            settle(q.db, ord);
            return view(q.db, ord);
        });
        b.on("DELETE", "order/user", q -> {
            JSONObject ord = myOrder(q, q.need("uuid"));
            int st = ord.getIntValue("status");
            if (st != DONE && st != CANCELLED && st != REFUNDED && st != RECEIVED) throw new Api("order_status_error", "订单未完成，不能删除");
            ord.put("deleted", true);
            return o();
        });
        b.on("POST", "order/comment", q -> {
            JSONObject u = q.user();
            int id = q.i("goods_order_id");
            for (JSONObject ord : q.db.orders.values())
                for (Object x : ord.getJSONArray("extend")) {
                    JSONObject it = (JSONObject) x;
                    if (it.getIntValue("id") != id || !ord.getString("user_uuid").equals(u.getString("uuid"))) continue;
                    if (ord.getIntValue("status") != RECEIVED) throw new Api("order_status_error", "订单不在待评价状态");
                    ord.put("status", DONE);
                    JSONObject c = o("id", q.db.nextId(), "goods_uuid", it.getString("uuid"), "user_uuid", u.getString("uuid"), "grade", q.i("grade", 5),
                            "shop_uuid", ord.getString("shop_uuid"), "order_uuid", ord.getString("uuid"),
                            "user_info", o("uuid", u.getString("uuid"), "user_uuid", u.getString("uuid"), "nick_name", u.getString("nick_name"),
                                    "avatar_updated_time", u.getString("avatar_updated_time")),
                            "comment_description", q.s("description") == null ? "" : q.s("description"), "created_time", now(),
                            "goods_name", it.getString("goods_name"), "banner_images", it.get("banner_images"),
                            "cover_updated_time", it.get("cover_updated_time"), "is_empty", 0);
                    q.db.comments.add(c);
                    return c;
                }
            throw new Api("order_not_exist", "订单不存在");
        });

        // ---- after-sales (keyed by the order's uuid)
        b.on("POST", "order/apply", q -> {
            JSONObject ord = myOrder(q, q.need("uuid"));
            int st = ord.getIntValue("status");
            if (st < PAID || st > RECEIVED) throw new Api("order_status_error", "该订单不能申请售后");
            JSONObject old = q.db.applies.get(ord.getString("uuid"));
            if (old != null && (old.getIntValue("apply_status") == 1 || old.getIntValue("apply_status") == 4))
                throw new Api("apply_exist", "售后申请处理中");
            String[] reasons = {"", "货物有破损", "与商品描述不符", "卖家发错货物", "拍错/拍多/不想要", "商家未发货", "物流原因，一直未收到货。"};
            int r = q.i("order_apply_reason_id");
            JSONObject ap = o("uuid", ord.getString("uuid"), "order_uuid", ord.getString("uuid"), "user_uuid", ord.getString("user_uuid"),
                    "shop_uuid", ord.getString("shop_uuid"), "apply_status", 1, "allow_apply_platform", 0, "order_apply_reason_id", r,
                    "reason", q.s("description") == null ? "" : q.s("description"), "end_time", now() + 3 * 86400L,
                    "apply_extend", o("apply_description", r > 0 && r < reasons.length ? reasons[r] : "其他", "order_apply_type", st == PAID ? 1 : 3,
                            "created_time", now()), "image_urls", new JSONArray());
            q.db.applies.put(ap.getString("uuid"), ap);
            ord.put("apply_status", 1);
            JSONObject s = q.db.shops.get(ord.getString("shop_uuid"));
            q.db.message(s.getString("user_uuid"), "售后申请", "买家申请售后：" + ap.getJSONObject("apply_extend").getString("apply_description"), 2,
                    o("action_type", 11, "title", "售后申请", "url", "", "params", o("order_uuid", ord.getString("uuid"))));
            return applyView(q.db, ap);
        });
        b.on("GET", "order/apply/user/list/*", q -> {
            String me = q.user().getString("uuid");
            return q.page(applies(q.db, a -> a.getString("user_uuid").equals(me)));
        });
        b.on("POST", "order/apply/shop/list/*", q -> {
            String s = q.shop().getString("uuid");
            int st = q.i("status");
            // the shop's two tabs: status 0 未处理 (waiting for the shop), 1 已处理
            return q.page(applies(q.db, a -> a.getString("shop_uuid").equals(s) && (a.getIntValue("apply_status") == 1) == (st == 0)));
        });
        b.on("POST", "order/apply/user/info", q -> {
            JSONObject a = q.db.applies.get(q.need("uuid"));
            JSONObject u = q.user();
            if (a == null || !(a.getString("user_uuid").equals(u.getString("uuid")) || a.getString("shop_uuid").equals(u.getString("shop_uuid"))))
                throw new Api("apply_not_exist", "售后申请不存在");
            return applyView(q.db, a);
        });
        b.on("PATCH", "order/apply/agree", q -> {
            JSONObject a = shopApply(q);
            a.put("apply_status", 2);
            a.put("shop_deal_time", now());
            JSONObject ord = q.db.orders.get(a.getString("order_uuid"));
            ord.put("apply_status", 2);
            refund(q.db, ord);
            q.db.message(a.getString("user_uuid"), "售后结果", "商家已同意您的售后申请，款项将原路退回。", 2,
                    o("action_type", 6, "title", "售后结果", "url", "", "params", o("order_uuid", ord.getString("uuid"))));
            return applyView(q.db, a);
        });
        b.on("POST", "order/apply/deny", q -> deny(q.db, shopApply(q)));
        b.on("PATCH", "order/apply/platform", q -> {
            JSONObject a = q.db.applies.get(q.need("uuid"));
            if (a == null || !a.getString("user_uuid").equals(q.user().getString("uuid"))) throw new Api("apply_not_exist", "售后申请不存在");
            // allow_apply_platform as the app reads it (Oder_info_Model.Init_Status): 0 while a refused request may still go to the platform, 1 once it has
            if (a.getIntValue("apply_status") != 3 || a.getIntValue("allow_apply_platform") != 0) throw new Api("apply_status_error", "当前不能申请平台介入");
            a.put("apply_status", 4);
            a.put("allow_apply_platform", 1);
            a.put("platform_description", q.s("description"));
            a.put("image_urls", q.list("image_urls"));
            a.put("platform_apply_time", now());
            q.db.orders.get(a.getString("order_uuid")).put("apply_status", 4);
            return applyView(q.db, a);
        });

        // ---- the shop's orders
        b.on("POST", "order/shop/list/*", q -> {
            String s = q.shop().getString("uuid");
            int st = q.i("status");
            return q.page(orders(q.db, x -> x.getString("shop_uuid").equals(s) && (st == 0 || x.getIntValue("status") == st)));
        });
        b.on("GET", "order/express/company", q -> {
            List<JSONObject> l = new ArrayList<>();
            for (String[] c : COURIERS) l.add(o("id", Integer.valueOf(c[0]), "name", c[1], "pinyin", c[2]));
            return l;
        });
        b.on("PATCH", "order/ship", q -> {
            JSONObject ord = q.db.orders.get(q.need("uuid"));
            if (ord == null || !ord.getString("shop_uuid").equals(q.shop().getString("uuid"))) throw new Api("order_not_exist", "订单不存在");
            if (ord.getIntValue("status") != PAID) throw new Api("order_status_error", "订单不在待发货状态");
            String no = q.need("express_order_no");
            String[] c = COURIERS[0];
            for (String[] x : COURIERS) if (x[0].equals(q.s("express_company_id"))) c = x;
            ord.putAll(o("status", SHIPPED, "shiped_time", now(), "express_order_no", no, "express_company_pinyin", c[2], "express_company_name", c[1]));
            q.db.message(ord.getString("user_uuid"), "订单已发货", "您的订单已由" + c[1] + "发出，运单号 " + no, 2,
                    o("action_type", 4, "title", "订单已发货", "url", "", "params", o("order_uuid", ord.getString("uuid"))));
            return view(q.db, ord);
        });
    }

    // ---- helpers

    static int price(JSONObject g) {
        JSONObject e = g.getJSONObject("extend");
        return e.getIntValue("price") > 0 ? e.getIntValue("price") : e.getIntValue("init_price");
    }

    static List<JSONObject> addresses(Db db, JSONObject u) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject a : Db.rev(db.addresses.values())) {
            if (!a.getString("user_uuid").equals(u.getString("uuid"))) continue;
            JSONObject v = (JSONObject) a.clone();
            v.put("is_default", a.getIntValue("id") == u.getIntValue("default_user_address_id") ? 1 : 2);
            if (v.getIntValue("is_default") == 1) l.add(0, v); else l.add(v);
        }
        return l;
    }

    static JSONObject address(Req q, int id) {
        JSONObject a = q.db.addresses.get(id);
        if (a == null || !a.getString("user_uuid").equals(q.user().getString("uuid"))) throw new Api("address_not_exist", "请选择收货地址");
        return a;
    }

    static String region(String id) {
        for (String[] r : REGIONS) if (r[0].equals(id)) return r[1];
        return "";
    }

    static JSONObject saveAddress(Req q, JSONObject a) {
        JSONObject u = q.user();
        if (!q.has("receiver") || !q.has("phone") || !q.s("phone").matches("1\\d{10}")) throw new Api("form_invalide", "请填写收货人和正确的手机号");
        if (region(q.s("area_id")).isEmpty()) throw new Api("form_invalide", "请选择所在地区");
        if (a == null) {
            a = o("id", q.db.nextId(), "user_uuid", u.getString("uuid"), "created_time", now());
            q.db.addresses.put(a.getIntValue("id"), a);
        }
        a.putAll(o("receiver", q.s("receiver"), "phone", q.s("phone"), "province_id", q.s("province_id"), "city_id", q.s("city_id"),
                "area_id", q.s("area_id"), "province_name", region(q.s("province_id")), "city_name", region(q.s("city_id")),
                "area_name", region(q.s("area_id")), "detail", q.has("detail") ? q.s("detail") : ""));
        if (q.i("is_default") == 1 || u.getIntValue("default_user_address_id") == 0) setDefault(q.db, u, a);
        return a;
    }

    static void setDefault(Db db, JSONObject u, JSONObject a) { u.put("default_user_address_id", a == null ? 0 : a.getIntValue("id")); }

    /** 1 unused, 2 used, 3 expired. */
    static int status(JSONObject c) {
        return c.getIntValue("status") == 2 ? 2 : c.getLongValue("end_time") < now() ? 3 : 1;
    }

    static JSONObject newOrder(Db db, JSONObject u, JSONObject g, int n, int type, boolean credential) {
        JSONObject s = db.shops.get(g.getString("shop_uuid"));
        JSONObject it = o("id", db.nextId(), "uuid", g.getString("uuid"), "goods_uuid", g.getString("uuid"), "goods_name", g.getString("name"),
                "credential_status", credential ? 1 : 0, "credential_price", g.getIntValue("credential_price"), "number", n,
                "price", price(g), "cover_updated_time", g.get("cover_updated_time"), "banner_images", g.get("banner_images"),
                "goods_type", g.getIntValue("goods_type"));
        JSONObject ord = o("uuid", db.uuid(), "shop_uuid", s.getString("uuid"), "shop_name", s.getString("name"), "user_uuid", u.getString("uuid"),
                "user_name", u.getString("nick_name"), "order_type", type, "status", UNPAID, "apply_status", 0, "created_time", now(),
                "express_price", g.getIntValue("express_price"), "express_order_no", "", "express_company_pinyin", "", "shiped_time", "",
                "confirmed_time", "", "order_address", "", "receiver", "", "phone", "", "user_coupon_name_by_platform", "",
                "user_coupon_price_by_platform", 0, "user_coupon_name_by_shop", "", "user_coupon_price_by_shop", 0, "user_coupon_id_by_shop", 0,
                "user_coupon_id_by_platform", 0, "extend", new JSONArray(java.util.Collections.<Object>singletonList(it)), "is_empty", 0);
        db.orders.put(ord.getString("uuid"), ord);
        total(db, ord);
        db.message(s.getString("user_uuid"), "新订单", u.getString("nick_name") + " 下单了「" + g.getString("name") + "」", 2,
                o("action_type", 10, "title", "新订单", "url", "", "params", o("order_uuid", ord.getString("uuid"))));
        return ord;
    }

    /** Address and coupons of an unpaid order (params user_address_id, user_coupon_id_by_shop/_by_platform). */
    static void fill(Req q, JSONObject ord, JSONObject a) {
        ord.putAll(o("receiver", a.getString("receiver"), "phone", a.getString("phone"), "user_address_id", a.getIntValue("id"),
                "order_address", a.getString("province_name") + a.getString("city_name") + a.getString("area_name") + a.getString("detail")));
        for (String kind : new String[]{"shop", "platform"}) {
            JSONObject old = q.db.userCoupons.get(ord.getIntValue("user_coupon_id_by_" + kind));
            if (old != null) old.put("status", 1);
            ord.putAll(o("user_coupon_id_by_" + kind, 0, "user_coupon_name_by_" + kind, "", "user_coupon_price_by_" + kind, 0));
            int id = q.i("user_coupon_id_by_" + kind);
            if (id == 0) continue;
            JSONObject c = q.db.userCoupons.get(id);
            boolean fits = c != null && c.getString("user_uuid").equals(ord.getString("user_uuid")) && status(c) == 1
                    && (kind.equals("shop") ? c.getString("shop_uuid").equals(ord.getString("shop_uuid")) : c.getString("shop_uuid").isEmpty());
            if (!fits) throw new Api("coupon_invalide", "优惠券不可用");
            c.put("status", 2);
            c.put("used_time", now());
            ord.putAll(o("user_coupon_id_by_" + kind, id, "user_coupon_name_by_" + kind, c.getString("name"), "user_coupon_price_by_" + kind, c.getIntValue("decrease_money")));
        }
        total(q.db, ord);
        JSONObject it = ord.getJSONArray("extend").getJSONObject(0);
        int goodsMoney = it.getIntValue("price") * it.getIntValue("number");
        if (goodsMoney < ord.getIntValue("user_coupon_price_by_shop") + ord.getIntValue("user_coupon_price_by_platform"))
            throw new Api("coupon_invalide", "优惠券不可用");
    }

    static void total(Db db, JSONObject ord) {
        JSONObject it = ord.getJSONArray("extend").getJSONObject(0);
        int m = it.getIntValue("price") * it.getIntValue("number") + ord.getIntValue("express_price")
                + (it.getIntValue("credential_status") == 1 ? it.getIntValue("credential_price") : 0);
        ord.put("order_money", m);
        ord.put("real_price", Math.max(0, m - ord.getIntValue("user_coupon_price_by_shop") - ord.getIntValue("user_coupon_price_by_platform")));
    }

    static JSONObject myOrder(Req q, String uuid) {
        JSONObject ord = q.db.orders.get(uuid);
        if (ord == null || !ord.getString("user_uuid").equals(q.user().getString("uuid"))) throw new Api("order_not_exist", "订单不存在");
        return ord;
    }

    static JSONObject view(Db db, JSONObject ord) {
        JSONObject v = (JSONObject) ord.clone();
        v.put("order_uuid", ord.getString("uuid"));
        v.put("price", ord.get("real_price"));
        v.put("goods_infos", ord.get("extend"));
        return v;
    }

    static List<JSONObject> orders(Db db, Predicate<JSONObject> f) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject x : Db.rev(db.orders.values())) if (f.test(x)) l.add(view(db, x));
        return l;
    }

    /** WeChat prepay parameters; the payment stays open (WeChat itself is absent). */
    static JSONObject prepay(Db db, String kind, String target, int money) {
        String id = "wx" + db.uuid();
        JSONObject p = o("appid", "YOUR_WECHAT_APP_ID", "partnerid", "1900000109", "prepayid", id, "noncestr", db.uuid(),
                "timestamp", now(), "package", "Sign=WXPay", "kind", kind, "target", target, "money", money, "paid", false);
        // The sign is the upper-cased hex of Java's String hashCode over the JSON text, whereas
        // WeChat Pay's app-payment sign is an MD5 or HMAC-SHA256 digest over the sorted parameters
        // joined with the merchant's API key.
        p.put("sign", Integer.toHexString(p.toJSONString().hashCode()).toUpperCase());
        db.payments.put(id, p);
        return p;
    }

    /** Received: the shop owner's frozen money becomes usable. */
    static void settle(Db db, JSONObject ord) {
        JSONObject owner = db.users.get(db.shops.get(ord.getString("shop_uuid")).getString("user_uuid"));
        int m = ord.getIntValue("real_price");
        owner.put("frozen_money", owner.getIntValue("frozen_money") - m);
        owner.put("money", owner.getIntValue("money") + m);
        db.shops.get(ord.getString("shop_uuid")).put("sales", db.shops.get(ord.getString("shop_uuid")).getIntValue("sales") + 1);
    }

    static void refund(Db db, JSONObject ord) {
        JSONObject owner = db.users.get(db.shops.get(ord.getString("shop_uuid")).getString("user_uuid"));
        int m = ord.getIntValue("real_price");
        if (ord.getIntValue("status") == RECEIVED || ord.getIntValue("status") == DONE) owner.put("money", owner.getIntValue("money") - m);
        else owner.put("frozen_money", owner.getIntValue("frozen_money") - m);
        db.log(owner.getString("uuid"), 2, m, "售后退款", ord.getString("uuid"));
        ord.put("status", REFUNDED);
    }

    static JSONObject shopApply(Req q) {
        JSONObject a = q.db.applies.get(q.need("uuid"));
        if (a == null || !a.getString("shop_uuid").equals(q.shop().getString("uuid"))) throw new Api("apply_not_exist", "售后申请不存在");
        if (a.getIntValue("apply_status") != 1) throw new Api("apply_status_error", "该申请已处理");
        return a;
    }

    static JSONObject applyView(Db db, JSONObject a) {
        JSONObject ord = db.orders.get(a.getString("order_uuid"));
        JSONObject s = db.shops.get(a.getString("shop_uuid"));
        JSONObject v = (JSONObject) a.clone();
        v.putAll(o("order_status", ord.getIntValue("status"), "real_price", ord.get("real_price"), "shop_name", s.getString("name"),
                "client_phone", s.getString("client_phone"), "goods_infos", ord.get("extend"), "order_apply_id", a.getString("uuid"),
                "user_name", ord.getString("user_name"), "created_time", a.getJSONObject("apply_extend").get("created_time"), "is_empty", 0));
        return v;
    }

    /** The shop refuses the request: the buyer may then ask the platform (PATCH order/apply/platform). */
    static JSONObject deny(Db db, JSONObject a) {
        a.put("apply_status", 3);
        a.put("shop_deal_time", now());
        db.orders.get(a.getString("order_uuid")).put("apply_status", 3);
        db.message(a.getString("user_uuid"), "售后结果", "商家拒绝了您的售后申请，您可以申请平台介入。", 2,
                o("action_type", 6, "title", "售后结果", "url", "", "params", o("order_uuid", a.getString("order_uuid"))));
        return applyView(db, a);
    }

    static List<JSONObject> applies(Db db, Predicate<JSONObject> f) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject a : Db.rev(db.applies.values())) if (f.test(a)) l.add(applyView(db, a));
        return l;
    }
}
