/*
 * Builds JSON messages for a live session and writes each one to the log under the tag "wj"; in
 * this code, logging is their only output. Every message carries a numeric type and a token from
 * SharedPreferencesUtil. Most also carry status, update and business_id fields, and the update
 * number is what separates one goods or coupon message from another. setMoreData stands apart: it
 * copies a parsed Long_MainBack_Bean into the views of a summary card.
 */
package live.aizhipai.photo.util;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import live.aizhipai.photo.bean.Long_MainBack_Bean;

import me.goldze.mvvmhabit.utils.KLog;

import org.json.JSONException;
import org.json.JSONObject;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

public class LongnetUtil {
    /**
     * Smallest message: type 1, status 1 and the token, with no update or business_id.
     */
    public static void EndLive() {
        JSONObject jsonObject = new JSONObject();

        // If a put throws, the stack trace and a log line are written, and the partly filled
        // object is still logged after the catch.
        try {
            jsonObject.put("type", 1);
            jsonObject.put("status", 1);
            jsonObject.put("token", SharedPreferencesUtil.getToken());
        } catch (JSONException e) {
            e.printStackTrace();
            KLog.e("装车失败");
        }
        Log.e("wj", "\n+\n+sendinfo: " + jsonObject.toString());
    }

    /**
     * Auction-goods message: status 2 and update 1, with the item nested under "goods".
     */
    public static void UpliveGood() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("type", 1);
            jsonObject.put("status", 2);
            jsonObject.put("token", SharedPreferencesUtil.getToken());
            jsonObject.put("update", 1);
            jsonObject.put("business_id", SharedPreferencesUtil.getS_id());
            JSONObject goods = new JSONObject();
            goods.put("start_price", 1000);
            goods.put("countdown", 2);

