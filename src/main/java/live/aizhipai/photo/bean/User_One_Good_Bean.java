/*
 * Holds a buyer-facing goods list behind a success flag. Each DataBean row carries a goods uuid,
 * name, description, a banner image list, a cover time, price text, and count and views as ints.
 * Rows are filled through setters and read back unchanged.
 */
package live.aizhipai.photo.bean;

import java.util.List;

/**
 * Goods lists shown to buyers (a shop's goods, auctions, search by category).
 */
public class User_One_Good_Bean {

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

        private String uuid;
        private String name;
        private String goods_description;
        /**
         * The getter returns this list itself; it is null until set, so check it before picking a
         * first banner.
         */
        private List<String> banner_images;
        private String cover_updated_time;
        /**
         * The price is a String, so sorting rows by price needs parsing; sorting the text would
         * put "10" before "9".
         */
        private String price;
        /**
         * An unset count or views reads as 0.
         */
        private int count;
        private int views;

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
    }
}
