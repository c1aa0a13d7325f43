package live.aizhipai.photo.util;

import android.content.Context;
import android.content.SharedPreferences;

import live.aizhipai.photo.application.DemoApplication;

/**
 * The logged-in session and the user's and shop's cached profile, kept in one preferences file.
 * Values are stored with the type they are given and read back with the type each getter needs.
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "user_data";
    /**
     * The push registration id belongs to the device, not to the login, so clear() keeps it.
     */
    private static final String KEY_REGISTRATION_ID = "registration_id";

    private static SharedPreferences sp() {
        return DemoApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putData(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /**
     * Logs out: every stored value goes except the push registration id.
     */
    public static void clear() {
        String registrationId = get_registration_id();
        sp().edit().clear().putString(KEY_REGISTRATION_ID, registrationId).apply();
    }

    private static String getString(String key, String defValue) {
        Object value = sp().getAll().get(key);
        return value == null ? defValue : String.valueOf(value);
    }

    private static int getInt(String key, int defValue) {
        Object value = sp().getAll().get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return (int) Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                return defValue;
            }
        }
        return defValue;
    }

    private static boolean getBoolean(String key) {
        Object value = sp().getAll().get(key);
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
    }

    /**
     * Access token, "" when logged out.
     */
    public static String getToken() {
        return getString("token", "");
    }

    /**
     * The same access token; callers use its length as the logged-in test, so it is never null.
     */
    public static String getToken_two() {
        return getString("token", "");
    }

    public static String get_RefreshToken() {
        return getString("refresh_token", "");
    }

    /**
     * Push registration id sent with login requests; "" until one is stored.
     */
    public static String get_registration_id() {
        return getString(KEY_REGISTRATION_ID, "");
    }

    /**
     * Role shown by the app: 1 buyer (the default), 2 shop owner.
     */
    public static int getTotype() {
        return getInt("totype", 1);
    }

    /**
     * Login type written by a successful login; 0 while nobody has logged in.
     */
    public static int getType() {
        return getInt("type", 0);
    }

    public static String getUserId() {
        return getString("uuid", "");
    }

    public static String getNickname() {
        return getString("nickname", "");
    }

    public static int getSex() {
        return getInt("sex", 0);
    }

    /**
     * Avatar key (its update time); "0" stands for the default avatar.
     */
    public static String getImg() {
        return getString("img", "0");
    }

    public static int getIs_Bind_Phone() {
        return getInt("is_bind_phone", 0);
    }

    public static String getS_id() {
        return getString("s_id", "");
    }

    public static String getS_shop_name() {
        return getString("s_shop_name", "");
    }

    public static String getS_details() {
        return getString("s_details", "");
    }

    /**
     * Shop logo key (its update time); "0" stands for the default picture.
     */
    public static String getS_shop_banner() {
        return getString("s_shop_banner", "0");
    }

    public static String getS_Phone() {
        return getString("s_phone", "");
    }

    public static int getMargin_money() {
        return getInt("margin_money", 0);
    }

    /**
     * Amount of the last payment, shown on the payment result screen.
     */
    public static String getMonney() {
        return getString("monney", "");
    }

    public static boolean get_Is_Pay_Live() {
        return getBoolean("is_pay_live");
    }

    public static boolean get_UpLive_Agreement() {
        return getBoolean("upLive_agreement");
    }
}
