/*
 * Holds one list reply reused for several record kinds. Each kind fills a different subset of
 * DataBean fields and leaves the rest at null or 0. tag differs from the other fields because
 * screens set it after the rows arrive, and it starts at 0 on every new row. The class has only
 * getters and setters.
 */
package live.aizhipai.photo.bean;

import java.util.List;

/**
 * Shared list reply: credit records, violations, report reasons and profile banners. tag is a
 * local selection mark (1 selected). A banner's extend is the jump target, re-read by Jump_Util.
 */
public class Coment_List_Bean {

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

        private String id;
        private String title;
        /**
         * type is an int that this class does not interpret. Kinds that do not send it leave it at
         * 0.
         */
        private int type;
        /**
         * extend is typed Object so it can hold whatever JSON value the server sent, whether a
         * string, a number or a nested object. Readers must check its runtime type or re-serialize
         * it rather than cast it blindly.
         */
        private Object extend;
        private String image_url;
        private String content;
        private String reason;
        private String order_uuid;
        private String created_time;
        /**
         * score stays 0 for record kinds that carry no score, so 0 cannot be told apart from "not
         * sent".
         */
        private int score;
        /**
         * Every newly built row starts at 0, meaning unselected. Selection made on earlier row
         * objects does not carry over to new ones.
         */
        private int tag;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public Object getExtend() {
            return extend;
        }

        public void setExtend(Object extend) {
            this.extend = extend;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getOrder_uuid() {
            return order_uuid;
        }

        public void setOrder_uuid(String order_uuid) {
            this.order_uuid = order_uuid;
        }

        public String getCreated_time() {
            return created_time;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getTag() {
            return tag;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }
    }
}
