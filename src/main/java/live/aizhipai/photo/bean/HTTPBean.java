/*
 * Holds a general reply: a success flag, an ErrorBean with two Strings, and a DataBean whose
 * fields span account, invite, stream, shop and goods values. DataBean also has an extend block
 * with url, action_type and params. All classes are mutable holders with get/set pairs and no
 * logic. error and data both stay null until set, and nothing ties either of them to the success
 * flag.
 */
package live.aizhipai.photo.bean;

public class HTTPBean {

    private boolean success;
    private ErrorBean error;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public ErrorBean getError() {
        return error;
    }

    public void setError(ErrorBean error) {
        this.error = error;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Both Strings default to null, so a caller reading getError().getMessage() must check
     * getError() and the returned message for null.
     */
    public static class ErrorBean {

        private String error;
        private String message;

        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * Shares its simple name with GetUserLiveBean.DataBean, and its ExtendBean shares a name with
     * IntroduceGoodsBean.ExtendBean. References in this package must write HTTPBean.DataBean to
     * pick this class.
     */
    public static class DataBean {

        private String id;
        private String user_uuid;
        /**
         * money, frozen_money and sum are Strings, so arithmetic on them needs caller-side
         * parsing. count, type and click_time are ints that read 0 when unset.
         */
        private String money;
        private String frozen_money;
        private String nick_name;
        private String title;
        private String invite_code;
        /**
         * validInvite and getInvite use camelCase where the other fields use underscores. Because
         * the field itself starts with get, its accessors come out as getGetInvite and
         * setGetInvite.
         */
        private String validInvite;
        private String getInvite;
        private int click_time;
        private int type;
        private String image_url;
        private String logo_updated_time;
        private String avatar_updated_time;

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public String getValidInvite() {
            return validInvite;
        }

        public void setValidInvite(String validInvite) {
            this.validInvite = validInvite;
        }

        public String getGetInvite() {
            return getInvite;
        }

        public void setGetInvite(String getInvite) {
            this.getInvite = getInvite;
        }

        private String push_url;
        private String shop_uuid;
        private String goods_uuid;
        private String sum;
        private int count;
        private ExtendBean extend;
        public void setType(int type){
            this.type=type;
        }
        public void   setTitle(String title){
            this.title=title;
        }
        public String getTitle(){
            return title;
        }
        public int getType(){
            return type;
        }

        public ExtendBean getExtend() {
            return extend;
        }

        public void setExtend(ExtendBean extend) {
            this.extend = extend;
        }

        public void setCount(int count){
            this.count=count;
        }
        public  int getCount(){
            return count;
        }
        public void setGoods_uuid(String goods_uuid){
            this.goods_uuid=goods_uuid;
        }
        public String getGoods_uuid(){
            return goods_uuid;
        }
        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public String getAvatar_updated_time() {
            return avatar_updated_time;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setAvatar_updated_time(String avatar_updated_time) {
            this.avatar_updated_time = avatar_updated_time;
        }

        public String getLogo_updated_time() {
            return logo_updated_time;
        }

        public void setLogo_updated_time(String logo_updated_time) {
            this.logo_updated_time = logo_updated_time;
        }

        public String getPush_url() {
            return push_url;
        }

        public void setPush_url(String push_url) {
            this.push_url = push_url;
        }

        public void setShop_uuid(String shop_uuid) {
            this.shop_uuid = shop_uuid;
        }

        public String getShop_uuid() {
            return shop_uuid;
        }

        public void setClick_time(int click_time) {
            this.click_time = click_time;
        }

        public int getClick_time() {
            return click_time;
        }

        public String getFrozen_money() {
            return frozen_money;
        }

        public String getMoney() {
            return money;
        }

        public void setFrozen_money(String frozen_money) {
            this.frozen_money = frozen_money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setUser_uuid(String user_uuid) {
            this.user_uuid = user_uuid;
        }
        public void setNick_name(String nick_name){
            this.nick_name=nick_name;
        }
        public String getUser_uuid() {
            return user_uuid;
        }
        public String getNick_name(){
            return nick_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Groups a url, an int action_type and a ParamsBean. This class never picks between url
         * and params based on action_type, so callers decide which one to read.
         */
        public static class ExtendBean {
            private String url;
            private int action_type;
            private ParamsBean params;

            public ParamsBean getParams() {
                return params;
            }

            public void setParams(ParamsBean params) {
                this.params = params;
            }

            public int getAction_type() {
                return action_type;
            }

            public void setAction_type(int action_type) {
                this.action_type = action_type;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getUrl() {
                return url;
            }

            /**
             * goods_uuid and goods_type are declared below the methods that use them, which Java
             * allows because field names resolve across the whole class body.
             */
            public static class ParamsBean {
                private String shop_uuid;

                public String getShop_uuid() {
                    return shop_uuid;
                }

                public void setShop_uuid(String shop_uuid) {
                    this.shop_uuid = shop_uuid;
                }

                private int coupon_id;
                private int order_table_index;
                private String order_uuid;

                public String getGoods_uuid() {
                    return goods_uuid;
                }

                public void setGoods_uuid(String goods_uuid) {
                    this.goods_uuid = goods_uuid;
                }

                public int getGoods_type() {
                    return goods_type;
                }

                public void setGoods_type(int goods_type) {
                    this.goods_type = goods_type;
                }

                private String goods_uuid;
                private int goods_type;
            }
        }
    }
}
