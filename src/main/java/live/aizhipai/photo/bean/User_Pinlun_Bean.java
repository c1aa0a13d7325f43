/*
 * Holds a reply made of a success flag and a list of DataBean entries. Each entry pairs goods
 * fields, banner image strings, a comment_description and a created_time with a nested user_info
 * record. All members are plain fields with getters and setters. getData returns the stored list
 * itself, so adding or removing items through it changes this object.
 */
package live.aizhipai.photo.bean;

import java.util.List;

public class User_Pinlun_Bean {

    private boolean success;
    /**
     * Null, not empty, until setData runs, so check for null before iterating.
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
         * This type is the nested DataBean.UserInfoBean below, not the top-level UserInfoBean of
         * this package: inside DataBean the member class shadows the package class, so a top-level
         * instance cannot be assigned here.
         */
        private UserInfoBean user_info;
        /**
         * List of plain strings, null until set and kept by reference.
         */
        private List<String> banner_images;
        private String goods_uuid;
        private String goods_name;
        private String cover_updated_time;
        private String comment_description;
        private String created_time;
        /**
         * The only int field in the record, so it reads 0 when never set.
         */
        private int order_table_index;


        public void setBanner_images(List<String> banner_images) {
            this.banner_images = banner_images;
        }

        public List<String> getBanner_images() {
            return banner_images;

        }

        public String getGoods_uuid() {
            return goods_uuid;
        }

        public void setGoods_uuid(String goods_uuid) {
            this.goods_uuid = goods_uuid;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getCover_updated_time() {
            return cover_updated_time;
        }

        public void setCover_updated_time(String cover_updated_time) {
            this.cover_updated_time = cover_updated_time;
        }

        public String getComment_description() {
            return comment_description;
        }

        public void setComment_description(String comment_description) {
            this.comment_description = comment_description;
        }

        public String getCreated_time() {
            return created_time;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }

        public int getOrder_table_index() {
            return order_table_index;
        }

        public void setOrder_table_index(int order_table_index) {
            this.order_table_index = order_table_index;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        /**
         * Its three fields are all String, including avatar_updated_time, which the top-level
         * UserInfoBean keeps as int.
         */
        public static class UserInfoBean {

            private String nick_name;
            private String user_uuid;
            private String avatar_updated_time;

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public String getUser_uuid() {
                return user_uuid;
            }

            public void setUser_uuid(String user_uuid) {
                this.user_uuid = user_uuid;
            }

            public String getAvatar_updated_time() {
                return avatar_updated_time;
            }

            public void setAvatar_updated_time(String avatar_updated_time) {
                this.avatar_updated_time = avatar_updated_time;
            }
        }
    }
}
