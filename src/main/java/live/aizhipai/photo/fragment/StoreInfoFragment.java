/*
 * Shows a store's description and a three-column grid of its info images, built from a JSON string
 * passed in the arguments. onCreateView inflates and binds the views and reads the string, and
 * only then runs initView. initView parses the string into Store_Info_Bean.DataBean and fills the
 * text and the grid. Tapping an image opens a picture viewer at that position over the whole image
 * list.
 */
package live.aizhipai.photo.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import live.aizhipai.photo.R;
import live.aizhipai.photo.adapter.Comentpic_Adapter;
import live.aizhipai.photo.bean.Store_Info_Bean;
import live.aizhipai.photo.view.Pic_InfoList_View;
import live.aizhipai.photo.widget.FullView.SpaceItemDecoration;

import zuo.biao.library.base.BaseFragment;
import zuo.biao.library.util.JSON;

public class StoreInfoFragment extends BaseFragment {
    public static final int RANGE_ALL = 0;
    public static final int RANGE_RECOMMEND = 1;

    //factory method<<<<<<<<<<
    public static final String ARGUMENT_RANGE = "ARGUMENT_RANGE";

    /**
     * Data must be the JSON of one Store_Info_Bean.DataBean. It is stored under ARGUMENT_RANGE,
     * the key that onCreateView reads.
     */
    public static StoreInfoFragment createInstance(String Data) {
        StoreInfoFragment srf = new StoreInfoFragment();
        Bundle b = new Bundle();
        b.putString(ARGUMENT_RANGE, Data);
        srf.setArguments(b);
        return srf;
    }
    ///factory method>>>>>>>>>>>>>
    @BindView(R.id.iv_store_info)
    TextView ivStoreInfo;
    @BindView(R.id.iv_store_pic)
    RecyclerView ivStorePic;
    Unbinder unbinder;

    private Comentpic_Adapter adapter;
    private String Storeinfo;
    private Store_Info_Bean.DataBean dataBean;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.fragment_store_info);
        // Binding comes before initView, which writes into ivStoreInfo and ivStorePic.
        unbinder = ButterKnife.bind(this,view);
        argument=getArguments();
        if (argument!=null){
            Storeinfo=argument.getString(ARGUMENT_RANGE);
        }
        initView();
        initData();
        initEvent();
        return view;
    }

    @Override
    public void initView() {
        // Storeinfo is parsed on every view creation, so it must already hold the argument string
        // when initView runs.
        dataBean = JSON.parseObject(Storeinfo, Store_Info_Bean.DataBean.class);
        ivStoreInfo.setText(dataBean.getShop_description());
        ivStorePic.setLayoutManager(new GridLayoutManager(context,3));
        SpaceItemDecoration spaceItemDecoration= new SpaceItemDecoration(context);
        spaceItemDecoration.setHeight(0);


        spaceItemDecoration.setColor(0xFFFFFFFF);
        ivStorePic.addItemDecoration(spaceItemDecoration);

        // The adapter and the click handler use the same info_images list, so grid positions match
        // viewer positions.
        adapter=new Comentpic_Adapter(dataBean.getInfo_images());
        ivStorePic.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The viewer gets the tapped position together with the whole list, so it opens at
                // the tapped image.
                Pic_InfoList_View.Swichview(getActivity(),position,dataBean.getInfo_images());
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView after super runs.
        unbinder.unbind();
    }


    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

}
