/*
 * Holds a result made of public msg and status fields, which are set through the only constructor,
 * plus a public data field. The inner Data class carries a record of public fields. toString on
 * each class builds a readable text form of its own fields.
 */
package live.aizhipai.photo.bean;

public class RegisterBean {
    public String msg;
    public int status;

    @Override
    public String toString() {
        // Leaves out data, so printing the bean shows only msg and status. For example, new
        // RegisterBean("ok", 1) gives RegisterBean{msg='ok', status=1}, and a null msg prints as
        // msg='null'.
        return "RegisterBean{" +
                "msg='" + msg + '\'' +
                ", status=" + status +'}';
    }

    /**
     * This is the only constructor, so there is no no-argument form and every creation must pass
     * both values.
     */
    public RegisterBean(String msg, int status) {
        this.msg = msg;
        this.status = status;
    }

    /**
     * Public and not set by the constructor, so it stays null until it is assigned directly.
     */
    public Data data;
    /**
     * An inner class, not a static one, so an instance needs an enclosing RegisterBean, as in
     * bean.new Data().
     */
    public class Data{

        @Override
        public String toString() {
            // Includes every field except head_image. Ints print as numbers and null Strings as
            // 'null'.
            return "Data{" +
                    "user_id=" + user_id +
                    ", username='" + username + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", real=" + real +
                    ", idenid=" + idenid +
                    ", email='" + email + '\'' +
                    ", diploma_number='" + diploma_number + '\'' +
                    ", phone='" + phone + '\'' +
                    ", idcard='" + idcard + '\'' +
                    ", province='" + province + '\'' +
                    ", city='" + city + '\'' +
                    ", area='" + area + '\'' +
                    ", school='" + school + '\'' +
                    ", classs='" + classs + '\'' +
                    ", department='" + department + '\'' +
                    ", tk='" + tk + '\'' +
                    '}';
        }

        public int user_id;
        public String username;
        public String nickname;
        public String head_image;
        public int real;
        public int idenid;
        public String email;
        public String diploma_number;
        public String phone;
        public String idcard;
        public String province;
        public String city;
        public String area;
        public String school;
        public String classs;
        public String department;
        public String tk;
    }



}
