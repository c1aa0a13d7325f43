package live.aizhipai.photo.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.base.BaseApplication;

/**
 * Hands a new good's first-step input (name, description, uploaded picture URLs) from
 * AddGoods_Activity to the price fragments of AddGoods2Activity. Values are kept in a private
 * preferences file under the keys the first step writes: "goodname", "good_describe" and
 * "goodurllist" (a JSON array of URLs).
 */
public class GoodsUtil {
    private static final String FILE = "goods_data";

    private static SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void putData(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void putListData(String key, List<String> list) {
        prefs().edit().putString(key, JSON.toJSONString(list)).apply();
    }

    public static String getGoodname() {
        return prefs().getString("goodname", "");
    }

    public static String getGood_Describe() {
        return prefs().getString("good_describe", "");
    }

    /**
     * Empty when no picture list was stored.
     */
    public static List<String> getGoodPicList() {
        String json = prefs().getString("goodurllist", null);
        if (json == null) {
            return new ArrayList<>();
        }
        return JSON.parseArray(json, String.class);
    }
}
