// Stand-in for Tencent IM SDK (TIMConversation): no IM server here; an in-process IM that answers
// for the logged-in user alone (no one else sends messages).
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    /** Sent as the logged-in user: succeeds once logged in (and, in a group, joined and not silenced). */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        TIMManager m = TIMManager.getInstance();
        String user = m.getLoginUser();
        int code = 0;
        String desc = "";
        if (user == null || user.isEmpty()) {
            code = 6014;
            desc = "not logged in";
        } else if (type == TIMConversationType.Group) {
            TIMGroupMemberInfo me = TIMGroupManager.getInstance().member(peer, user);
            if (me == null) {
                code = 10007;
                desc = "not a member of the group";
            } else if (me.getSilenceSeconds() > System.currentTimeMillis() / 1000) {
                code = 10017;
                desc = "silenced in the group";
            }
        }
        msg.sender = user == null ? "" : user;
        final int c = code;
        final String d = desc;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (c == 0) callback.onSuccess(msg);
            else callback.onError(c, d);
        });
    }
}
