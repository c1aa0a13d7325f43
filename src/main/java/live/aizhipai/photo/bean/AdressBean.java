/*
 * Holds one reply from the region lookup: a success flag and a list of regions, each with an id
 * and a display name. It is a plain getter and setter holder that does no checks.
 */
package live.aizhipai.photo.bean;

import java.util.List;

/**
 * Region list (provinces, cities or districts) for the address picker.
 */
public class AdressBean {

    private boolean success;
    /**
     * data stays null until it is set, so code that loops over it has to allow for that.
     */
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
         * The id is a String, so it is passed on exactly as received and never parsed as a number.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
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
