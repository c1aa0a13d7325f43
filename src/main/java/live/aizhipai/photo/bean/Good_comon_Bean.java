package live.aizhipai.photo.bean;

/**
 * Auction goods search reply of the Retrofit API: code 200 means success.
 */
public class Good_comon_Bean {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
