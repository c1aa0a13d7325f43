package live.aizhipai.photo.model;

import zuo.biao.library.base.BaseModel;

/**
 * A user as the example user lists show it: id, name, avatar, phone, sex (1 female) and whether
 * the viewer starred them.
 */
public class User extends BaseModel {

    private long id;
    private String name;
    private String head;
    private String phone;
    private int sex;
    private boolean starred;

    public User() {
    }

    public User(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public boolean getStarred() {
        return starred;
    }

    public void setStarred(boolean starred) {
        this.starred = starred;
    }

    /**
     * A user with a positive id is a real one.
     */
    @Override
    public boolean isCorrect() {
        return id > 0;
    }
}
