/*
 * Holds the latest system message behind a success flag. Its DataBean gives is_empty plus a title,
 * content and creation time, and the text fields carry a message only when is_empty is not 1.
 */
package live.aizhipai.photo.bean;

/**
 * Latest system message; is_empty 1 means there is none.
 */
public class Systerm_Msg_Bean {

    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An unset is_empty stays 0, not 1, so a reply without it reads as having a message even
         * if the title is null.
         */
        private int is_empty;
        private String title;
        private String content;
        private String created_time;

        public int getIs_empty() {
            return is_empty;
        }

        public void setIs_empty(int is_empty) {
            this.is_empty = is_empty;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreated_time() {
            return created_time;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }
    }
}
