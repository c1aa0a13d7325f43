/*
 * Holds integer codes and two string keys used when signalling data updates; nothing here has
 * behaviour beyond the constant values.
 */
package live.aizhipai.photo.util;

/**
 * 说明:更新数据使用的
 */
public class Live_Code {
    static final String BASE_CODE = "live.aizhipai.photo.live";
    public static final int DISSMISS = 5;
    public static final int DelGood = 0;
    public static final int UpGood_List = 1;
    public static final int UpGood_HOT = 2;
    public static final int UpGood_PIC = 3;
    public static final int UpGood_ONEPIC = 4;
    public static final int SHOT = 6;
    public static final int SHOTONE = 7;
    public static final int SHOTR = 8;
    public static final int SHOTONER = 9;
    public static final int PAY_LVIE = 10;

    /**
     * Joined without a separator, so the value is "live.aizhipai.photo.liveUpdataData".
     */
    public static final String UpdataData = BASE_CODE + "UpdataData";
    public static final String updata_type = "updata_type";
}
