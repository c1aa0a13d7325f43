/*
 * Builds a fixed list of six Bean objects, each wrapping a stream address. Two addresses
 * alternate, and each appears three times in the order first, second, first, second, first,
 * second.
 */
package live.aizhipai.photo.activity;

import java.util.ArrayList;

public class DataUtils {

    /**
     * A new ArrayList is created on each call, so a caller that changes the returned list does not
     * affect what later calls return.
     */
    public static ArrayList<Bean> getDatas() {
        ArrayList<Bean> list = new ArrayList<>();
        list.add(new Bean("http://play.live-host.example/live/3f8d8ba6d79d11e99fd000163e037d18.flv?txSecret=YOUR_TX_SECRET&txTime=5D7F6093"));
        list.add(new Bean("http://play.live-host.example/live/38b476f6d2ab11e98ff800163f003b04.flv?txSecret=YOUR_TX_SECRET&txTime=5D7F60AC"));

        list.add(new Bean("http://play.live-host.example/live/3f8d8ba6d79d11e99fd000163e037d18.flv?txSecret=YOUR_TX_SECRET&txTime=5D7F6093"));
        list.add(new Bean("http://play.live-host.example/live/38b476f6d2ab11e98ff800163f003b04.flv?txSecret=YOUR_TX_SECRET&txTime=5D7F60AC"));

        list.add(new Bean("http://play.live-host.example/live/3f8d8ba6d79d11e99fd000163e037d18.flv?txSecret=YOUR_TX_SECRET&txTime=5D7F6093"));
        list.add(new Bean("http://play.live-host.example/live/38b476f6d2ab11e98ff800163f003b04.flv?txSecret=YOUR_TX_SECRET&txTime=5D7F60AC"));
        return list;
    }
}
