/** Stand-in for Android-PickerView (com.bigkoo.pickerview, not served on Maven Central): only the members this app calls. */
package com.bigkoo.pickerview.view;

import android.content.Context;

/** Option picker (the app only declares a field of this type). */
public class OptionsPickerView<T> extends BasePickerView {
    OptionsPickerView(Context context) {
        super(context);
    }
}
