package live.aizhipai.photo.view.Pull_View.dummy;

import java.util.ArrayList;
import java.util.List;

/**
 * Placeholder rows for the pull-to-load list while no data has arrived: ten numbered items per
 * page.
 */
public class DummyContent {
    private static final int PAGE_SIZE = 10;

    public static List<DummyItem> generyData(int page) {
        List<DummyItem> items = new ArrayList<>();
        int first = Math.max(0, page - 1) * PAGE_SIZE + 1;
        for (int i = first; i < first + PAGE_SIZE; i++) {
            items.add(new DummyItem(String.valueOf(i), "Item " + i));
        }
        return items;
    }

    public static class DummyItem {
        public final String id;
        public final String content;

        public DummyItem(String id, String content) {
            this.id = id;
            this.content = content;
        }

        @Override
        public String toString() {
            return content;
        }
    }
}
