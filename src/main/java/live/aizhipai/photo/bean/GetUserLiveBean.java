/*
 * Holds one live-room reply as a tree: a success flag and a DataBean with the room's own values,
 * neighbouring rooms (next, prev), shop details, a live-orders marker and the goods being
 * introduced. The goods entry nests an extend block, and that nests a comments marker. Every class
 * is a mutable holder with a private field and a plain get/set pair per value, and none has logic,
 * so nothing is checked or computed. Callers fill the tree through setters and read it back
 * through getters. Each nested object reference must be null-checked, because any object field
 * that was never set stays null.
 */
package live.aizhipai.photo.bean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so instances start empty with success false
 * and data null. Nothing requires data to be present when success is true, or absent when it is
 * false.
 */
public class GetUserLiveBean {

    private boolean success;
    /**
     * Root of the payload and null until set, so a call such as getData().getId() on an unfilled
     * bean throws NullPointerException.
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

    /**
     * Static nested, so it can be built with new GetUserLiveBean.DataBean() without an outer
     * instance. HTTPBean in the same package also nests a class named DataBean, so code that uses
     * both must qualify the name with its outer class.
     */
    public static class DataBean {

        /**
         * next and prev have identical fields but are separate types, so a NextBean cannot be
         * passed where a PrevBean is expected. Moving values between them means copying each of
         * the four fields.
         */
        private NextBean next;

        private PrevBean prev;

        /**
         * The object-typed fields here default to null. The int fields below default to 0, so an
         * id or views of 0 cannot be told apart from a value that was never set.
         */
        private ShopInfoBean shop_info;

        private ShopLiveOrdersBean shop_live_orders;

        private IntroduceGoodsBean introduce_goods;
        private int id;
        private String chatroom_name;
        private String chatroom_image_url;
        private String stream_name;
        /**
         * An int here, while ShopInfoBean.status and IntroduceGoodsBean.status are Strings; this
         * class gives no meaning to any value of it.
         */
        private int status;
        /**
         * An int here, but ExtendBean.views is a String, so one cannot be assigned to the other
         * without a conversion the caller writes.
         */
        private int views;
        /**
         * The room's own pull_url, distinct from the pull_url held in NextBean and PrevBean;
         * setting one leaves the others as they were.
         */
        private String pull_url;

        /**
         * Returns the stored reference itself, so changes made through the returned object are
         * seen by this bean. The qualified return type DataBean.NextBean names the same class as
         * plain NextBean.
         */
        public DataBean.NextBean getNext() {
            return next;
        }

        public DataBean.PrevBean getPrev() {
            return prev;
        }

        public void setNext(DataBean.NextBean next) {
            this.next = next;
        }

