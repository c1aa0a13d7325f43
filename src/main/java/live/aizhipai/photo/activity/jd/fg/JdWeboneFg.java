package live.aizhipai.photo.activity.jd.fg;

import java.util.List;

/**
 * "图文详情" page of the fixed-price goods detail (One_store_Fg).
 */
public class JdWeboneFg extends JdWebFg {

    @Override
    protected List<String> getImages() {
        return One_store_Fg.GoodoneinfoList;
    }
}
