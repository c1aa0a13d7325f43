package live.aizhipai.photo.interfaces;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import live.aizhipai.photo.view.BoldTextView;
import live.aizhipai.photo.view.CircleImageView;

public interface AboutmeInter {

     TextView mineBgImg();

     CircleImageView ivSettingHead();

     BoldTextView mineNickname();


     TextView mineGrade();

     BoldTextView mine_follow();

     BoldTextView mine_fans();

     TextView mineId();

     RecyclerView ivShopTag();

     ImageView mineSex();

     ImageView ivShopLv();

     ImageView ivUserLv();

     ImageView ToUser();

     ImageView storeRuzhu();

}
