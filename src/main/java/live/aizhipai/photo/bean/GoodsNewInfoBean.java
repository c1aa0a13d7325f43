/*
 * Holds a goods detail reply: a success flag and one DataBean that joins three parts. goods_info
 * describes the good and includes an ExtendBean for its sale state. shop_info describes the
 * seller, and introduce_goods lists other goods from the same shop, each with its own smaller
 * ExtendBean. Bid rows are Auction_list_Bean.DataBean and shop tags are
 * Store_Info_Bean.DataBean.TagsBean, so changing those classes changes what this reply can hold.
 * The class has only getters and setters.
 */
package live.aizhipai.photo.bean;

import java.util.List;

/**
 * Goods detail: the good itself, its shop, and more goods of the shop. In goods_info.extend,
 * price/stocks are for fixed-price goods; init_price, add_price, expire_time (seconds left),
 * end_time, count (bids) and goods_auction_results (bids, same rows as Auction_list_Bean) for
 * auctions; goods_order_comments is the latest review.
 */
public class GoodsNewInfoBean {

    private boolean success;
    /**
     * data is null until set, and any nested part may also be null, so check each level before
     * reading deeper.
     */
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The three parts are independent: one being set says nothing about whether the others are
         * set.
         */
        private GoodsInfoBean goods_info;
        private ShopInfoBean shop_info;
        /**
         * The list of other goods is null until set, and a caller must handle that separately from
         * an empty list.
         */
        private List<IntroduceGoodsBean> introduce_goods;

        public GoodsInfoBean getGoods_info() {
            return goods_info;
        }

        public void setGoods_info(GoodsInfoBean goods_info) {
            this.goods_info = goods_info;
        }

        public ShopInfoBean getShop_info() {
            return shop_info;
        }

        public void setShop_info(ShopInfoBean shop_info) {
            this.shop_info = shop_info;
        }

        public List<IntroduceGoodsBean> getIntroduce_goods() {
            return introduce_goods;
        }

        public void setIntroduce_goods(List<IntroduceGoodsBean> introduce_goods) {
            this.introduce_goods = introduce_goods;
        }

        public static class GoodsInfoBean {

            private String uuid;
            private String name;
            private String shop_uuid;
            private String goods_description;
            /**
             * Banner images and info images are two separate lists, and each stays null until set.
             */
            private List<String> banner_images;
            private String cover_updated_time;
            private List<String> info_images;
            private int express_price;
            /**
             * credential_status is an int that this class does not interpret, and it is 0 when
             * unset.
             */
            private int credential_status;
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

            public String getShop_uuid() {
                return shop_uuid;
            }

