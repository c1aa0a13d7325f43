/*
 * Holds a success flag and a list of the user's bid rows, each naming a good with its images, two
 * prices, and run and win flags. The class only stores values. Any comparison, such as whether the
 * user's bid is still the top one, is left to the caller.
 */
package live.aizhipai.photo.bean;

import java.util.List;

/**
 * The signed-in user's bids: price is the user's bid, max_price the current top bid; status 1
 * means the auction is running, is_deal 1 that the user won it.
 */
public class Myjingpai_Bean {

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

        private String goods_uuid;
        private String goods_name;
        /**
         * May be null; the list is returned exactly as set.
         */
        private List<String> banner_images;
        private String cover_updated_time;
        /**
         * Both prices are ints here, unlike the String prices in other replies, so they can be
         * compared directly. For example, price 120 against max_price 150 shows the user's bid is
         * 30 below the top bid.
         */
        private int price;
        private int max_price;
        /**
         * status and is_deal are 0 when unset, so an unset row reads as neither running nor won.
         */
        private int status;
        private int is_deal;

        public String getGoods_uuid() {
            return goods_uuid;
        }

        public void setGoods_uuid(String goods_uuid) {
            this.goods_uuid = goods_uuid;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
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

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getMax_price() {
            return max_price;
        }

        public void setMax_price(int max_price) {
            this.max_price = max_price;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIs_deal() {
            return is_deal;
        }

        public void setIs_deal(int is_deal) {
            this.is_deal = is_deal;
        }
    }
}
