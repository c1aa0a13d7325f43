/*
 * Holds a success flag and a list of couriers, each an int id and a name, kept as set with no
 * lookups or checks.
 */
package live.aizhipai.photo.bean;

import java.util.List;

/**
 * Courier companies for shipping.
 */
public class MailBean {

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

        /**
         * An int, so it is 0 when unset. Nothing here stops two rows from sharing an id.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
