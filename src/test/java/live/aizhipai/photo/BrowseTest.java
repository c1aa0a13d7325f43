/*
 * Browse and search tests over the main screen, plus static view helpers that other tests import.
 * home opens the main screen, tool taps a home grid entry and returns the screen it starts, and
 * rows waits for a screen's paged list and gathers its visible texts through texts. row finds a
 * text, scrolling the lists if needed, and climbs to the list item so tap hits the whole row. The
 * tests check that each list contains its seeded goods, shops or rooms and leaves out those of
 * other lists, categories or keywords.
 */
package live.aizhipai.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import java.util.List;

import live.aizhipai.photo.activity.AuctionActivity;
import live.aizhipai.photo.activity.GoodsListActivity;
import live.aizhipai.photo.activity.MainTabActivity;
import live.aizhipai.photo.activity.SearchKindListActivity;
import live.aizhipai.photo.activity.SearchListActivity;
import live.aizhipai.photo.fragment.SearchLiveFragment;
import live.aizhipai.photo.fragment.SearchStoreFragment;
import live.aizhipai.photo.fragment.SearchgoodFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Browse and search from the main screen: the home tool grid's auction lists (recommended,
 * zero-start, last-minute) and fixed-price list, a category's goods, and a keyword search over goods,
 * shops and live rooms; a search that finds nothing shows the no-data view.
 */
public class BrowseTest extends AppTest {

    /** The main screen as the app opens it, with the home tab's tool grid filled. */
    static MainTabActivity home() {
        MainTabActivity main = open(MainTabActivity.createIntent(RuntimeEnvironment.getApplication(), 1, 0));
        idle(100);
        while (nextStarted() != null) ;
        // The loop above calls nextStarted until it returns null, so screens the main screen
        // started while opening are used up before a test calls follow.
        return main;
    }

    /** Taps the home tool grid's entry with this name and opens the screen it starts. */
    static <T extends Activity> T tool(Activity main, String name) {
        // Waits for exactly four laid-out entries; a grid with any other count never passes this
        // wait.
        waitUntil("the home tool grid", () -> ((GridView) main.findViewById(R.id.tool_bar_recy)).getChildCount() == 4);
        tap(row(main.findViewById(R.id.tool_bar_recy), name));
        return follow();
    }

    /** Waits until the screen's (or fragment's) paged list shows rows, and returns the texts under root. */
    static List<String> rows(View root) {
        // Passes only once rvBaseRecycler has an adapter and at least one child, so an empty
        // result never passes; the no-data test waits on the no-data view instead.
        waitUntil("rows in the list", () -> {
            RecyclerView r = root.findViewById(R.id.rvBaseRecycler);
            return r.getAdapter() != null && r.getChildCount() > 0;
        });
        List<String> out = new java.util.ArrayList<>();
        texts(root, out);
        return out;
    }

