/*
 * Renders one order row in a list and hands the row's three action boxes to an OderInfoModel.
 * createView looks up the child views, passing this as click listener for the boxes, the goods
 * image and the store row. bindView builds a new model for each bound item, gives it the order
 * status and type, then fills the image, prices, goods name and shop name from the data and its
 * first extend entry. The view passes itself to the model as its Oder_Info_Inter: the getters hand
 * over the boxes, control row and mail text, and the other getters return null. onClick turns taps
 * into model events or screen changes.
 */
package live.aizhipai.photo.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.GoodsNewOneActivity;
import live.aizhipai.photo.activity.GoodsPaiActivity;
import live.aizhipai.photo.activity.MyStoreActivity;
import live.aizhipai.photo.bean.Oder_User_Bean;
import live.aizhipai.photo.interfaces.Oder_Info_Inter;
import live.aizhipai.photo.model.OderInfoModel;
import live.aizhipai.photo.util.GlideUtil;
import live.aizhipai.photo.util.PicUrl_Util;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.base.BaseView;

public class OderView extends BaseView<Oder_User_Bean.DataBean> implements View.OnClickListener, Oder_Info_Inter {
    private static final String TAG = "UserView";


    TextView kuang1;
    TextView kuang2;
    TextView kuang3;
    private TextView iv_mail_text;
    private LinearLayout iv_control;

    private LinearLayout oder_store;
    private TextView iv_store_name;
    ImageView Good_img;
    private TextView iv_good_neirong;
    private TextView iv_certificate_monney;
    private TextView iv_pay_monney;
    private TextView iv_good_monney;
    private LinearLayout shop_text;

    private OderInfoModel model;
    private int ViewStyle;
    private int GoodsStyle;


    private int Style = 0;
    private int Click_event1=0;
    private int Click_event2=0;
    private int Click_event3=0;

    public OderView(Activity activity,  ViewGroup parent) {
        super(activity, R.layout.item_order_view, parent);
    }

    @Override
    @SuppressLint("InflateParams")
    public View createView() {
        // Passing this makes the view the click listener, so taps on these ids reach onClick;
        // views fetched without it only display data.
        kuang1 = findView(R.id.kuang1, this );
        kuang2 = findView(R.id.kuang2,  this);
        kuang3 = findView(R.id.kuang3, this );
        iv_mail_text= findView(R.id.iv_mail_text);
        iv_control= findView(R.id.iv_control);
        Good_img=findView(R.id.no_live_item_img,  this);
        iv_good_neirong=findView(R.id.iv_good_neirong);
        iv_store_name=findView(R.id.iv_store_name);
        iv_certificate_monney=findView(R.id.iv_certificate_monney);
        iv_pay_monney=findView(R.id.iv_pay_monney);
        iv_good_monney=findView(R.id.iv_good_monney);
        shop_text=findView(R.id.shop_text);
        oder_store=findView(R.id.oder_store, this);
        return super.createView();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindView(Oder_User_Bean.DataBean data) {
        // The base view gets an empty bean in place of null.
        super.bindView( data != null ? data: new Oder_User_Bean.DataBean());
        // A new model is built on every bind, so a recycled row starts from the new item's status.
        // The context is cast to BaseActivity, so a host of any other type throws
        // ClassCastException.
        model =new OderInfoModel((BaseActivity) context, data,  this, 1);
        model.init_type(data.getStatus());
        model.Style_some(data.getOrder_type());
        model.InitViewType();
        // The image uses the first banner image of the first extend entry, so both lists need at
        // least one element or get(0) throws IndexOutOfBoundsException; 300 is passed to
        // getGoodPic.
        GlideUtil.loadImg(PicUrl_Util.getGoodPic(
                data.getExtend().get(0).getBanner_images().get(0),
                data.getExtend().get(0).getCover_updated_time(),300), Good_img,true);

        // Appending an empty string turns the price into its String form before setText.
        iv_pay_monney.setText(data.getReal_price()+"");
        iv_good_monney.setText(data.getExtend().get(0).getPrice()+"");

        // A null goods name shows a fixed placeholder text; the store name below follows the same
        // rule.
        iv_good_neirong.setText(data.getExtend().get(0).getGoods_name()==null?
                "未知商品": data.getExtend().get(0).getGoods_name());


        iv_store_name.setText(data.getShop_name()==null?
                "未知店铺": data.getShop_name());
    }

    /**
     * Exposed through Oder_Info_Inter for the model; taps on this box come back through onClick as
     * the model's Click_event1.
     */
    @Override
    public TextView kuang1() {
        return kuang1;
    }

    @Override
    public TextView kuang2() {
        return kuang2;
    }

    @Override
    public TextView kuang3() {
        return kuang3;
    }

    @Override
    public LinearLayout iv_control() {
        return iv_control;
    }

    @Override
    public TextView ivMailText() {
        return iv_mail_text;
    }

    /**
     * No view is bound for the status name, order layout, logistics, pickup time or after-sales
     * entries, so these getters return null and any caller must allow for that.
     */
    @Override
    public TextView ivStatusName() {
        return null;
    }

    @Override
    public RelativeLayout ivOderLayout() {
        return null;
    }

    @Override
    public TextView iv_logistics_number() {
        return null;
    }

    @Override
    public TextView iv_logistics_time() {
        return null;
    }

    @Override
    public TextView iv_gain_time() {
        return null;
    }

    @Override
    public TextView ic_shouhou() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // Each box forwards the event code held by the model, so what a box does depends on the
        // model built by the latest bindView.
        switch (v.getId()) {
            case R.id.kuang1:
                model.ViewClicked(model.Click_event1);
                break;
            case R.id.kuang2:
                model.ViewClicked(model.Click_event2);
                break;
            case R.id.kuang3:
                model.ViewClicked(model.Click_event3);
                break;
            case R.id.oder_store:
                // Opens the store screen for this order's shop uuid, passing 0 and 1 as the first
                // two arguments.
                toActivity(MyStoreActivity.createIntent(context, 0,
                        1, data.getShop_uuid()));
                break;
                case R.id.no_live_item_img:

                    // Order type 1 opens GoodsNewOneActivity and every other type opens
                    // GoodsPaiActivity, both with the first extend entry's uuid.
                    if(data.getOrder_type()==1){
                        toActivity(GoodsNewOneActivity.createIntent(context, data.getExtend().get(0).getUuid()));
                    }else {
                        toActivity(GoodsPaiActivity.createIntent(context, data.getExtend().get(0).getUuid()));
                    }

                    break;
        }
    }
}
