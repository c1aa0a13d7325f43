/*
 * Holds a response with a boolean success and a list of DataBean records. Each record is a flat
 * set of int and String fields plus one ExtendBean holding a shop name and uuid. Every accessor
 * reads or writes one field directly, and no value is checked, derived or copied. So the list
 * passed to setData is the same list that getData later returns.
 */
package live.aizhipai.photo.bean;

import java.util.List;

public class UserConponBean {

    private boolean success;
    /**
     * Null until setData is called, and an empty list is a different state, so callers should
     * check for null before iterating.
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
     * One element of the data list. Its ints read 0 and its references read null until set.
     */
    public static class DataBean {
        private int id;
        private String name;
        private int coupon_type;
        /**
         * need_money and decrease_money are independent ints. Nothing in the bean compares them or
         * subtracts one from the other.
         */
        private int need_money;
        private int decrease_money;
        private String target_id;
        private ExtendBean extend;
        private String end_time;
        /**
         * all_number and remain_number are separate ints with no link between them. The bean does
         * not hold remain_number at or below all_number, so a pair such as 5 and 10 is stored
         * exactly as set.
         */
        private int all_number;
        private int remain_number;
        /**
         * This field and ExtendBean's shop_name are separate, so setting one leaves the other
         * unchanged.
         */
        private String shop_name;
        private int status;
        /**
         * is_get, status and chatroom_status are plain ints. Any value is accepted, and each reads
         * 0 when unset.
         */
        private int is_get;
        private int chatroom_status;
        private String pull_url;


        public String getPull_url() {
            return pull_url;
        }

        public void setPull_url(String pull_url) {
            this.pull_url = pull_url;
        }

        public int getChatroom_status() {
            return chatroom_status;
        }

        public void setChatroom_status(int chatroom_status) {
            this.chatroom_status = chatroom_status;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShop_name() {
            return shop_name;
        }

        public int getAll_number() {
            return all_number;
        }

        public int getId() {
            return id;
        }

        public int getRemain_number() {
            return remain_number;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setAll_number(int all_number) {
            this.all_number = all_number;
        }

        public void setRemain_number(int remain_number) {
            this.remain_number = remain_number;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNeed_money() {
            return need_money;
        }

        public void setNeed_money(int need_money) {
            this.need_money = need_money;
        }

        public int getDecrease_money() {
            return decrease_money;
        }

        public void setDecrease_money(int decrease_money) {
            this.decrease_money = decrease_money;
        }

        public String getTarget_id() {
            return target_id;
        }

        public void setTarget_id(String target_id) {
            this.target_id = target_id;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public int getCoupon_type() {
            return coupon_type;
        }

        public void setCoupon_type(int coupon_type) {
            this.coupon_type = coupon_type;
        }

        public ExtendBean getExtend() {
            return extend;
        }

        public void setExtend(ExtendBean extend) {
            this.extend = extend;
        }

        public int getIs_get() {
            return is_get;
        }

        public void setIs_get(int is_get) {
            this.is_get = is_get;
        }

        /**
         * A static nested type, distinct from Oder_User_Bean's ExtendBean. getExtend returns null
         * until setExtend is called.
         */
        public static class ExtendBean {
            private String shop_name;
            private String shop_uuid;

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public void setShop_uuid(String shop_uuid) {
                this.shop_uuid = shop_uuid;
            }

            public String getShop_uuid() {
                return shop_uuid;
            }
        }
    }
}
