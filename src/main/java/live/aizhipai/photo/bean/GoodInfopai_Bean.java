/*
 * Holds the auction goods detail used to prefill an edit form: a code plus one DataBean. Every
 * amount in it is kept as text, exactly as received, so the form can show the values without
 * converting them but must parse them before any calculation. The class has only getters and
 * setters.
 */
package live.aizhipai.photo.bean;

/**
 * Auction goods detail for editing (Retrofit API): code 200 means data is filled. is_mail 2 means
 * postage is charged.
 */
public class GoodInfopai_Bean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String goods_name;
        /**
         * is_mail is an int, not a boolean. Only the value 2 has a stated meaning, and an unset
         * bean holds 0.
         */
        private int is_mail;
        /**
         * postage is text and only matters when is_mail is 2.
         */
        private String postage;
        /**
         * The image is a single String here, while goods lists elsewhere carry a list of banner
         * images.
         */
        private String img;
        private String details;
        /**
         * The start price and markup are Strings, so parse them before doing arithmetic. Joining
         * "10" and "5" with + gives "105" instead of 15.
         */
        private String start_price;
        private String markup;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public int getIs_mail() {
            return is_mail;
        }

        public void setIs_mail(int is_mail) {
            this.is_mail = is_mail;
        }

        public String getPostage() {
            return postage;
        }

        public void setPostage(String postage) {
            this.postage = postage;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public String getStart_price() {
            return start_price;
        }

        public void setStart_price(String start_price) {
            this.start_price = start_price;
        }

        public String getMarkup() {
            return markup;
        }

        public void setMarkup(String markup) {
            this.markup = markup;
        }
    }
}
