// Stand-in for Google Mobile Ads (AdMob) AdRequest: no ad server is reached; every load answers "no fill".
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {}

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
