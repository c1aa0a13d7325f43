/*
 * Holds a success flag and a list of reviews, each a text plus a nested user with an id, nickname
 * and avatar time string. Each class only stores and returns values. A review's user_info may be
 * null when unset, so check it before reading from it.
 */
package live.aizhipai.photo.bean;

import java.util.List;

/**
 * Reviews of a good, with the reviewer.
 */
public class PinlunOneBean {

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
         * Review text, stored as given with no length or empty check.
         */
        private String comment_description;
        /**
         * Nested object, not copied: getUser_info returns the same instance that was set.
         */
        private UserInfoBean user_info;

        public String getComment_description() {
            return comment_description;
        }

        public void setComment_description(String comment_description) {
            this.comment_description = comment_description;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        public static class UserInfoBean {

            private String uuid;
            private String nick_name;
            /**
             * Kept as a String with no parsing; null when unset.
             */
            private String avatar_updated_time;

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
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
