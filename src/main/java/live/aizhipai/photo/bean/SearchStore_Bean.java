package live.aizhipai.photo.bean;

/**
 * Shop search reply; only the row type is named by callers (LiveStoreView).
 */
public class SearchStore_Bean {


    public static class DataBean {


        public static class ListBean {
        }
    }
}
