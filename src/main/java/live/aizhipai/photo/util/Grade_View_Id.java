/*
 * Maps numeric user and shop levels to badge drawables, and fills a horizontal RecyclerView with
 * shop tags parsed from JSON. The level lookups are plain switches over the public static ids
 * below. Shop_Tag builds a new adapter on every call and keeps it in a static field.
 */
package live.aizhipai.photo.util;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.Tag_item_Adapter;
import live.aizhipai.photo.bean.Store_Info_Bean;

import zuo.biao.library.util.JSON;

public class Grade_View_Id {
    /**
     * Badges for user levels 1 to 7. The fields are public and non-final, so reassigning one
     * changes what GetLoal_LV returns everywhere in the app.
     */
    public static int lv1 = R.drawable.lv1;
    public static int lv2 = R.drawable.lv2;
    public static int lv3 = R.drawable.lv3;
    public static int lv4 = R.drawable.lv4;
    public static int lv5 = R.drawable.lv5;
    public static int lv6 = R.drawable.lv6;
    public static int lv7 = R.drawable.lv7;

    /**
     * Badges for shop levels 1 to 10, read by GetLoal_ShopLV.
     */
    public static int slv1 = R.drawable.shop_v1;
    public static int slv2 = R.drawable.shop_v2;
    public static int slv3 = R.drawable.shop_v3;
    public static int slv4 = R.drawable.shop_v4;
    public static int slv5 = R.drawable.shop_v5;
    public static int slv6 = R.drawable.shop_v6;
    public static int slv7 = R.drawable.shop_v7;
    public static int slv8 = R.drawable.shop_v8;
    public static int slv9 = R.drawable.shop_v9;

  public static int slv10 = R.drawable.shop_v10;


    /**
     * Levels 1 to 7 map to their own badge. Any other value, including 0, negatives and 8 or more,
     * falls through to the level-1 badge, so 9 returns lv1.
     */
    public static int GetLoal_LV(int lv){
        switch (lv){
            case 1:
                return lv1;
            case 2:
                return lv2;
            case 3:
                return lv3;
            case 4:
                return lv4;
            case 5:
                return lv5;
            case 6:
                return lv6;
            case 7:
                return lv7;
        }
        return lv1;
    }
    /**
     * Levels 1 to 10 map to their shop badge. Anything outside that range returns slv1, so 11
     * shows the same badge as 1.
     */
    public static int GetLoal_ShopLV(int lv){
        switch (lv){
            case 1:
                return slv1;
            case 2:
                return slv2;
            case 3:
                return slv3;
            case 4:
                return slv4;
            case 5:
                return slv5;
            case 6:
                return slv6;
            case 7:
                return slv7;
            case 8:
                return slv8;
            case 9:
                return slv9;
            case 10:
                return slv10;
        }
        return slv1;
    }

    /**
     * Holds the adapter from the most recent Shop_Tag call; each call replaces it, so with two tag
     * lists on screen only the last one is reachable here.
     */
    public static Tag_item_Adapter adapter;

    /**
     * data is parsed as a JSON array of tag objects, and the resulting list goes straight to the
     * adapter. The layout manager is horizontal, so the tags sit in a single scrolling row.
     */
    public static void Shop_Tag(Context context, RecyclerView recycler, String data){
        List<Store_Info_Bean.DataBean.TagsBean> resultarr = JSON.parseArray(data, Store_Info_Bean.DataBean.TagsBean.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recycler.setLayoutManager(linearLayoutManager);
        adapter = new Tag_item_Adapter(resultarr);
        recycler.setAdapter(adapter);
    }
    }
