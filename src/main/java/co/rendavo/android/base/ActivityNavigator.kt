/*
 * Turns in-app destinations into Intents and starts them. Most methods pick a target screen, put
 * the extras that screen reads under fixed string keys, set launch flags where needed, and start
 * it from a Context, Activity or Fragment. Methods that take an Activity or Fragment with a
 * request code start for a result, so the answer comes back to that caller's onActivityResult
 * under the same code. A few builders only return the Intent so callers can add options or start
 * it themselves, and the open methods next to them wrap those builders. Link-style navigation goes
 * through openRouter. That method hands the scheme string to the current BaseActivity2 when there
 * is one and to RouterHelper otherwise; several Quran home openers also write QuranSetting's
 * campaign flag before starting.
 */
package co.rendavo.android.base

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

import co.belronia.call.CallSettingActivity
import co.rendavo.android.module.account.login.LoginActivity
import co.belronia.permission.PermissionCheckActivity
import co.rendavo.android.module.account.myaccount.MyAccountActivity
import co.rendavo.android.module.account.myaccount.PasswordManagerActivity
import co.rendavo.android.module.account.myaccount.PhoneBindActivity
import co.rendavo.android.module.chat.ChatTestActivity
import co.rendavo.android.module.country.ui.activity.CountryCodeActivity
import co.rendavo.android.module.discover.DiscoverActivity
import co.rendavo.android.module.discover.category.CategoryActivity
import co.rendavo.android.module.forum.data.TopCommentModel
import co.rendavo.android.module.forum.ui.community.CommunitiesActivity
import co.rendavo.android.module.forum.ui.details.PostDetailsActivity
import co.rendavo.android.module.forum.ui.qa.inviteUser.QaInviteUserActivity
import co.rendavo.android.module.friends.FriendRequestsActivity
import co.rendavo.android.module.like.CardLikedUsersListActivity
import co.rendavo.android.module.like.MyLikesActivity
import co.rendavo.android.module.notify.data.NotifyInfoEntity
import co.rendavo.android.module.prayertime.ui.activity.AdhanNotificationActivity
import co.rendavo.android.module.prayertime.ui.activity.HelpWebviewActivity
import co.rendavo.android.module.profile.ui.AboutUsActivity
import co.rendavo.android.module.profile.ui.FeedbackActivity
import co.rendavo.android.module.profile.ui.ProfileSettingActivity
import co.rendavo.android.module.profile.ui.development.ListContainerActivity
import co.rendavo.android.module.qa.RequestActivity
import co.rendavo.android.module.quran.activity.BookmarkedVerseActivity
import co.rendavo.android.module.quran.model.QuranSetting
import co.rendavo.android.module.search.ui.SearchMainActivity
import co.rendavo.android.module.setting.SettingActivity
import co.rendavo.android.module.setting.editProfile.EditProfileActivity
import co.rendavo.android.module.setting.locale.LocalePickerActivity
import co.rendavo.android.module.setting.notification.NotificationSettingActivity
import co.rendavo.android.module.web.SimpleWebviewActivity
import co.rendavo.android.module.web.editor.AnswerEditorWebActivity
import co.rendavo.android.module.web.editor.ImageUploadWebActivity
import co.rendavo.android.module.web.editor.QuestionEditorWebActivity
import co.rendavo.android.module.web.params.MediaParam
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.router.RouterHelper
import co.rendavo.android.storage.db.entity.Verse
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.RemoteConfig
import co.lanrozo.db.entity.UserEntity
import co.lanrozo.module.ad.ui.activity.InterstitialLoadingActivity
import co.lanrozo.module.ad.ui.activity.WarmStartAdLoadingActivity
import co.lanrozo.module.bill.ui.PaidSubscriptionActivity
import co.lanrozo.module.bill.ui.PaidSubscriptionMonthlyActivity
import co.lanrozo.module.content.ContentActivity
import co.lanrozo.module.dhikr.model.DhikrItem
import co.lanrozo.module.dhikr.ui.DhikrActivity
import co.lanrozo.module.dhikr.ui.DhikrListActivity
import co.lanrozo.module.dhikr.ui.EditDhikrActivity
import co.lanrozo.module.duas.data.model.DailyDuas
import co.lanrozo.module.duas.ui.DuasActivity
import co.lanrozo.module.duas.ui.DuasDetailActivity
import co.lanrozo.module.duas.ui.FavoritesDuasActivity
import co.lanrozo.module.duas.ui.TopicDuasActivity
import co.lanrozo.module.exprayer.ui.ExPrayerActivity
import co.lanrozo.module.exprayer.ui.ExPrayerRingSettingActivity
import co.lanrozo.module.exprayer.ui.ExPrayerSettingActivity
import co.lanrozo.module.exprayer.ui.HijriCorrectionActivity
import co.lanrozo.module.exprayer.ui.OverlayNotificationActivity
import co.lanrozo.module.exprayer.ui.OverlaySettingGuidanceActivity
import co.lanrozo.module.homepage.ui.LocationActivity
import co.lanrozo.module.homepage.ui.QAHomeActivity
import co.lanrozo.module.homepage.video.ui.activities.VideoDetailActivity
import co.lanrozo.module.live.home.ui.LiveCreateActivity
import co.lanrozo.module.main.ui.MainActivity
import co.lanrozo.module.messagecenter.ui.MessageCenterCommonActivity
import co.lanrozo.module.messagecenter.ui.MessageCenterHomeActivity
import co.lanrozo.module.messagecenter.ui.MessageCenterQAActivity
import co.lanrozo.module.momment.detail.MomentDetailStreamActivity
import co.lanrozo.module.momment.detail.MomentLikeListActivity
import co.lanrozo.module.posts.CommonPostActivity
import co.lanrozo.module.posts.QaAnswerActivity
import co.lanrozo.module.posts.QaQuestionActivity
import co.lanrozo.module.prayer.data.model.CheckInPrayer
import co.lanrozo.module.prayer.ui.activitity.RenreVanActivity
import co.lanrozo.module.prayer.ui.activitity.WorshipActivity
import co.lanrozo.module.profile.UserProfileActivity
import co.lanrozo.module.qibla.view.QiblaActivity
import co.lanrozo.module.qrcode.ui.QrCodeDetailActivity
import co.lanrozo.module.qrcode.ui.QrCodeScanActivity
import co.lanrozo.module.quran.about.AboutQuranActivity
import co.lanrozo.module.quran.detail.ui.QuranDetailActivity
import co.lanrozo.module.quran.disovery.topic.ui.QuranTopicActivity
import co.lanrozo.module.quran.home.ui.QuranHomeActivity
import co.lanrozo.module.quran.record.MyIqraNotificationActivity
import co.lanrozo.module.quran.record.PlayRecitationActivity
import co.lanrozo.module.quran.record.PlayRecordActivity
import co.lanrozo.module.quran.search.ui.QuranSearchActivity
import co.lanrozo.module.quran.setting.QuranSettingActivity
import co.lanrozo.module.quran.setting.ZenbenexIntroductionActivity
import co.lanrozo.module.quran.setting.fontsize.QuranFontSizeSettingActivity
import co.lanrozo.module.quran.setting.readmode.QuranReadModeActivity
import co.lanrozo.module.quran.share.BlessingCardListActivity
import co.lanrozo.module.quran.share.QuranShareEditActivity
import co.lanrozo.module.topic.HashTagDetailActivity
import co.lanrozo.module.tutorial.TutorialActivity

