/*
 * Holds the shop's coupon list. Each DataBean row gives a coupon's id and name, need_money and
 * decrease_money as text, its end time, and all_number and remain_number as ints. Values are
 * stored exactly as given.
 */
package live.aizhipai.photo.bean;

import java.util.List;

/**
 * Coupons of the signed-in shop.
 */
public class Store_Conpon_bean {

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

        private String id;
        private String name;
        /**
         * Both money values are Strings, so any arithmetic with need_money or decrease_money needs
         * parsing first.
         */
        private String need_money;
        private String decrease_money;
        private String end_time;
        /**
         * Ints default to 0, so a coupon whose counts were never set shows 0 of 0 remaining.
         */
        private int all_number;
        private int remain_number;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public int getAll_number() {
            return all_number;
        }

        public void setAll_number(int all_number) {
            this.all_number = all_number;
        }

        public int getRemain_number() {
            return remain_number;
        }

        public void setRemain_number(int remain_number) {
            this.remain_number = remain_number;
        }
    }
}
