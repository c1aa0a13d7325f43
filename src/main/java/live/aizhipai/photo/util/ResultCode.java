/*
 * Holds the integer request codes shared between the code that starts a request and the code that
 * handles its result. The codes run from 17 to 25 and from 30 to 35.
 */
package live.aizhipai.photo.util;

public class ResultCode {

      public static final int REQUEST_TO_SELECT_ONEPICTURE = 17;//圈子图片
      /**
       * Shares 17 with REQUEST_TO_SELECT_ONEPICTURE, so a result carrying 17 matches both
       * constants and has to be told apart by other means.
       */
      public static final int REQUEST_TO_SELECT_LIVEPICTURE = 17;//直播封面
      public static final int REQUEST_TO_CHANGE_MOREPICTURE = 18;//编辑创建多图管理

      //圈子选择更多图片
      public static final int REQUEST_TO_SELECT_MOREPICTURE = 19;
      //选择图片最多的时候
      public static final int REQUEST_TO_SELECT_PICTURE = 20;

      //裁剪图片编码
      public static final int REQUEST_TO_CUT_PICTURE = 21;

      //扫一扫编码
      public static final int REQUEST_TO_CAMERA_SCAN = 22;
      //文字编辑
      public static final int REQUEST_TO_EDIT_TEXT_INFO = 23;
      public static final int REQUEST_TO_SERVER_SETTING = 24;
      //底部弹框
      public static final int REQUEST_TO_DEMO_BOTTOM_WINDOW = 25;

      public static final int REQUEST_TO_TOP_MENU = 30;
      public static final int REQUEST_TO_BOTTOM_MENU = 31;
      public static final int REQUEST_TO_PLACE_PICKER = 32;
      public static final int REQUEST_TO_DATE_PICKER = 33;
      public static final int REQUEST_TO_TIME_PICKER = 34;
      public static final int REQUEST_TO_ADS_PICKER = 35;



}
