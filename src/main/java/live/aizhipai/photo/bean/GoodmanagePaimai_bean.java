package live.aizhipai.photo.bean;

/**
 * Auction goods management reply of the Retrofit API; only the row type is named by callers.
 */
public class GoodmanagePaimai_bean {


    public static class DataBean {


        public static class ListBean {
        }
    }
}
