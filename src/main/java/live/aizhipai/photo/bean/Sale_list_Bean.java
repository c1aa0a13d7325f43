/*
 * Holds a list of consumption records as plain fields filled through setters. isSuccess gives the
 * reply flag, and getData hands back the DataBean rows, each with a type, title, money amount and
 * creation time.
 */
package live.aizhipai.photo.bean;

import java.util.List;

/**
 * Consumption records; type 1 is an expense, otherwise a refund.
 */
public class Sale_list_Bean {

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
         * An int left unset stays 0, and only 1 marks an expense, so a row whose type was never
         * set reads as a refund.
         */
        private int type;
        private String title;
        /**
         * The amount is kept as text, so any sum or comparison needs the caller to parse it first.
         */
        private String money;
        private String created_time;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getCreated_time() {
            return created_time;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }
    }
}
