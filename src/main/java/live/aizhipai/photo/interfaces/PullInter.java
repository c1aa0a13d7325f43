package live.aizhipai.photo.interfaces;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import zuo.biao.library.pullview.LoadMoreRecyclerView;

public interface PullInter {


     SmartRefreshLayout srlBaseHttpRecycler();

     LoadMoreRecyclerView LoadMoreRecycle();

}