            goods.put("charge", 50);
            goods.put("is_mail", 2);
            goods.put("goods_name", "6666666");
            goods.put("markup", 100);
            goods.put("certificate", 1);
            goods.put("is_certificate_charge", 1);
            goods.put("postage", 100);
            // This replaces the countdown of 2 set above, because JSONObject keeps one value per
            // key, so the message carries countdown 1.
            goods.put("countdown", 1);
            goods.put("type_id", 7);
            goods.put("type", 3);
            goods.put("status", 1);
            goods.put("img", "http://cdn.read.html5.qq.com/image?imageUrl=http%3A%2F%2Finews%2Egtimg%2Ecom%2Fnewsapp%5Fmatch%2F0%2F8964817988%2F0&src=read&t=0&r=17&rspimgflag=0&imgflag=15&filesize=66365&referUrl=http%3A%2F%2Fkuaibao%2Eqq%2Ecom%2Fs%2F20190515A085I700");
            jsonObject.put("goods", goods);
            Log.e("wj", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            KLog.e("装车失败");
        }
        Log.e("wj", "\n+\n+sendinfo: " + jsonObject.toString());

    }

    /**
     * Normal-goods message: update 7, with the item nested under "normal_goods" rather than
     * "goods". It carries price, original_price, num and hot fields that the auction message
     * lacks.
     */
    public static void UpnormalGood() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("type", 1);
            jsonObject.put("status", 2);
            jsonObject.put("token", SharedPreferencesUtil.getToken());
            jsonObject.put("update", 7);
            jsonObject.put("business_id", SharedPreferencesUtil.getS_id());
            JSONObject normal_goods = new JSONObject();
            normal_goods.put("goods_name", "正常商品测试");
            normal_goods.put("type_id", 7);
            normal_goods.put("is_mail", 2);
            normal_goods.put("charge", 50);
            normal_goods.put("certificate", 1);
            normal_goods.put("original_price", 50);
            normal_goods.put("price", 50000);
            normal_goods.put("status", 1);
            normal_goods.put("num", 10);
            normal_goods.put("img", "http://cdn.read.html5.qq.com/image?imageUrl=http%3A%2F%2Finews%2Egtimg%2Ecom%2Fnewsapp%5Fmatch%2F0%2F8964817988%2F0&src=read&t=0&r=17&rspimgflag=0&imgflag=15&filesize=66365&referUrl=http%3A%2F%2Fkuaibao%2Eqq%2Ecom%2Fs%2F20190515A085I700");
            normal_goods.put("details", "http://cdn.read.html5.qq.com/image?imageUrl=http%3A%2F%2Finews%2Egtimg%2Ecom%2Fnewsapp%5Fmatch%2F0%2F8964817988%2F0&src=read&t=0&r=17&rspimgflag=0&imgflag=15&filesize=66365&referUrl=http%3A%2F%2Fkuaibao%2Eqq%2Ecom%2Fs%2F20190515A085I700");
            normal_goods.put("hot", 1);
            jsonObject.put("normal_goods", normal_goods);

            Log.e("wj", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            KLog.e("装车失败");
        }
        Log.e("wj", "\n+\n+sendinfo: " + jsonObject.toString());

    }

    /**
     * Flat message with the caller's type and goods_id and update 8, and no nested object.
     */
    public static void Ding_normalgood(int type, int goods_id) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("type", type);
            jsonObject.put("status", 1);
            jsonObject.put("update", 8);
            jsonObject.put("token", SharedPreferencesUtil.getToken());
            jsonObject.put("goods_id", goods_id);
            jsonObject.put("business_id", SharedPreferencesUtil.getS_id());

        } catch (JSONException e) {
            e.printStackTrace();
            KLog.e("装车失败");
        }
        Log.e("wj", "\n+\n+sendinfo: " + jsonObject.toString());
    }

    /**
     * Same shape as Ding_normalgood; only update differs, 3 instead of 8.
     */
    public static void Ding_PaiGoods(int type, int goods_id) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("type", type);
            jsonObject.put("status", 1);
            jsonObject.put("update", 3);
            jsonObject.put("token", SharedPreferencesUtil.getToken());
            jsonObject.put("goods_id", goods_id);
            jsonObject.put("business_id", SharedPreferencesUtil.getS_id());

        } catch (JSONException e) {
            e.printStackTrace();
            KLog.e("装车失败");
        }
        Log.e("wj", "\n+\n+sendinfo: " + jsonObject.toString());
    }

    /**
     * Coupon message: status 2 and update 2, with the coupon nested under "card".
     */
    public static void AddConpon() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("type", 1);
            jsonObject.put("status", 2);
            jsonObject.put("token", SharedPreferencesUtil.getToken());
            jsonObject.put("update", 2);
            jsonObject.put("business_id", SharedPreferencesUtil.getS_id());
            JSONObject card = new JSONObject();
            card.put("card_name", "优惠券测试");
            card.put("discount_price", 7);
            card.put("is_full", 1);
            card.put("effective_time", "2019-08-05 00:00:00");
            card.put("satisfy", 100);
            card.put("num", 5);
            jsonObject.put("card", card);
            Log.e("wj", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            KLog.e("装车失败");
        }
        Log.e("wj", "\n+\n+sendinfo: " + jsonObject.toString());

    }

    //说话或者在线
    public static void Iamcome(int say, int type) {
        JSONObject jsonObject = new JSONObject();

        try {
            // type becomes 3 whenever the second token is shorter than 5 characters, and otherwise
            // takes say. A 4-character token gives 3 whatever say is, while a 32-character one
            // gives say. The second argument, named type, is written to status.
            jsonObject.put("type", SharedPreferencesUtil.getToken_two().length() < 5 ? 3 : say);
            jsonObject.put("status", type);
            jsonObject.put("token", SharedPreferencesUtil.getToken_two());
            Log.e("wj", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            KLog.e("装车失败");
        }
        Log.e("wj", "\n+\n+sendinfo: " + jsonObject.toString());

    }

    //加入直播间
    public static void UserLiveRoom(int type) {
        // Carries only type and the second token, with no status field.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("type", type);
            jsonObject.put("token", SharedPreferencesUtil.getToken_two());
            Log.e("wj", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            KLog.e("装车失败");
        }
        Log.e("wj", "\n+\n+sendinfo: " + jsonObject.toString());

    }

    /**
     * Fills a summary card from the parsed data: order count and amount from the auction part,
     * shop name and number from the business part, and the goods card according to goods type.
     */
    @SuppressLint("SetTextI18n")
    public static void setMoreData(Long_MainBack_Bean.DataBean mdata,
                                   TextView good_order,
                                   TextView good_money,
                                   TextView b_shop_name,
                                   TextView b_user_number,
                                   ImageView real_img,
                                   TextView goods_name,
                                   ShadowRelativeLayout good_list) {
        good_order.setText("订单：" + mdata.getAuction().getTotal());
        good_money.setText("金额：" + mdata.getAuction().getOrder_money());
        b_shop_name.setText(mdata.getBusiness().getShop_name());
        // Appending "" makes the argument a String, so setText takes it as text.
        b_user_number.setText(mdata.getBusiness().getNumber() + "");
        // Types 1 and 3 show the card with image and name, and type 5 hides it. Any other type
        // leaves visibility, image and name as they were set before.
        switch (mdata.getGoods().getType()) {
            case 1:
                good_list.setVisibility(View.VISIBLE);
                GlideUtil.loadImg(mdata.getGoods().getImg(), real_img, true);
                goods_name.setText(mdata.getGoods().getGoods_name());
                break;
            case 5:
                good_list.setVisibility(View.GONE);
                break;
            case 3:
                good_list.setVisibility(View.VISIBLE);
                GlideUtil.loadImg(mdata.getGoods().getImg(), real_img, true);
                goods_name.setText(mdata.getGoods().getGoods_name());
                break;

        }
    }
}
