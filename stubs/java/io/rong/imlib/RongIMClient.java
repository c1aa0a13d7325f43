/**
 * Stand-in for the Rong Cloud IM SDK (not served on Maven Central): only the members this app calls.
 * There is no IM cloud here: conversations and messages live in memory in this process, shared by
 * every user who connects in it. connect(token) accepts any non-empty token; the user id is the
 * token's part before the first ':' (the whole token if it has none), so the backend stand-in hands
 * out tokens of the form "<userId>:<anything>". A private message sent to a target id is recorded in
 * the sender's and the target's conversation lists and counts as unread for the target.
 * {@link #sendMessageAs} lets a test or the backend stand-in send a message on another user's behalf;
 * when it reaches the connected user, a push "arrived" broadcast goes to the app's
 * io.rong.push.notification.PushMessageReceiver subclasses.
 */
package io.rong.imlib;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.push.notification.PushMessageReceiver;

public class RongIMClient {

    public enum ErrorCode {
        UNKNOWN,
        NOT_CONNECTED
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    private static final RongIMClient INSTANCE = new RongIMClient();

    private static Context appContext;
    private static String currentUserId;
    /** owner user id -> (type:targetId -> conversation), in insertion order. */
    private static final Map<String, LinkedHashMap<String, Conversation>> conversations = new HashMap<>();
    /** conversation pair key -> messages in sending order. */
    private static final Map<String, List<Message>> messages = new HashMap<>();
    private static final List<Runnable> changeListeners = new ArrayList<>();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** Keeps the application context, used for the push broadcast. */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static RongIMClient connect(String token, final ConnectCallback callback) {
        if (TextUtils.isEmpty(token)) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) callback.onTokenIncorrect();
                }
            });
            return INSTANCE;
        }
        int colon = token.indexOf(':');
        final String userId = colon > 0 ? token.substring(0, colon) : token;
        synchronized (RongIMClient.class) {
            currentUserId = userId;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onSuccess(userId);
            }
        });
        notifyChanged();
        return INSTANCE;
    }

    public synchronized String getCurrentUserId() {
        return currentUserId;
    }

    public void logout() {
        synchronized (RongIMClient.class) {
            currentUserId = null;
        }
        notifyChanged();
    }

    public void disconnect() {
        logout();
    }

    /** The connected user's conversations, latest first (empty when nobody is connected). */
    public List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>();
        synchronized (RongIMClient.class) {
            if (currentUserId != null && conversations.containsKey(currentUserId)) {
                list.addAll(conversations.get(currentUserId).values());
            }
        }
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(b.getSentTime(), a.getSentTime());
            }
        });
        return list;
    }

    /** Messages between the connected user and targetId, oldest first. */
    public List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        synchronized (RongIMClient.class) {
            List<Message> list = currentUserId == null ? null : messages.get(pairKey(type, currentUserId, targetId));
            return list == null ? new ArrayList<Message>() : new ArrayList<>(list);
        }
    }

    public void getTotalUnreadCount(final ResultCallback<Integer> callback) {
        final int count;
        final boolean connected;
        synchronized (RongIMClient.class) {
            connected = currentUserId != null;
            int c = 0;
            if (connected && conversations.containsKey(currentUserId)) {
                for (Conversation conversation : conversations.get(currentUserId).values()) {
                    c += conversation.getUnreadMessageCount();
                }
            }
            count = c;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (connected) {
                    callback.onSuccess(count);
                } else {
                    callback.onError(ErrorCode.NOT_CONNECTED);
                }
            }
        });
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        synchronized (RongIMClient.class) {
            Conversation conversation = currentUserId == null ? null
                    : conversationOf(currentUserId, type, targetId, false);
            if (conversation == null || conversation.getUnreadMessageCount() == 0) {
                return;
            }
            conversation.setUnreadMessageCount(0);
        }
        notifyChanged();
    }

    /** Sends from the connected user; returns null when nobody is connected. */
    public Message sendMessage(Conversation.ConversationType type, String targetId, MessageContent content) {
        String sender;
        synchronized (RongIMClient.class) {
            sender = currentUserId;
        }
        return sender == null ? null : sendMessageAs(sender, type, targetId, content);
    }

    /**
     * Records a message from senderUserId to targetId in both users' conversation lists (unread for
     * the target). For tests and the backend stand-in to send on another user's behalf.
     */
    public static Message sendMessageAs(String senderUserId, Conversation.ConversationType type, String targetId,
                                        MessageContent content) {
        Message message = new Message(type, senderUserId, targetId, content, System.currentTimeMillis());
        boolean toCurrentUser;
        synchronized (RongIMClient.class) {
            String key = pairKey(type, senderUserId, targetId);
            List<Message> list = messages.get(key);
            if (list == null) {
                list = new ArrayList<>();
                messages.put(key, list);
            }
            list.add(message);
            conversationOf(senderUserId, type, targetId, true).setLatest(message);
            Conversation received = conversationOf(targetId, type, senderUserId, true);
            received.setLatest(message);
            if (!senderUserId.equals(targetId)) {
                received.setUnreadMessageCount(received.getUnreadMessageCount() + 1);
            }
            toCurrentUser = targetId.equals(currentUserId) && !senderUserId.equals(targetId);
        }
        if (toCurrentUser && appContext != null) {
            Intent intent = new Intent(PushMessageReceiver.ACTION_MESSAGE_ARRIVED);
            intent.setPackage(appContext.getPackageName());
            intent.putExtra(PushMessageReceiver.EXTRA_SENDER_ID, senderUserId);
            intent.putExtra(PushMessageReceiver.EXTRA_CONVERSATION_TYPE, type.getName());
            intent.putExtra(PushMessageReceiver.EXTRA_PUSH_CONTENT, content.getSummary());
            appContext.sendBroadcast(intent);
        }
        notifyChanged();
        return message;
    }

    /** Runs listener on the main thread after every change of conversations, messages or user info. */
    public static void addOnChangeListener(Runnable listener) {
        synchronized (changeListeners) {
            changeListeners.add(listener);
        }
    }

    public static void removeOnChangeListener(Runnable listener) {
        synchronized (changeListeners) {
            changeListeners.remove(listener);
        }
    }

    public static void notifyChanged() {
        final List<Runnable> copy;
        synchronized (changeListeners) {
            copy = new ArrayList<>(changeListeners);
        }
        for (Runnable r : copy) {
            post(r);
        }
    }

    private static Conversation conversationOf(String owner, Conversation.ConversationType type, String targetId,
                                               boolean create) {
        LinkedHashMap<String, Conversation> map = conversations.get(owner);
        if (map == null) {
            if (!create) return null;
            map = new LinkedHashMap<>();
            conversations.put(owner, map);
        }
        String key = type.getName() + ":" + targetId;
        Conversation conversation = map.get(key);
        if (conversation == null && create) {
            conversation = new Conversation(type, targetId);
            map.put(key, conversation);
        }
        return conversation;
    }

    private static String pairKey(Conversation.ConversationType type, String a, String b) {
        return type.getName() + ":" + (a.compareTo(b) <= 0 ? a + "|" + b : b + "|" + a);
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
