package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/** Receives a native ad once an ad provider has loaded one for a list slot. */
public interface NativeAdCallback {
    void onNativeAdLoaded(NativeAd ad);
}
