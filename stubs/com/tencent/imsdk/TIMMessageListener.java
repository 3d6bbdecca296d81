// Stand-in for Tencent IM SDK (TIMMessageListener): no IM server here; an in-process IM that answers
// for the logged-in user alone (no one else sends messages).
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
