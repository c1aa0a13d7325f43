/*
 * Stores a show summary as one data object holding three optional parts: auction figures, the
 * shop, and a good. Each nested class only keeps values through getters and setters, with no
 * checks or defaults. Any part left unset is null, so a caller must null-check data and then each
 * part before reading from it. Unset int fields read 0.
 */
package live.aizhipai.photo.bean;

/**
 * Socket message summarising a finished show: auction totals, the shop, and the last good.
 */
public class Long_MainBack_Bean {

    /**
     * Unlike the list replies, there is no success flag here; only data is held.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private AuctionBean auction;
        private BusinessBean business;
        private GoodsBean goods;

        public AuctionBean getAuction() {
            return auction;
        }

        public void setAuction(AuctionBean auction) {
            this.auction = auction;
        }

        public BusinessBean getBusiness() {
            return business;
        }

        public void setBusiness(BusinessBean business) {
            this.business = business;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public static class AuctionBean {

            /**
             * total is an int, while order_money is kept as a String and is not parsed here.
             */
            private int total;
            private String order_money;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public String getOrder_money() {
                return order_money;
            }

            public void setOrder_money(String order_money) {
                this.order_money = order_money;
            }
        }

        public static class BusinessBean {

            private String shop_name;
            /**
             * An int that stays 0 when unset.
             */
            private int number;

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }
        }

        public static class GoodsBean {

            /**
             * A plain int whose meaning is not fixed in this class; it reads 0 when unset.
             */
            private int type;
            private String img;
            private String goods_name;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }
        }
    }
}
