/*
 * Holds the latest-version reply behind a success flag; its DataBean gives the version text, a
 * download url and a status.
 */
package live.aizhipai.photo.bean;

/**
 * Latest app version reply. status 1 means the update is mandatory.
 */
public class Version {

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
         * Kept as text, so comparing versions needs parsing: as plain strings "1.10" sorts before
         * "1.9".
         */
        private String version;
        private String download_url;
        /**
         * Ints default to 0, which is not 1, so a reply without status reads as not mandatory.
         */
        private int status;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getDownload_url() {
            return download_url;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
