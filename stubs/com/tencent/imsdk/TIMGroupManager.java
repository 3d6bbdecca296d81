// Stand-in for Tencent IM SDK (TIMGroupManager): no IM server here; an in-process IM that answers
// for the logged-in user alone (no one else sends messages).
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();
    /** group id -> member id -> member */
    private final Map<String, Map<String, TIMGroupMemberInfo>> groups = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    synchronized TIMGroupMemberInfo member(String groupId, String user) {
        Map<String, TIMGroupMemberInfo> members = groups.get(groupId);
        return members == null ? null : members.get(user);
    }

    /** Joins the logged-in user; the group then announces the join to the group event listener. */
    public void applyJoinGroup(String groupId, String reason, TIMCallBack callback) {
        String user = TIMManager.getInstance().getLoginUser();
        if (user == null || groupId == null || groupId.isEmpty()) {
            main.post(() -> callback.onError(user == null ? 6014 : 10010, user == null ? "not logged in" : "group not found"));
            return;
        }
        synchronized (this) {
            Map<String, TIMGroupMemberInfo> members = groups.get(groupId);
            if (members == null) groups.put(groupId, members = new HashMap<>());
            if (!members.containsKey(user)) members.put(user, new TIMGroupMemberInfo(user));
        }
        main.post(() -> {
            callback.onSuccess();
            TIMGroupEventListener l = TIMManager.getInstance().getUserConfig() == null ? null
                    : TIMManager.getInstance().getUserConfig().getGroupEventListener();
            if (l != null) {
                l.onGroupTipsEvent(new TIMGroupTipsElem(TIMGroupTipsType.Join, groupId,
                        Collections.singletonMap(user, new TIMUserProfile(user, user, ""))));
            }
        });
    }

    public void getGroupMembersInfo(String groupId, List<String> identifiers, TIMValueCallBack<List<TIMGroupMemberInfo>> callback) {
        List<TIMGroupMemberInfo> out = new ArrayList<>();
        synchronized (this) {
            for (String id : identifiers) {
                TIMGroupMemberInfo m = member(groupId, id);
                if (m != null) out.add(m);
            }
        }
        main.post(() -> callback.onSuccess(out));
    }

    public void modifyMemberInfo(ModifyMemberInfoParam param, TIMCallBack callback) {
        TIMGroupMemberInfo m;
        synchronized (this) {
            m = member(param.getGroupId(), param.getIdentifier());
            if (m != null && param.silenceSet) {
                m.setSilenceSeconds(param.getSilence() == 0 ? 0 : System.currentTimeMillis() / 1000 + param.getSilence());
            }
        }
        final boolean found = m != null;
        main.post(() -> {
            if (found) callback.onSuccess();
            else callback.onError(10007, "not a member of the group");
        });
    }

    public static class ModifyMemberInfoParam {
        private final String groupId;
        private final String identifier;
        private long silence;
        boolean silenceSet;

        public ModifyMemberInfoParam(String groupId, String identifier) {
            this.groupId = groupId;
            this.identifier = identifier;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getIdentifier() {
            return identifier;
        }

        /** Silence for this many seconds (0 lifts it). */
        public ModifyMemberInfoParam setSilence(long seconds) {
            this.silence = seconds;
            this.silenceSet = true;
            return this;
        }

        public long getSilence() {
            return silence;
        }
    }
}
