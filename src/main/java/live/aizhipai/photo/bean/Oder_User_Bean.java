/*
 * Holds a response whose payload is a list: a boolean success plus a List of DataBean records.
 * Each record carries text, int and time fields and its own list of ExtendBean items. Values go in
 * through the setters and come out through the getters with no validation, copying or computation.
 * So any relation among express_price, the two coupon prices and real_price exists only if the
 * callers of the setters set values that way. Lists are stored and returned by reference and are
 * null until set.
 */
package live.aizhipai.photo.bean;

import java.util.List;

public class Oder_User_Bean {
    private boolean success;
    /**
     * Null when never set, which is a different state from an empty list, so callers iterating it
     * need a null check.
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

    /**
     * One element of the data list. Its ints default to 0 and its references to null until their
     * setters run.
     */
    public static class DataBean {
        private String uuid;
        private String shop_uuid;
        private String user_uuid;
        private String order_address;
        private String receiver;
        private String phone;
        /**
         * order_type, status and apply_status are raw ints that accept any value; the bean never
         * checks them against each other.
         */
        private int order_type;
        private String express_order_no;
        private String express_company_pinyin;
        /**
         * Stored as an int on its own. It is not added to real_price or to anything else here.
         */
        private int express_price;
        /**
         * The coupon fields come in name/price pairs, one pair ending in by_platform and one in
         * by_shop. Nothing keeps a pair in step, so a null name alongside a price of 0 is simply
         * the default state.
         */
        private String user_coupon_name_by_platform;
        private int user_coupon_price_by_platform;
        private String user_coupon_name_by_shop;
        private int user_coupon_price_by_shop;
        private int status;
        /**
         * created_time, shiped_time and confirmed_time are unparsed Strings. The bean does not
         * check their order or format.
         */
        private String created_time;
        private String shiped_time;
        private String confirmed_time;
        /**
         * This is an int here but a String in OderInfo_Bean.DataBean, so moving a value between
         * the two needs String.valueOf one way and Integer.parseInt the other.
         */
        private int real_price;
        private int apply_status;
        /**
         * Null until setExtend is called. getExtend returns the same list reference, so edits made
         * through it change this record.
         */
        private List<ExtendBean> extend;
        private String shop_name;
        /**
         * A plain int that reads 0 when unset; no other field is derived from it.
         */
        private int is_empty;
        private String user_name;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setIs_empty(int is_empty) {
            this.is_empty = is_empty;
        }

        public int getIs_empty() {
            return is_empty;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public int getReal_price() {
            return real_price;
        }

        public void setReal_price(int real_price) {
            this.real_price = real_price;
        }

        public String getOrder_address() {
            return order_address;
        }

        public void setOrder_address(String order_address) {
            this.order_address = order_address;
        }

        public String getReceiver() {
            return receiver;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getOrder_type() {
            return order_type;
        }

        public void setOrder_type(int order_type) {
            this.order_type = order_type;
        }

        public String getExpress_order_no() {
            return express_order_no;
        }

        public void setExpress_order_no(String express_order_no) {
            this.express_order_no = express_order_no;
        }

        public String getExpress_company_pinyin() {
            return express_company_pinyin;
        }

        public void setExpress_company_pinyin(String express_company_pinyin) {
            this.express_company_pinyin = express_company_pinyin;
        }

        public int getExpress_price() {
            return express_price;
        }

        public void setExpress_price(int express_price) {
            this.express_price = express_price;
        }

        public String getUser_coupon_name_by_platform() {
            return user_coupon_name_by_platform;
        }

        public void setUser_coupon_name_by_platform(String user_coupon_name_by_platform) {
            this.user_coupon_name_by_platform = user_coupon_name_by_platform;
        }

        public int getUser_coupon_price_by_platform() {
            return user_coupon_price_by_platform;
        }

        public void setUser_coupon_price_by_platform(int user_coupon_price_by_platform) {
            this.user_coupon_price_by_platform = user_coupon_price_by_platform;
        }

        public String getUser_coupon_name_by_shop() {
            return user_coupon_name_by_shop;
        }

        public void setUser_coupon_name_by_shop(String user_coupon_name_by_shop) {
            this.user_coupon_name_by_shop = user_coupon_name_by_shop;
        }

        public int getUser_coupon_price_by_shop() {
            return user_coupon_price_by_shop;
        }

        public void setUser_coupon_price_by_shop(int user_coupon_price_by_shop) {
            this.user_coupon_price_by_shop = user_coupon_price_by_shop;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreated_time() {
            return created_time;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }

        public String getShiped_time() {
            return shiped_time;
        }

        public void setShiped_time(String shiped_time) {
            this.shiped_time = shiped_time;
        }

        public String getConfirmed_time() {
            return confirmed_time;
        }

        public void setConfirmed_time(String confirmed_time) {
            this.confirmed_time = confirmed_time;
        }

        public String getShop_uuid() {
            return shop_uuid;
        }

        public void setShop_uuid(String shop_uuid) {
            this.shop_uuid = shop_uuid;
        }

        public String getUser_uuid() {
            return user_uuid;
        }

        public void setUser_uuid(String user_uuid) {
            this.user_uuid = user_uuid;
        }

        public int getApply_status() {
            return apply_status;
        }

        public void setApply_status(int apply_status) {
            this.apply_status = apply_status;
        }

        public List<ExtendBean> getExtend() {
            return extend;
        }

        public void setExtend(List<ExtendBean> extend) {
            this.extend = extend;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        /**
         * A static nested item type, separate from UserConponBean.DataBean.ExtendBean, whose
         * fields are different. The int id and the String uuid are independent values.
         */
        public static class ExtendBean {
            private int id;
            private String uuid;
            private String goods_name;
            private int credential_status;
            private String credential_price;
            /**
             * number is an int but price is a String, so a line total needs parsing. For example,
             * number 3 with price "20" gives 3 * Integer.parseInt("20") = 60. The bean itself
             * computes no total.
             */
            private int number;
            private String price;
            private String cover_updated_time;
            /**
             * Stored and returned by reference, and null until setBanner_images is called.
             */
            private List<String> banner_images;

            public void setBanner_images(List<String> banner_images) {
                this.banner_images = banner_images;
            }

            public List<String> getBanner_images() {
                return banner_images;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getCover_updated_time() {
                return cover_updated_time;
            }

            public void setCover_updated_time(String cover_updated_time) {
                this.cover_updated_time = cover_updated_time;
            }
        }
    }
}
