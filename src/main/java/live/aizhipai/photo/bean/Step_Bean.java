/*
 * Holds the footprint list. Each DataBean row carries both room fields (status, views, chatroom
 * image, pull url, shop name) and goods fields (goods type, banners, price, count), and the type
 * value says which set applies. The shop behind a row sits in a nested ShopInfoBean with its own
 * uuid and logo time. All values pass through setters and getters unchanged.
 */
package live.aizhipai.photo.bean;

import java.util.List;

/**
 * Footprints: live rooms (type 1) and goods the user looked at. For rooms status 0 means not
 * live; for goods goods_type 1 is fixed-price.
 */
public class Step_Bean {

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

        /**
         * An unset type stays 0, so a row counts as a room only when the reply set it to 1.
         */
        private int type;
        /**
         * Because an int defaults to 0, a row whose status was never set reads the same as a room
         * that is not live.
         */
        private int status;
        private String uuid;
        private String name;
        private String goods_description;
        /**
         * An unset goods_type is 0, which is not the fixed-price value 1.
         */
        private int goods_type;
        private List<String> banner_images;
        private String cover_updated_time;
        /**
         * The price is text; parsing or formatting it is left to callers.
         */
        private String price;
        /**
         * count and views are ints, so absent values read as 0 rather than as missing.
         */
        private int count;
        private int views;
        private String shop_name;
        private String chatroom_image_url;
        /**
         * Stays null when the reply did not set it, so a caller must check it before using it to
         * play a room.
         */
        private String pull_url;
        /**
         * Null until set, so reading its uuid or logo time needs a null check first.
         */
        private ShopInfoBean shop_info;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGoods_description() {
            return goods_description;
        }

        public void setGoods_description(String goods_description) {
            this.goods_description = goods_description;
        }

        public int getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(int goods_type) {
            this.goods_type = goods_type;
        }

        public List<String> getBanner_images() {
            return banner_images;
        }

        public void setBanner_images(List<String> banner_images) {
            this.banner_images = banner_images;
        }

        public String getCover_updated_time() {
            return cover_updated_time;
        }

        public void setCover_updated_time(String cover_updated_time) {
            this.cover_updated_time = cover_updated_time;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getViews() {
            return views;
        }

        public void setViews(int views) {
            this.views = views;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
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

        public ShopInfoBean getShop_info() {
            return shop_info;
        }

        public void setShop_info(ShopInfoBean shop_info) {
            this.shop_info = shop_info;
        }

        /**
         * The shop a footprint row belongs to, reduced to the shop's uuid and its logo time.
         */
        public static class ShopInfoBean {

            private String uuid;
            private String logo_updated_time;

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getLogo_updated_time() {
                return logo_updated_time;
            }

            public void setLogo_updated_time(String logo_updated_time) {
                this.logo_updated_time = logo_updated_time;
            }
        }
    }
}
