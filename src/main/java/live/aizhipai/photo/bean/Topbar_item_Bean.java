package live.aizhipai.photo.bean;

/**
 * One entry of a grid menu: its label and icon resource id. Built locally, not parsed.
 */
public class Topbar_item_Bean {

    private int id;
    private String name;
    private int picid;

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

    public int getPicid() {
        return picid;
    }

    public void setPicid(int picid) {
        this.picid = picid;
    }
}
