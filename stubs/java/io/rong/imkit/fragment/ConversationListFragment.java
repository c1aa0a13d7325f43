/**
 * Stand-in for the Rong Cloud IM kit (not served on Maven Central): only the members this app calls.
 * Lists the connected user's in-memory conversations (io.rong.imlib.RongIMClient). Its view is the
 * layout named "rc_fr_conversationlist" when the app defines one (the app overrides it to add a
 * header), holding a ListView with id "rc_list"; without that layout (or without rc_list) the list
 * is built in code. initFragment(uri) runs once the view exists. Only conversation types named as
 * query parameters of the uri are listed (all types when there is no uri); every conversation is a
 * row of its own. A tap opens the conversation through RongIM.startConversation. The list redraws
 * on every IM change while the fragment is resumed.
 */
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class ConversationListFragment extends Fragment {
    private ConversationListAdapter adapter;
    private Uri uri;
    private ListView listView;

    private final Runnable refresher = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    public void setAdapter(ConversationListAdapter adapter) {
        this.adapter = adapter;
        if (listView != null) {
            listView.setAdapter(adapter);
            refresh();
        }
    }

    public void setUri(Uri uri) {
        this.uri = uri;
        if (listView != null) {
            refresh();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        int layout = context.getResources().getIdentifier("rc_fr_conversationlist", "layout", context.getPackageName());
        View root = layout != 0 ? inflater.inflate(layout, container, false) : new FrameLayout(context);
        int listId = context.getResources().getIdentifier("rc_list", "id", context.getPackageName());
        listView = listId != 0 ? (ListView) root.findViewById(listId) : null;
        if (listView == null) {
            listView = new ListView(context);
            ((ViewGroup) root).addView(listView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initFragment(uri);
    }

    /** Binds the adapter (a plain ConversationListAdapter when none was set) and the row taps. */
    protected void initFragment(Uri uri) {
        if (adapter == null) {
            adapter = new ConversationListAdapter(getActivity());
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UIConversation item = adapter.getItem(position);
                RongIM.getInstance().startConversation(getActivity(), item.getConversationType(),
                        item.getConversationTargetId(), item.getUIConversationTitle());
            }
        });
        refresh();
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

    @Override
    public void onDestroyView() {
        RongIMClient.removeOnChangeListener(refresher);
        listView = null;
        super.onDestroyView();
    }

    private void refresh() {
        if (adapter == null || listView == null) {
            return;
        }
        List<UIConversation> rows = new ArrayList<>();
        for (Conversation conversation : RongIMClient.getInstance().getConversationList()) {
            if (uri == null || uri.getQueryParameter(conversation.getConversationType().getName()) != null) {
                rows.add(new UIConversation(conversation));
            }
        }
        adapter.setItems(rows);
    }
}
