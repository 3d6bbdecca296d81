// Stand-in for Tencent IM SDK (TIMGroupTipsElem): no IM server here; an in-process IM that answers
// for the logged-in user alone (no one else sends messages).
package com.tencent.imsdk;

import java.util.Map;

public class TIMGroupTipsElem extends TIMElem {
    private final TIMGroupTipsType tipsType;
    private final String groupId;
    private final Map<String, TIMUserProfile> changedUserInfo;

    public TIMGroupTipsElem(TIMGroupTipsType tipsType, String groupId, Map<String, TIMUserProfile> changedUserInfo) {
        this.type = TIMElemType.GroupTips;
        this.tipsType = tipsType;
        this.groupId = groupId;
        this.changedUserInfo = changedUserInfo;
    }

    public TIMGroupTipsType getTipsType() {
        return tipsType;
    }

    public String getGroupId() {
        return groupId;
    }

    public Map<String, TIMUserProfile> getChangedUserInfo() {
        return changedUserInfo;
    }
}
