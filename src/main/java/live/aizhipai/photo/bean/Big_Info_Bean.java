/*
 * Carries one preview's detail reply: a success flag and a single DataBean with the shop, the
 * preview's name and image, and the reservation flag. The class has only getters and setters, so
 * every value is exactly what was last set and nothing is derived.
 */
package live.aizhipai.photo.bean;

/**
 * One preview in detail; is_pre 1 means the signed-in user has reserved it.
 */
public class Big_Info_Bean {

    /**
     * success starts false and data starts null on a new instance, so check both before reading
     * nested fields.
     */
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

        private String shop_uuid;
        private String shop_name;
        /**
         * The logo time is kept as raw text and is never parsed here.
         */
        private String logo_updated_time;
        private String name;
        private String image_url;
        /**
         * This is an int flag, not a boolean. Its default of 0 before any set is not 1, so a
         * freshly built bean reads as not reserved.
         */
        private int is_pre;

        public String getShop_uuid() {
            return shop_uuid;
        }

        public void setShop_uuid(String shop_uuid) {
            this.shop_uuid = shop_uuid;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getLogo_updated_time() {
            return logo_updated_time;
        }

        public void setLogo_updated_time(String logo_updated_time) {
            this.logo_updated_time = logo_updated_time;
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

        public int getIs_pre() {
            return is_pre;
        }

        public void setIs_pre(int is_pre) {
            this.is_pre = is_pre;
        }
    }
}
