/*
 * Connects the fragment's annotated fields and click handler to views in the inflated layout, and
 * undoes that on unbind. The constructor looks up each view by id, assigns it to the fragment
 * field and, for the eight clickable ids, installs a debouncing listener that forwards to
 * onViewClicked. The clickable views are also kept here, so unbind can clear their listeners after
 * nulling the fragment's fields. Unbind works once: a second call finds target null and throws.
 */
package live.aizhipai.photo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import live.aizhipai.photo.R;
import live.aizhipai.photo.widget.OneClearEditext_normal;

public class GoodLivePaiOut_Fragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind. Null marks a binding that has already been
     * released.
     */
    private GoodLivePaiOut_Fragment target;

    /**
     * Kept only so unbind can remove the click listeners. The three timed end-mode rows have no
     * fragment field, so this is their only reference.
     */
    private View viewGoodsFengmian;
    private View viewIcShangpinleimu;
    private View viewIcZhengshu;
    private View viewIcUpload;
    private View viewItShoudong;
    private View viewItOneminute;
    private View viewItThreeminute;
    private View viewItFiveminute;

    @UiThread
    public GoodLivePaiOut_Fragment_ViewBinding(final GoodLivePaiOut_Fragment target, View source) {
        this.target = target;

        View view;
        target.icStartPrice = Utils.findRequiredViewAsType(source, R.id.ic_start_price, "field 'icStartPrice'", EditText.class);
        target.icMarkUp = Utils.findRequiredViewAsType(source, R.id.ic_mark_up, "field 'icMarkUp'", EditText.class);
        target.goodsTitel = Utils.findRequiredViewAsType(source, R.id.goods_titel, "field 'goodsTitel'", TextView.class);
        target.uploadFengmian = Utils.findRequiredViewAsType(source, R.id.upload_fengmian, "field 'uploadFengmian'", TextView.class);
        // For views that are both a field and a click target, the raw view is found first and
        // castView then checks its type, so the listener is attached to the same instance the
        // field holds.
        view = Utils.findRequiredView(source, R.id.goods_fengmian, "field 'goodsFengmian' and method 'onViewClicked'");
        target.goodsFengmian = Utils.castView(view, R.id.goods_fengmian, "field 'goodsFengmian'", RelativeLayout.class);
        viewGoodsFengmian = view;
        // The debouncing listener ignores further clicks until the main thread has processed the
        // first one, so a quick double tap produces one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ieGoodName = Utils.findRequiredViewAsType(source, R.id.ie_good_name, "field 'ieGoodName'", OneClearEditext_normal.class);
        target.ivDescription = Utils.findRequiredViewAsType(source, R.id.iv_description, "field 'ivDescription'", EditText.class);
        target.icYoufei = Utils.findRequiredViewAsType(source, R.id.ic_youfei, "field 'icYoufei'", EditText.class);
        target.ivYoufei = Utils.findRequiredViewAsType(source, R.id.iv_youfei, "field 'ivYoufei'", LinearLayout.class);
        target.itConponData = Utils.findRequiredViewAsType(source, R.id.it_conpon_data, "field 'itConponData'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ic_shangpinleimu, "field 'icShangpinleimu' and method 'onViewClicked'");
        target.icShangpinleimu = Utils.castView(view, R.id.ic_shangpinleimu, "field 'icShangpinleimu'", LinearLayout.class);
        viewIcShangpinleimu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.itZhengshuName = Utils.findRequiredViewAsType(source, R.id.it_zhengshu_name, "field 'itZhengshuName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ic_zhengshu, "field 'icZhengshu' and method 'onViewClicked'");
        target.icZhengshu = Utils.castView(view, R.id.ic_zhengshu, "field 'icZhengshu'", LinearLayout.class);
        viewIcZhengshu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic_upload, "field 'icUpload' and method 'onViewClicked'");
        target.icUpload = Utils.castView(view, R.id.ic_upload, "field 'icUpload'", TextView.class);
        viewIcUpload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_live_pic = Utils.findRequiredViewAsType(source, R.id.iv_live_pic, "field 'iv_live_pic'", ImageView.class);
        target.ivOnetimeView = Utils.findRequiredViewAsType(source, R.id.iv_onetime_view, "field 'ivOnetimeView'", ImageView.class);
        target.ivThreetimeView = Utils.findRequiredViewAsType(source, R.id.iv_threetime_view, "field 'ivThreetimeView'", ImageView.class);
        target.ivFivetimeView = Utils.findRequiredViewAsType(source, R.id.iv_fivetime_view, "field 'ivFivetimeView'", ImageView.class);
        target.ivShoudongView = Utils.findRequiredViewAsType(source, R.id.iv_shoudong_view, "field 'ivShoudongView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.it_shoudong, "field 'itShoudong' and method 'onViewClicked'");
        target.itShoudong = Utils.castView(view, R.id.it_shoudong, "field 'itShoudong'", LinearLayout.class);
        viewItShoudong = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The timed rows are click targets only, so only the view is looked up and kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.it_oneminute, "method 'onViewClicked'");
        viewItOneminute = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.it_threeminute, "method 'onViewClicked'");
        viewItThreeminute = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.it_fiveminute, "method 'onViewClicked'");
        viewItFiveminute = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodLivePaiOut_Fragment target = this.target;
        // Guards against a second unbind. The fragment's onDestroyView catches this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first drops this object's reference to the fragment before the fields
        // are nulled.
        this.target = null;

        target.icStartPrice = null;
        target.icMarkUp = null;
        target.goodsTitel = null;
        target.uploadFengmian = null;
        target.goodsFengmian = null;
        target.ieGoodName = null;
        target.ivDescription = null;
        target.icYoufei = null;
        target.ivYoufei = null;
        target.itConponData = null;
        target.icShangpinleimu = null;
        target.itZhengshuName = null;
        target.icZhengshu = null;
        target.icUpload = null;
        target.iv_live_pic = null;
        target.ivOnetimeView = null;
        target.ivThreetimeView = null;
        target.ivFivetimeView = null;
        target.ivShoudongView = null;
        target.itShoudong = null;

        // Removing each listener drops the anonymous classes that hold the fragment as target, so
        // the views no longer keep it reachable.
        viewGoodsFengmian.setOnClickListener(null);
        viewGoodsFengmian = null;
        viewIcShangpinleimu.setOnClickListener(null);
        viewIcShangpinleimu = null;
        viewIcZhengshu.setOnClickListener(null);
        viewIcZhengshu = null;
        viewIcUpload.setOnClickListener(null);
        viewIcUpload = null;
        viewItShoudong.setOnClickListener(null);
        viewItShoudong = null;
        viewItOneminute.setOnClickListener(null);
        viewItOneminute = null;
        viewItThreeminute.setOnClickListener(null);
        viewItThreeminute = null;
        viewItFiveminute.setOnClickListener(null);
        viewItFiveminute = null;
    }
}
