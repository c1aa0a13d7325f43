/*
 * Holds a success flag and a DataBean with the order id, stored unchanged.
 */
package live.aizhipai.photo.bean;

/**
 * Create-order reply: data.order_uuid is the order to pay.
 */
public class Pay_good_bean {

    private boolean success;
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
         * Null when unset, and data itself may be null, so check both before using the id.
         */
        private String order_uuid;

        public String getOrder_uuid() {
            return order_uuid;
        }

        public void setOrder_uuid(String order_uuid) {
            this.order_uuid = order_uuid;
        }
    }
}
