/*
 * Connects SearchListActivity's annotated fields and its onViewClicked handler to views found
 * under a root view. The constructor looks up each id and fails if a required view is missing or
 * has the wrong type. It routes clicks on the search button and the bottom bar through debouncing
 * listeners to onViewClicked. unbind undoes all of this by nulling each field and detaching both
 * listeners, and it may run only once per binding.
 */
package live.aizhipai.photo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import live.aizhipai.photo.R;
import live.aizhipai.photo.widget.OneClearEditext;

public class SearchListActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and unbind uses that null as its guard against a second call.
     */
    private SearchListActivity target;

    /**
     * Both clickable views are kept so that unbind can remove their listeners.
     */
    private View view2131297775;
    private View view2131296401;

    @UiThread
    public SearchListActivity_ViewBinding(SearchListActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set;
        // onCreate calls setContentView before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchListActivity_ViewBinding(final SearchListActivity target, View source) {
        this.target = target;

        View view;
        // If the id is absent or the view cannot be cast, this throws, and the quoted text names
        // the field in the message.
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", OneClearEditext.class);
        // A single lookup serves both as the field and as the click source for onViewClicked.
        view = Utils.findRequiredView(source, R.id.search_button, "field 'searchButton' and method 'onViewClicked'");
        target.searchButton = Utils.castView(view, R.id.search_button, "field 'searchButton'", TextView.class);
        view2131297775 = view;
        // The debouncing listener drops repeat taps that come before it re-enables itself, so a
        // quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
        target.goodleixingTab = Utils.findRequiredViewAsType(source, R.id.goodleixing_tab, "field 'goodleixingTab'", SlidingTabLayout.class);
        target.leixingList = Utils.findRequiredViewAsType(source, R.id.leixing_list, "field 'leixingList'", ViewPager.class);
        // Same pattern for the bottom bar: one lookup is used for both the field and the click
        // handler.
        view = Utils.findRequiredView(source, R.id.bottom, "field 'bottom' and method 'onViewClicked'");
        target.bottom = Utils.castView(view, R.id.bottom, "field 'bottom'", RelativeLayout.class);
        view2131296401 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.barQie = Utils.findRequiredViewAsType(source, R.id.bar_qie, "field 'barQie'", LinearLayout.class);
        target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
        target.barTop = Utils.findRequiredViewAsType(source, R.id.bar_top, "field 'barTop'", RelativeLayout.class);
        target.ivSearchBar = Utils.findRequiredViewAsType(source, R.id.iv_search_bar, "field 'ivSearchBar'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and cleared before anything else, so a repeated call hits
        // the IllegalStateException.
        SearchListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.editSearch = null;
        target.searchButton = null;
        target.noData = null;
        target.goodleixingTab = null;
        target.leixingList = null;
        target.bottom = null;
        target.barQie = null;
        target.tittle = null;
        target.barTop = null;
        target.ivSearchBar = null;

        // Removing the listeners drops the anonymous listeners' references to the activity.
        view2131297775.setOnClickListener(null);
        view2131297775 = null;
        view2131296401.setOnClickListener(null);
        view2131296401 = null;
    }
}
