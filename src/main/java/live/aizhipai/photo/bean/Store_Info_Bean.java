/*
 * Holds one shop's page data behind a success flag. DataBean carries the shop's text fields, its
 * numeric counters, a list of info image strings and a list of TagsBean, each holding only an
 * image url. getData returns null until setData runs, so a reader must check both success and null
 * before going deeper.
 */
package live.aizhipai.photo.bean;

import java.util.List;

/**
 * One shop's page data. is_collection 1 means the signed-in user follows it.
 */
public class Store_Info_Bean {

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

        private String uuid;
        private String name;
        private String shop_description;
        private String logo_updated_time;
        private String client_phone;
        /**
         * margin_money is an int here, unlike the String money values in the other reply beans, so
         * it holds whole numbers only.
         */
        private int margin_money;
        private int level;
        /**
         * setIs_collection does not touch collection_count, so both must be set to keep the follow
         * state and the count in step.
         */
        private int collection_count;
        private int illegal_score;
        /**
         * Defaults to 0 when unset, which reads as not followed, since only 1 marks a follow.
         */
        private int is_collection;
        /**
         * The getter returns this list itself, and it is null until set.
         */
        private List<String> info_images;
        private List<TagsBean> tags;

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

        public String getShop_description() {
            return shop_description;
        }

        public void setShop_description(String shop_description) {
            this.shop_description = shop_description;
        }

        public String getLogo_updated_time() {
            return logo_updated_time;
        }

        public void setLogo_updated_time(String logo_updated_time) {
            this.logo_updated_time = logo_updated_time;
        }

        public String getClient_phone() {
            return client_phone;
        }

        public void setClient_phone(String client_phone) {
            this.client_phone = client_phone;
        }

        public int getMargin_money() {
            return margin_money;
        }

        public void setMargin_money(int margin_money) {
            this.margin_money = margin_money;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getCollection_count() {
            return collection_count;
        }

        public void setCollection_count(int collection_count) {
            this.collection_count = collection_count;
        }

        public int getIllegal_score() {
            return illegal_score;
        }

        public void setIllegal_score(int illegal_score) {
            this.illegal_score = illegal_score;
        }

        public int getIs_collection() {
            return is_collection;
        }

        public void setIs_collection(int is_collection) {
            this.is_collection = is_collection;
        }

        public List<String> getInfo_images() {
            return info_images;
        }

        public void setInfo_images(List<String> info_images) {
            this.info_images = info_images;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public void setTags(List<TagsBean> tags) {
            this.tags = tags;
        }

        public static class TagsBean {

            /**
             * Each tag is only an image url string; nothing here loads it or checks it.
             */
            private String image_url;

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }
        }
    }
}
