package co.rendavo.android.event

import co.rendavo.android.network.model.response.AccountBean
import co.rendavo.android.network.model.response.OpenAppResult
import co.rendavo.android.network.model.response.SignAccountBean

/**
 * Account events posted on the EventBus: sign-in and sign-out, kick-out by the server, the SMS
 * code steps of phone sign-in, and like/favourite/read changes of a card made by this account.
 */
interface Account {

    class LoginSuccess(val signAccountBean: SignAccountBean?)

    class LogOut

    /** The session ended because the account signed in elsewhere. */
    class KickOut

    /** Posted by the network layer when the server answers that the token is no longer valid. */
    class KickOutOriginal

    class AccountInfoUpdate(val account: AccountBean?)

    class SmsSent

    class SmsSendFailed

    class SmsCodeReceived(val code: String?)

    class StartFirebaseSignIn

    class FirebaseSignInSuccess

    class FirebaseSignInFailed

    class CodeIncorrect

    class PhoneBindSuccess

    /** The phone number is already bound to another account. */
    class PhoneBindExisted

    class QuranReadTimeUpdate

    class OpenCheckApp {
        var openAppResult: OpenAppResult? = null
    }

    class LikeStatusRefresh @JvmOverloads constructor(val uniqueCardId: String?, val isLiked: Boolean, val likeCount: Int, val userId: String? = null)

    class FavStatusRefresh(val uniqueCardId: String?, val isFaved: Boolean)

    class ReadStatusRefresh(val uniqueCardId: String?)

    class LikeSyncFinish

    /** The bookmarked verses were synced with the server: the bookmark list reloads. */
    class BookmarkSyncFinish

    class UserChangedToUpdateBookmarks
}
