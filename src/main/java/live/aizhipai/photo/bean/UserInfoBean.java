/*
 * Holds a user-info reply as a success flag plus one nested DataBean record of user fields, with
 * no logic beyond plain getters and setters. On a fresh instance getData returns null and
 * isSuccess returns false, so callers check both before reading any field. Every numeric field
 * inside DataBean starts at 0, and uuid, nick_name and shop_uuid start at null until a setter
 * runs. A stored 0 therefore cannot be told apart from a value that was never set.
 */
package live.aizhipai.photo.bean;

public class UserInfoBean {

    /**
     * Null until setData runs; getData hands back this same object, so changes made through it
     * show up here.
     */
    private DataBean data;
    private boolean success;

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

    /**
     * Nested record of one user's fields, kept as int apart from phone and the three Strings; the
     * similar UserInfo_Bean in this package holds several of the same keys as String instead.
     */
    public static class DataBean {

        private String uuid;
        private int status;
        private String nick_name;
        private int sex;
        /**
         * Kept as int, so any value above 2147483647 does not fit this field.
         */
        private int avatar_updated_time;
        private int score;
        private int default_user_address_id;
        private int default_user_bank_id;
        private int level;
        private String shop_uuid;
        private int is_bind_phone;
        private int illegal_ban;
        private int collection_count;
        /**
         * A long holds only a signed whole number of up to 19 digits, so a leading zero or a plus
         * sign cannot be kept, and an unset phone reads 0.
         */
        private long phone;
        private int is_empty;
        private int is_not_pay;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getAvatar_updated_time() {
            return avatar_updated_time;
        }

        public void setAvatar_updated_time(int avatar_updated_time) {
            this.avatar_updated_time = avatar_updated_time;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getDefault_user_address_id() {
            return default_user_address_id;
        }

        public void setDefault_user_address_id(int default_user_address_id) {
            this.default_user_address_id = default_user_address_id;
        }

        public int getDefault_user_bank_id() {
            return default_user_bank_id;
        }

        public void setDefault_user_bank_id(int default_user_bank_id) {
            this.default_user_bank_id = default_user_bank_id;
        }

        public int getIllegal_ban() {
            return illegal_ban;
        }

        public void setIllegal_ban(int illegal_ban) {
            this.illegal_ban = illegal_ban;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getShop_uuid() {
            return shop_uuid;
        }

        public void setShop_uuid(String shop_uuid) {
            this.shop_uuid = shop_uuid;
        }

        public int getIs_bind_phone() {
            return is_bind_phone;
        }

        public void setIs_bind_phone(int is_bind_phone) {
            this.is_bind_phone = is_bind_phone;
        }

        public int getCollection_count() {
            return collection_count;
        }

        public void setCollection_count(int collection_count) {
            this.collection_count = collection_count;
        }

        public long getPhone() {
            return phone;
        }

        public void setPhone(long phone) {
            this.phone = phone;
        }

        public int getIs_empty() {
            return is_empty;
        }

        public void setIs_empty(int is_empty) {
            this.is_empty = is_empty;
        }

        public int getIs_not_pay() {
            return is_not_pay;
        }

        public void setIs_not_pay(int is_not_pay) {
            this.is_not_pay = is_not_pay;
        }
    }
}
