/*
 * Holds the bid record reply for an auction good: a success flag and a list of bids. Each bid has
 * the bidder's uuid, an avatar update time, a nickname, the bid price and a creation time, all as
 * strings, and no getter converts or checks them.
 */
package live.aizhipai.photo.bean;

import java.util.List;

/**
 * Bid records of an auction good, newest first.
 */
public class Auction_list_Bean {

    private boolean success;
    /**
     * data is null until it is set, and the newest-first order comes from the reply, not from any
     * sorting here.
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

        private String user_uuid;
        /**
         * It is kept next to user_uuid. The adapters shown build picture URLs from an id paired
         * with an update time, for example a shop uuid with logo_updated_time.
         */
        private String avatar_updated_time;
        private String nick_name;
        /**
         * now_price is a string, so bids must be parsed before they are compared. As strings,
         * "900" sorts after "1000".
         */
        private String now_price;
        /**
         * created_time is stored exactly as received, and no date parsing happens in this class.
         */
        private String created_time;

        public String getUser_uuid() {
            return user_uuid;
        }

        public void setUser_uuid(String user_uuid) {
            this.user_uuid = user_uuid;
        }

        public String getAvatar_updated_time() {
            return avatar_updated_time;
        }

        public void setAvatar_updated_time(String avatar_updated_time) {
            this.avatar_updated_time = avatar_updated_time;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getNow_price() {
            return now_price;
        }

        public void setNow_price(String now_price) {
            this.now_price = now_price;
        }

        public String getCreated_time() {
            return created_time;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }
    }
}
