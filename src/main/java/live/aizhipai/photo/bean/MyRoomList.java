/*
 * Holds a success flag and a list of followed-shop rooms, each with shop, room and stream fields
 * plus a live status and a viewer count. Values go in and out through getters and setters with
 * nothing computed. A row's fields are whatever was set, or null and 0 if never set.
 */
package live.aizhipai.photo.bean;

import java.util.List;

/**
 * Live rooms of followed shops; status 0 means not live.
 */
public class MyRoomList {

    private boolean success;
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

        private String shop_uuid;
        private String shop_name;
        private String logo_updated_time;
        private String chatroom_name;
        private String chatroom_image_url;
        /**
         * A plain String, null when unset and passed through unchecked.
         */
        private String pull_url;
        /**
         * An int that is 0 when unset, which matches the not-live value, so a row with no status
         * set reads as not live.
         */
        private int status;
        /**
         * Named views here but chatroom_views in the other room lists, so code that maps between
         * them cannot share one getter.
         */
        private int views;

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

        public String getChatroom_name() {
            return chatroom_name;
        }

        public void setChatroom_name(String chatroom_name) {
            this.chatroom_name = chatroom_name;
        }

        public String getChatroom_image_url() {
            return chatroom_image_url;
        }

        public void setChatroom_image_url(String chatroom_image_url) {
            this.chatroom_image_url = chatroom_image_url;
        }

        public String getPull_url() {
            return pull_url;
        }

        public void setPull_url(String pull_url) {
            this.pull_url = pull_url;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getViews() {
            return views;
        }

        public void setViews(int views) {
            this.views = views;
        }
    }
}