        public void setPrev(DataBean.PrevBean prev) {
            this.prev = prev;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getChatroom_name() {
            return chatroom_name;
        }

        public void setChatroom_name(String chatroom_name) {
            this.chatroom_name = chatroom_name;
        }

        public String getChatroom_image_url() {
            return chatroom_image_url;
        }

        public void setChatroom_image_url(String chatroom_image_url) {
            this.chatroom_image_url = chatroom_image_url;
        }

        public String getStream_name() {
            return stream_name;
        }

        public void setStream_name(String stream_name) {
            this.stream_name = stream_name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getViews() {
            return views;
        }

        public void setViews(int views) {
            this.views = views;
        }

        public DataBean.ShopLiveOrdersBean getShop_live_orders() {
            return shop_live_orders;
        }

        public void setShop_live_orders(DataBean.ShopLiveOrdersBean shop_live_orders) {
            this.shop_live_orders = shop_live_orders;
        }

        public DataBean.ShopInfoBean getShop_info() {
            return shop_info;
        }

        public void setShop_info(DataBean.ShopInfoBean shop_info) {
            this.shop_info = shop_info;
        }

        public DataBean.IntroduceGoodsBean getIntroduce_goods() {
            return introduce_goods;
        }

        public void setIntroduce_goods(DataBean.IntroduceGoodsBean introduce_goods) {
            this.introduce_goods = introduce_goods;
        }

        public String getPull_url() {
            return pull_url;
        }

        public void setPull_url(String pull_url) {
            this.pull_url = pull_url;
        }

        /**
         * Carries the same four fields as PrevBean and as the top-level LiveRoomlistBean. The
         * three share no supertype other than Object, so code that handles all of them has to be
         * written for each type.
         */
        public static class NextBean {
            private String pull_url;
            /**
             * An int rather than a boolean; an unset bean reads 0, and no value is interpreted
             * anywhere in this class. The same int marker appears in ShopLiveOrdersBean,
             * IntroduceGoodsBean and GoodsOrderCommentsBean.
             */
            private int is_empty;
            private String shop_uuid;
            private String stream_name;

            public String getShop_uuid() {
                return shop_uuid;
            }

            public void setShop_uuid(String shop_uuid) {
                this.shop_uuid = shop_uuid;
            }

            public String getStream_name() {
                return stream_name;
            }

            public void setStream_name(String stream_name) {
                this.stream_name = stream_name;
            }

            public int getIs_empty() {
                return is_empty;
            }

            public void setIs_empty(int is_empty) {
                this.is_empty = is_empty;
            }

            public String getPull_url() {
                return pull_url;
            }

            public void setPull_url(String pull_url) {
                this.pull_url = pull_url;
            }
        }

        public static class PrevBean {
            private String pull_url;
            private int is_empty;
            private String shop_uuid;
            private String stream_name;

            public String getShop_uuid() {
                return shop_uuid;
            }

            public void setShop_uuid(String shop_uuid) {
                this.shop_uuid = shop_uuid;
            }

            public String getStream_name() {
                return stream_name;
            }

            public void setStream_name(String stream_name) {
                this.stream_name = stream_name;
            }

            public int getIs_empty() {
                return is_empty;
            }

            public void setIs_empty(int is_empty) {
                this.is_empty = is_empty;
            }

            public String getPull_url() {
                return pull_url;
            }

            public void setPull_url(String pull_url) {
                this.pull_url = pull_url;
            }
        }

        /**
         * score, sales, margin_money, ratio and collection_count are kept as Strings, so any
         * arithmetic on them needs the caller to parse them and to handle null or non-numeric
         * text. level, illegal_score and is_collection are ints and read 0 when unset.
         */
        public static class ShopInfoBean {
            private String uuid;
            private String name;
            private String shop_description;
            private String score;
            private String sales;
            private String margin_money;
            private String status;
            private String type;
            private String ratio;
            private String logo_updated_time;
            private String user_uuid;
            private int level;
            private String collection_count;
            private int illegal_score;
            private int is_collection;
            private String client_phone;
            private String phone;
            /**
             * List<?> fixes no element type, so elements come out as Object and need a cast.
             * Through this reference, the compiler allows only null to be added.
             */
            private List<?> info_images;
            private List<?> tags;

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

            public String getShop_description() {
                return shop_description;
            }

            public void setShop_description(String shop_description) {
                this.shop_description = shop_description;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getSales() {
                return sales;
            }

            public void setSales(String sales) {
                this.sales = sales;
            }

            public String getMargin_money() {
                return margin_money;
            }

            public void setMargin_money(String margin_money) {
                this.margin_money = margin_money;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getRatio() {
                return ratio;
            }

            public void setRatio(String ratio) {
                this.ratio = ratio;
            }

            public String getLogo_updated_time() {
                return logo_updated_time;
            }

            public void setLogo_updated_time(String logo_updated_time) {
                this.logo_updated_time = logo_updated_time;
            }

            public String getUser_uuid() {
                return user_uuid;
            }

            public void setUser_uuid(String user_uuid) {
                this.user_uuid = user_uuid;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getCollection_count() {
                return collection_count;
            }

            public void setCollection_count(String collection_count) {
                this.collection_count = collection_count;
            }

            public int getIllegal_score() {
                return illegal_score;
            }

            public void setIllegal_score(int illegal_score) {
                this.illegal_score = illegal_score;
            }

            public int getIs_collection() {
                return is_collection;
            }

            public void setIs_collection(int is_collection) {
                this.is_collection = is_collection;
            }

            public String getClient_phone() {
                return client_phone;
            }

            public void setClient_phone(String client_phone) {
                this.client_phone = client_phone;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            /**
             * Hands out the stored list object, not a copy, so edits through the returned list
             * change this bean. An unset field comes back as null rather than as an empty list.
             */
            public List<?> getInfo_images() {
                return info_images;
            }

            public void setInfo_images(List<?> info_images) {
                this.info_images = info_images;
            }

            public List<?> getTags() {
                return tags;
            }

            public void setTags(List<?> tags) {
                this.tags = tags;
            }
        }

        /**
         * Holds only an is_empty int; no order entries are stored in this type.
         */
        public static class ShopLiveOrdersBean {
            private int is_empty;

            public int getIs_empty() {
                return is_empty;
            }

            public void setIs_empty(int is_empty) {
                this.is_empty = is_empty;
            }
        }

        /**
         * goods_type is an int, while status, credential_status, credential_price and
         * express_price are Strings. extend groups price, stock and timing values in a nested
         * ExtendBean that stays null until set.
         */
        public static class IntroduceGoodsBean {
            private int is_empty;
            private String uuid;
            private String shop_uuid;
            private String name;
            private String goods_description;
            private String cover_updated_time;
            private int goods_type;
            private String target_id;
            private String credential_status;
            private String credential_price;
            private String express_price;
            private String status;
            private ExtendBean extend;
            private String goods_category_id;
            private String goods_category_name;
            /**
             * banner_images and info_images are List<String>, unlike the List<?> in ShopInfoBean,
             * so their elements read as String with no cast. The getters return these same list
             * objects.
             */
            private List<String> banner_images;
            private List<String> info_images;

            public int getIs_empty() {
                return is_empty;
            }

            public void setIs_empty(int is_empty) {
                this.is_empty = is_empty;
            }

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

            public String getCover_updated_time() {
                return cover_updated_time;
            }

            public void setCover_updated_time(String cover_updated_time) {
                this.cover_updated_time = cover_updated_time;
            }

            public int getGoods_type() {
                return goods_type;
            }

            public void setGoods_type(int goods_type) {
                this.goods_type = goods_type;
            }

            public String getTarget_id() {
                return target_id;
            }

            public void setTarget_id(String target_id) {
                this.target_id = target_id;
            }

            public String getCredential_status() {
                return credential_status;
            }

            public void setCredential_status(String credential_status) {
                this.credential_status = credential_status;
            }

            public String getCredential_price() {
                return credential_price;
            }

            public void setCredential_price(String credential_price) {
                this.credential_price = credential_price;
            }

            public String getExpress_price() {
                return express_price;
            }

            public void setExpress_price(String express_price) {
                this.express_price = express_price;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getGoods_category_id() {
                return goods_category_id;
            }

            public void setGoods_category_id(String goods_category_id) {
                this.goods_category_id = goods_category_id;
            }

            public String getGoods_category_name() {
                return goods_category_name;
            }

            public void setGoods_category_name(String goods_category_name) {
                this.goods_category_name = goods_category_name;
            }

            public String getShop_uuid() {
                return shop_uuid;
            }

            public void setShop_uuid(String shop_uuid) {
                this.shop_uuid = shop_uuid;
            }

            public ExtendBean getExtend() {
                return extend;
            }

            public void setExtend(ExtendBean extend) {
                this.extend = extend;
            }

            public List<String> getBanner_images() {
                return banner_images;
            }

            public void setBanner_images(List<String> banner_images) {
                this.banner_images = banner_images;
            }

            public List<String> getInfo_images() {
                return info_images;
            }

            public void setInfo_images(List<String> info_images) {
                this.info_images = info_images;
            }

            /**
             * Mixes representations: stocks, count, status, click_time, auction_type and
             * expire_status are ints, while price, waiting_stocks, sales, views, add_price and
             * init_price are Strings. So stocks can be used in arithmetic directly, but
             * waiting_stocks must be parsed first.
             */
            public static class ExtendBean {

                private String price;
                private int stocks;
                private String waiting_stocks;
                private String sales;
                /**
                 * is_live is a String, not an int like the is_empty markers, so any test on it has
                 * to be a string comparison.
                 */
                private String is_live;
                private String views;
                private int count;
                /**
                 * end_time and expire_time are plain Strings that nothing here parses, so ordering
                 * or comparing times is left to callers and depends on the text format they
                 * receive.
                 */
                private String end_time;
                private String add_price;
                private String init_price;

                private int status;
                private String expire_time;

                /**
                 * An int here and in HTTPBean.DataBean, but a String in Live_chart_Bean.DataBean,
                 * so values cannot move between those classes without a conversion.
                 */
                private int click_time;
                private int auction_type;
                private int expire_status;

                private GoodsOrderCommentsBean goods_order_comments;

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public int getStocks() {
                    return stocks;
                }

                public void setStocks(int stocks) {
                    this.stocks = stocks;
                }

                public String getWaiting_stocks() {
                    return waiting_stocks;
                }

                public void setWaiting_stocks(String waiting_stocks) {
                    this.waiting_stocks = waiting_stocks;
                }

                public String getSales() {
                    return sales;
                }

                public void setSales(String sales) {
                    this.sales = sales;
                }

                public String getIs_live() {
                    return is_live;
                }

                public void setIs_live(String is_live) {
                    this.is_live = is_live;
                }

                public String getViews() {
                    return views;
                }

                public void setViews(String views) {
                    this.views = views;
                }

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public String getAdd_price() {
                    return add_price;
                }

                public String getEnd_time() {
                    return end_time;
                }

                public String getInit_price() {
                    return init_price;
                }

                public void setAdd_price(String add_price) {
                    this.add_price = add_price;
                }

                public void setAuction_type(int auction_type) {
                    this.auction_type = auction_type;
                }

                public void setEnd_time(String end_time) {
                    this.end_time = end_time;
                }

                public void setExpire_time(String expire_time) {
                    this.expire_time = expire_time;
                }

                public void setInit_price(String init_price) {
                    this.init_price = init_price;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getExpire_time() {
                    return expire_time;
                }

                public int getStatus() {
                    return status;
                }

                public int getExpire_status() {
                    return expire_status;
                }

                public void setExpire_status(int expire_status) {
                    this.expire_status = expire_status;
                }

                public int getClick_time() {
                    return click_time;
                }

                public void setClick_time(int click_time) {
                    this.click_time = click_time;
                }

                public int getAuction_type() {
                    return auction_type;
                }

                public GoodsOrderCommentsBean getGoods_order_comments() {
                    return goods_order_comments;
                }

                public void setGoods_order_comments(GoodsOrderCommentsBean goods_order_comments) {
                    this.goods_order_comments = goods_order_comments;
                }

                /**
                 * Third level below DataBean. It is reached through
                 * getIntroduce_goods().getExtend().getGoods_order_comments(), and each step in
                 * that chain can return null.
                 */
                public static class GoodsOrderCommentsBean {

                    private int is_empty;

                    public int getIs_empty() {
                        return is_empty;
                    }

                    public void setIs_empty(int is_empty) {
                        this.is_empty = is_empty;
                    }
                }
            }
        }
    }
}
