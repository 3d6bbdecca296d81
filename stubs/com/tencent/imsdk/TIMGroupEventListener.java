// Stand-in for Tencent IM SDK (TIMGroupEventListener): no IM server here; an in-process IM that answers
// for the logged-in user alone (no one else sends messages).
package com.tencent.imsdk;

public interface TIMGroupEventListener {
    void onGroupTipsEvent(TIMGroupTipsElem elem);
}