    /**
     * Depth-first in layout order: a view that is not VISIBLE is skipped together with its whole
     * subtree, and only non-empty TextView texts are added, which includes buttons and edit
     * fields.
     */
    static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) texts(((android.view.ViewGroup) v).getChildAt(i), out);
    }

    /** The list row (a direct child of a list) that shows this text, scrolling the lists down to it as a person would. */
    static View row(View root, String text) {
        // Searches once, then up to 19 more times, each after scrolling every RecyclerView under
        // root to position i (1, 2, … 19); a row further down is not reached.
        View v = withText(root, text);
        for (int i = 1; v == null && i < 20; i++) {
            scroll(root, i);
            v = withText(root, text);
        }
        assertNotNull("a row showing " + text, v);
        while (!(v.getParent() instanceof RecyclerView || v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        // v is now the ancestor whose parent is a RecyclerView or an AdapterView such as the home
        // GridView, that is the whole list item.
        return v;
    }

    /**
     * Recurses through every RecyclerView under v without entering one, clamping to the last item:
     * to = 7 with 5 items scrolls to position 4. AdapterView lists are not scrolled.
     */
    static void scroll(View v, int to) {
        if (v instanceof RecyclerView) {
            ((RecyclerView) v).scrollToPosition(Math.min(to, ((RecyclerView) v).getAdapter().getItemCount() - 1));
            idle(10);
        } else if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) scroll(((android.view.ViewGroup) v).getChildAt(i), to);
    }

    static View decor(Activity a) {
        // The decor view holds the whole window, fragments included, so text searches under it
        // cover every visible part of the screen.
        return a.getWindow().getDecorView();
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F fragment(Activity a, Class<F> c) {
        // Returns the first attached support fragment of the class, or fails the test naming the
        // class.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return (F) f;
        throw new AssertionError("no " + c.getSimpleName());
    }

    @Test
    public void browseAuctionAndFixedPriceListsACategoryAndSearchGoodsShopsAndRooms() {
        MainTabActivity main = home();
        AuctionActivity auction = tool(main, "拍卖");
        List<String> shown = rows(decor(auction));
        assertTrue(shown.containsAll(java.util.Arrays.asList("海水珍珠项链", "翡翠平安扣")));
        // The plain auction list must leave out zero-start goods, which only the zero-start list
        // below shows.
        assertFalse("zero-start goods are on their own list", shown.contains("老紫砂壶"));
        tap(auction.findViewById(R.id.zero_auction));
        Activity zero = follow();
        assertTrue(rows(decor(zero)).contains("老紫砂壶"));
        assertEquals(View.GONE, zero.findViewById(R.id.bar_more).getVisibility());
        // The auction screen is still alive under the zero-start list, so its last-minute button
        // can be tapped directly.
        tap(auction.findViewById(R.id.Loophole_auction));
        assertTrue(rows(decor(follow())).contains("行书对联"));
        // The main screen stays alive, so the tool grid can be used again for the fixed-price
        // list.
        GoodsListActivity fixed = tool(main, "一口价");
        assertTrue(rows(decor(fixed)).containsAll(java.util.Arrays.asList("山水小品", "和田玉籽料手把件")));

        tap(main.findViewById(R.id.llBottomTabTab1));
        waitUntil("categories", () -> texts(main).contains("翡翠"));
        // Categories load after the tab is switched, hence the wait on "翡翠" above before tapping
        // its row.
        tap(row(decor(main), "翡翠"));
        SearchKindListActivity kind = follow();
        assertEquals("翡翠", ((TextView) kind.findViewById(R.id.tittle)).getText().toString());
        shown = rows(decor(kind));
        assertTrue(shown.contains("翡翠平安扣"));
        // A goods of another category must not appear in this category's list.
        assertFalse(shown.contains("和田玉籽料手把件"));

        tap(main.findViewById(R.id.llBottomTabTab0));
        tap(main.findViewById(R.id.ic_search));
        SearchListActivity search = follow();
        ((TextView) search.findViewById(R.id.edit_search)).setText("紫砂");
        assertEquals("搜索", ((TextView) search.findViewById(R.id.search_button)).getText().toString());
        tap(search.findViewById(R.id.search_button));
        // Reads only the goods tab's fragment view, so rows of the shop and live tabs cannot
        // count.
        shown = rows(fragment(search, SearchgoodFragment.class).getView());
        assertTrue(shown.containsAll(java.util.Arrays.asList("老紫砂壶", "紫砂壶·石瓢")));
        assertFalse(shown.contains("海水珍珠项链"));

        tap(withText(decor(search), "店铺"));
        View shops = fragment(search, SearchStoreFragment.class).getView();
        // Shops load after the tab switch, so the wait comes first; the shop that does not match
        // "紫砂" must stay absent.
        waitUntil("shops found", () -> withText(shops, "雅集古玩") != null);
        assertTrue(withText(shops, "翠玉轩") == null);

        ((TextView) search.findViewById(R.id.edit_search)).setText("翠玉");
        // The keyword was changed before switching tabs, and the wait expects only the room
        // matching "翠玉", so the live tab searches with the field's current text.
        tap(withText(decor(search), "直播"));
        View rooms = fragment(search, SearchLiveFragment.class).getView();
        waitUntil("rooms found", () -> withText(rooms, "翠玉轩的直播间") != null && withText(rooms, "雅集古玩的直播间") == null);
    }

    @Test
    public void searchThatFindsNothingShowsTheNoDataView() {
        MainTabActivity main = home();
        tap(main.findViewById(R.id.ic_search));
        SearchListActivity search = follow();
        ((TextView) search.findViewById(R.id.edit_search)).setText("青铜器");
        tap(search.findViewById(R.id.search_button));
        View goods = fragment(search, SearchgoodFragment.class).getView();
        waitUntil("the no-data view", () -> goods.findViewById(R.id.rvBaseNoDataText).getVisibility() == View.VISIBLE);
        assertEquals("暂时没有您搜索的商品", ((TextView) goods.findViewById(R.id.rvBaseNoDataText)).getText().toString());
        // The list must also be empty underneath, not just covered by the no-data text.
        assertEquals(0, ((RecyclerView) goods.findViewById(R.id.rvBaseRecycler)).getAdapter().getItemCount());
    }

    /** A category's filter, once reset to all, lets every good of the category show again. */
    @Test
    public void categoryFilterResetShowsAllGoodsAgain() {
        MainTabActivity main = home();
        // Opens the category list directly, without going through the categories tab.
        SearchKindListActivity kind = open(SearchKindListActivity.createIntent(main, 1, "玉石翡翠"));
        assertTrue(rows(decor(kind)).containsAll(java.util.Arrays.asList("和田玉籽料手把件", "翡翠平安扣")));
        filter(kind, R.id.iv_auction_btn);
        // rows is read again on each poll; the filtered list must keep at least one row, here
        // "翡翠平安扣", or rows itself never returns.
        waitUntil("auction goods only", () -> !rows(decor(kind)).contains("和田玉籽料手把件"));
        // Resetting uses the same panel with the refresh option, which must bring back the goods
        // removed above.
        filter(kind, R.id.ic_shuaxing);
        waitUntil("all goods again", () -> rows(decor(kind)).contains("和田玉籽料手把件"));
    }

    /** Opens the list's filter panel, taps an option and confirms. */
    static void filter(Activity list, int option) {
        tap(list.findViewById(R.id.ic_type_choose));
        // The latest dialog is taken to be the panel that the tap above opened.
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(panel.findViewById(option));
        tap(panel.findViewById(R.id.iv_complete));
    }

    @Test
    public void aGoodsTypeFilterThatIsResetShowsAllGoodsAgain() {
        MainTabActivity main = home();
        tap(main.findViewById(R.id.ic_search));
        SearchListActivity search = follow();
        ((TextView) search.findViewById(R.id.edit_search)).setText("紫砂");
        tap(search.findViewById(R.id.search_button));
        View goods = fragment(search, SearchgoodFragment.class).getView();
        assertTrue(rows(goods).containsAll(java.util.Arrays.asList("老紫砂壶", "紫砂壶·石瓢")));

        filter(search, R.id.iv_one_btn);
        // The fixed-price filter must remove "老紫砂壶" and keep "紫砂壶·石瓢"; withText is used because
        // rows would also accept a list with the wrong goods.
        waitUntil("only fixed-price goods", () -> withText(goods, "老紫砂壶") == null && withText(goods, "紫砂壶·石瓢") != null);

        filter(search, R.id.ic_shuaxing);
        waitUntil("all goods again", () -> withText(goods, "老紫砂壶") != null && withText(goods, "紫砂壶·石瓢") != null);
    }
}
