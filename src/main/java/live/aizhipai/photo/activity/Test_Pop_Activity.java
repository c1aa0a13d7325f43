/*
 * Shows a single text view and, once ButterKnife has bound it, passes the activity and that view
 * to Kind_Good_Util's shared instance through initpop; binding must happen first so that test is
 * not null.
 */
package live.aizhipai.photo.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import live.aizhipai.photo.R;
import live.aizhipai.photo.util.Kind_Good_Util;

public class Test_Pop_Activity extends Activity {

    @BindView(R.id.test)
    TextView test;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test__pop);
        ButterKnife.bind(this);

        Kind_Good_Util.getInstance().initpop(this,test);

    }
}
