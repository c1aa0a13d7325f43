/*
 * Holds the coupon reply for an order: a success flag and one DataBean with two lists, shop
 * coupons and platform coupons. The two row classes have identical fields but are distinct types.
 * Code that treats both lists alike must handle each type separately or copy values between them.
 * Nothing here sorts, filters or totals the coupons.
 */
package live.aizhipai.photo.bean;

import java.util.List;

/**
 * Coupons usable on an order: the shop's and the platform's.
 */
public class ConponBean {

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
         * Either list is null until set, so check for null before iterating. The field names keep
         * the user_oupon spelling because they must match the reply's keys.
         */
        private List<UserOuponShopBean> user_oupon_shop;
        private List<UserOuponPlatformBean> user_oupon_platform;

        public List<UserOuponShopBean> getUser_oupon_shop() {
            return user_oupon_shop;
        }

        public void setUser_oupon_shop(List<UserOuponShopBean> user_oupon_shop) {
            this.user_oupon_shop = user_oupon_shop;
        }

        public List<UserOuponPlatformBean> getUser_oupon_platform() {
            return user_oupon_platform;
        }

        public void setUser_oupon_platform(List<UserOuponPlatformBean> user_oupon_platform) {
            this.user_oupon_platform = user_oupon_platform;
        }

        public static class UserOuponShopBean {

            private String id;
            /**
             * Both amounts are text and must be parsed before comparing them with an order total.
             * Compared as Strings, "100" sorts before "99.5" because '1' < '9', which is the
             * opposite of their numeric order.
             */
            private String need_money;
            private String decrease_money;
            /**
             * The end time is kept as unparsed text.
             */
            private String end_time;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNeed_money() {
                return need_money;
            }

            public void setNeed_money(String need_money) {
                this.need_money = need_money;
            }

            public String getDecrease_money() {
                return decrease_money;
            }

            public void setDecrease_money(String decrease_money) {
                this.decrease_money = decrease_money;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }
        }

        /**
         * This class has the same four fields as UserOuponShopBean but is a separate type, so a
         * shop coupon object cannot be put into the platform list.
         */
        public static class UserOuponPlatformBean {

            private String id;
            private String need_money;
            private String decrease_money;
            private String end_time;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNeed_money() {
                return need_money;
            }

            public void setNeed_money(String need_money) {
                this.need_money = need_money;
            }

            public String getDecrease_money() {
                return decrease_money;
            }

            public void setDecrease_money(String decrease_money) {
                this.decrease_money = decrease_money;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }
        }
    }
}
