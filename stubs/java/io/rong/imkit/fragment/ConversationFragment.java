/**
 * Stand-in for the Rong Cloud IM kit (not served on Maven Central). The chat screen's body, to be
 * placed in the conversation activity's layout with
 * {@code <fragment android:name="io.rong.imkit.fragment.ConversationFragment" .../>}. It reads the
 * activity's intent data rong://<package>/conversation/<type>?targetId=..&title=.., lists the
 * in-memory messages with that target (the connected user's own ones prefixed "我"), marks them read
 * while shown, and sends the typed text as a TextMessage to the target. Views are built in code.
 */
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class ConversationFragment extends Fragment {
    private Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;
    private String targetId;
    private ArrayAdapter<String> adapter;
    private ListView listView;
    private EditText input;

    private final Runnable refresher = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Uri data = getActivity().getIntent().getData();
        if (data != null) {
            targetId = data.getQueryParameter("targetId");
            String typeName = data.getLastPathSegment();
            if (Conversation.ConversationType.fromName(typeName) != null) {
                type = Conversation.ConversationType.fromName(typeName);
            }
        }
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        input = new EditText(context);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (text.length() == 0 || targetId == null) {
                    return;
                }
                if (RongIM.getInstance().sendMessage(type, targetId, io.rong.message.TextMessage.obtain(text)) != null) {
                    input.setText("");
                }
            }
        });
        bar.addView(send);
        root.addView(bar);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIMClient.addOnChangeListener(refresher);
        refresh();
    }

    @Override
    public void onPause() {
        RongIMClient.removeOnChangeListener(refresher);
        super.onPause();
    }

    private void refresh() {
        if (adapter == null || targetId == null) {
            return;
        }
        RongIMClient client = RongIMClient.getInstance();
        String me = client.getCurrentUserId();
        List<Message> messages = client.getHistoryMessages(type, targetId);
        adapter.clear();
        for (Message m : messages) {
            String who;
            if (m.getSenderUserId().equals(me)) {
                who = "我";
            } else {
                UserInfo info = RongIM.getInstance().getUserInfoFromCache(m.getSenderUserId());
                if (info == null) info = m.getContent().getUserInfo();
                who = info != null && info.getName() != null ? info.getName() : m.getSenderUserId();
            }
            adapter.add(who + ": " + m.getContent().getSummary());
        }
        listView.setSelection(adapter.getCount() - 1);
        client.clearMessagesUnreadStatus(type, targetId);
    }
}
