/*
 * Holds shop search results. getData returns one DataBean per shop with its uuid, name, logo time
 * and level, and each shop nests a list of GoodsInfosBean for the goods shown with it. Every value
 * is set through a plain setter and read back unchanged, with no checks on any of them.
 */
package live.aizhipai.photo.bean;

import java.util.List;

/**
 * Shop search results, each with a few of its goods.
 */
public class Search_ShopList_Bean {

    private boolean success;
    /**
     * Null until setData runs; getData returns this same list instance, so a caller that edits it
     * edits the bean's contents too.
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

        private String uuid;
        private String name;
        private String logo_updated_time;
        /**
         * A plain int, so a level the reply never set reads as 0.
         */
        private int level;
        /**
         * May be null when never set, so a caller walking a shop's goods must check it first.
         */
        private List<GoodsInfosBean> goods_infos;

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

        public String getLogo_updated_time() {
            return logo_updated_time;
        }

        public void setLogo_updated_time(String logo_updated_time) {
            this.logo_updated_time = logo_updated_time;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public List<GoodsInfosBean> getGoods_infos() {
            return goods_infos;
        }

        public void setGoods_infos(List<GoodsInfosBean> goods_infos) {
            this.goods_infos = goods_infos;
        }

        /**
         * One goods item inside a shop row; its price stays text and its banner images stay a list
         * of strings, and neither is parsed here.
         */
        public static class GoodsInfosBean {

            private String goods_uuid;
            private int goods_type;
            /**
             * The getter returns the stored list itself, not a copy, and it is null until set.
             */
            private List<String> banner_images;
            private String cover_updated_time;
            private String price;

            public String getGoods_uuid() {
                return goods_uuid;
            }

            public void setGoods_uuid(String goods_uuid) {
                this.goods_uuid = goods_uuid;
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
        }
    }
}
