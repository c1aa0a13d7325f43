/*
 * Holds one chat message: an int type and a shop_uuid on the outer object, plus a DataBean with
 * sender, text, goods, price, view-count and image values. Every class is a plain holder with no
 * logic. The outer type and the inner chattype are stored separately, and nothing keeps them in
 * step.
 */
package live.aizhipai.photo.bean;

import java.util.List;

public class Live_chart_Bean {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getShop_uuid() {
        return shop_uuid;
    }

    public void setShop_uuid(String shop_uuid) {
        this.shop_uuid = shop_uuid;
    }

    private String shop_uuid;

    /**
     * Public with no getter or setter, unlike every other field in these classes, so it is read
     * and written directly. It stays null until assigned.
     */
    public DataBean data;

    public static class DataBean {


        private int chattype;
        private String ali;
        private String url;
        private String user_uuid;
        private String nick_name;
        /**
         * price and now_price are two separate Strings. Neither is derived from the other, and any
         * comparison needs callers to parse them.
         */
        private String price;
        /**
         * A String here, unlike the int click_time in HTTPBean.DataBean and
         * IntroduceGoodsBean.ExtendBean, so values need converting when moved between those
         * classes.
         */
        private String click_time;
        private String goods_name;
        private int level;
        private String message;
        private int number;
        private String now_price;
        /**
         * getBanner_images returns this same list object, so edits through it change the bean; it
         * is null until set.
         */
        private List<String> banner_images;
        private String cover_updated_time;
        private String goods_uuid;
        /**
         * An int field of its own; nothing here links it to the views field in
         * GetUserLiveBean.DataBean.
         */
        private int chatroom_views;
        private String avatar_updated_time;
        public int getChatroom_views() {
            return chatroom_views;
        }

        public void setChatroom_views(int chatroom_views) {
            this.chatroom_views = chatroom_views;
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



        public String getAli() {
            return ali;
        }

        public void setAli(String ali) {
            this.ali = ali;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setAvatar_updated_time(String avatar_updated_time) {
            this.avatar_updated_time = avatar_updated_time;
        }

        public String getAvatar_updated_time(){
            return avatar_updated_time;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getUser_uuid() {
            return user_uuid;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setUser_uuid(String user_uuid) {
            this.user_uuid = user_uuid;
        }

        public int getLevel() {
            return level;
        }

        public String getMessage() {
            return message;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setClick_time(String click_time) {
            this.click_time = click_time;
        }

        public String getNow_price() {
            return now_price;
        }

        public void setNow_price(String now_price) {
            this.now_price = now_price;
        }

        public void setGoods_uuid(String goods_uuid) {
            this.goods_uuid = goods_uuid;
        }

        public String getGoods_uuid() {
            return goods_uuid;
        }


        public String getClick_time() {
            return click_time;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        public int getChattype() {
            return chattype;
        }

        public void setChattype(int chattype) {
            this.chattype = chattype;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }
}
