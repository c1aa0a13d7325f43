/*
 * Has only a constructor, which takes a Context and does nothing with it.
 */
package live.aizhipai.photo.model;

import android.content.Context;

public class TrueNameModel {
    public TrueNameModel(Context context) {
    }
}
