/*
 * Holds the reply for announced live shows: a success flag and a list of entries. Each entry links
 * a shop (uuid, name, logo update time) to a show's id, name, image URL, start time, seconds left
 * and reservation count. Every field except count is a String, so anything that counts down or
 * compares times must parse it first.
 */
package live.aizhipai.photo.bean;

import java.util.List;

/**
 * Previews (announced live shows) list. expire_time is the seconds left until the show starts,
 * start_time its start; count is how many users reserved it.
 */
public class BigBean {

    private boolean success;
    /**
     * data stays null until it is set, so callers have to check it before they bind the list.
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
         * The announcement id identifies this entry on its own and is kept apart from the shop
         * uuid.
         */
        private String start_announcement_id;
        private String shop_uuid;
        private String shop_name;
        /**
         * Together with shop_uuid, this is the pair of values that Pull_Adapter passes to
         * PicUrl_Util.get_Shop_Avatar to build a shop logo URL.
         */
        private String logo_updated_time;
        private String name;
        private String image_url;
        private String start_time;
        /**
         * expire_time is a string count of seconds, so "3600" means one hour to the start once
         * parsed. An unset value is null, not 0, so the parse must allow for that.
         */
        private String expire_time;
        /**
         * count is an int, so an entry without it reads as 0 reservations rather than null.
         */
        private int count;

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

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