import app.util.PermissionUtils
import app.forum.post.CreatePostActivity
import logging.Logger

import com.bravevan.quran.model.QuranVerse
import com.google.gson.Gson
import com.sylalor.android.R
import com.lanrozo.prayer.prayertime.data.PrayerTimeType

import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

import java.net.URLEncoder
import java.util.ArrayList
import java.util.Calendar

import lorrevik.com.muslim.android.feature.home.HomeLorrevikActivity

object ActivityNavigator {
    /** The navigator itself, for the callers that reach it as `ActivityNavigator.instance`. */
    @JvmField
    val instance: ActivityNavigator = this

    fun openPaidSubscription(context: Context, from: String) {
        context.startActivity<PaidSubscriptionActivity>()
    }

    /**
     * The mode travels as its enum constant's name (a String) under key_start_mode, so renaming a
     * StartMode constant changes the value the receiving screen gets.
     */
    fun openPaidSubscriptionMonthly(context: Context, startMode: PaidSubscriptionMonthlyActivity.StartMode) {
        context.startActivity(Intent(context, PaidSubscriptionMonthlyActivity::class.java).apply {
            putExtra("key_start_mode", startMode.name)
        })
    }

    fun openZenbenexIntroduction(context: Context, fromPage: String, fromPageFA: String) {
        // Both origin strings go as plain String extras. openZenbenexIntro below starts the same
        // screen without them.
        context.startActivity(Intent(context, ZenbenexIntroductionActivity::class.java).apply {
            putExtra("FROM_PAGE", fromPage)
            putExtra("OPEN_FROM_FA", fromPageFA)
        })
    }

    /**
     * Same screen as openZenbenexIntroduction but with no FROM_PAGE or OPEN_FROM_FA, so the
     * receiver finds neither key in its Intent.
     */
    fun openZenbenexIntro(context: Context) {
        context.startActivity(Intent(context, ZenbenexIntroductionActivity::class.java))
    }

    /**
     * fragment.activity is read while the Intent is built, so the fragment should be attached.
     */
    fun openPaidSubscriptionMonthlyForResult(fragment: Fragment, startMode: PaidSubscriptionMonthlyActivity.StartMode) {
        val intent = Intent(fragment.activity, PaidSubscriptionMonthlyActivity::class.java).apply {
            putExtra("key_start_mode", startMode.name)
        }
        // The fragment itself starts for a result, so the answer is delivered to this fragment's
        // onActivityResult with request code 1001, not to its activity's.
        fragment.startActivityForResult(intent, 1001)
    }

