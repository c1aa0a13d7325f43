/*
 * Models the reply listing after-sale applications: a success flag and a list of applications.
 * Each application has its own uuid, a user uuid, a shop name, two integer status codes and the
 * goods involved. Each good has its banner image names, a cover update time, a name and two prices
 * kept as strings. The image fields match the pair that the adapters pass to
 * PicUrl_Util.getGoodPic.
 */
package live.aizhipai.photo.bean;

import java.util.List;

/**
 * After-sale (refund/return) applications of a shop or a buyer, one row per application.
 */
public class After_List_Bean {

    /**
     * On a new instance success is false until it is set.
     */
    private boolean success;
    /**
     * data is null until it is set, so callers must check it before they iterate.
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
        private String user_uuid;
        private String shop_name;
        /**
         * order_status and apply_status are raw integer codes whose meanings are not defined in
         * this class. An unset value reads as 0.
         */
        private int order_status;
        private int apply_status;
        /**
         * goods_infos is a list because one application can cover several goods. It is null until
         * set, like data.
         */
        private List<GoodsInfosBean> goods_infos;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getUser_uuid() {
            return user_uuid;
        }

        public void setUser_uuid(String user_uuid) {
            this.user_uuid = user_uuid;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public int getApply_status() {
            return apply_status;
        }

        public void setApply_status(int apply_status) {
            this.apply_status = apply_status;
        }

        public List<GoodsInfosBean> getGoods_infos() {
            return goods_infos;
        }

        public void setGoods_infos(List<GoodsInfosBean> goods_infos) {
            this.goods_infos = goods_infos;
        }

        public static class GoodsInfosBean {

            /**
             * As on the goods cards in the adapters, the first entry together with
             * cover_updated_time is what getGoodPic takes to build the cover URL.
             */
            private List<String> banner_images;
            private String cover_updated_time;
            private String goods_name;
            /**
             * Both prices are strings, so any sum or comparison must parse them first; a null
             * price appended to text shows as null.
             */
            private String price;
            private String credential_price;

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

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getCredential_price() {
                return credential_price;
            }

            public void setCredential_price(String credential_price) {
                this.credential_price = credential_price;
            }
        }
    }
}