            public void setShop_uuid(String shop_uuid) {
                this.shop_uuid = shop_uuid;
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

            public List<String> getInfo_images() {
                return info_images;
            }

            public void setInfo_images(List<String> info_images) {
                this.info_images = info_images;
            }

            public int getExpress_price() {
                return express_price;
            }

            public void setExpress_price(int express_price) {
                this.express_price = express_price;
            }

            public int getCredential_status() {
                return credential_status;
            }

            public void setCredential_status(int credential_status) {
                this.credential_status = credential_status;
            }

            public ExtendBean getExtend() {
                return extend;
            }

            public void setExtend(ExtendBean extend) {
                this.extend = extend;
            }

            /**
             * A single class covers both sale kinds. Fixed-price goods use status, price and
             * stocks, and auctions use the remaining fields. Fields of the other kind stay 0 or
             * null.
             */
            public static class ExtendBean {

                private int status;
                /**
                 * price and stocks are ints here, while GoodManage_One_Bean keeps the same keys as
                 * Strings, so moving a value between the two beans needs parsing.
                 */
                private int price;
                private int stocks;
                /**
                 * init_price and add_price are text, so combine them only after parsing. "100" and
                 * "10" parse to 100 + 10 = 110, whereas String + gives "10010".
                 */
                private String init_price;
                private String add_price;
                /**
                 * The seconds-left value is stored once and does not count down by itself, so a
                 * displayed timer must subtract the time elapsed since the reply arrived. For
                 * example, 3725 splits into 1 h (3725/3600), 2 min ((3725%3600)/60) and 5 s.
                 */
                private long expire_time;
                private String end_time;
                /**
                 * count is kept apart from the goods_auction_results list, and nothing here keeps
                 * count equal to the list's size.
                 */
                private int count;
                /**
                 * The bid list is null until set, so check it before iterating.
                 */
                private List<Auction_list_Bean.DataBean> goods_auction_results;
                /**
                 * Only one review is held, not a list, and it is null when the good has none set.
                 */
                private GoodsOrderCommentsBean goods_order_comments;

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public int getPrice() {
                    return price;
                }

                public void setPrice(int price) {
                    this.price = price;
                }

                public int getStocks() {
                    return stocks;
                }

                public void setStocks(int stocks) {
                    this.stocks = stocks;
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

                public long getExpire_time() {
                    return expire_time;
                }

                public void setExpire_time(long expire_time) {
                    this.expire_time = expire_time;
                }

                public String getEnd_time() {
                    return end_time;
                }

                public void setEnd_time(String end_time) {
                    this.end_time = end_time;
                }

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public List<Auction_list_Bean.DataBean> getGoods_auction_results() {
                    return goods_auction_results;
                }

                public void setGoods_auction_results(List<Auction_list_Bean.DataBean> goods_auction_results) {
                    this.goods_auction_results = goods_auction_results;
                }

                public GoodsOrderCommentsBean getGoods_order_comments() {
                    return goods_order_comments;
                }

                public void setGoods_order_comments(GoodsOrderCommentsBean goods_order_comments) {
                    this.goods_order_comments = goods_order_comments;
                }

                public static class GoodsOrderCommentsBean {

                    private String comment_description;
                    /**
                     * order_table_index is an int that this class does not interpret.
                     */
                    private int order_table_index;
                    /**
                     * The reviewer's uuid, nick name and avatar time live in this nested object,
                     * which is null until set.
                     */
                    private UserInfoBean user_info;

                    public String getComment_description() {
                        return comment_description;
                    }

                    public void setComment_description(String comment_description) {
                        this.comment_description = comment_description;
                    }

                    public int getOrder_table_index() {
                        return order_table_index;
                    }

                    public void setOrder_table_index(int order_table_index) {
                        this.order_table_index = order_table_index;
                    }

                    public UserInfoBean getUser_info() {
                        return user_info;
                    }

                    public void setUser_info(UserInfoBean user_info) {
                        this.user_info = user_info;
                    }

                    public static class UserInfoBean {

                        private String uuid;
                        private String nick_name;
                        private String avatar_updated_time;

                        public String getUuid() {
                            return uuid;
                        }

                        public void setUuid(String uuid) {
                            this.uuid = uuid;
                        }

                        public String getNick_name() {
                            return nick_name;
                        }

                        public void setNick_name(String nick_name) {
                            this.nick_name = nick_name;
                        }

                        public String getAvatar_updated_time() {
                            return avatar_updated_time;
                        }

                        public void setAvatar_updated_time(String avatar_updated_time) {
                            this.avatar_updated_time = avatar_updated_time;
                        }
                    }
                }
            }
        }

        /**
         * Holds a summary of the seller shown with the good. It reuses the tag rows from
         * Store_Info_Bean instead of defining its own.
         */
        public static class ShopInfoBean {

            private String uuid;
            private String name;
            private String logo_updated_time;
            private int collection_count;
            /**
             * The margin is text while collection_count is an int, so parse the margin before any
             * arithmetic.
             */
            private String margin_money;
            /**
             * is_live and pull_url are separate fields with no check tying them together, so
             * pull_url can be null even when is_live is set.
             */
            private int is_live;
            /**
             * level is an int that this class does not interpret.
             */
            private int level;
            private String pull_url;
            private List<Store_Info_Bean.DataBean.TagsBean> tags;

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

            public String getLogo_updated_time() {
                return logo_updated_time;
            }

            public void setLogo_updated_time(String logo_updated_time) {
                this.logo_updated_time = logo_updated_time;
            }

            public int getCollection_count() {
                return collection_count;
            }

            public void setCollection_count(int collection_count) {
                this.collection_count = collection_count;
            }

            public String getMargin_money() {
                return margin_money;
            }

            public void setMargin_money(String margin_money) {
                this.margin_money = margin_money;
            }

            public int getIs_live() {
                return is_live;
            }

            public void setIs_live(int is_live) {
                this.is_live = is_live;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getPull_url() {
                return pull_url;
            }

            public void setPull_url(String pull_url) {
                this.pull_url = pull_url;
            }

            public List<Store_Info_Bean.DataBean.TagsBean> getTags() {
                return tags;
            }

            public void setTags(List<Store_Info_Bean.DataBean.TagsBean> tags) {
                this.tags = tags;
            }
        }

        /**
         * Holds a trimmed row for another good of the same shop. Its goods_type tells fixed-price
         * and auction goods apart, and its extend carries only views, count and price.
         */
        public static class IntroduceGoodsBean {

            private String uuid;
            private String name;
            private String goods_description;
            /**
             * goods_type uses the same values described in GoodManage_One_Bean and is 0 when
             * unset.
             */
            private int goods_type;
            private List<String> banner_images;
            private String cover_updated_time;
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

            public String getGoods_description() {
                return goods_description;
            }

            public void setGoods_description(String goods_description) {
                this.goods_description = goods_description;
            }

            public int getGoods_type() {
                return goods_type;
            }

            public void setGoods_type(int goods_type) {
                this.goods_type = goods_type;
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

            public ExtendBean getExtend() {
                return extend;
            }

            public void setExtend(ExtendBean extend) {
                this.extend = extend;
            }

            /**
             * This ExtendBean is a different class from GoodsInfoBean.ExtendBean despite sharing
             * the name, so refer to it through its full nesting to avoid mixing the two up.
             */
            public static class ExtendBean {

                private int views;
                private int count;
                /**
                 * price is an int here, unlike the String price in GoodManage_One_Bean's extend.
                 */
                private int price;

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

                public int getPrice() {
                    return price;
                }

                public void setPrice(int price) {
                    this.price = price;
                }
            }
        }
    }
}
