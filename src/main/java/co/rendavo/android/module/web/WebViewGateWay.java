package co.rendavo.android.module.web;

import co.rendavo.android.module.web.params.HttpHybridParams;
import co.rendavo.android.network.model.response.HybridResponse;

/**
 * Bridge between the web page and native request handling.
 */
public interface WebViewGateWay {
    /**
     * Sends a response back to the page under the callback name the page supplied.
     */
    void responseWeb(String callbackName,HybridResponse hybridResponse);

    /**
     * Hands an HTTP request from the page to native code to carry out.
     */
    void requestProxy(HttpHybridParams httpHybridParams);
}
