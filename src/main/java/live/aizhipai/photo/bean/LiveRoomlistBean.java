/*
 * Holds one room entry with pull_url, is_empty, shop_uuid and stream_name as plain get/set fields.
 * It mirrors NextBean and PrevBean in GetUserLiveBean but is a separate type, so values must be
 * copied field by field.
 */
package live.aizhipai.photo.bean;

public class LiveRoomlistBean {

    private String pull_url;
    private int is_empty;
    private String shop_uuid;
    private String stream_name;

    public String getShop_uuid() {
        return shop_uuid;
    }

    public void setShop_uuid(String shop_uuid) {
        this.shop_uuid = shop_uuid;
    }

    public String getStream_name() {
        return stream_name;
    }

    public void setStream_name(String stream_name) {
        this.stream_name = stream_name;
    }

    public int getIs_empty() {
        return is_empty;
    }

    public void setIs_empty(int is_empty) {
        this.is_empty = is_empty;
    }

    public String getPull_url() {
        return pull_url;
    }

    public void setPull_url(String pull_url) {
        this.pull_url = pull_url;
    }
}
