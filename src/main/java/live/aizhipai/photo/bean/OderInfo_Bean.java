/*
 * Holds one response as mutable data: a boolean success flag beside a DataBean. That DataBean
 * carries text and int fields, one nested ApplyExtendBean and a list of GoodsInfosBean items.
 * Every accessor reads or writes one field directly, with no checks, copying or conversion. Unset
 * fields keep Java defaults: success is false, ints are 0, and the Strings, the nested bean and
 * the list are null.
 */
package live.aizhipai.photo.bean;

import java.util.List;

/**
 * Unlike OderInfoBean, this outer object has a boolean success and no code or msg, so the two
 * types cannot stand in for each other.
 */
public class OderInfo_Bean {
    private DataBean data;
    /**
     * Defaults to false, so an instance built without a call to setSuccess reads as unsuccessful.
     */
    private boolean success;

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

    /**
     * A separate type from OderInfoBean.DataBean even though the simple name is the same, so code
     * that imports both has to qualify them by their outer class.
     */
    public static class DataBean {
        private String end_time;
        private String shop_name;

        private String uuid;
        private String client_phone;
        /**
         * This is a String, so arithmetic needs parsing first. Integer.parseInt("12") gives 12,
         * but a null value or "12.50" makes parseInt throw NumberFormatException.
         */
        private String real_price;
        private String order_apply_id;
        /**
         * order_status and apply_status are plain ints kept exactly as set; no range is checked.
         */
        private int order_status;
        private int apply_status;
        private String shop_deal_time;
        /**
         * An int, not a boolean, so any value is stored, and an unset field reads 0.
         */
        private int allow_apply_platform;
        private String platform_deal_time;
        private String reason;
        private String shop_uuid;
        /**
         * Null until setApply_extend is called, so check before reading its fields.
         */
        private ApplyExtendBean apply_extend;
        /**
         * Null, not empty, until it is set, so check for null before iterating.
         */
        private List<GoodsInfosBean> goods_infos;

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShop_uuid() {
            return shop_uuid;
        }

        public void setShop_uuid(String shop_uuid) {
            this.shop_uuid = shop_uuid;
        }

        public String getClient_phone() {
            return client_phone;
        }

        public void setClient_phone(String client_phone) {
            this.client_phone = client_phone;
        }

        public String getReal_price() {
            return real_price;
        }

        public void setReal_price(String real_price) {
            this.real_price = real_price;
        }

        public String getOrder_apply_id() {
            return order_apply_id;
        }

        public void setOrder_apply_id(String order_apply_id) {
            this.order_apply_id = order_apply_id;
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

        public String getShop_deal_time() {
            return shop_deal_time;
        }

        public void setShop_deal_time(String shop_deal_time) {
            this.shop_deal_time = shop_deal_time;
        }

        public int getAllow_apply_platform() {
            return allow_apply_platform;
        }

        public void setAllow_apply_platform(int allow_apply_platform) {
            this.allow_apply_platform = allow_apply_platform;
        }

        public String getPlatform_deal_time() {
            return platform_deal_time;
        }

        public void setPlatform_deal_time(String platform_deal_time) {
            this.platform_deal_time = platform_deal_time;
        }

        public ApplyExtendBean getApply_extend() {
            return apply_extend;
        }

        public void setApply_extend(ApplyExtendBean apply_extend) {
            this.apply_extend = apply_extend;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through it
         * changes this bean.
         */
        public List<GoodsInfosBean> getGoods_infos() {
            return goods_infos;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * through getGoods_infos.
         */
        public void setGoods_infos(List<GoodsInfosBean> goods_infos) {
            this.goods_infos = goods_infos;
        }

        /**
         * Static nested holder of three values, where order_apply_type is an int and the other two
         * are Strings, each set on its own.
         */
        public static class ApplyExtendBean {
            private String apply_description;
            private int order_apply_type;
            private String created_time;

            public String getApply_description() {
                return apply_description;
            }

            public void setApply_description(String apply_description) {
                this.apply_description = apply_description;
            }

            public int getOrder_apply_type() {
                return order_apply_type;
            }

            public void setOrder_apply_type(int order_apply_type) {
                this.order_apply_type = order_apply_type;
            }

            public String getCreated_time() {
                return created_time;
            }

            public void setCreated_time(String created_time) {
                this.created_time = created_time;
            }
        }

        /**
         * One element of goods_infos. price and credential_price are Strings while
         * credential_status is an int, so any comparison on price needs parsing first.
         */
        public static class GoodsInfosBean {

            private String goods_uuid;
            /**
             * Null until set. setBanner_images stores the given reference, and getBanner_images
             * returns that same list.
             */
            private List<String> banner_images;
            private String cover_updated_time;
            private String goods_name;
            private int credential_status;
            private String credential_price;
            private String price;

            public void setBanner_images(List<String> banner_images) {
                this.banner_images = banner_images;
            }

            public List<String> getBanner_images() {
                return banner_images;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getPrice() {
                return price;
            }

            public String getGoods_uuid() {
                return goods_uuid;
            }

            public void setGoods_uuid(String goods_uuid) {
                this.goods_uuid = goods_uuid;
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

            public int getCredential_status() {
                return credential_status;
            }

            public void setCredential_status(int credential_status) {
                this.credential_status = credential_status;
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
