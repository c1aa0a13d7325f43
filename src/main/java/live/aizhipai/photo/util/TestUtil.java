package live.aizhipai.photo.util;

import java.util.ArrayList;
import java.util.List;

import live.aizhipai.photo.model.User;

/**
 * Sample users for the demo lists: page p holds count users numbered from p * count + 1, with
 * alternating sex, every third one starred.
 */
public class TestUtil {

    public static List<User> getUserList(int page, int count) {
        List<User> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            long id = (long) page * count + i + 1;
            User user = new User();
            user.setId(id);
            user.setName("用户" + id);
            user.setHead(PicUrl_Util.OSS_url + "avatar/default.jpg");
            user.setSex((int) (id % 2));
            user.setPhone(String.valueOf(13800000000L + id));
            user.setStarred(id % 3 == 0);
            list.add(user);
        }
        return list;
    }
}
