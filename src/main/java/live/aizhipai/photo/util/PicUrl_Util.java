/*
 * Builds image URLs on the host held in OSS_url. Avatars and shop logos follow a
 * folder/owner/key.jpg pattern, where key "0" means the shared default avatar. Goods pictures can
 * get a resize query appended.
 */
package live.aizhipai.photo.util;

public class PicUrl_Util {
      public static final String OSS_url="http://image.photo-cdn.example/";
      //直播用户头像地址
      public static  String getAvatar(String avartkey){
            String Url;
            if ("0".equals(avartkey)){
                  Url= OSS_url+"avatar/default.jpg";
            }else {
                  Url=OSS_url+"avatar/"+SharedPreferencesUtil.getUserId()+"/"+avartkey+".jpg";
            }
            return Url;
      }

      /**
       * Width 0 returns the URL unchanged; any other width goes through getKuanUrl.
       */
      public static  String getGoodPic(String GoodPicUrl,String type,int width){
            String Url;
            if (width!=0){
                  Url= getKuanUrl(GoodPicUrl, width);

            }else {
                  Url=GoodPicUrl;
            }
            return Url;
      }
      public static  String getAvatar(String user_uuid,String avartkey){
            String Url;
            if ("0".equals(avartkey)){
                  Url= OSS_url+"avatar/default.jpg";
            }else {
                  Url=OSS_url+"avatar/"+user_uuid+"/"+avartkey+".jpg";
            }
            return Url;
      }
    /**
     * Key "0" falls back to the default avatar, not to a default logo.
     */
    public static  String get_Shop_Avatar(String userId,String avartkey){
        String Url;
        if ("0".equals(avartkey)){
            Url= OSS_url+"avatar/default.jpg";
        }else {
            Url=OSS_url+"shop_logo/"+userId+"/"+avartkey+".jpg";
        }
        return Url;
    }
    /**
     * OSS图片裁剪参数（默认等比缩放大小）
     * @param srcUrl //原始路径
     * @param width  //裁剪的宽度
     * @return 新的路径
     */
    public static String getKuanUrl(String srcUrl,int width){
        String tagsUrl = srcUrl;
        // Only URLs starting with http:, in any case, are rewritten. Null, https or relative ones
        // are returned as given.
        if (srcUrl != null && srcUrl.toLowerCase().startsWith("http:")) {
            StringBuffer sb = new StringBuffer();
            sb.append(srcUrl).append("?x-oss-process=image/resize,m_lfit,");
            sb.append("w_");
            sb.append(String.valueOf(width));
            // For .gif or .png sources the extension is appended after the width, so width 200 on
            // a .png ends in m_lfit,w_200.png.
            if (srcUrl.toLowerCase().endsWith(".gif")) {
                sb.append(".gif");
            }else if (srcUrl.toLowerCase().endsWith(".png")) {
                sb.append(".png");
            }
            tagsUrl = sb.toString();

        }
        return tagsUrl;
    }
}
