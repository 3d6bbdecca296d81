// Stand-in for the TradPlus ADX SDK's event reporter (InnerSendEventMessage): no ad server here,
// so events only go to the log.
package com.tp.adx.sdk.event;

import android.content.Context;
import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.util.InnerLog;

public class InnerSendEventMessage {
    public static void sendOpenAd(Context context, String requestId, String pid, int status, TPPayloadInfo payloadInfo) {
        InnerLog.v("open ad requestId:" + requestId + " pid:" + pid + " status:" + status);
    }
}
