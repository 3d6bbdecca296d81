// Stand-in for Tencent IM SDK (TIMManager): no IM server here; an in-process IM that answers
// for the logged-in user alone (no one else sends messages).
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private TIMUserConfig userConfig = new TIMUserConfig();
    private boolean initialized;
    private String loginUser;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public boolean init(Context context, TIMSdkConfig config) {
        initialized = config != null && config.getSdkAppId() > 0;
        return initialized;
    }

    public void setUserConfig(TIMUserConfig config) {
        this.userConfig = config;
    }

    public TIMUserConfig getUserConfig() {
        return userConfig;
    }

    /** No server checks the signature: any non-empty one logs in, once init succeeded. */
    public void login(String identifier, String userSig, TIMCallBack callback) {
        boolean ok = initialized && identifier != null && !identifier.isEmpty() && userSig != null && !userSig.isEmpty();
        if (ok) loginUser = identifier;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            if (ok) callback.onSuccess();
            else callback.onError(6013, initialized ? "invalid identifier or user sig" : "sdk not initialized");
        });
    }

    public void logout(TIMCallBack callback) {
        loginUser = null;
        if (callback != null) new Handler(Looper.getMainLooper()).post(callback::onSuccess);
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }
}
