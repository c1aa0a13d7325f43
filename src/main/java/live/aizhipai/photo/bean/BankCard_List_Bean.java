/*
 * Holds the reply listing bank cards: a success flag and the cards. Each card has an integer id, a
 * bank type, an account number, an account holder name and an integer default flag.
 */
package live.aizhipai.photo.bean;

import java.util.List;

/**
 * Bank cards of the signed-in shop; is_default 1 marks the default card.
 */
public class BankCard_List_Bean {

    private boolean success;
    /**
     * data is null until it is set, and an empty list means there are no cards.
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

        /**
         * id is an int, unlike the string ids in the other beans, so an unset id reads as 0.
         */
        private int id;
        private String bank_type;
        /**
         * The account number is kept as a string, so leading zeros and long card numbers survive
         * without numeric overflow.
         */
        private String bank_account;
        private String bank_user_name;
        /**
         * Any value other than 1, including the unset 0, reads as not default. Nothing in this
         * class stops two cards from both holding 1.
         */
        private int is_default;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBank_type() {
            return bank_type;
        }

        public void setBank_type(String bank_type) {
            this.bank_type = bank_type;
        }

        public String getBank_account() {
            return bank_account;
        }

        public void setBank_account(String bank_account) {
            this.bank_account = bank_account;
        }

        public String getBank_user_name() {
            return bank_user_name;
        }

        public void setBank_user_name(String bank_user_name) {
            this.bank_user_name = bank_user_name;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }
    }
}
