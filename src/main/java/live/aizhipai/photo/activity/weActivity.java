/*
 * Sets the activity_we layout as the screen's content and does nothing else; no views are bound
 * and no input is handled.
 */
package live.aizhipai.photo.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import live.aizhipai.photo.R;

public class weActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_we);
    }
}
