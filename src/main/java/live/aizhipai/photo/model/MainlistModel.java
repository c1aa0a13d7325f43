/*
 * Loads and fills the home page header. gettooldata builds a fixed four-item tool grid and then
 * requests the main list with request code 1. onHttpResponse parses that reply into Main_Hot_Bean,
 * keeps it in maindata, and fills the banner pager and the horizontal hot-live list when each has
 * items. Banner clicks look up maindata by position, while live-item clicks read the list given to
 * setlivebar, so onBannerClick depends on a successful response having set maindata.
 */
package live.aizhipai.photo.model;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import live.aizhipai.photo.R;
import live.aizhipai.photo.activity.User_Live_Activity;
import live.aizhipai.photo.adapter.GalleryPagerAdapter;
import live.aizhipai.photo.adapter.Hot_live_Adapter;
import live.aizhipai.photo.adapter.ToolGridAdapter;
import live.aizhipai.photo.bean.Main_Hot_Bean;
import live.aizhipai.photo.bean.Topbar_item_Bean;
import live.aizhipai.photo.interfaces.MainInter;
import live.aizhipai.photo.util.HTTP.NewHttpUtil;
import live.aizhipai.photo.util.HTTP.OnHttpResponseListener;
import live.aizhipai.photo.util.Jump_Util;
import live.aizhipai.photo.view.BannerView.BannerViewPager;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.model.Entry;
import zuo.biao.library.util.JSON;

public class MainlistModel implements BaseQuickAdapter.OnItemClickListener, OnHttpResponseListener, BannerViewPager.OnClickBannerListener {
    private BaseActivity context;
    private MainInter inter;
    private GalleryPagerAdapter bannerAdapter;
    private BannerViewPager bannerViewPager;
    private Main_Hot_Bean maindata;
    private ToolGridAdapter toptoolAdapter;
    private Hot_live_Adapter liveAdapter;
    private ArrayList<Topbar_item_Bean> beans;
    public MainlistModel(BaseActivity context,MainInter inter){
        this.context=context;
        this.inter=inter;
    }

    public void gettooldata() {
        settopbar();
        // Request code 1 is the only case handled in onHttpResponse.
        NewHttpUtil.Main_list(1,this);
    }

    /**
     * 设置首页顶部按钮
     */
    public void settopbar() {
        // Each call builds a new list and a new adapter, so calling it again replaces the grid
        // rather than adding to it.
        beans = new ArrayList<>();
        Topbar_item_Bean bean1=toBean("拍卖", R.mipmap.paimai);
        Topbar_item_Bean bean2=toBean("一口价", R.mipmap.yikoujia);
        Topbar_item_Bean bean3=toBean("预展", R.mipmap.yuzhan);
        Topbar_item_Bean bean4=toBean("足迹", R.mipmap.main_step);
        beans.add(bean1);
        beans.add(bean2);
        beans.add(bean3);
        beans.add(bean4);
        toptoolAdapter = new ToolGridAdapter(context);
        inter.tool_bar_recy().setAdapter(toptoolAdapter);
        toptoolAdapter.refresh(beans);
    }

    /**
     * This list is separate from the grid built in settopbar, and every entry uses the same key
     * "NO.1".
     */
    public List<Entry<String, String>> gettoolbar() {
        List<Entry<String, String>> list=new ArrayList<>();
        list.add(new Entry<String, String>("NO.1", "拍卖"));
        list.add(new Entry<String, String>("NO.1", "一口价"));
        list.add(new Entry<String, String>("NO.1", "大师讲堂"));
        list.add(new Entry<String, String>("NO.1", "大牌预约"));
        return list;
    }


    /**
     * 直播热门标题栏
     *
     */
    public void setlivebar(List<Main_Hot_Bean.DataBean.HotsBean> data, RecyclerView view){
        // A new horizontal layout manager and a new adapter are set on each call, replacing any
        // earlier list.
        view.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        liveAdapter = new Hot_live_Adapter(data);
        view.setAdapter(liveAdapter);
        liveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click reads the same data list that feeds the adapter, so the position picks
                // the matching stream URL and shop uuid.
                context.toActivity(User_Live_Activity.createIntent(context,data.get(position).getPull_url(),data.get(position).getShop_uuid()));
            }
        });
    }



    private Topbar_item_Bean toBean(String name,int id){
        Topbar_item_Bean bean =new Topbar_item_Bean();
        bean.setName(name);
        bean.setPicid(id);
        return bean;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

    }

    @Override
    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
        KLog.e("wj_首页热门",resultJson);
        // A null result is ignored, which leaves the earlier banner and live list on screen.
        if (resultJson != null){
            switch (requestCode){
                case 1:
                    Main_Hot_Bean parsed=JSON.parseObject(resultJson,Main_Hot_Bean.class);
                    // If parsing fails or data is missing, maindata keeps its previous value.
                    if(parsed==null||parsed.getData()==null){
                        break;
                    }
                    maindata=parsed;
                    if(maindata.getData().getBanners().size()>0){
                        setBannerView(maindata.getData().getBanners(),inter.pager());
                    }
                    if(maindata.getData().getHots().size()>0){
                        setlivebar(maindata.getData().getHots(),inter.live_bar_recy());
                    }
                    break;
            }
        }
    }


    /**
     * 设置顶部banner
     */
    public void setBannerView(List<Main_Hot_Bean.DataBean.BannersBean> beans, BannerViewPager bannerViewPager) {
        //banner
        List<Object> bannerlist = new ArrayList<>();
        // Only the image URLs go to the pager, in order, so a banner position is also an index
        // into beans.
        for (int i = 0; i < beans.size(); i++) {
            bannerlist.add(beans.get(i).getImage_url());
        }
        KLog.e("banner"+bannerlist.toString());
        // The number of indicator points is set to the number of banners, and this model listens
        // for clicks.
        this.bannerViewPager = bannerViewPager.initBanner(bannerlist, false, 0.8f)
                .addPageMargin(0, 0)
                .addStartTimer(4)
                .addPoint(bannerlist.size())
                .finishConfig()
                .addRoundCorners(0).addBannerListener(this);
    }

    @Override
    public void onBannerClick(int position) {
        // The position is an index into the banners of the stored response, the same list
        // setBannerView was built from.
        Main_Hot_Bean.DataBean.BannersBean bean= maindata.getData().getBanners().get(position);
        // The banner's extend object is turned back into a JSON string before it is passed to
        // Jump_Util with the title and type.
        Jump_Util.getInstance().Jump_type(context,bean.getTitle(),bean.getType(),JSON.format(bean.getExtend()));
    }

}
