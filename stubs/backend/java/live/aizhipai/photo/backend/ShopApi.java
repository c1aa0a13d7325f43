/** Stand-in for the app's backend: shops (page, follow, report, join, settings), goods management, coupons, fans, blacklist, wallet, bank cards. */
package live.aizhipai.photo.backend;

import static live.aizhipai.photo.backend.Db.now;
import static live.aizhipai.photo.backend.Db.o;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import live.aizhipai.photo.backend.Backend.Api;

final class ShopApi {
    static final String[] REPORT_REASONS = {"虚假宣传", "售卖假货", "色情低俗", "辱骂他人", "其他"};

    static void routes(Backend b) {
        // ---- shop page, follow, report
        b.on("GET", "shop", q -> q.db.shopView(q.shop(), q.user()));
        b.on("GET", "shop/info/show/*", q -> q.db.shopView(shop(q, q.arg(0)), q.userOpt()));
        b.on("POST", "goods/shop/show/*", q -> {
            String s = shop(q, q.need("shop_uuid")).getString("uuid");
            int t = q.i("goods_type");
            return q.page(q.db.onSale(g -> g.getString("shop_uuid").equals(s) && (t == 0 || g.getIntValue("goods_type") == t) && GoodsApi.open(g)));
        });
        b.on("POST", "shop/count/comment", q -> {
            String s = shop(q, q.need("uuid")).getString("uuid");
            int[] n = new int[4];
            for (JSONObject c : q.db.comments) if (s.equals(shopOf(q.db, c))) { n[0]++; n[grade(c)]++; }
            return o("all", n[0], "good", n[1], "middle", n[2], "bad", n[3]);
        });
        b.on("POST", "shop/comment/*", q -> {
            String s = shop(q, q.need("uuid")).getString("uuid");
            int t = q.i("type");
            return q.page(GoodsApi.comments(q.db, c -> s.equals(shopOf(q.db, c)) && (t == 0 || grade(c) == t)));
        });
        b.on("POST", "shop/collect", q -> {
            JSONObject u = q.user();
            String s = shop(q, q.need("uuid")).getString("uuid");
            if (s.equals(u.getString("shop_uuid"))) throw new Api("collect_self", "不能关注自己的店铺");
            q.db.follows.add(u.getString("uuid") + "|" + s);
            return o("collection_count", q.db.fans(s), "is_collection", 1);
        });
        b.on("DELETE", "shop/collect", q -> {
            String s = q.need("uuid");
            q.db.follows.remove(q.user().getString("uuid") + "|" + s);
            return o("collection_count", q.db.fans(s), "is_collection", 0);
        });
        b.on("GET", "chatroom/report/reason", q -> {
            List<JSONObject> l = new ArrayList<>();
            for (int i = 0; i < REPORT_REASONS.length; i++) l.add(o("id", i + 1, "reason", REPORT_REASONS[i], "tag", 0));
            return l;
        });
        b.on("POST", "chatroom/report", q -> {
            int r = q.i("report_reason_id");
            if (r < 1 || r > REPORT_REASONS.length) throw new Api("form_invalide", "请选择举报原因");
            JSONObject x = o("id", q.db.nextId(), "user_uuid", q.user().getString("uuid"), "shop_uuid", shop(q, q.need("shop_uuid")).getString("uuid"),
                    "report_reason_id", r, "reason", REPORT_REASONS[r - 1], "created_time", now());
            q.db.reports.add(x);
            return x;
        });

        // ---- open a shop, settings
        b.on("POST", "shop/join", q -> {
            JSONObject u = q.user();
            if (u.getString("shop_uuid").length() > 2) throw new Api("shop_exist", "您已开通店铺");
            if (!q.has("shop_name")) throw new Api("form_invalide", "请填写店铺名称");
            JSONObject s = q.db.newShop(u, q.s("shop_name"), q.has("description") ? q.s("description") : "", q.i("type", 2) == 1 ? 1 : 2);
            s.put("application", new JSONObject(q.params));
            if (q.has("client_phone")) s.put("client_phone", q.s("client_phone"));
            // the logo uploaded for the form (upload/image) moves to the shop-logo path util/PicUrl_Util builds
            String logoUrl = q.has("shop_logo_image_url") ? q.s("shop_logo_image_url") : "";
            byte[] logo = logoUrl.startsWith(Db.FILES) ? q.db.blobs.get(logoUrl.substring(Db.FILES.length())) : null;
            if (logo != null) {
                String t = String.valueOf(now());
                q.db.blobs.put("shop_logo/" + s.getString("uuid") + "/" + t + ".jpg", logo);
                s.put("logo_updated_time", t);
            }
            q.db.message(u.getString("uuid"), "开店审核通过", "您的店铺「" + s.getString("name") + "」已开通，切换到店铺端即可管理。", 2,
                    o("action_type", 9, "title", "开店审核通过", "url", "", "params", o("shop_uuid", s.getString("uuid"))));
            return q.db.shopView(s, u);
        });
        b.on("PATCH", "shop/name", q -> { JSONObject s = q.shop(); s.put("name", q.need("name")); return q.db.shopView(s, q.user()); });
        b.on("PATCH", "shop/description", q -> { JSONObject s = q.shop(); s.put("shop_description", q.need("description")); return q.db.shopView(s, q.user()); });
        b.on("PATCH", "shop/client/phone", q -> {
            JSONObject s = q.shop();
            s.put("client_phone", UserApi.phone(q.need("client_phone")));
            return q.db.shopView(s, q.user());
        });
        b.on("PATCH", "shop/info/images", q -> { JSONObject s = q.shop(); s.put("info_images", q.list("info_images")); return q.db.shopView(s, q.user()); });
        // the new logo, at the path util/PicUrl_Util builds from the shop and its update time; the owner's
        // avatar time comes along (UploadUtil checks it before it reports the upload)
        b.on("POST", "shop/modify/logo", q -> {
            JSONObject s = q.shop(), u = q.user();
            String t = String.valueOf(now());
            UserApi.store(q, u, "shop_logo/" + s.getString("uuid") + "/" + t + ".jpg");
            s.put("logo_updated_time", t);
            return o("logo_updated_time", t);
        });

        // ---- goods management
        b.on("GET", "goods/live/count", q -> {
            String s = q.shop().getString("uuid");
            int n = 0;
            for (JSONObject g : q.db.goods.values()) if (g.getString("shop_uuid").equals(s) && g.getIntValue("status") == 1 && g.getIntValue("is_live") == 1) n++;
            return o("count", n);
        });
        b.on("POST", "goods/shop/normal/list/*", q -> q.page(mine(q, 1, q.i("status", 1))));
        b.on("POST", "goods/shop/auction/list/*", q -> q.page(mine(q, 2, q.i("status", 1))));
        b.on("POST", "goods/normal", q -> saveGoods(q, null, 1));
        b.on("PUT", "goods/normal", q -> saveGoods(q, myGoods(q, q.need("uuid")), 1));
        b.on("POST", "goods/auction", q -> saveGoods(q, null, 2));
        b.on("PUT", "goods/auction", q -> saveGoods(q, myGoods(q, q.need("uuid")), 2));
        b.on("PATCH", "goods/status", q -> {
            JSONObject g = myGoods(q, q.need("uuid"));
            int st = q.i("status");
            g.put("status", st == 1 ? 1 : st == 3 ? -1 : 2);
            if (st != 1) LiveApi.offRoom(b, q.db, g);
            return q.db.goodsView(g);
        });
        b.on("PATCH", "goods/live/updated/save", q -> {
            JSONObject g = myGoods(q, q.need("uuid"));
            g.put("is_top", g.getIntValue("is_top") == 1 ? 0 : 1);
            g.put("top_time", now());
            return q.db.goodsView(g);
        });
        b.on("POST", "goods/category", q -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject c : q.db.categories.values()) if (c.getIntValue("parent_id") == q.i("parent_id")) l.add(c);
            return l;
        });

        // ---- coupons
        b.on("POST", "shop/coupon", q -> {
            JSONObject s = q.shop();
            int need = q.i("need_money"), dec = q.i("decrease_money"), n = q.i("all_number");
            // conpon_type 0 满减 (need_money at least the discount), 1 店铺通用 (no threshold)
            if (!q.has("name") || dec <= 0 || n <= 0 || need < dec && q.i("conpon_type") != 1) throw new Api("form_invalide", "请正确填写优惠券（满减金额、张数）");
            long end = Db.time(q.need("end_time"));
            if (end < now()) throw new Api("form_invalide", "结束时间须晚于现在");
            int id = q.db.nextId();
            JSONObject c = o("id", id, "shop_uuid", s.getString("uuid"), "name", q.s("name"), "coupon_type", q.i("conpon_type"), "need_money", need,
                    "decrease_money", dec, "all_number", n, "remain_number", n, "end_time", end + 86399, "status", 1, "created_time", now());
            q.db.coupons.put(id, c);
            b.broadcast(s.getString("uuid"), LiveApi.msg(q.db, 3, s.getString("uuid"), null, null, "店铺发放了优惠券：" + c.getString("name")));
            return couponView(q.db, c, null);
        });
        b.on("POST", "shop/coupon/show/*", q -> {
            String s = shop(q, q.need("uuid")).getString("uuid");
            JSONObject u = q.userOpt();
            boolean owner = u != null && s.equals(u.getString("shop_uuid"));
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject c : Db.rev(q.db.coupons.values()))
                if (c.getString("shop_uuid").equals(s) && (owner || c.getIntValue("status") == 1 && c.getLongValue("end_time") > now()))
                    l.add(couponView(q.db, c, u));
            return q.page(l);
        });
        b.on("POST", "shop/coupon/user/*", q -> {
            JSONObject c = q.db.coupons.get(q.i("coupon_id"));
            if (c == null || !c.getString("shop_uuid").equals(q.shop().getString("uuid"))) throw new Api("coupon_not_exist", "优惠券不存在");
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject uc : Db.rev(q.db.userCoupons.values()))
                if (uc.getIntValue("coupon_id") == c.getIntValue("id")) {
                    JSONObject u = q.db.users.get(uc.getString("user_uuid"));
                    JSONObject v = (JSONObject) uc.clone();
                    v.putAll(o("nick_name", u.getString("nick_name"), "avatar_updated_time", u.getString("avatar_updated_time"),
                            "used_time", uc.getIntValue("status") == 2 ? uc.get("used_time") : 0, "status", OrderApi.status(uc)));
                    l.add(v);
                }
            return q.page(l);
        });
        b.on("PATCH", "shop/coupon/stop", q -> {
            JSONObject c = q.db.coupons.get(q.i("coupon_id"));
            if (c == null || !c.getString("shop_uuid").equals(q.shop().getString("uuid"))) throw new Api("coupon_not_exist", "优惠券不存在");
            c.put("status", 2);
            return couponView(q.db, c, null);
        });
        b.on("POST", "user/store/coupon", q -> {
            JSONObject u = q.user();
            JSONObject c = q.db.coupons.get(q.i("coupon_id"));
            if (c == null || c.getIntValue("status") != 1 || c.getLongValue("end_time") < now()) throw new Api("coupon_not_exist", "优惠券已失效");
            if (claimed(q.db, c, u) != null) throw new Api("coupon_received", "您已领取过该优惠券");
            if (c.getIntValue("remain_number") <= 0) throw new Api("coupon_empty", "优惠券已领完");
            c.put("remain_number", c.getIntValue("remain_number") - 1);
            int id = q.db.nextId();
            JSONObject s = q.db.shops.get(c.getString("shop_uuid"));
            JSONObject uc = o("id", id, "coupon_id", c.getIntValue("id"), "user_uuid", u.getString("uuid"), "shop_uuid", s.getString("uuid"),
                    "shop_name", s.getString("name"), "name", c.getString("name"), "coupon_type", c.get("coupon_type"), "need_money", c.get("need_money"),
                    "decrease_money", c.get("decrease_money"), "end_time", c.get("end_time"), "status", 1, "is_get", 1, "created_time", now(),
                    "extend", o("shop_name", s.getString("name"), "shop_uuid", s.getString("uuid")));
            q.db.userCoupons.put(id, uc);
            return uc;
        });
        b.on("POST", "user/coupon/*", q -> {
            JSONObject u = q.user();
            int st = q.i("status", 1);
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject uc : Db.rev(q.db.userCoupons.values()))
                if (uc.getString("user_uuid").equals(u.getString("uuid")) && OrderApi.status(uc) == st) {
                    JSONObject v = (JSONObject) uc.clone();
                    JSONObject r = q.db.rooms.get(uc.getString("shop_uuid"));
                    v.putAll(o("status", st, "chatroom_status", r == null ? 0 : r.getIntValue("status"), "pull_url", r == null ? "" : r.getString("pull_url"),
                            "target_id", uc.getString("shop_uuid")));
                    l.add(v);
                }
            return q.page(l);
        });

        // ---- fans, blacklist, message all fans
        b.on("GET", "shop/user/collection", q -> {
            String s = q.shop().getString("uuid");
            List<JSONObject> l = new ArrayList<>();
            for (String f : Db.rev(q.db.follows)) if (f.endsWith("|" + s)) l.add(userRow(q.db, f.substring(0, f.indexOf('|'))));
            return l;
        });
        b.on("GET", "shop/blacklist/*", q -> {
            String s = q.shop().getString("uuid");
            List<JSONObject> l = new ArrayList<>();
            for (String f : Db.rev(q.db.blacklist)) if (f.endsWith("|" + s)) l.add(userRow(q.db, f.substring(0, f.indexOf('|'))));
            return q.page(l);
        });
        b.on("POST", "shop/blacklist", q -> {
            String s = q.shop().getString("uuid"), t = q.need("target_user_uuid");
            if (!q.db.users.containsKey(t)) throw new Api("user_not_exist", "用户不存在");
            q.db.blacklist.add(t + "|" + s);
            return userRow(q.db, t);
        });
        b.on("DELETE", "shop/blacklist", q -> {
            q.db.blacklist.remove(q.need("target_user_uuid") + "|" + q.shop().getString("uuid"));
            return o();
        });
        b.on("POST", "index/rongcloud/send/all", q -> {
            JSONObject s = q.shop();
            String text = q.need("message");
            int n = 0;
            for (String f : q.db.follows)
                if (f.endsWith("|" + s.getString("uuid"))) {
                    n++;
                    q.db.message(f.substring(0, f.indexOf('|')), s.getString("name"), text, 2,
                            o("action_type", 2, "title", s.getString("name"), "url", "", "params", o("shop_uuid", s.getString("uuid"))));
                }
            return o("count", n);
        });

        // ---- wallet, withdrawals, bank cards, margin
        b.on("GET", "user/account", q -> {
            JSONObject u = q.user();
            JSONObject s = q.db.shops.get(u.getString("shop_uuid"));
            return o("money", u.getIntValue("money"), "frozen_money", u.getIntValue("frozen_money"), "margin_money", s == null ? 0 : s.getIntValue("margin_money"),
                    "user_uuid", u.getString("uuid"));
        });
        b.on("GET", "shop/pocket/list/*", q -> q.page(wallet(q.db, q.user(), false)));
        b.on("GET", "shop/margin/list/*", q -> q.page(wallet(q.db, q.user(), true)));
        b.on("GET", "user/consume/log/*", q -> {
            String me = q.user().getString("uuid");
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject o : Db.rev(q.db.orders.values()))
                if (o.getString("user_uuid").equals(me) && o.containsKey("pay_time"))
                    l.add(o("id", o.getString("uuid"), "type", 1, "money", o.getIntValue("real_price"), "created_time", o.get("pay_time"),
                            "title", "购买「" + o.getJSONArray("extend").getJSONObject(0).getString("goods_name") + "」", "order_uuid", o.getString("uuid")));
            return q.page(l);
        });
        // a withdrawal's status: 0 待审核, 1 通过, 2 拒绝, 3 忽略
        b.on("GET", "user/withdrawal/*", q -> {
            String me = q.user().getString("uuid");
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject w : Db.rev(q.db.withdrawals)) if (w.getString("user_uuid").equals(me)) l.add(w);
            return q.page(l);
        });
        b.on("POST", "user/withdrawal", q -> {
            JSONObject u = q.user();
            JSONObject card = card(q, q.i("user_bank_id"));
            double m = q.d("money");
            if (m <= 0 || m != Math.floor(m)) throw new Api("form_invalide", "请输入正确的提现金额");
            if (m > u.getIntValue("money")) throw new Api("money_not_enough", "可提现余额不足");
            u.put("money", u.getIntValue("money") - (int) m);
            JSONObject w = o("id", q.db.nextId(), "user_uuid", u.getString("uuid"), "money", (int) m, "type", q.i("type", 1), "status", 0,
                    "bank_type", card.getString("bank_type"), "bank_account", card.getString("bank_account"), "created_time", now());
            q.db.withdrawals.add(w);
            q.db.log(u.getString("uuid"), 2, (int) m, "提现", "");
            return w;
        });
        b.on("GET", "user/bank", q -> {
            JSONObject u = q.user();
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject c : Db.rev(q.db.cards.values())) if (c.getString("user_uuid").equals(u.getString("uuid"))) l.add(cardView(u, c));
            return l;
        });
        b.on("POST", "user/bank", q -> {
            JSONObject u = q.user();
            String acc = q.need("bank_account").replace(" ", "");
            if (!acc.matches("\\d{12,19}")) throw new Api("form_invalide", "请输入正确的银行卡号");
            int id = q.db.nextId();
            JSONObject c = o("id", id, "user_uuid", u.getString("uuid"), "bank_user_name", q.need("bank_user_name"), "bank_account", acc,
                    "bank_type", q.need("bank_type"), "bank_name", q.has("bank_name") ? q.s("bank_name") : "", "created_time", now());
            q.db.cards.put(id, c);
            if (q.i("is_default") == 1 || u.getIntValue("default_user_bank_id") == 0) u.put("default_user_bank_id", id);
            return cardView(u, c);
        });
        b.on("DELETE", "user/bank", q -> {
            JSONObject u = q.user();
            JSONObject c = card(q, q.i("user_bank_id"));
            q.db.cards.remove(c.getIntValue("id"));
            if (u.getIntValue("default_user_bank_id") == c.getIntValue("id")) u.put("default_user_bank_id", 0);
            return o("id", c.get("id"));
        });
        b.on("PATCH", "user/bank/default", q -> {
            JSONObject c = card(q, q.i("user_bank_id"));
            q.user().put("default_user_bank_id", c.getIntValue("id"));
            return cardView(q.user(), c);
        });

        // ---- credit, violations
        b.on("GET", "user/sum/illegal", q -> o("sum", q.user().getIntValue("illegal_total_money"), "count", q.user().getIntValue("illegal_time")));
        b.on("GET", "user/count/illegal", q -> o("count", q.user().getIntValue("illegal_time"), "sum", q.user().getIntValue("illegal_total_money")));
        b.on("GET", "user/illegal/*", q -> q.page(q.user().getJSONArray("illegals") == null ? new ArrayList<>() : q.user().getJSONArray("illegals").toJavaList(JSONObject.class)));
        b.on("GET", "shop/sum/illegal", q -> o("sum", q.shop().getIntValue("illegal_score"), "count", 0, "illegal_score", q.shop().getIntValue("illegal_score")));
        b.on("GET", "shop/illegal/*", q -> q.page(q.shop().getJSONArray("illegals") == null ? new ArrayList<>() : q.shop().getJSONArray("illegals").toJavaList(JSONObject.class)));
    }

    static JSONObject shop(Req q, String uuid) {
        JSONObject s = q.db.shops.get(uuid);
        if (s == null) throw new Api("shop_not_exist", "店铺不存在");
        return s;
    }

    static String shopOf(Db db, JSONObject comment) {
        JSONObject g = db.goods.get(comment.getString("goods_uuid"));
        return g == null ? "" : g.getString("shop_uuid");
    }

    /** 1 good (4-5 stars), 2 middle (3), 3 bad (1-2). */
    static int grade(JSONObject c) {
        int g = c.getIntValue("grade");
        return g >= 4 ? 1 : g == 3 ? 2 : 3;
    }

    static List<JSONObject> mine(Req q, int type, int status) {
        String s = q.shop().getString("uuid");
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject g : Db.rev(q.db.goods.values()))
            if (g.getString("shop_uuid").equals(s) && g.getIntValue("goods_type") == type && g.getIntValue("status") == status) {
                if (g.getIntValue("is_top") == 1) l.add(0, q.db.goodsView(g)); else l.add(q.db.goodsView(g));
            }
        return l;
    }

    static JSONObject myGoods(Req q, String uuid) {
        JSONObject g = q.db.goods.get(uuid);
        if (g == null || g.getIntValue("status") < 0 || !g.getString("shop_uuid").equals(q.shop().getString("uuid")))
            throw new Api("goods_not_exist", "商品不存在");
        return g;
    }

    /** New or edited goods (name, description, banner_images, goods_category_id, express_price, is_live; price+stocks or init_price+add_price+end_time). */
    static JSONObject saveGoods(Req q, JSONObject g, int type) {
        JSONObject s = q.shop();
        JSONArray imgs = q.list("banner_images");
        if (imgs.isEmpty() && q.has("cover_image_url")) imgs.add(q.s("cover_image_url"));
        if (!q.has("name")) throw new Api("form_invalide", "请填写商品名称");
        if (imgs.isEmpty() && g == null) throw new Api("form_invalide", "请上传商品图片");
        int price = type == 1 ? q.i("price") : q.i("init_price");
        if (type == 1 && (price <= 0 || q.i("stocks") <= 0)) throw new Api("form_invalide", "请填写价格和库存");
        if (type == 2 && (price < 0 || q.i("add_price") <= 0)) throw new Api("form_invalide", "请填写起拍价和加价幅度");
        if (g == null) g = q.db.newGoods(s.getString("uuid"), type, q.s("name"), "", q.i("goods_category_id"), price, 1);
        JSONObject e = g.getJSONObject("extend");
        g.put("status", 1); // saved goods are on sale: "重新发布" of goods taken off sale puts them back
        g.put("name", q.s("name"));
        if (q.has("description")) g.put("goods_description", q.s("description"));
        if (!imgs.isEmpty()) { g.put("banner_images", imgs); g.put("cover_updated_time", String.valueOf(now())); }
        g.put("info_images", q.has("info_images") ? q.list("info_images") : g.get("banner_images"));
        if (q.has("goods_category_id")) {
            JSONObject c = q.db.categories.get(q.i("goods_category_id"));
            g.put("goods_category_id", q.i("goods_category_id"));
            g.put("goods_category_name", c == null ? "" : c.getString("name"));
        }
        g.put("express_price", q.i("express_price"));
        g.put("credential_status", q.i("credential_status"));
        g.put("credential_price", q.i("credential_price"));
        g.put("is_live", q.i("is_live"));
        e.put("is_live", q.i("is_live"));
        if (type == 1) {
            e.put("price", price);
            e.put("init_price", price);
            e.put("stocks", q.i("stocks"));
        } else {
            e.put("init_price", price);
            e.put("add_price", q.i("add_price"));
            long end = q.has("end_time") ? Db.time(q.s("end_time")) : now() + LiveApi.duration(q.i("expire_status", 1));
            if (end <= now()) throw new Api("form_invalide", "结束时间须晚于现在");
            e.put("end_time", end);
            e.put("expire_status", q.i("expire_status"));
            e.put("auction_type", price == 0 ? 2 : 1);
        }
        return q.db.goodsView(g);
    }

    static JSONObject couponView(Db db, JSONObject c, JSONObject viewer) {
        JSONObject v = (JSONObject) c.clone();
        JSONObject s = db.shops.get(c.getString("shop_uuid"));
        v.putAll(o("shop_name", s.getString("name"), "is_get", viewer != null && claimed(db, c, viewer) != null ? 1 : 0, "target_id", s.getString("uuid"),
                "extend", o("shop_name", s.getString("name"), "shop_uuid", s.getString("uuid")), "status", c.getLongValue("end_time") < now() ? 3 : c.getIntValue("status")));
        return v;
    }

    static JSONObject claimed(Db db, JSONObject c, JSONObject u) {
        for (JSONObject uc : db.userCoupons.values())
            if (uc.getIntValue("coupon_id") == c.getIntValue("id") && uc.getString("user_uuid").equals(u.getString("uuid"))) return uc;
        return null;
    }

    static JSONObject userRow(Db db, String uuid) {
        JSONObject u = db.users.get(uuid);
        return o("id", uuid, "user_uuid", uuid, "uuid", uuid, "nick_name", u.getString("nick_name"), "avatar_updated_time", u.getString("avatar_updated_time"),
                "level", u.getIntValue("level"), "created_time", u.get("created_time"));
    }

    static List<JSONObject> wallet(Db db, JSONObject u, boolean margin) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject w : Db.rev(db.walletLog))
            if (w.getString("user_uuid").equals(u.getString("uuid")) && (w.getIntValue("type") == 4) == margin) l.add(w);
        return l;
    }

    static JSONObject card(Req q, int id) {
        JSONObject c = q.db.cards.get(id);
        if (c == null || !c.getString("user_uuid").equals(q.user().getString("uuid"))) throw new Api("bank_not_exist", "银行卡不存在");
        return c;
    }

    static JSONObject cardView(JSONObject u, JSONObject c) {
        JSONObject v = (JSONObject) c.clone();
        v.put("is_default", u.getIntValue("default_user_bank_id") == c.getIntValue("id") ? 1 : 0);
        v.put("is_choose", v.get("is_default"));
        return v;
    }
}
