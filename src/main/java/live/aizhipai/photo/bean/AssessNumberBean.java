/*
 * Carries the reply for a shop's review counts: a success flag and one data object holding four
 * integer tallies.
 */
package live.aizhipai.photo.bean;

/**
 * Review counts of a shop: all, good, middle and bad.
 */
public class AssessNumberBean {

    private boolean success;
    /**
     * data is a single object, not a list, and stays null until it is set.
     */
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
         * Each count is a plain int that starts at 0. Nothing here checks that good, middle and
         * bad add up to all, so a screen showing them relies on the values it is given.
         */
        private int all;
        private int good;
        private int middle;
        private int bad;

        public int getAll() {
            return all;
        }

        public void setAll(int all) {
            this.all = all;
        }

        public int getGood() {
            return good;
        }

        public void setGood(int good) {
            this.good = good;
        }

        public int getMiddle() {
            return middle;
        }

        public void setMiddle(int middle) {
            this.middle = middle;
        }

        public int getBad() {
            return bad;
        }

        public void setBad(int bad) {
            this.bad = bad;
        }
    }
}
