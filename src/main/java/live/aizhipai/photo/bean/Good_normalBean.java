package live.aizhipai.photo.bean;

/**
 * Fixed-price goods search reply of the Retrofit API: code 200 means success.
 */
public class Good_normalBean {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
