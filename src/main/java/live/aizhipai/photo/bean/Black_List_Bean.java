/*
 * Holds one list reply shared by several screens: a success flag and a list of DataBean rows. Each
 * kind of list fills only the fields it uses: user_uuid, nick_name and avatar time for people, and
 * shop, name, image, time and stream fields for previews. Fields a kind does not use stay at null
 * for Strings and 0 for ints, so a reader must know which kind of list it holds. The class has
 * only getters and setters, with no logic between them.
 */
package live.aizhipai.photo.bean;

import java.util.List;

/**
 * Rows of user lists (blacklist, fans, coupon takers) and of the user's reserved previews. A
 * preview row is sent as JSON to Yuzhan_Info_Activity, which reads it as BigBean.DataBean, so the
 * preview fields keep the same names there.
 */
public class Black_List_Bean {

    private boolean success;
    /**
     * data is null until set, so a missing list and an empty list are separate cases for a caller
     * to handle.
     */
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The row id is a String here, unlike the int id in FenleiBean, so compare it with equals.
         */
        private String id;
        private String user_uuid;
        private String nick_name;
        private String avatar_updated_time;
        private String created_time;
        /**
         * used_time is an int that stays 0 for rows that never set it.
         */
        private int used_time;
        private String start_announcement_id;
        /**
         * From shop_uuid down, the fields describe a preview. Rows for people lists leave them
         * unset, and renaming any of them changes the JSON key that the other screen reads.
         */
        private String shop_uuid;
        private String shop_name;
        private String logo_updated_time;
        private String name;
        private String image_url;
        /**
         * Start and expire times are plain Strings passed through unchanged, so any comparison or
         * countdown must parse them first.
         */
        private String start_time;
        private String expire_time;
        /**
         * live_status is an int whose values are not interpreted in this class. It is 0 when
         * unset.
         */
        private int live_status;
        /**
         * pull_url stays null unless the row sets it, so check it before handing it to a player.
         */
        private String pull_url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_uuid() {
            return user_uuid;
        }

        public void setUser_uuid(String user_uuid) {
            this.user_uuid = user_uuid;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getAvatar_updated_time() {
            return avatar_updated_time;
        }

        public void setAvatar_updated_time(String avatar_updated_time) {
            this.avatar_updated_time = avatar_updated_time;
        }

        public String getCreated_time() {
            return created_time;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }

        public int getUsed_time() {
            return used_time;
        }

        public void setUsed_time(int used_time) {
            this.used_time = used_time;
        }

        public String getStart_announcement_id() {
            return start_announcement_id;
        }

        public void setStart_announcement_id(String start_announcement_id) {
            this.start_announcement_id = start_announcement_id;
        }

        public String getShop_uuid() {
            return shop_uuid;
        }

        public void setShop_uuid(String shop_uuid) {
            this.shop_uuid = shop_uuid;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getLogo_updated_time() {
            return logo_updated_time;
        }

        public void setLogo_updated_time(String logo_updated_time) {
            this.logo_updated_time = logo_updated_time;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        public int getLive_status() {
            return live_status;
        }

        public void setLive_status(int live_status) {
            this.live_status = live_status;
        }

        public String getPull_url() {
            return pull_url;
        }

        public void setPull_url(String pull_url) {
            this.pull_url = pull_url;
        }
    }
}
