/*
 * Records profile-screen taps as analytics events. Each function builds a new EventBuilder for
 * FA.EVENTV2.CLICK and sets LOCATION to the caller's screen or to a fixed FA.SCREEN value. It then
 * adds a TARGET for the tapped element and, for functions named Jump, an ACTION, and posts the
 * event at once. The object holds no state, so calls are independent and may come in any order.
 * Each call posts exactly one event.
 */
package app.analytics4

import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA

/**
 * Every function whose name ends in Jump adds an ACTION param. Every function ending in Click
 * sends only LOCATION and TARGET.
 */
object ProfileAnalytics {

    // profile detail
    fun trackProfileDetailJump(screen: String){
        // Unlike the other Jump functions, no TARGET is added here, so the event carries only
        // LOCATION and ACTION.
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, screen)
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.JumpToProfileDetail.value)
            .post()
    }


    // verify
    fun trackVerifyJump(screen: String){
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, screen)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.Verify.value)
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.JumpToVerify.value)
            .post()
    }

    // header badges
    fun trackHeaderBadgesJump(screen: String){
        // Uses the same JumpToBadgesDetail action as trackBadgesJump; only the TARGET
        // (HeaderBadges here, Badges there) tells the two taps apart.
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, screen)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.HeaderBadges.value)
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.JumpToBadgesDetail.value)
            .post()
    }

    // share
    fun trackShareClick(screen: String){
        // Share and like taps differ only in their TARGET value, and neither adds an ACTION.
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, screen)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.ShareBtn.value)
            .post()
    }

    // like
    fun trackLikeClick(screen: String){
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, screen)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.LikeBtn.value)
            .post()
    }

    // follow guest
    fun trackGuestFollowClick(){
        // LOCATION is fixed to FA.SCREEN.GuestProfile rather than passed in, so every call is
        // tagged with that screen wherever it is made from.
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.GuestProfile.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.Follow.value)
            .post()
    }

   // profile
   fun trackFollowerClick(screen: String){
        // Follower, following, favorite and wallet taps all share this shape: a caller-supplied
        // LOCATION plus one TARGET.
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, screen)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.Follower.value)
            .post()
   }

    fun trackFollowingClick(screen: String){
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, screen)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.Following.value)
            .post()
    }

    fun trackCardsJump(screen: String){
        // The ACTION value is whatever string FA.PARAMS_ACTION.JunmToCards holds; the event is
        // posted with that exact value.
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, screen)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.Cards.value)
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.JunmToCards.value)
            .post()
    }

    fun trackBadgesJump(screen: String){
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, screen)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.Badges.value)
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.JumpToBadgesDetail.value)
            .post()
    }

    fun trackFavoriteClick(screen: String){
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, screen)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.Favorite.value)
            .post()
    }

    fun trackWalletClick(screen: String){
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, screen)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.Wallet.value)
            .post()
    }

    // qrcode
    fun trackQRCodeJump(screen: String){
        // Pairs with trackQRCodeDownloadClick. This one logs the jump to the QR code page, and the
        // other logs a tap made on that page.
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, screen)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.QRCode.value)
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.JumpToQRCodeDetail.value)
            .post()
    }

    fun trackQRCodeDownloadClick(){
        // There is no screen parameter, so LOCATION is pinned to FA.SCREEN.QRCodeDetail, the page
        // that trackQRCodeJump's action leads to.
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.QRCodeDetail.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.Download.value)
            .post()
    }

    fun trackScanJump(screen: String){
        // Like the other Jump functions, it sends TARGET and ACTION together.
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, screen)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.Scan.value)
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.JumpToScan.value)
            .post()
    }
}
