/*
 * Fills the goods screen's image banner and auction offer list. setBannerView configures the
 * banner and keeps its URLs, so a banner tap can open the picture viewer at that page.
 * setOfferDataView must run first because it creates auction_list_adapter, which both network
 * callbacks write into. updataOfferData reloads page 1 as a preview of at most three offers.
 * getofferData loads a given page and either replaces or appends, advancing offerpage after each
 * parsed response.
 */
package live.aizhipai.photo.model;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import live.aizhipai.photo.adapter.Auction_list_Adapter;
import live.aizhipai.photo.adapter.GoodGalleryPagerAdapter;
import live.aizhipai.photo.bean.Auction_list_Bean;
import live.aizhipai.photo.bean.Topbar_item_Bean;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.view.BannerView.MBannerViewPager;
import live.aizhipai.photo.view.CircleImageView;
import live.aizhipai.photo.view.CirclePageIndicator;
import live.aizhipai.photo.view.Pic_InfoList_View;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.JSON;

public class GoodmainModel implements BaseQuickAdapter.OnItemClickListener, MBannerViewPager.OnClickBannerListener {
    private GoodGalleryPagerAdapter bannerAdapter;
    private MBannerViewPager bannerViewPager;
    private Auction_list_Adapter auction_list_adapter;
    private Activity context;
    private List<String> picurl;
    private ArrayList<Topbar_item_Bean> beans;
    /**
     * Count of pages loaded since updataOfferData last reset it to 0. Each parsed getofferData
     * response adds 1.
     */
    public int offerpage;

    public GoodmainModel(Activity context) {
        this.context = context;
    }

    public void setBannerView(List<String> pagelist, MBannerViewPager banners, CirclePageIndicator indicator) {
        // Kept for onBannerClick, which hands the whole URL list to the picture viewer.
        picurl = pagelist;
        bannerViewPager = banners.initBanner(pagelist, false, 0.8f)
                .addPageMargin(0, 0)
                .addStartTimer(4)
                .addPoint(pagelist.size())

                .finishConfig()
                .addBannerListener(this);
    }


    /**
     * adapter的点击事件
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ToastUtils.showLong("ssss");
    }


    private Topbar_item_Bean toBean(String name, int id) {
        Topbar_item_Bean topbar_item_bean = new Topbar_item_Bean();
        topbar_item_bean.setName(name);
        topbar_item_bean.setPicid(id);
        return topbar_item_bean;
    }

    public void setOfferDataView(String data, RecyclerView auction_list_recyc, boolean iscomm) {

        auction_list_recyc.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The JSON string must be an array of offer items. It is parsed once into the adapter's
        // initial list, and iscomm is passed straight to the adapter.
        List<Auction_list_Bean.DataBean> parseArray = JSON.parseArray(data, Auction_list_Bean.DataBean.class);
        auction_list_adapter = new Auction_list_Adapter(parseArray, iscomm);
        auction_list_recyc.setAdapter(auction_list_adapter);

    }

    public void GetPinlun(int id, CircleImageView head_portrait, TextView name, TextView content) {

    }


    public void getofferData(String key, final int page, LinearLayout ic_anction_more, LinearLayout ic_anction_no) {

        NewHttpUtil.GetAuctionList(key, page, 1, new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                KLog.e("获取更多" + resultJson);
                // Page 1 replaces the list and any other page appends to it. A response that does
                // not parse into a bean is ignored and leaves offerpage unchanged.
                if (page == 1) {
                    Auction_list_Bean auction_list_bean = JSON.parseObject(resultJson, Auction_list_Bean.class);
                    if (auction_list_bean == null) {
                        return;
                    }
                    auction_list_adapter.replaceData(auction_list_bean.getData());
                    auction_list_adapter.notifyDataSetChanged();
                    offerpage = offerpage + 1;

                } else {
                    Auction_list_Bean auction_list_bean = JSON.parseObject(resultJson, Auction_list_Bean.class);
                    if (auction_list_bean == null) {
                        return;
                    }
                    auction_list_adapter.addData(auction_list_bean.getData());
                    auction_list_adapter.notifyDataSetChanged();
                    offerpage = offerpage + 1;
                    // An empty later page means nothing more remains, so the "more" row is hidden
                    // and the "no more" row shown. An empty page 1 leaves both rows as they were.
                    if (auction_list_bean.getData().size() == 0) {
                        ic_anction_more.setVisibility(View.GONE);
                        ic_anction_no.setVisibility(View.VISIBLE);
                    }


                }
            }
        });
    }


    public void updataOfferData(String key, LinearLayout ic_anction_more, LinearLayout ic_anction_no, boolean iscomm) {
        offerpage = 0;
        NewHttpUtil.GetAuctionList(key, 1, 1, new OnHttpResponseListener() {
            @Override
            public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                // The progress dialog is dismissed before parsing, so it closes even when the
                // response cannot be parsed.
                CommonUtil.getInstance().dismissProgressDialog(context);
                KLog.e("获取更多" + resultJson);
                Auction_list_Bean auction_list_bean = JSON.parseObject(resultJson, Auction_list_Bean.class);
                if (auction_list_bean == null) {
                    return;
                }
                // Serialising the data list and parsing it back gives a list of DataBean objects
                // built afresh from that JSON.
                String format = JSON.format(auction_list_bean.getData());
                List<Auction_list_Bean.DataBean> dataBeans = JSON.parseArray(format, Auction_list_Bean.DataBean.class);
                List<Auction_list_Bean.DataBean> dataBeans1 = new ArrayList<>();
                // show at most the first three items
                for (int k = 0; k < 3 && k < dataBeans.size(); k++) {
                    dataBeans1.add(dataBeans.get(k));
                }
                auction_list_adapter.replaceData(dataBeans1);
                // With 5 offers, the first 3 are shown, "more" appears and "no more" is hidden,
                // and exactly 3 gives the same result. With 2 offers, both are shown and "more" is
                // hidden, while "no more" keeps its current visibility.
                if (dataBeans.size() >= 3) {
                    ic_anction_more.setVisibility(View.VISIBLE);
                    ic_anction_no.setVisibility(View.GONE);
                } else {
                    ic_anction_more.setVisibility(View.GONE);
                }

            }
        });

    }

    @Override
    public void onBannerClick(int position) {
        // Opens the picture viewer at the tapped page over the URLs stored by setBannerView.
        Pic_InfoList_View.Swichview(context, position, picurl);
    }
}
