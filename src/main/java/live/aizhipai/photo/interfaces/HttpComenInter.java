package live.aizhipai.photo.interfaces;

import java.util.List;

import live.aizhipai.photo.bean.User_One_Good_Bean;

public interface HttpComenInter {

    void Sucess(List<User_One_Good_Bean.DataBean> datas);

    void Faild(String meg);
}
