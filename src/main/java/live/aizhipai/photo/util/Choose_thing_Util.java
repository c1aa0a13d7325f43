/*
 * Shows a right-side filter panel with four groups: goods type, shop type, free shipping and
 * certificate. initpop copies the caller's current codes into fields, binds every button to
 * onClick, shows the panel, and then calls set_modelview to highlight the buttons that match those
 * codes. Each button tap updates one code and recolours its group through setview, which gives the
 * chosen button a red background with white text and the others a grey background with dark text.
 * Reset sets every code back to zero, and complete closes the panel and passes the four codes to
 * the listener. Close and cancel dismiss the panel without calling the listener.
 */
package live.aizhipai.photo.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.codingending.popuplayout.PopupLayout;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.PayWay_Adapter;
import live.aizhipai.photo.application.DemoApplication;
import live.aizhipai.photo.bean.Pay_good_bean;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.base.BaseApplication;

public class Choose_thing_Util implements View.OnClickListener {
    private BaseActivity baseActivity;
    private Context context;
    private PayWay_Adapter adapter;
    private PopupLayout Good_manage_popup;
    private ChooseListenner listener;
    private int goods_type=0; //拍品类型 0 全部商品, 1一口价商品, 2拍品
    private String data;
    private int shop_type=0;//0 全部店铺 1企业店铺 2个人店铺
    private int free_express_status=0;//是否包邮 0全部商品 1包邮商品
    private int credential_status=0;//是否是证书 0 全部商品 1证书商品
    private int type;
    /**
     * Filter buttons are found in initpop; onClick, setview and set_modelview all use them, so
     * initpop must run first.
     */
    TextView iv_complete, iv_cancle;
    ImageView ic_close, ic_shuaxing;
    TextView it_title, iv_all_store, iv_qiye_store, iv_geren_store, iv_all_good, iv_baoyou_good, iv_all_zhengshu, iv_zhengshu_good, iv_one_btn;
    private TextView iv_auction_btn;
    private Pay_good_bean pay_good_bean;
    public Choose_thing_Util(Context context) {
        this.context = context;
    }


    private static Choose_thing_Util instance;

