/*
 * Inflates the conversationlist layout and does nothing else; createIntent puts the given int
 * under the card key, which this class never reads.
 */
package live.aizhipai.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import live.aizhipai.photo.R;

public class ConversationListActivity extends FragmentActivity {

    private static final String INTENT_RANGE = "card";

    public static Intent createIntent(Context context, int CategoryId) {
        return new Intent(context, ConversationListActivity.class).putExtra(INTENT_RANGE, CategoryId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversationlist);


    }
}
