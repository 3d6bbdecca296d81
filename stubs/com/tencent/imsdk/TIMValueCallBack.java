// Stand-in for Tencent IM SDK (TIMValueCallBack): no IM server here; an in-process IM that answers
// for the logged-in user alone (no one else sends messages).
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
