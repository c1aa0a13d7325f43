/*
 * Holds the system message list. Each DataBean row has display text, a creation time and routing
 * data: action_type picks the destination, and the nested ParamsBean holds the values that
 * destination needs. Rows without params carry their target in url instead, so a reader checks
 * params for null before using it.
 */
package live.aizhipai.photo.bean;

import java.util.List;

/**
 * System messages. action_type says where a message leads (1 goods, 2 shop, 3 live room, ...),
 * params the target; messages without params carry a url.
 */
public class Systerm_msglist_bean {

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

        private String title;
        private String content;
        private String created_time;
        private String url;
        /**
         * An unset action_type reads as 0.
         */
        private int action_type;
        /**
         * Null for messages that carry a url instead, so every getter on it needs a null check
         * first.
         */
        private ParamsBean params;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreated_time() {
            return created_time;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getAction_type() {
            return action_type;
        }

        public void setAction_type(int action_type) {
            this.action_type = action_type;
        }

        public ParamsBean getParams() {
            return params;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        /**
         * One type holds every possible target value; fields a given message does not use stay
         * null for Strings and 0 for ints.
         */
        public static class ParamsBean {

            private String goods_uuid;
            private int goods_type;
            private String shop_uuid;
            private String pull_url;
            private int is_live;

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

            public String getShop_uuid() {
                return shop_uuid;
            }

            public void setShop_uuid(String shop_uuid) {
                this.shop_uuid = shop_uuid;
            }

            public String getPull_url() {
                return pull_url;
            }

            public void setPull_url(String pull_url) {
                this.pull_url = pull_url;
            }

            public int getIs_live() {
                return is_live;
            }

            public void setIs_live(int is_live) {
                this.is_live = is_live;
            }
        }
    }
}
