package co.rendavo.android.module.ads;

import app.ads.NativeAdCallback;
import co.rendavo.android.AppContextProvider;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

/**
 * Loads AdMob native ads for the ad slots of the home feed lists. Each request loads one ad and
 * hands it to the slot's callback; a slot whose load fails stays empty.
 */
public class HomePageAdmobAdProvider {
    public static final HomePageAdmobAdProvider INSTANCE = new HomePageAdmobAdProvider();

    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    private HomePageAdmobAdProvider() {
    }

    public void getAd(NativeAdCallback callback) {
        new AdLoader.Builder(AppContextProvider.getApplication(), AD_UNIT_ID)
                .forNativeAd(callback::onNativeAdLoaded)
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
