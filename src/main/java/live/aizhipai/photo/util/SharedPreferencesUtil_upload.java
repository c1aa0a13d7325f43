/*
 * Keeps each form field as text under a fixed key in a private preferences file and reads it back
 * with "" as the default, so a field that was never set reads as "". Writes use apply, so they are
 * visible to reads in the same process at once while reaching disk later.
 */
package live.aizhipai.photo.util;

import android.content.Context;
import android.content.SharedPreferences;

import live.aizhipai.photo.application.DemoApplication;

/**
 * The shop application form, filled over several screens (identity, company, shop) and sent in
 * one request at the end. Every value is kept as text.
 */
public class SharedPreferencesUtil_upload {

    private static final String FILE_NAME = "upload_data";

    /**
     * Looked up on every call; Android caches the SharedPreferences instance per file name, so
     * this stays cheap.
     */
    private static SharedPreferences sp() {
        return DemoApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * String.valueOf turns any value into text, e.g. the Integer 5 is stored as "5"; null is
     * stored as "", so a getter cannot tell it apart from a missing key.
     */
    public static void putData(String key, Object value) {
        sp().edit().putString(key, value == null ? "" : String.valueOf(value)).apply();
    }

    /**
     * Every getter goes through here. Keys and getter names differ in places: getName reads
     * "real_name".
     */
    private static String get(String key) {
        return sp().getString(key, "");
    }

    /**
     * The applicant's real name.
     */
    public static String getName() {
        return get("real_name");
    }

    public static String getId_card_no() {
        return get("id_card_no");
    }

    public static String getPhone() {
        return get("phone");
    }

    public static String getId_card_front_image_url() {
        return get("id_card_front_image_url");
    }

    public static String getId_card_back_image_url() {
        return get("id_card_back_image_url");
    }

    public static String getId_card_taken_image_url() {
        return get("id_card_taken_image_url");
    }

    public static String getCompany_name() {
        return get("company_name");
    }

    public static String getLegal_person_name() {
        return get("legal_person_name");
    }

    public static String getLegal_person_id_card_no() {
        return get("legal_person_id_card_no");
    }

    public static String getLegal_person_id_card_front_image_url() {
        return get("legal_person_id_card_front_image_url");
    }

    public static String getLegal_person_id_card_back_image_url() {
        return get("legal_person_id_card_back_image_url");
    }

    public static String getBusiness_license_url() {
        return get("business_license_url");
    }

    public static String getother_license_url() {
        return get("other_license_url");
    }
}
