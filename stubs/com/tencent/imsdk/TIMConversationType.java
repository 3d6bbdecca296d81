// Stand-in for Tencent IM SDK (TIMConversationType): no IM server here; an in-process IM that answers
// for the logged-in user alone (no one else sends messages).
package com.tencent.imsdk;

public enum TIMConversationType {
    Invalid, C2C, Group, System
}
