/*
 * Stores one response as plain mutable values with no logic of its own. The outer object holds an
 * int code, a String msg and a nested DataBean. That DataBean holds flat String and int fields
 * plus two small card objects. Values go in only through the setters and come out only through the
 * getters, and each accessor reads or writes one field with no check or conversion. Nothing is
 * shared between instances, and any field that is never set keeps its Java default, so ints read
 * as 0 and objects read as null.
 */
package live.aizhipai.photo.bean;

/**
 * getData returns null until setData has been called, so a caller that chains getData().getX() has
 * to null-check first.
 */
public class OderInfoBean {

    /**
     * Reads 0 when never set, so a zero here cannot be told apart from a value that was never
     * supplied.
     */
    private int code;
    private String msg;
    /**
     * This is the only link from the outer object to the payload. getData returns this same
     * reference, so a change made through it is seen by every holder of this OderInfoBean.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer OderInfoBean instance. Every accessor
     * pair below is a direct read or write of one field.
     */
    public static class DataBean {

        private String logistics_number;
        /**
         * is_mail and the other is_ fields here are stored as int, not boolean. Any value,
         * including negatives, is kept exactly as set, and an unset field reads 0.
         */
        private int is_mail;
        private String order_number;
        private String shop_name;
        private BusinessCardBean business_card;
        private PlatformCardBean platform_card;
        private String goods_name;
        private String goods_img;
        private String tel;
        private String name;
        private String address;
        /**
         * type is independent of the type field on either card bean, and setting one never changes
         * another.
         */
        private int type;
        private int is_pay;
        /**
         * order_money, pay_money, charge, price and postage are whole ints set one by one. No
         * field is derived from another: pay_money is not computed from order_money, and no
         * discount_price on a card is taken off it. For example, setting order_money to 100 leaves
         * pay_money at 0 until it is set too.
         */
        private int order_money;
        private int pay_money;
        private int order_is_mail;
        /**
         * mail_time, create_time and gain_time are raw Strings with no parsing or format check, so
         * any date handling belongs to the reader.
         */
        private String mail_time;
        private String create_time;
        private int is_certificate_charge;
        private String certificate;
        private String region;
        private int is_charge;
        private int charge;
        private String gain_time;
        private int price;
        private int is_card;
        private int postage;
        private int refuse;
        /**
         * Declared as Object, so it keeps whatever value is set, null included. A reader has to
         * test the runtime type with instanceof before casting, because a wrong cast throws
         * ClassCastException.
         */
        private Object business_refund_time;
        private int is_refund;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public int getIs_card() {
            return is_card;
        }

        public void setIs_card(int is_card) {
            this.is_card = is_card;
        }

        public int getIs_mail() {
            return is_mail;
        }

        public void setIs_mail(int is_mail) {
            this.is_mail = is_mail;
        }

        public int getPostage() {
            return postage;
        }

        public void setPostage(int postage) {
            this.postage = postage;
        }

        public int getIs_certificate_charge() {
            return is_certificate_charge;
        }

        public void setIs_certificate_charge(int is_certificate_charge) {
            this.is_certificate_charge = is_certificate_charge;
        }

        public String getCertificate() {
            return certificate;
        }

        public void setCertificate(String certificate) {
            this.certificate = certificate;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public int getCharge() {
            return charge;
        }

        public void setCharge(int charge) {
            this.charge = charge;
        }

        public int getIs_charge() {
            return is_charge;
        }

        public void setIs_charge(int is_charge) {
            this.is_charge = is_charge;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIs_pay() {
            return is_pay;
        }

        public void setIs_pay(int is_pay) {
            this.is_pay = is_pay;
        }

        public int getOrder_money() {
            return order_money;
        }

        public void setOrder_money(int order_money) {
            this.order_money = order_money;
        }

        public int getPay_money() {
            return pay_money;
        }

        public void setPay_money(int pay_money) {
            this.pay_money = pay_money;
        }

        public int getOrder_is_mail() {
            return order_is_mail;
        }

        public void setOrder_is_mail(int order_is_mail) {
            this.order_is_mail = order_is_mail;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getMail_time() {
            return mail_time;
        }

        public void setMail_time(String mail_time) {
            this.mail_time = mail_time;
        }

        public String getLogistics_number() {
            return logistics_number;
        }

        public void setLogistics_number(String logistics_number) {
            this.logistics_number = logistics_number;
        }

        public int getIs_refund() {
            return is_refund;
        }

        public void setIs_refund(int is_refund) {
            this.is_refund = is_refund;
        }

        /**
         * Returns the stored object as is, with no conversion; this is null when the field was
         * never set.
         */
        public Object getBusiness_refund_time() {
            return business_refund_time;
        }

        public void setBusiness_refund_time(Object business_refund_time) {
            this.business_refund_time = business_refund_time;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getGain_time() {
            return gain_time;
        }

        public void setGain_time(String gain_time) {
            this.gain_time = gain_time;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public int getRefuse() {
            return refuse;
        }

        public void setRefuse(int refuse) {
            this.refuse = refuse;
        }

        /**
         * Returns null until setBusiness_card is called, so check before reading the card's
         * fields.
         */
        public BusinessCardBean getBusiness_card() {
            return business_card;
        }

        public void setBusiness_card(BusinessCardBean business_card) {
            this.business_card = business_card;
        }

        /**
         * Returns null until setPlatform_card is called; this field and business_card are set
         * independently, so either one can be null while the other is present.
         */
        public PlatformCardBean getPlatform_card() {
            return platform_card;
        }

        public void setPlatform_card(PlatformCardBean platform_card) {
            this.platform_card = platform_card;
        }

        /**
         * Has the same three fields as BusinessCardBean but is a separate type, so an instance of
         * one cannot be assigned to a variable of the other. Copying between them takes the three
         * setters.
         */
        public static class PlatformCardBean {

            private String card_name;
            /**
             * Stored on its own as an int; nothing in this file applies it to any amount on
             * DataBean.
             */
            private int discount_price;
            private int type;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getCard_name() {
                return card_name;
            }

            public void setCard_name(String card_name) {
                this.card_name = card_name;
            }

            public int getDiscount_price() {
                return discount_price;
            }

            public void setDiscount_price(int discount_price) {
                this.discount_price = discount_price;
            }
        }

        /**
         * A separate type from PlatformCardBean with identical fields, so the two are not
         * interchangeable.
         */
        public static class BusinessCardBean {

            private String card_name;
            private int discount_price;
            private int type;

            public String getCard_name() {
                return card_name;
            }

            public void setCard_name(String card_name) {
                this.card_name = card_name;
            }

            public int getDiscount_price() {
                return discount_price;
            }

            public void setDiscount_price(int discount_price) {
                this.discount_price = discount_price;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
