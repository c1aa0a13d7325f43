package live.aizhipai.photo.bean;

/**
 * Live-room socket message: type says what happened; data carries the order to pay (order_uuid)
 * and its payment deadline (expire_time, seconds).
 */
public class LongnetBean {

    private int type;

    public DataBean data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class DataBean {

        private String order_uuid;
        private String expire_time;

        public String getOrder_uuid() {
            return order_uuid;
        }

        public void setOrder_uuid(String order_uuid) {
            this.order_uuid = order_uuid;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }
    }
}
