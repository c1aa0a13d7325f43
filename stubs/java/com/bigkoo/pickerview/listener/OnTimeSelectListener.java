/** Stand-in for Android-PickerView (com.bigkoo.pickerview, not served on Maven Central): only the members this app calls. */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** The user confirmed date; v is the view passed to show(View), or null. */
    void onTimeSelect(Date date, View v);
}
