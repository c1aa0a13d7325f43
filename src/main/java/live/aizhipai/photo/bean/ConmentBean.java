package live.aizhipai.photo.bean;

/**
 * Generic reply used by many calls that only check success. data is kept untyped (a parsed JSON
 * value) so callers can re-read it as the bean they need.
 */
public class ConmentBean {

    private boolean success;
    private Object data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
