package live.aizhipai.photo.bean;

/**
 * Upload/form reply of the Retrofit API: code 200 means success, msg the server's message.
 */
public class FilesBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