    /**
     * 根据帖子类型打开对应详情页
     */
    @JvmStatic
    fun openCardDetail(context: Context, content: CardItemData?, snapshot: String?, cardType: Int, index: Int = -1, recommendId: String, from: String, currentId: String = "", topCommentModel: TopCommentModel? = null) {
        // 如果是心情相册类型
        if (content != null && JsonUtils.isCardType(content, "moment", "image")) {
            // The content is tested against type lists in order, and the first match wins, so a
            // card matching several lists goes to the earliest screen; a null content fails every
            // test and lands in the last branch. Moment cards need an Activity here: the cast
            // throws ClassCastException for any other Context. snapshot is passed on as the
            // moment's card id.
            openMomentDetail(context as Activity, content, snapshot, from, recommendId, topCommentModel = topCommentModel)
        } else if (content != null && JsonUtils.isCardType(content, "video", "vlog")) {
            // Video cards go to the video screen. The defaults leave isNeedComment false, so
            // key_open_comment is false, and no top comment is passed.
            openVideoDetail(context, content, snapshot, cardType, index, recommendId, from, currentId)
        } else if (content != null && JsonUtils.isCardType(content, "video", "vlog", "vlog_event", "article")) {
            // Cards that the two checks above did not catch but that match this wider list open
            // the common post screen with the standard post extras. Unlike the final branch, this
            // one puts no key_top_comment_data.
            context.startActivity(Intent(context, CommonPostActivity::class.java).apply {
                putExtra("key_post_content", content)
                putExtra("key_card_id", snapshot)
                putExtra("key_card_type", cardType)
                putExtra("key_tab_index", index)
                putExtra("key_recomment_id", recommendId)
                putExtra("key_from", from)
                putExtra("key_last_id", currentId)
            })
        } else if (content != null && JsonUtils.isCardType(content, "question")) {
            // Question cards go to the question screen with the same seven post extras and, as in
            // the branch above, no top comment.
            context.startActivity(Intent(context, QaQuestionActivity::class.java).apply {
                putExtra("key_post_content", content)
                putExtra("key_card_id", snapshot)
                putExtra("key_card_type", cardType)
                putExtra("key_tab_index", index)
                putExtra("key_recomment_id", recommendId)
                putExtra("key_from", from)
                putExtra("key_last_id", currentId)
            })
        } else {
            // Anything else, null content included, opens the generic post screen. Here snapshot
            // rides as key_card_id and the top comment is attached.
            val intent = Intent(context, PostDetailsActivity::class.java).apply {
                putExtra("key_post_content", content)
                putExtra("key_card_id", snapshot)
                putExtra("key_card_type", cardType)
                putExtra("key_tab_index", index)
                putExtra("key_recomment_id", recommendId)
                putExtra("key_from", from)
                putExtra("key_last_id", currentId)
                putExtra("key_top_comment_data", topCommentModel)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Same extras as the common-post branch of openCardDetail plus key_top_comment_data, with no
     * type check: the caller has already chosen this screen.
     */
    fun openCommonPost(context: Context, content: CardItemData?, snapshot: String?, cardType: Int, index: Int, recommendId: String, from: String, currentId: String, topCommentModel: TopCommentModel?) {
        context.startActivity(Intent(context, CommonPostActivity::class.java).apply {
            putExtra("key_post_content", content)
            putExtra("key_card_id", snapshot)
            putExtra("key_card_type", cardType)
            putExtra("key_tab_index", index)
            putExtra("key_recomment_id", recommendId)
            putExtra("key_from", from)
            putExtra("key_last_id", currentId)
            putExtra("key_top_comment_data", topCommentModel)
        })
    }

    /**
     * 打开video类型帖子
     */
    @JvmStatic
    fun openVideoDetail(context: Context, content: CardItemData?, snapshot: String?, cardType: Int, index: Int = -1, recommendId: String, from: String, currentId: String = "", isNeedComment: Boolean = false, topCommentModel: TopCommentModel? = null) {
        // isNeedComment travels as key_open_comment and defaults to false. The remaining keys
        // match those the other post openers use, so the video screen reads the same names.
        context.startActivity(Intent(context, VideoDetailActivity::class.java).apply {
            putExtra("key_post_content", content)
            putExtra("key_card_id", snapshot)
            putExtra("key_card_type", cardType)
            putExtra("key_tab_index", index)
            putExtra("key_recomment_id", recommendId)
            putExtra("key_from", from)
            putExtra("key_last_id", currentId)
            putExtra("key_open_comment", isNeedComment)
            putExtra("key_top_comment_data", topCommentModel)
        })
    }

    /**
     * 打开普通类型帖子
     */
    @JvmStatic
    fun openPostDetails(context: Context, content: CardItemData?, id: String?, cardType: Int, index: Int = -1, recommendId: String, from: String, currentId: String = "") {
        val intent = Intent(context, PostDetailsActivity::class.java).apply {
            // FLAG_ACTIVITY_NO_HISTORY keeps the post screen out of the history stack: once the
            // user moves away from it, it is finished and Back does not return to it. The flag is
            // assigned with =, so no other flag survives on this Intent.
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            putExtra("key_post_content", content)
            putExtra("key_card_id", id)
            putExtra("key_card_type", cardType)
            putExtra("key_tab_index", index)
            putExtra("key_recomment_id", recommendId)
            putExtra("key_from", from)
            putExtra("key_last_id", currentId)
        }
        context.startActivity(intent)
    }

    /**
     * Opens a post the way openPostDetails does (links, the web pages, the feed's item binders, the
     * message center): the same extras, plus the comment to show first ("key_top_comment_data",
     * read by PostDetailsActivity). baseFrom names where the link came from; nothing reads it.
     */
    @JvmStatic
    @JvmOverloads
    fun openPostDetail(context: Context, content: CardItemData?, id: String?, cardType: Int, index: Int = -1, recommendId: String = "", from: String = "", currentId: String = "", baseFrom: String = "", topComment: TopCommentModel? = null) {
        val intent = Intent(context, PostDetailsActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            putExtra("key_post_content", content)
            putExtra("key_card_id", id)
            putExtra("key_card_type", cardType)
            putExtra("key_tab_index", index)
            putExtra("key_recomment_id", recommendId)
            putExtra("key_from", from)
            putExtra("key_last_id", currentId)
            putExtra("key_top_comment_data", topComment)
        }
        context.startActivity(intent)
    }

    /**
     * An event or special post from a channel link of three segments ("/channel/<id>/<segment>"):
     * the post screen for the card id with card type 9999 and the link's origin as key_from (the
     * extras UrlUtils names beside its call). A null activity (no screen on top) opens nothing.
     */
    @JvmStatic
    fun openEventAndSpecialPost(activity: Activity?, cardId: String, baseFrom: String) {
        activity ?: return
        // Only the card id, the fixed card type and the origin are put; there is no
        // key_post_content, so the post screen gets no preloaded content.
        activity.startActivity(Intent(activity, PostDetailsActivity::class.java).apply {
            putExtra("key_card_id", cardId)
            putExtra("key_card_type", 9999)
            putExtra("key_from", baseFrom)
        })
    }

    /**
     * 打开心情详情
     */
    @JvmStatic
    fun openMomentDetail(context: Context, content: CardItemData? = null, cardId: String? = null, from: String? = null, recommendId: String? = null, view: View? = null, position: Int? = null, exitCallbackId: Long? = null, topCommentModel: TopCommentModel? = null) {
        // The Intent comes from buildMomentDetailIntent, so this method and callers that use the
        // builder directly share one set of extra keys.
        val intent = buildMomentDetailIntent(context, content, cardId, from, recommendId, position, exitCallbackId, topCommentModel)
        // Without a view the screen opens plainly. With a view, a shared-element transition is
        // used, which needs an Activity, so a view paired with a non-Activity context starts
        // nothing and the call returns silently.
        if (view == null) {
            context.startActivity(intent)
        } else if (context is Activity) {
            // A view without a transition name falls back to an empty name. The receiving screen
            // matches the shared element by this name, so both sides must set the same one for the
            // animation to connect.
            val transitionName = ViewCompat.getTransitionName(view) ?: ""
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(context, view, transitionName)
            context.startActivity(intent, options.toBundle())
        }
    }

    /**
     * Returns the Intent without starting it. Every argument is optional, and a null argument is
     * still put under its key, so the receiver sees the key present with a null value.
     */
    fun buildMomentDetailIntent(context: Context, content: CardItemData? = null, cardId: String? = null, from: String? = null, recommendId: String? = null, position: Int? = null, exitCallbackId: Long? = null, topCommentModel: TopCommentModel? = null) = Intent(context, MomentDetailStreamActivity::class.java).apply {
        putExtra("image_preview_key", content)
        putExtra("IMAGE_FROM_LOCATION_KEY", from)
        putExtra("image_card_id", cardId)
        putExtra("RECOMMEND_ID", recommendId)
        putExtra("IMAGE_CURRENT_IMAGE_POSITION", position)
        putExtra("IMAGE_EXIT_CALLBACK_KEY", exitCallbackId)
        putExtra("top_comment_key", topCommentModel)
    }

    fun openMomentLikeList(context: Context, id: String, cardtype: String, cardItem: CardItemData? = null, from: String? = null) {
        // The Intent and its extra keys come from MomentLikeListActivity.createIntent, which takes
        // only the id and card type.
        context.startActivity(MomentLikeListActivity.createIntent(context, id, cardtype))
    }

    /**
     * Builds the web editor Intent used to retry a failed image upload. The draft is serialized to
     * JSON with Gson under EXTRA_FAILED_DRAFT; a null param becomes the text "null". The task id
     * goes alongside it, and the title is resolved from resources when the Intent is built, so it
     * follows the context's current locale.
     */
    fun buildImageUploadIntent(context: Context, param: MediaParam?, taskId: Long?) = Intent(context, ImageUploadWebActivity::class.java).apply {
        putExtra("title", context.getString(R.string.new_moment))
        putExtra("url", "https://cdn.example/hybrid/details/image-postor-2_1_3.html?ummaucon=1")
        putExtra("EXTRA_FAILED_DRAFT", Gson().toJson(param))
        putExtra("EXTRA_FAILED_TASK_ID", taskId)
    }

    fun openLiveCreate(context: Context) {
        context.startActivity(Intent(context, LiveCreateActivity::class.java))
    }

    /**
     * 打开用户主页
     */
    @JvmStatic
    fun openUserProfile(context: Context, userId: String, from: String? = null) {
        // JsonUtils.canOpenUserProfile() gates the screen. When it returns false, the call returns
        // without starting anything and without telling the caller.
        if (JsonUtils.canOpenUserProfile()) {
            context.startActivity(UserProfileActivity.createIntent(context, userId, from))
        }
    }

    /**
     * 打开话题
     */
    fun openHashTag(context: Context, tag_name: String, hot_count: String, cardItem: CardItemData? = null, from: String? = null) {
        // The keys for tag name, hot count, card and origin belong to
        // HashTagDetailActivity.createIntent.
        context.startActivity(HashTagDetailActivity.createIntent(context, tag_name, hot_count, cardItem, from))
    }

    /**
     * 社区列表
     */
    fun openCommunities(activity: Activity, requestCode: Int) {
        val intent = Intent(activity, CommunitiesActivity::class.java).apply {
            // The page mode goes as an Int under key_community_page_mode. The chosen result comes
            // back to this activity's onActivityResult under the caller's requestCode.
            putExtra("key_community_page_mode", 823)
        }
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * 打开qa邀请页
     */
    fun openInviteUser(context: Context, post_id: String, shouldShowSearch: Boolean, shareUrl: String) {
        // QaInviteUserActivity.createIntent owns the keys for post id, search toggle and share
        // link.
        context.startActivity(QaInviteUserActivity.createIntent(context, post_id, shouldShowSearch, shareUrl))
    }

    fun openCardLikedUsers(context: Context, id: Int, cardType: String?) {
        // Anko's startActivity builds an Intent for the screen and turns each pair into an extra;
        // the id travels as an Int and the card type as a nullable String.
        context.startActivity<CardLikedUsersListActivity>("card_id" to id, "card_type" to cardType)
    }

    //====== Chat
    fun openChatTest(context: Context) {
        context.startActivity<ChatTestActivity>()
    }

    /**
     * 消息中心主页
     */
    fun openMessageCenterHome(context: Context, entity: NotifyInfoEntity?) {
        context.startActivity<MessageCenterHomeActivity>()
    }

    fun openMessageCenterHomeFromFragment(fragment: Fragment, entity: NotifyInfoEntity?) {
        // requireActivity() throws IllegalStateException when the fragment is not attached, so
        // call this only while it is. The notify entity goes under intent_extra_notify_info, and
        // the screen starts from the activity, not for a result.
        fragment.requireActivity().startActivity<MessageCenterHomeActivity>("intent_extra_notify_info" to entity)
    }

    /**
     * 消息中心 -> QA
     */
    fun openMessageCenterQa(context: Context) {
        context.startActivity<MessageCenterQAActivity>()
    }

    /**
     * 消息中心 -> 普通
     */
    fun openMessageCenter(context: Context, type: String) {
        context.startActivity(Intent(context, MessageCenterCommonActivity::class.java).apply {
            // The message type string picks which common list the screen shows, under
            // intent_extra_type.
            putExtra("intent_extra_type", type)
        })
    }

    //====== Login & Password & Bind
    fun openLogin(context: Context, kickOut: Boolean = false) {
        context.startActivity(Intent(context, LoginActivity::class.java).apply {
            // FLAG_ACTIVITY_CLEAR_TOP: if a login screen is already in the task, the screens above
            // it are closed, so login ends up on top without a second copy stacking below. The
            // flag is assigned with =, replacing any others.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // kickOut is always put (default false), so the receiver reads an explicit boolean
            // rather than a missing key.
            putExtra("kick_out", kickOut)
        })
    }

    /**
     * The "login_via_phone" link: the login screen (it starts on the account login, from which the
     * phone entry is chosen; it takes no extra to start on the phone page).
     */
    fun openPhoneLogin(context: Context) {
        openLogin(context)
    }

    fun openLoginForResult(fragment: Fragment, requestCode: Int, kickOut: Boolean) {
        // Same Intent and flag as openLogin, but started from the fragment, so the result arrives
        // in the fragment's onActivityResult under requestCode.
        fragment.startActivityForResult(Intent(fragment.activity, LoginActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("kick_out", kickOut)
        }, requestCode)

    }

    fun openPasswordManager(context: Context) {
        context.startActivity<PasswordManagerActivity>()
    }

    fun openPhoneBind(context: Context) {
        context.startActivity<PhoneBindActivity>()
    }

    fun openCountryCode(fragment: Fragment, requestCode: Int) {
        // The chosen country code returns to the fragment's onActivityResult under requestCode; no
        // extras go in.
        fragment.startActivityForResult(Intent(fragment.activity, CountryCodeActivity::class.java), requestCode)
    }

    fun openExPrayerWithType(context: Context, fromType: Int = 0) {
        val intent = Intent(context, ExPrayerActivity::class.java).apply {
            // fromType defaults to 0 and is put as an Int under key_from_extra_type.
            putExtra("key_from_extra_type", fromType)
        }
        context.startActivity(intent)
    }

    fun openExPrayerRingSetting(context: Context, type: PrayerTimeType? = null) {
        context.startActivity(Intent(context, ExPrayerRingSettingActivity::class.java).apply {
            // A null type is still put under key_prayer_type, so the receiver must handle the key
            // with a null value.
            putExtra("key_prayer_type", type)
        })
    }

    fun openRenreVan(context: Context) {
        context.startActivity(Intent(context, RenreVanActivity::class.java).apply {
            // FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity. The
            // platform requires that flag in that case and otherwise throws on startActivity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    /**
     * 打开圈
     */
    fun openCommunity(context: Context, id: Int, name: String?) {
        // Passes the community id as an Int and the name, which may be null, to
        // CreatePostActivity.
        context.startActivity(Intent(context, CreatePostActivity::class.java).apply {
            putExtra("key_community_id", id)
            putExtra("key_community_name", name)
        })
    }

    /**
     * 打开 qa 提问
     */
    fun openQuestionEditor(context: Activity, title: String, questionTitle: String, questionId: String, html: String, showKeyboard: Boolean, fromSimExpert: String? = null) {
        context.startActivity<QuestionEditorWebActivity>()
    }

    fun openAnswerEditorFromFragment(context: Fragment, requestCode: Int, question: CardItemData?, questionId: String, content: String?) {
        // The request code is sent twice: as the start code and as the request_code extra.
        // show_keyboard carries the string add_answer, not a boolean, and the url is a fixed
        // editor page.
        val params = arrayOf<Pair<String, Any?>>(
                "title" to context.resources.getString(R.string.answer),
                "question_id" to questionId,
                "question_data" to question,
                "html_content" to content,
                "request_code" to requestCode,
                "show_keyboard" to "add_answer",
                "url" to "https://cdn.example/hybrid/editor-2_2_1.html?ummaucon=1"
        )
        // context.activity!! throws NullPointerException when the fragment is detached. The
        // fragment itself starts for a result, so the answer returns to its onActivityResult.
        context.startActivityForResult(context.activity!!.intentFor<AnswerEditorWebActivity>(*params), requestCode)
    }

    fun openAnswerEditor(context: Activity, requestCode: Int, question: CardItemData?, questionId: String, html: String) {
        // Same extras as openAnswerEditorFromFragment, started from the Activity, whose
        // onActivityResult receives requestCode.
        context.startActivityForResult<AnswerEditorWebActivity>(requestCode,
                "title" to context.resources.getString(R.string.answer),
                "question_id" to questionId,
                "question_data" to question,
                "html_content" to html,
                "request_code" to requestCode,
                "show_keyboard" to "add_answer",
                "url" to "https://cdn.example/hybrid/editor-2_2_1.html?ummaucon=1"
        )
    }

    /**
     * 打开音乐播放器
     */
    fun openRecitation(context: Context, surahKey: String?, dateKey: String?, urlKey: String?) {
        // All three values are nullable Strings put under SURAH_KEY, DATE_KEY and URL_KEY; a null
        // one is still put under its key.
        val intent = Intent(context, PlayRecitationActivity::class.java).apply {
            putExtra("SURAH_KEY", surahKey)
            putExtra("DATE_KEY", dateKey)
            putExtra("URL_KEY", urlKey)
        }
        context.startActivity(intent)
    }

    /**
     * Lorrevik
      */
    fun openLorrevik(context: Context, podcasterDetailUrl: String) {
        val intent = Intent(context, HomeLorrevikActivity::class.java).apply {
            // The URL goes under the literal key HomeLorrevikActivity.LORREVIK_URL, which the
            // receiver must read with exactly that string.
            putExtra("HomeLorrevikActivity.LORREVIK_URL", podcasterDetailUrl)
            // CLEAR_TOP, CLEAR_TASK and SINGLE_TOP are added together; openLorrevikHome uses the
            // same three.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        context.startActivity(intent)
    }

    fun openLorrevikHome(context: Context) {
        // Same screen and flags as openLorrevik, with no URL extra.
        val intent = Intent(context, HomeLorrevikActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        context.startActivity(intent)
    }

    //====== Discover
    fun openDiscover(context: Context, fromPage: String) {
        context.startActivity(Intent(context, DiscoverActivity::class.java).apply {
            // FROM_PAGE records the opening page as a String.
            putExtra("FROM_PAGE", fromPage)
        })
    }

    @JvmStatic
    fun openContent(context: Context, tabChannel: String) {
        context.startActivity(Intent(context, ContentActivity::class.java).apply {
            // tab_channel names the tab the content screen should show.
            putExtra("tab_channel", tabChannel)
        })
    }

    @JvmStatic
    fun openContentForResult(context: Activity, requestCode: Int) {
        // No tab_channel here; the screen returns its result to this Activity under requestCode.
        context.startActivityForResult(Intent(context, ContentActivity::class.java), requestCode)
    }

    fun openCategory(context: Context, categoryName: String, id: Int) {
        // Name as a String and id as an Int, under CATEGORY_NAME and CATEGORY_ID.
        context.startActivity(Intent(context, CategoryActivity::class.java).apply {
            putExtra("CATEGORY_NAME", categoryName)
            putExtra("CATEGORY_ID", id)
        })
    }

    @JvmStatic
    fun openCardPostShort(context: Context, content: CardItemData?, snapshot: String?, cardType: Int, index: Int, recommendId: String, from: String) {
        // Short form of openCardDetail: the current id is empty and there is no top comment, so
        // the last-id extra is an empty string.
        openCardDetail(context, content, snapshot, cardType, index, recommendId, from, "", null)
    }

    @JvmStatic
    fun openCardPostWithId(context: Context, content: CardItemData?, snapshot: String?, cardType: Int, index: Int, recommendId: String, from: String, currentId: String) {
        // Same as openCardPostShort but passes the caller's current id through to key_last_id.
        openCardDetail(context, content, snapshot, cardType, index, recommendId, from, currentId, null)
    }

    //====== Search
    fun openSearch(context: Context) {
        context.startActivity<SearchMainActivity>()
    }

    //====== QA
    fun openQaHome(context: Context) {
        context.startActivity<QAHomeActivity>()
    }

    fun openRequests(context: Context, from: String) {
        context.startActivity<RequestActivity>()
    }
    @JvmStatic
    fun openQaAnswer(context: Context, id: String?, from: String, comment: String? = null, topCommentModel: TopCommentModel? = null) {
        // The comment argument is stored under key_recomment_id, the key the other post openers
        // use for recommendId, and the top comment under key_top_comment_data.
        context.startActivity(Intent(context, QaAnswerActivity::class.java).apply {
            putExtra("key_card_id", id)
            putExtra("key_from", from)
            putExtra("key_recomment_id", comment)
            putExtra("key_top_comment_data", topCommentModel)
        })
    }
    //====== Duas
    fun openDuas(context: Context) {
        // Opens the duas screen with TAB put as the Int 1.
        context.startActivity<DuasActivity>("TAB" to 1)
    }

    @JvmStatic
    fun openTopicDuas(context: Context, topicId: String) {
        // Intent.putExtra returns the same Intent, which lets the extra be added inline in one
        // expression.
        context.startActivity(Intent(context, TopicDuasActivity::class.java).putExtra("topic_id", topicId))
    }

    @JvmStatic
    fun openDuaDetail(context: Context, dua: DailyDuas) {
        // The key comes from DuasDetailActivity.DUA, so sender and receiver share one constant
        // instead of a copied string.
        context.startActivity(Intent(context, DuasDetailActivity::class.java).putExtra(DuasDetailActivity.DUA, dua))
    }

    @JvmStatic
    fun openFavoriteDuas(context: Context) {
        context.startActivity<FavoritesDuasActivity>()
    }
    //====== Dhikr
    fun openDhikr(context: Context, dhikrItem: DhikrItem) {
        val intent = Intent(context, DhikrActivity::class.java).apply {
            // The same KEY_DHIKR_ITEM key is used by openEditDhikr below.
            putExtra("KEY_DHIKR_ITEM", dhikrItem)
        }
        // From an Activity, the dhikr screen starts for a result with code 100, delivered to that
        // Activity's onActivityResult. From any other Context it starts plainly and no result
        // comes back.
        if (context is Activity) {
            context.startActivityForResult(intent, 100)
        } else {
            context.startActivity(intent)
        }
    }

    fun openDhikrList(context: Context) {
        context.startActivity<DhikrListActivity>()
    }

    fun openEditDhikr(context: Context, dhikrItem: DhikrItem?) {
        val intent = Intent(context, EditDhikrActivity::class.java).apply {
            // A null item is put as well, so the editor receives the key with a null value.
            putExtra("KEY_DHIKR_ITEM", dhikrItem)
        }
        // Same split as openDhikr, but the request code is 1.
        if (context is Activity) {
            context.startActivityForResult(intent, 1)
        } else {
            context.startActivity(intent)
        }
    }

    //====== Qibla
    @JvmStatic
    fun openQibla(context: Context) {
        context.startActivity<QiblaActivity>()
    }

    //====== Prayer
    @JvmStatic
    fun openWorshipRecord(context: Context, year: Int, month: Int, day: Int, historyCheckInData: ArrayList<CheckInPrayer>) {
        context.startActivity(Intent(context, WorshipActivity::class.java).apply {
            putExtra("YEAR", when (year) {
                // Zero in year, month or day means today's value from the device calendar; a
                // non-zero value passes through unchanged.
                0 -> Calendar.getInstance().get(Calendar.YEAR)
                else -> year
            })
            putExtra("month", when (month) {
                // Calendar.MONTH counts from 0, so for a day in March it gives 2 and the +1 makes
                // the extra 3, matching the 1–12 range a caller passes. The key here is lower-case
                // month, while the year key is YEAR.
                0 -> Calendar.getInstance().get(Calendar.MONTH) + 1
                else -> month
            })
            putExtra("day", when (day) {
                0 -> Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                else -> day
            })
            // The history list is put as one extra under check_in_data.
            putExtra("check_in_data", historyCheckInData)
        })
    }

    @JvmStatic
    fun openLocation(context: Context) {
        context.startActivity<LocationActivity>()
    }

    @JvmStatic
    fun openAdhanNotification(context: Context) {
        context.startActivity<AdhanNotificationActivity>()
    }

    @JvmStatic
    fun openAdhanNotificationScreen(context: Context) {
        // Same screen as openAdhanNotification, with no extras.
        context.startActivity<AdhanNotificationActivity>()
    }

    @JvmStatic
    fun openPlaceholder(context: Context) {
    }

    fun openExPrayer(activity: Activity, adSceneId: String) {
        // Unlike openExPrayerWithType, this puts the ad scene under KEY_AD_SCENE_ID and no
        // key_from_extra_type.
        val intent = Intent(activity, ExPrayerActivity::class.java).apply {
            putExtra("KEY_AD_SCENE_ID", adSceneId)
        }
        activity.startActivity(intent)
    }

    fun openInterstitialAd(context: Context, sceneKey: String) {
        context.startActivity(Intent(context, InterstitialLoadingActivity::class.java).apply {
            // The scene key tells the loading screen which ad scene to load, under
            // KEY_AD_SCENE_ID.
            putExtra("KEY_AD_SCENE_ID", sceneKey)
        })
    }

    fun openWarmStartAd(context: Context) {
        val intent = Intent(context, WarmStartAdLoadingActivity::class.java)
        // The log line is written before the start, so it appears even if starting fails.
        Logger.debug("tryShowSplashAd: warm start")
        context.startActivity(intent)
    }

    fun skipToMain(context: Context, remoteConfig: RemoteConfig, isFromTutorial: Boolean) {
        try {
            remoteConfig.isBelroNiaStart()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The permission screen is shown only when the remote config's isBelroNiaStart() is true
        // and READ_PHONE_STATE is missing or overlays may not be drawn. For example, phone state
        // granted, overlay denied and config true lead to PermissionCheckActivity. With both
        // granted, && stops before isBelroNiaStart() is called again.
        if ((!PermissionUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE) || !PermissionUtils.canDrawOverlays(context)) && remoteConfig.isBelroNiaStart()) {
            val intent = Intent(context, PermissionCheckActivity::class.java)
            // isFromTutorial is carried to the permission screen under show_tutorial.
            intent.putExtra("show_tutorial", isFromTutorial)
            context.startActivity(intent)
        } else {
            // Without the permission detour, isFromTutorial chooses the tutorial over the main
            // screen.
            if (isFromTutorial) {
                openTutorial(context)
            } else {
                // The main screen opens with a custom alpha in/out animation pair passed as start
                // options.
                context.startActivity(Intent(context, MainActivity::class.java),
                    ActivityOptionsCompat.makeCustomAnimation(
                        context,
                        R.anim.anim_in_alpha,
                        R.anim.anim_out_alpha
                    ).toBundle())
            }
        }
    }

    fun openTutorial(context: Context) {
        context.startActivity<TutorialActivity>()
    }

    fun openQaQuestion(context: Context, content: CardItemData?, id: String?, cardType: Int, index: Int = -1, recommendId: String, from: String, currentId: String = "") {
        // Same extras as the question branch of openCardDetail, without a type check and without a
        // top comment.
        context.startActivity(Intent(context, QaQuestionActivity::class.java).apply {
            putExtra("key_post_content", content)
            putExtra("key_card_id", id)
            putExtra("key_card_type", cardType)
            putExtra("key_tab_index", index)
            putExtra("key_recomment_id", recommendId)
            putExtra("key_from", from)
            putExtra("key_last_id", currentId)
        })
    }

    fun openPlayRecord(context: Activity) {
        // Anko starts the record screen for a result under request code 111.
        context.startActivityForResult<PlayRecordActivity>(111)
    }

        fun openQuranHome(context: Context, surah: Int?, ayah: Int?) {
        // The verse key is spelled itent_extra_verse_id and must match the reader exactly.
        // FROM_PAGE is fixed to widget, and unlike the other Quran home openers this one does not
        // write QuranSetting's campaign flag.
        context.startActivity(Intent(context, QuranHomeActivity::class.java).apply {
            putExtra("intent_extra_chapter_id", surah)
            putExtra("itent_extra_verse_id", ayah)
            putExtra("FROM_PAGE", "widget")
            // FLAG_ACTIVITY_NEW_TASK, set with =, lets this start from a non-Activity Context.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    fun buildQuranDetailIntent(context: Context, verse: QuranVerse, fromPage: String) = Intent(context, QuranDetailActivity::class.java).apply {
        // SINGLE_TOP with REORDER_TO_FRONT: an instance already in the task is moved to the front
        // and gets this Intent instead of a new copy being created.
        this.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        this.putExtra("intent_extra_chapter_id", verse.chapterId)
        this.putExtra("intent_extra_juz_id", verse.juzId)
        this.putExtra("itent_extra_verse_id", verse.verseId)
        // itent_extra_is_listening is always true from this builder, and openQuranDetail never
        // puts it.
        this.putExtra("itent_extra_is_listening", true)
        this.putExtra("FROM_PAGE", fromPage)
    }

    /**
     * Defaults are -1 for surah and juz and 1 for verse. The nullable values are put even when
     * null, so a caller passing null sends the key with a null value, not the default.
     */
    fun openQuranDetail(context: Context, surahId: Int? = -1, juzId: Int? = -1, verseId: Int? = 1, fromPage: String) {
        context.startActivity(Intent(context, QuranDetailActivity::class.java).apply {
            putExtra("intent_extra_chapter_id", surahId)
            putExtra("intent_extra_juz_id", juzId)
            putExtra("itent_extra_verse_id", verseId)
            putExtra("FROM_PAGE", fromPage)
        })
    }

    fun openQuranDetailForResult(activity: Activity, surahId: Int? = -1, juzId: Int? = -1, verseId: Int? = 1, fromPage: String) {
        // Same extras as openQuranDetail; the result comes back to this Activity under request
        // code 111.
        activity.startActivityForResult(Intent(activity, QuranDetailActivity::class.java).apply {
            putExtra("intent_extra_chapter_id", surahId)
            putExtra("intent_extra_juz_id", juzId)
            putExtra("itent_extra_verse_id", verseId)
            putExtra("FROM_PAGE", fromPage)
        }, 111)
    }

    /** The "verse_list" link: the Quran reader at a chapter and verse (either may be null), with the link as the page it came from. */
    fun openVerseList(context: Context, chapter: Int?, verseNumber: Int?, from: String) {
        openQuranDetail(context, chapter, -1, verseNumber, from)
    }

    /** A surah of the Quran index, read from its first ayah (the same request as the juz and favourite tabs). */
    fun openSura(activity: Activity, suraId: Int, pageName: String) {
        openQuranDetailForResult(activity, suraId, -1, 1, pageName)
    }

    fun openAboutQuran(context: Context) {
        context.startActivity(Intent(context, AboutQuranActivity::class.java))
    }

    fun openQuranReadMode(activity: Activity, fromPage: String, surahId: Int?, verseId: Int?, dyadId: Int?) {
        // The screen starts for a result under code 321. dyadId is put under intent_extra_page_id.
        activity.startActivityForResult(Intent(activity, QuranReadModeActivity::class.java).apply {
            putExtra("FROM_PAGE", fromPage)
            putExtra("intent_extra_chapter_id", surahId)
            putExtra("itent_extra_verse_id", verseId)
            putExtra("intent_extra_page_id", dyadId)
        }, 321)
    }

    fun openQuranHomeForTaklim(activity: Activity, fromPage: String, taklimId: String?) {
        // The campaign flag is written to QuranSetting before the screen starts, so it is already
        // set when the home screen opens. The other home openers that touch it write false.
        QuranSetting.setIsFromTaklimCampaign(activity, true)
        val intent = Intent(activity, QuranHomeActivity::class.java).apply {
            putExtra("FROM_PAGE", fromPage)
            putExtra("intent_taklim_id", taklimId)
        }
        // The taklim id may be null and is put as is; the result returns under code 111.
        activity.startActivityForResult(intent, 111)
    }

    fun openQuranHomeFrom(context: Context, fromPage: String) {
        // Resets the campaign flag to false before opening, so a previous taklim launch does not
        // carry over.
        QuranSetting.setIsFromTaklimCampaign(context, false)
        context.startActivity(Intent(context, QuranHomeActivity::class.java).apply { putExtra("FROM_PAGE", fromPage) })
    }

    fun buildQuranTopicIntent(context: Context, topicName: String, id: Int, verse: QuranVerse?, startNewTasks: Boolean? = false) = Intent(context, QuranTopicActivity::class.java).apply {
        // startNewTasks is nullable. Only an explicit true sets the reorder flags, and null counts
        // the same as false.
        if (startNewTasks == true) this.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        this.putExtra("TOPIC_ID", id)
        this.putExtra("TOPIC_NAME", topicName)
        // The verse is put only when non-null, so without one the key is absent rather than null.
        verse?.also { verse ->
            this.putExtra("INTENT_KEY_TARGET_VERSE", verse)
        }
    }

    fun openQuranTopic(context: Context, topicName: String, id: Int, verse: QuranVerse?) {
        // Uses the builder's default, so the reorder flags are never set from this path.
        context.startActivity(buildQuranTopicIntent(context, topicName, id, verse))
    }

    fun openQuranFontSize(activity: Activity) {
        // Request code 111, the same code several Quran screens here use, so callers tell them
        // apart by context, not by code.
        activity.startActivityForResult<QuranFontSizeSettingActivity>(111)
    }

    fun openQuranSettings(activity: Activity, location: String, locationFA: String) {
        // Both origin strings go to the settings screen, started for a result under code 111.
        activity.startActivityForResult(Intent(activity, QuranSettingActivity::class.java).apply {
            putExtra("PREVIOUS_LOCATION", location)
            putExtra("PREVIOUS_LOCATION_FA", locationFA)
        }, 111)
    }

    fun openMyIqraNotification(context: Context) {
        context.startActivity<MyIqraNotificationActivity>()
    }

    fun openQuranHomeFromAd(activity: Activity, adSceneId: String) {
        // Resets the campaign flag and passes only the ad scene, with no FROM_PAGE.
        QuranSetting.setIsFromTaklimCampaign(activity, false)
        activity.startActivity(Intent(activity, QuranHomeActivity::class.java).apply {
            putExtra("KEY_AD_SCENE_ID", adSceneId)
        })
    }

    fun openQuranHomeWithPage(activity: Activity, fromPage: String, adSceneId: String) {
        // Resets the campaign flag and passes both the page and the ad scene.
        QuranSetting.setIsFromTaklimCampaign(activity, false)
        activity.startActivity(Intent(activity, QuranHomeActivity::class.java).apply {
            putExtra("FROM_PAGE", fromPage)
            putExtra("KEY_AD_SCENE_ID", adSceneId)
        })
    }

    fun openQuranHomeClean(context: Context) {
        // Resets the campaign flag and opens the home screen with no extras.
        QuranSetting.setIsFromTaklimCampaign(context, false)
        context.startActivity<QuranHomeActivity>()
    }

    fun openQuranSearch(context: Context) {
        context.startActivity<QuranSearchActivity>()
    }

    fun openBlessingCards(context: Context) {
        context.startActivity<BlessingCardListActivity>()
    }

    fun openQuranShareEdit(context: Context, verse: QuranVerse?, fromPage: String) {
        // Anko puts the verse (nullable) under DATA_VERSE and the page under FROM_PAGE.
        context.startActivity<QuranShareEditActivity>("DATA_VERSE" to verse, "FROM_PAGE" to fromPage)
    }

    fun openBookmarkedVerse(context: Context, verse: Verse?) {
        // Uses the private builder below, the only place it is called from in this object.
        context.startActivity(buildBookmarkedVerseIntent(context, verse))
    }

    private fun buildBookmarkedVerseIntent(context: Context, verse: Verse?) = Intent(context, BookmarkedVerseActivity::class.java).apply {
        // SINGLE_TOP together with BROUGHT_TO_FRONT is assigned with =, replacing any other flags;
        // the verse is added only when non-null.
        this.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
        verse?.also {
            this.putExtra("INTENT_KEY_TARGET_VERSE", verse)
        }
    }

    fun openWebviewFragment(fragment: Fragment, title: String?, url: String, control: Boolean, theme: String? = null, screen: String? = null, requestCode: Int) {
        // theme and screen are put only when non-empty, so a null or empty value leaves the key
        // absent rather than present as an empty string. This variant puts no
        // child_pages_web_control.
        val intent = Intent(fragment.activity, SimpleWebviewActivity::class.java).apply {
            putExtra("title", title)
            putExtra("url", url)
            putExtra("control", control)
            if (!theme.isNullOrEmpty()) {
                putExtra("THEME", theme)
            }
            if (!screen.isNullOrEmpty()) {
                putExtra("SCREEN", screen)
            }
        }
        // The result returns to the fragment's onActivityResult under requestCode.
        fragment.startActivityForResult(intent, requestCode)
    }

    fun openWebview(context: Context, title: String?, url: String, control: Boolean, theme: String? = null, screen: String? = null, isChildPagesNeedControl: Boolean = false) {
        val intent = Intent(context, SimpleWebviewActivity::class.java).apply {
            putExtra("title", title)
            putExtra("url", url)
            putExtra("control", control)
            // child_pages_web_control is always put, defaulting to false.
            putExtra("child_pages_web_control", isChildPagesNeedControl)
            if (!theme.isNullOrEmpty()) {
                putExtra("THEME", theme)
            }
            if (!screen.isNullOrEmpty()) {
                putExtra("SCREEN", screen)
            }
        }
        context.startActivity(intent)
    }

    fun openWebviewWithVoice(context: Context, title: String?, url: String, control: Boolean, theme: String?, screen: String?, isChildPagesNeedControl: Boolean, quranVoiceInfo: String?) {
        val intent = Intent(context, SimpleWebviewActivity::class.java).apply {
            putExtra("title", title)
            putExtra("url", url)
            putExtra("control", control)
            putExtra("child_pages_web_control", isChildPagesNeedControl)
            // quranVoiceInfo is skipped only when null; an empty string is still put under
            // quran_voice_info.
            if (quranVoiceInfo != null) {
                putExtra("quran_voice_info", quranVoiceInfo)
            }
            if (!theme.isNullOrEmpty()) {
                putExtra("THEME", theme)
            }
            if (!screen.isNullOrEmpty()) {
                putExtra("SCREEN", screen)
            }
        }
        context.startActivity(intent)
    }

    /** An in-app web page ([isAuth]: the page gets the web view's controls, as [openWebview]'s control). */
    @JvmStatic
    @JvmOverloads
    fun openWebPage(context: Context, title: String?, url: String, isAuth: Boolean, data: String? = null, fromPage: String? = null) {
        openWebview(context, title, url, isAuth)
    }

    fun openFeedbackWeb(context: Context, baseUrl: String) {
        // The page address is URL-encoded so it travels as one value of the router link's url
        // parameter. With baseUrl "x/", the query becomes url=x%2Ffeedback%2Fhome.html. The link
        // goes through openRouter, so a BaseActivity2 on screen handles it first.
        openRouter(context, "rendavo://page.router/web/container?url=" + URLEncoder.encode("${baseUrl}feedback/home.html", "utf-8"))
    }

    fun openHelp(context: Context) {
        context.startActivity(Intent(context, HelpWebviewActivity::class.java).apply {
            putExtra("url", "https://help.example/home.html?lang=" + if (OracleLocaleHelper.LanguageEnum.INDONESIAN == OracleLocaleHelper.getCurrentLanguage()) "" else "")
        })
    }

    /** The "azan_not_work" link: the adhan help page that openHelp opens. */
    fun openHelpWebview(context: Context) {
        openHelp(context)
    }

    fun openExPrayerSettings(context: Activity) {
        // Anko starts the prayer settings screen for a result under request code 15.
        context.startActivityForResult<ExPrayerSettingActivity>(15)
    }

    fun openHijriCorrection(activity: Activity) {
        // The Hijri correction screen returns its result under request code 31.
        activity.startActivityForResult<HijriCorrectionActivity>(31)
    }

    fun openNotificationSettings(context: Context) {
        context.startActivity<NotificationSettingActivity>()
    }

    //====== Profile Listing
    fun openListContainer(targetId: String, title: String, modulType: Int, context: Context, cardType: Int) {
        context.startActivity(Intent(context, ListContainerActivity::class.java).apply {
            // The container object is packed in its own Bundle and merged into the Intent with
            // putExtras.
            val bundle = Bundle()
            val containerObject = ListContainerActivity.ProfileContainerObject().apply {
                setModulType(modulType)
                setTitle(title)
                setTid(targetId)
                setCardType(cardType)
            }
            // putSerializable needs ProfileContainerObject to be Serializable; the receiver reads
            // it back from the extras under arg_object.
            bundle.putSerializable("arg_object", containerObject);
            putExtras(bundle)
        })
    }

    fun openNamedCommunity(context: Context, communityName: String, cardType: Int, isSelf: Boolean) {
        // Community listing through the list container: empty target id, module type 4, and the
        // community name as the title.
        openListContainer("", communityName, 4, context, cardType)
    }

    //====== Profile
    fun openMyAccount(context: Context) {
        context.startActivity<MyAccountActivity>()
    }

    fun openSettings(context: Context) {
        context.startActivity<SettingActivity>()
    }

    fun openLocalePicker(context: Context) {
        context.startActivity<LocalePickerActivity>()
    }

    fun openMyLikes(context: Context) {
        context.startActivity<MyLikesActivity>()
    }

    fun openProfileSettings(context: Context) {
        context.startActivity<ProfileSettingActivity>()
    }

    fun openEditProfile(context: Context) {
        context.startActivity<EditProfileActivity>()
    }

    fun openFeedback(context: Context) {
        context.startActivity<FeedbackActivity>()
    }

    fun openAboutUs(context: Context) {
        context.startActivity<AboutUsActivity>()
    }

    fun openCallSettings(context: Context) {
        context.startActivity<CallSettingActivity>()
    }

    //====== QR Code
    fun openQrCodeDetail(context: Context, user: UserEntity?) {
        context.startActivity(Intent(context, QrCodeDetailActivity::class.java).apply {
            // The user entity goes under intent_extra_user and may be null.
            putExtra("intent_extra_user", user)
        })
    }

    fun openQrCodeScan(context: Context) {
        context.startActivity<QrCodeScanActivity>()
    }

    //==== Overlay

    fun openOverlayNotification(context: Context) {
        context.startActivity(Intent(context, OverlayNotificationActivity::class.java).apply {
            // FLAG_ACTIVITY_NEW_TASK, set with =, lets the overlay screen start from a
            // non-Activity Context such as a service.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    fun openOverlayGuidance(context: Context) {
        context.startActivity<OverlaySettingGuidanceActivity>()
    }

    fun openFriendRequests(context: Context) {
        context.startActivity<FriendRequestsActivity>()
    }

    fun buildUrl(vararg paths: String, map: Map<String, String>?): String {
        // arrayOf(*paths) copies the vararg into a new Array for RouterHelper.buildUrl; map may be
        // null.
        return RouterHelper.buildUrl(arrayOf(*paths), map)
    }

    @JvmStatic
    fun openRouter(ctx: Context, router: String?) {
        Logger.tag("Navigator").debug("openRouter $router")
        // ResourceUtils.findActivity resolves the Activity behind ctx. When it is a BaseActivity2,
        // that screen handles the scheme through navigatorWithScheme and RouterHelper is not
        // called.
        val activity = ResourceUtils.findActivity(ctx)
        if (activity is BaseActivity2) {
            activity.navigatorWithScheme(router)
            Logger.tag("Navigator").debug("inner openRouter $router")
            return
        }
        // Otherwise, including when no BaseActivity2 is found, RouterHelper.startUri handles the
        // link with the original Context.
        RouterHelper.startUri(ctx, router)
    }

    fun openRouterDirect(context: Context, router: String?) {
        // Skips openRouter's BaseActivity2 lookup and always hands the link to
        // RouterHelper.startUri.
        RouterHelper.startUri(context, router)
    }

    fun openUri(context: Context, uri: Uri) {
        try {
            // ACTION_VIEW lets the platform pick a handler for the uri. Any Exception, such as
            // ActivityNotFoundException when nothing can handle it, is logged and swallowed, so
            // the caller sees no failure and nothing opens.
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    // 打开应用市场
    fun openAppStore(context: Context) {
        // The store listing is looked up by this package name in both the store link and the web
        // link.
        val packageStr = "com.sylalor.android"
        try {
            // The market scheme reaches an installed store app directly.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageStr")))
        } catch (e: ActivityNotFoundException) {
            // When no app handles the market scheme, the store's web page is opened instead. This
            // second start is not inside a try, so if it has no handler either, the exception
            // reaches the caller.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageStr")))
        }
    }
}
