/*
 * Holds the reply listing the shop's own goods: a success flag and rows with a good's descriptive
 * fields plus one ExtendBean for its sale state. A single ExtendBean class serves both fixed-price
 * and auction goods. Fields belonging to the other kind stay null or 0, so a reader must branch on
 * goods_type before reading extend. The class has only getters and setters, and no value is
 * computed here.
 */
package live.aizhipai.photo.bean;

import java.util.List;

/**
 * Goods of the signed-in shop as the management screens and the live room list them. goods_type
 * 1 is fixed-price, 2 auction; status 1 is on sale. extend holds the sale state: price and
 * stocks for fixed-price goods, init_price/add_price/expire_time for auctions, and is_live 1
 * while the good is in the live room.
 */
public class GoodManage_One_Bean {

    private boolean success;
    /**
     * data is null until set, so an absent list must be handled separately from an empty one.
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

        private String uuid;
        private String name;
        private String nick_name;
        private String goods_description;
        /**
         * Banner images are a list of Strings that stays null until set.
         */
        private List<String> banner_images;
        private String cover_updated_time;
        /**
         * express_price is an int while the prices in extend are Strings, so combining them needs
         * parsing. For example, price "12.5" parses to 12.5, and adding an express_price of 3
         * gives 15.5.
         */
        private int express_price;
        /**
         * goods_type and status both default to 0. That value matches none of the described ones,
         * so an unset row reads as neither kind of good and not on sale.
         */
        private int goods_type;
        /**
         * The category is carried both as an int id and as its display name, and nothing here
         * keeps the two in step.
         */
        private int goods_category_id;
        private String goods_category_name;
        private int status;
        /**
         * extend is null until set, so check it before reading any sale field.
         */
        private ExtendBean extend;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getGoods_description() {
            return goods_description;
        }

        public void setGoods_description(String goods_description) {
            this.goods_description = goods_description;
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

        public int getExpress_price() {
            return express_price;
        }

        public void setExpress_price(int express_price) {
            this.express_price = express_price;
        }

        public int getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(int goods_type) {
            this.goods_type = goods_type;
        }

        public int getGoods_category_id() {
            return goods_category_id;
        }

        public void setGoods_category_id(int goods_category_id) {
            this.goods_category_id = goods_category_id;
        }

        public String getGoods_category_name() {
            return goods_category_name;
        }

        public void setGoods_category_name(String goods_category_name) {
            this.goods_category_name = goods_category_name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public ExtendBean getExtend() {
            return extend;
        }

        public void setExtend(ExtendBean extend) {
            this.extend = extend;
        }

        public static class ExtendBean {

            /**
             * is_live defaults to 0, so a row that never sets it reads as not in the live room.
             */
            private int is_live;
            private String price;
            /**
             * stocks is text even though it is a count, so parse it before adding to it or
             * subtracting from it.
             */
            private String stocks;
            /**
             * sales, views and count are ints that stay 0 when the reply omits them.
             */
            private int sales;
            private int views;
            private int count;
            private String init_price;
            private String add_price;
            /**
             * expire_status is an int that this class does not interpret.
             */
            private int expire_status;
            /**
             * expire_time is a String here, while GoodsNewInfoBean stores the same key as a long.
             * Moving a value between the two beans needs a conversion.
             */
            private String expire_time;
            /**
             * end_time is unparsed text kept alongside expire_time, and nothing here links the two
             * values.
             */
            private String end_time;

            public int getIs_live() {
                return is_live;
            }

            public void setIs_live(int is_live) {
                this.is_live = is_live;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getStocks() {
                return stocks;
            }

            public void setStocks(String stocks) {
                this.stocks = stocks;
            }

            public int getSales() {
                return sales;
            }

            public void setSales(int sales) {
                this.sales = sales;
            }

            public int getViews() {
                return views;
            }

            public void setViews(int views) {
                this.views = views;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getInit_price() {
                return init_price;
            }

            public void setInit_price(String init_price) {
                this.init_price = init_price;
            }

            public String getAdd_price() {
                return add_price;
            }

            public void setAdd_price(String add_price) {
                this.add_price = add_price;
            }

            public int getExpire_status() {
                return expire_status;
            }

            public void setExpire_status(int expire_status) {
                this.expire_status = expire_status;
            }

            public String getExpire_time() {
                return expire_time;
            }

            public void setExpire_time(String expire_time) {
                this.expire_time = expire_time;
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