    public static Choose_thing_Util getInstance() {

        if (instance == null) {

            synchronized (Choose_thing_Util.class) {
                if (instance == null) {

                    instance = new Choose_thing_Util(BaseApplication.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * Assigns all views before set_modelview runs, because set_modelview recolours them; a new
     * popup is built on every call.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void initpop(BaseActivity baseActivity, int goods_type, int shop_type, int free_express_status, int credential_status,ChooseListenner listener) {
        this.type=type;
        this.baseActivity = baseActivity;
        this.goods_type=goods_type;
        this.shop_type=shop_type;
        this.free_express_status=free_express_status;
        this.credential_status=credential_status;
        View view = View.inflate(baseActivity, R.layout.pop_good_choose, null);
        ic_shuaxing = view.findViewById(R.id.ic_shuaxing);
        ic_shuaxing.setOnClickListener(this);
        it_title = view.findViewById(R.id.it_title);
        ic_close = view.findViewById(R.id.ic_close);
        ic_close.setOnClickListener(this);
        iv_auction_btn = view.findViewById(R.id.iv_auction_btn);
        iv_auction_btn.setOnClickListener(this);
        iv_one_btn = view.findViewById(R.id.iv_one_btn);
        iv_one_btn.setOnClickListener(this);
        iv_all_store = view.findViewById(R.id.iv_all_store);
        iv_all_store.setOnClickListener(this);
        iv_qiye_store = view.findViewById(R.id.iv_qiye_store);
        iv_qiye_store.setOnClickListener(this);
        iv_geren_store = view.findViewById(R.id.iv_geren_store);
        iv_geren_store.setOnClickListener(this);
        iv_all_good = view.findViewById(R.id.iv_all_good);
        iv_all_good.setOnClickListener(this);
        iv_baoyou_good = view.findViewById(R.id.iv_baoyou_good);
        iv_baoyou_good.setOnClickListener(this);
        iv_all_zhengshu = view.findViewById(R.id.iv_all_zhengshu);
        iv_all_zhengshu.setOnClickListener(this);
        iv_zhengshu_good = view.findViewById(R.id.iv_zhengshu_good);
        iv_zhengshu_good.setOnClickListener(this);
        iv_cancle = view.findViewById(R.id.iv_cancle);
        iv_cancle.setOnClickListener(this);
        iv_complete = view.findViewById(R.id.iv_complete);
        iv_complete.setOnClickListener(this);
        Good_manage_popup = PopupLayout.init(baseActivity, view);
        Good_manage_popup.show(PopupLayout.POSITION_RIGHT);

        // The listener stored here is the one complete reports to.
        setListenner(listener);

        // Highlights from the copied codes, for example goods_type 2 with shop_type 1 highlights
        // auction and enterprise store.
        set_modelview(this.goods_type, this.shop_type, this.free_express_status, this.credential_status);
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onClick(View v) {
        // Each group case changes both the colours and the code field, which keeps the panel and
        // the reported values in step.
        switch (v.getId()) {
            case R.id.ic_close:
                Good_manage_popup.dismiss();

                break;
            // Reset sets all four codes to 0, greys every button, then set_modelview highlights
            // the "all" options those zeros stand for.
            case R.id.ic_shuaxing:
                goods_type = 0;
                shop_type = 0;
                free_express_status = 0;
                credential_status = 0;
                setallview(iv_auction_btn);
                setallview(iv_all_store);
                setallview(iv_qiye_store);
                setallview(iv_geren_store);

                setallview(iv_all_good);
                setallview(iv_baoyou_good);

                //一口价
                setallview(iv_one_btn);
                setallview(iv_zhengshu_good);
                setallview(iv_all_zhengshu);
                // The goods group has no all button, so with goods_type 0 both the auction and
                // fixed-price buttons stay grey.
                set_modelview(goods_type, shop_type, free_express_status, credential_status);
                break;
            case R.id.iv_all_good:
                setview(iv_all_good, iv_baoyou_good);
                free_express_status = 0;
                break;
            case R.id.iv_all_store:
                setview(iv_all_store, iv_qiye_store, iv_geren_store);
                shop_type = 0;
                break;
            case R.id.iv_all_zhengshu:
                setview(iv_all_zhengshu, iv_zhengshu_good);
                credential_status = 0;

                break;
            // Auction sets goods_type to 2 and fixed-price sets it to 1; only reset brings it back
            // to 0.
            case R.id.iv_auction_btn:
                setview(iv_auction_btn, iv_one_btn);
                goods_type = 2;
                break;
            case R.id.iv_baoyou_good:
                setview(iv_baoyou_good, iv_all_good);
                free_express_status = 1;
                break;
            // Closes without calling the listener; codes changed in the panel stay in this shared
            // instance until the next initpop overwrites them.
            case R.id.iv_cancle:
                Good_manage_popup.dismiss();
                break;
            case R.id.iv_complete:
                Good_manage_popup.dismiss();
                // Reports the current fields, for example after tapping enterprise store and free
                // shipping from a reset panel the call is (0, 1, 1, 0).
                listener.ChooseThing(goods_type,shop_type,free_express_status,credential_status);
                break;
            case R.id.iv_geren_store:
                setview(iv_geren_store, iv_all_store, iv_qiye_store);
                shop_type = 2;
                break;
            case R.id.iv_one_btn:
                setview(iv_one_btn, iv_auction_btn);
                goods_type = 1;
                break;
            case R.id.iv_qiye_store:
                setview(iv_qiye_store, iv_all_store, iv_geren_store);
                shop_type = 1;
                break;
            case R.id.iv_zhengshu_good:
                setview(iv_zhengshu_good, iv_all_zhengshu);
                credential_status = 1;
                break;
        }
    }


    /**
     * Two-button group styling. The is_LOLLIPOP branch uses colour resources, and the other branch
     * uses hex literals parsed by Color.parseColor.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setview(TextView choose, TextView no1) {
        choose.setBackground(baseActivity.getDrawable(R.drawable.shape_good_redtext));
        no1.setBackground(baseActivity.getDrawable(R.drawable.shape_good_gaytext));
        if (DemoApplication.getInstance().is_LOLLIPOP) {
            choose.setTextColor(baseActivity.getColor(R.color.white));
            no1.setTextColor(baseActivity.getColor(R.color.abm_ff333333));
        } else {

            choose.setTextColor(Color.parseColor("#FFFFFF"));
            no1.setTextColor(Color.parseColor("#ff333333"));
        }
    }

    /**
     * Three-button variant used for the shop group, with two buttons greyed.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void setview(TextView choose, TextView no1, TextView no2) {
        choose.setBackground(baseActivity.getDrawable(R.drawable.shape_good_redtext));
        no1.setBackground(baseActivity.getDrawable(R.drawable.shape_good_gaytext));
        no2.setBackground(baseActivity.getDrawable(R.drawable.shape_good_gaytext));
        if (DemoApplication.getInstance().is_LOLLIPOP) {
            choose.setTextColor(baseActivity.getColor(R.color.white));
            no1.setTextColor(baseActivity.getColor(R.color.abm_ff333333));
            no2.setTextColor(baseActivity.getColor(R.color.abm_ff333333));
        } else {

            choose.setTextColor(Color.parseColor("#FFFFFF"));
            // Color.parseColor treats six-digit hex as fully opaque, so "#333333" gives the same
            // colour as "#ff333333" in the other overload.
            no1.setTextColor(Color.parseColor("#333333"));
            no2.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * Greys one button without highlighting another; reset and goods type 0 use it so that no
     * option looks chosen.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setallview(TextView textview) {

        textview.setBackground(baseActivity.getDrawable(R.drawable.shape_good_gaytext));

        if (DemoApplication.getInstance().is_LOLLIPOP) {
            textview.setTextColor(baseActivity.getColor(R.color.abm_ff333333));

        } else {
            textview.setTextColor(Color.parseColor("#ff333333"));

        }

    }

    /**
     * Replaces the listener that complete will call.
     */
    public void setListenner(ChooseListenner listener){
        this.listener=listener;
    }

    /**
     * Receives the four codes with the meanings given in the field comments.
     */
    public interface ChooseListenner{
        void ChooseThing( int goods_type, int shop_type, int free_express_status, int credential_status);
    }


    /**
     * Rebuilds every group's highlight from the codes. For goods type, 0 greys both buttons, 1
     * highlights fixed-price and any other value highlights auction. For free shipping and
     * certificate, 0 highlights the all option and any other value highlights the specific one.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void set_modelview(int goods_type, int shop_type, int free_express_status, int credential_status) {
        if (goods_type == 0) {
            setallview(iv_auction_btn);
            setallview(iv_one_btn);
        } else if (goods_type == 1) {


            setview(iv_one_btn, iv_auction_btn);
        } else {
            setview(iv_auction_btn, iv_one_btn);

        }

        // Only shop codes 0 to 2 are handled; any other value leaves the shop buttons as they
        // were.
        if (shop_type == 0) {
            setview(iv_all_store, iv_qiye_store, iv_geren_store);
        } else if (shop_type == 1) {
            setview(iv_qiye_store, iv_all_store, iv_geren_store);

        } else if (shop_type == 2) {
            setview(iv_geren_store, iv_all_store, iv_qiye_store);

        }

        if (free_express_status == 0) {
            setview(iv_all_good, iv_baoyou_good);


        } else {
            setview(iv_baoyou_good, iv_all_good);


        }

        if (credential_status == 0) {
            setview(iv_all_zhengshu, iv_zhengshu_good);

        } else {
            setview(iv_zhengshu_good, iv_all_zhengshu);

        }

    }
}
