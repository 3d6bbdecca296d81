// Stand-in for Tencent IM SDK (TIMGroupMemberInfo): no IM server here; an in-process IM that answers
// for the logged-in user alone (no one else sends messages).
package com.tencent.imsdk;

public class TIMGroupMemberInfo {
    private final String user;
    private long silenceSeconds;

    TIMGroupMemberInfo(String user) {
        this.user = user;
    }

    public String getUser() {
        return user;
    }

    /** When the member's silence ends, in epoch seconds (0: never silenced). */
    public long getSilenceSeconds() {
        return silenceSeconds;
    }

    void setSilenceSeconds(long silenceSeconds) {
        this.silenceSeconds = silenceSeconds;
    }
}
