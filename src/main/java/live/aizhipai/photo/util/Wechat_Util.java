package live.aizhipai.photo.util;

import android.content.Context;

import io.rong.imkit.RongIM;

/**
 * "Chat with the seller": opens the private IM conversation with a shop.
 */
public class Wechat_Util {
    /**
     * A shop's IM id is "shop_" followed by its uuid; the conversation screen shows an enter-store
     * button for such ids and takes the uuid from after the prefix.
     */
    public static final String SHOP_PREFIX = "shop_";

    public static void Chat_Shop(Context context, String shop_uuid, String shop_name) {
        RongIM.getInstance().startPrivateChat(context, SHOP_PREFIX + shop_uuid, shop_name == null ? "" : shop_name);
    }
}
