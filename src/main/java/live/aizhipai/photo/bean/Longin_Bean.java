/*
 * Holds a sign-in or refresh reply as a success flag and a DataBean with two token strings, stored
 * and returned unchanged.
 */
package live.aizhipai.photo.bean;

/**
 * Sign-in and token refresh reply: data carries the access token and the refresh token.
 */
public class Longin_Bean {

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
         * Both tokens are plain Strings with no checks. Either stays null when unset, and data
         * itself may be null, so check success and data before reading a token.
         */
        private String token;
        private String refresh_token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getRefresh_token() {
            return refresh_token;
        }

        public void setRefresh_token(String refresh_token) {
            this.refresh_token = refresh_token;
        }
    }
}
