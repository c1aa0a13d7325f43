/*
 * Holds a category list reply: a success flag and rows that each have an int id, a name, an image
 * and a tag. The same type serves both top-level and child lists, so no row records its parent.
 * The class has only getters and setters.
 */
package live.aizhipai.photo.bean;

import java.util.List;

/**
 * Goods categories (top level or children of one). tag is a local selection mark (1 selected).
 */
public class FenleiBean {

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
         * The category id is an int, unlike the String ids in most beans here, so compare it with
         * == and pass it on as a number.
         */
        private int id;
        private String name;
        private String image_url;
        private int tag;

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

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public int getTag() {
            return tag;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }
    }
}
