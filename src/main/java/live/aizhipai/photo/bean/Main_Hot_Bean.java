/*
 * Holds the home page reply as a success flag and one DataBean with two lists: banners and hot
 * rooms. Banners keep their jump target as an untyped Object that this class never reads or
 * converts. All nested classes only store and return values, and any unset list or object is null.
 */
package live.aizhipai.photo.bean;

import java.util.List;

/**
 * Home page: banners and hot live rooms. A banner's extend is its jump target, re-read by
 * Jump_Util as a message (action_type, params, url).
 */
public class Main_Hot_Bean {

    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Either list may be null when unset, and each is returned as the same object that was
         * set.
         */
        private List<BannersBean> banners;
        private List<HotsBean> hots;

        public List<BannersBean> getBanners() {
            return banners;
        }

        public void setBanners(List<BannersBean> banners) {
            this.banners = banners;
        }

        public List<HotsBean> getHots() {
            return hots;
        }

        public void setHots(List<HotsBean> hots) {
            this.hots = hots;
        }

        public static class BannersBean {

            private String title;
            /**
             * An int whose meaning is not fixed here; it reads 0 when unset.
             */
            private int type;
            private String image_url;
            /**
             * Typed as Object so any shape can be held. A caller must check its type and cast it,
             * and it may be null.
             */
            private Object extend;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }

            public Object getExtend() {
                return extend;
            }

            public void setExtend(Object extend) {
                this.extend = extend;
            }
        }

        /**
         * Repeats the shop and chatroom fields plus pull_url of the shared room list row as a
         * separate class, so a change to one class is not carried into the other.
         */
        public static class HotsBean {

            private String shop_uuid;
            private String shop_name;
            private String logo_updated_time;
            private String chatroom_name;
            private String chatroom_image_url;
            /**
             * An int, 0 when unset.
             */
            private int chatroom_views;
            private String pull_url;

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

            public int getChatroom_views() {
                return chatroom_views;
            }

            public void setChatroom_views(int chatroom_views) {
                this.chatroom_views = chatroom_views;
            }

            public String getPull_url() {
                return pull_url;
            }

            public void setPull_url(String pull_url) {
                this.pull_url = pull_url;
            }
        }
    }
}
