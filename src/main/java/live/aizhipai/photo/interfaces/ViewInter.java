package live.aizhipai.photo.interfaces;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;
import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

public interface ViewInter {
      ShadowLinearLayout ivDumiaoBar();

     ImageView liveImg();

     ImageView Redbag();

     TextView ivPayTime();

     TextView liveName();

     TextView ivHaomiao();

     TextView ivGemiao();

     ImageView ivBttomGoodImg();

     TextView ivBttomGoodName();

     TextView ivBttomGoodPrice();

     RecyclerView ivMsgChatRoom();

     TextView ivOnegood();

     TextView liveNumber();

     ShadowRelativeLayout irGoodsBar();

     LinearLayout llGiftContainer();

     TextView ivIslate();

    TextView  ivFans() ;

    TextView itMonneyNum();

    TextView itOderNum() ;

    ShadowLinearLayout ivFightInfo();

    LinearLayout ivPaigood();

    TextView ivEndtime();

    TextView ivUppriceing();

    TextView  ivUpprice();


}
