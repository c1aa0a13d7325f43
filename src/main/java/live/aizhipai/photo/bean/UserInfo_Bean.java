/*
 * Holds a user-info reply as a success flag plus one nested DataBean of user fields, through plain
 * getters and setters with no checks. Compared with UserInfoBean in the same package, it adds
 * illegal_time, illegal_total_money and shop_apply_status and drops phone, is_empty and
 * is_not_pay. It also types status, score, avatar_updated_time, the two default ids and
 * illegal_ban as String rather than int. Code that moves values between the two classes must
 * convert between text and numbers itself.
 */
package live.aizhipai.photo.bean;

public class UserInfo_Bean {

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
     * Its String fields start as null, and its int fields (sex, level, shop_apply_status,
     * is_bind_phone, collection_count) start at 0 until set.
     */
    public static class DataBean {

        private String uuid;
        /**
         * Held as text, so a numeric check needs a parse or a string comparison: a status of "1"
         * matches equals("1"), and Integer.parseInt throws on a null status.
         */
        private String status;
        private String nick_name;
        private int sex;
        private String avatar_updated_time;
        private String score;
        private String default_user_address_id;
        private String default_user_bank_id;
        private String illegal_time;
        /**
         * Amount kept as text, so no rounding or number handling happens here; callers parse it
         * when they need arithmetic.
         */
        private String illegal_total_money;
        private String illegal_ban;
        private int level;
        private String shop_uuid;
        /**
         * Plain int with no range check; the setter accepts any value, negative ones included.
         */
        private int shop_apply_status;
        private int is_bind_phone;
        private int collection_count;

        /**
         * The shop_apply_status accessors come ahead of the others, out of field order, but follow
         * the same get/set naming.
         */
        public int getShop_apply_status() {
            return shop_apply_status;
        }

        public void setShop_apply_status(int shop_apply_status) {
            this.shop_apply_status = shop_apply_status;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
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

        public String getAvatar_updated_time() {
            return avatar_updated_time;
        }

        public void setAvatar_updated_time(String avatar_updated_time) {
            this.avatar_updated_time = avatar_updated_time;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getDefault_user_address_id() {
            return default_user_address_id;
        }

        public void setDefault_user_address_id(String default_user_address_id) {
            this.default_user_address_id = default_user_address_id;
        }

        public String getDefault_user_bank_id() {
            return default_user_bank_id;
        }

        public void setDefault_user_bank_id(String default_user_bank_id) {
            this.default_user_bank_id = default_user_bank_id;
        }

        public String getIllegal_time() {
            return illegal_time;
        }

        public void setIllegal_time(String illegal_time) {
            this.illegal_time = illegal_time;
        }

        public String getIllegal_total_money() {
            return illegal_total_money;
        }

        public void setIllegal_total_money(String illegal_total_money) {
            this.illegal_total_money = illegal_total_money;
        }

        public String getIllegal_ban() {
            return illegal_ban;
        }

        public void setIllegal_ban(String illegal_ban) {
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
    }
}
