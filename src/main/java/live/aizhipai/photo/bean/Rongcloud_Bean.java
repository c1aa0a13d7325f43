/*
 * Holds the parsed IM sign-in reply: a reader checks isSuccess, then reads the user id and token
 * from the nested DataBean that getData returns.
 */
package live.aizhipai.photo.bean;

/**
 * IM sign-in reply: the IM user id and token.
 */
public class Rongcloud_Bean {

    private boolean success;
    /**
     * Stays null until setData is called, so chaining getData().getToken() on a reply without data
     * throws a NullPointerException.
     */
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

        private String userId;
        private String token;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
