package live.aizhipai.photo.bean;

/**
 * Deposit list reply of the Retrofit API: code 200 means success.
 */
public class BaozhengjingList_Bean {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
