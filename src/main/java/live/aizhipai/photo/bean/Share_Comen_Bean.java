/*
 * Holds seven String values for sharing: five Share_ fields plus shop_uuid and goods_uuid. Each
 * one is read and written through a plain getter and setter with no checks.
 */
package live.aizhipai.photo.bean;

public class Share_Comen_Bean {
    /**
     * The five Share_ fields have no access modifier, so classes in the same package can read and
     * write them directly without going through the setters.
     */
    String Share_Titel;
    String Share_url;
    String Share_Desribtion;
    String Share_img;
    String Share_jumpurl;
    private String shop_uuid;

    private String goods_uuid;

    public void setGoods_uuid(String goods_uuid) {
        this.goods_uuid = goods_uuid;
    }

    public String getGoods_uuid() {
        return goods_uuid;
    }

    public String getShop_uuid() {
        return shop_uuid;
    }

    public void setShop_uuid(String shop_uuid) {
        this.shop_uuid = shop_uuid;
    }

    public String getShare_Titel() {
        return Share_Titel;
    }

    /**
     * The parameter differs from the field only in case, so the assignment reaches the field
     * without this.; the other Share_ setters work the same way.
     */
    public void setShare_Titel(String share_Titel) {
        Share_Titel = share_Titel;
    }

    public String getShare_url() {
        return Share_url;
    }

    public void setShare_url(String share_url) {
        Share_url = share_url;
    }

    public String getShare_Desribtion() {
        return Share_Desribtion;
    }

    public void setShare_Desribtion(String share_Desribtion) {
        Share_Desribtion = share_Desribtion;
    }

    public String getShare_img() {
        return Share_img;
    }

    public void setShare_img(String share_img) {
        Share_img = share_img;
    }

    public String getShare_jumpurl() {
        return Share_jumpurl;
    }

    public void setShare_jumpurl(String share_jumpurl) {
        Share_jumpurl = share_jumpurl;
    }


}
