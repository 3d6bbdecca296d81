/*
 * Groups ad timing, count and ad-unit settings into one immutable value in which every field is
 * nullable and defaults to null, so a config with only some values set can still be built. Cold
 * start and warm start each pair a wait time, an ad type string and one ad ID per type.
 */
package co.rendavo.android.storage.config

/**
 * As a data class, equality and copy() span all the properties, and callers must handle null for
 * each.
 */
data class AdConfig(

    val splashAdLoadDelay: Long? = null,//启屏广告加载延迟
    val showHomeFragmentAd: Boolean? = null,//首页是否显示广告
    val interstitialAdShowInterval: Long? = null,//插屏广告间隔
    val splashAndHomeInterstitialTimeGap: Long? = null, //启屏和首页广告间隔
    val interstitialWaitingPageWaitTime: Long? = null, //插屏广告页面等待时间
    val interstitialWaitingPageWaitTimeFH: Long? = null, //插屏广告页面等待时间(FH)
    val homeNativeAdRefreshInterval: Long? = null, //首页广告刷新间隔
    val coldStartAdWaitTime: Long? = null,//冷启动广告等待时间
    val coldStartAdType: String? = null,  //none、interstitial、open
    val coldStartOpenAppAdId: String? = null, //冷启动openapp广告ID
    val coldStartInterstitialAdId: String? = null, //冷启动插屏广告ID
    val warmStartAdWaitTime: Long? = null,//热启动广告等待时间
    val warmStartAdType: String? = null,  //none、interstitial、open
    val warmStartOpenAppAdId: String? = null, //热启动openapp广告ID
    val warmStartInterstitialAdId: String? = null, //热启动插屏广告ID
    val conversationColdStartTime: Long? = null,
    val maxInterstitialImpressionCount: Int? = null,//插屏广告最大展示数量
    val hideSceneIds: String? = null,

) {

}
