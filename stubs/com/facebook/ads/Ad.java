// Stand-in for Facebook Audience Network Ad: no ad server is reached; every load answers "no fill".
package com.facebook.ads;

public interface Ad {
    String getPlacementId();
    void loadAd();
    void destroy();
    boolean isAdInvalidated();
}
