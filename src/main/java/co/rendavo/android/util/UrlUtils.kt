/*
 * Routes incoming links to app screens and builds or edits link strings. handleUri is the entry
 * point. URIs that fail isRendavoUri are handed to an external opener with an http scheme forced
 * on. Forum-host links are parsed by parseForumPath into a post detail. Any other recognized link
 * is dispatched on its first path segment by dispatchPathAction, and a false result there falls
 * back to openWebPage. The account manager is the only instance state and gates the
 * sign-in-dependent actions. The companion holds stateless helpers for recognizing app links,
 * rewriting query strings and producing deeplink-scheme URLs that this same dispatcher accepts.
 */
package co.rendavo.android.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import app.account.AccountManager
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.module.forum.data.TopCommentModel
import co.rendavo.android.module.forum.ui.details.PostDetailsActivity
import co.lanrozo.module.main.ui.MainActivity
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterHomeType
import co.lanrozo.module.profile.main.ReportAdActivity
import com.blankj.utilcode.util.ActivityUtils
import logging.Logger

class UrlUtils(private val accountRepo: AccountManager) {

    private fun getTag() = this::class.java.simpleName

    private fun ensureHttpScheme(uri: Uri): Uri {
        val uriString = uri.toString()
        return Uri.parse(if (uriString.startsWith("http", true)) uriString else "http://$uriString")
    }

    /**
     * Returns true once the link has been handed somewhere. It returns false only when a
     * recognized link has no usable first path segment, or when a forum link cannot be parsed into
     * a post. matchScope reaches only the prayer_times action.
     */
    fun handleUri(context: Context, uri: Uri, validate: Boolean, matchScope: Int): Boolean {
        val isValid = isRendavoUri(uri)
        Logger.tag(getTag()).d("scheme uri %s, valid %b", uri.toString(), isValid)
        if (!isValid) {
            Logger.tag(getTag()).d("not valid")
            val httpUri = ensureHttpScheme(uri)
            Logger.tag(getTag()).d("not valid $httpUri")
            ActivityNavigator.openUri(context, httpUri)
            return true
        }
        val path = uri.pathSegments
        if (CollectionUtils.isNullOrEmpty(path)) return false
        Logger.d("scheme path is %s", path[0])
        if (TextUtils.isEmpty(path[0])) return false

        // The return statements inside this let leave handleUri itself, so forum-host links never
        // reach the path dispatcher, even when parsing fails.
        uri.host?.takeIf { it.contains("forum.deeplink.example", ignoreCase = true) }?.let {
            // "/posts/7/abc/feed" yields type 7, id "abc" and base "feed". A missing fourth
            // segment leaves baseFrom null, which becomes "OTHER" below.
            val (cardType, postId, baseFrom) = parseForumPath(path)
            if (postId != null && cardType != null) {
                ActivityNavigator.openPostDetail(context, null, postId, cardType, from = "SCHEME", baseFrom = baseFrom ?: "OTHER")
                return true
            }
            return false
        }

        // dispatchPathAction returns false for unknown actions and for article, channel and u
        // links whose segment count does not match. The original link then goes to openWebPage.
        val action = path[0]
        if (!dispatchPathAction(context, action, uri, path, validate, matchScope)) {
            ActivityNavigator.openWebPage(context, null, uri.toString(), true)
        }
        return true
    }

    /**
     * Each handled action returns true even when required query parameters are missing or invalid
     * and nothing opens. Only the article, channel and u branches can fall through to the final
     * false.
     */
    private fun dispatchPathAction(
        context: Context,
        action: String,
        uri: Uri,
        path: List<String>,
        validate: Boolean,
        matchScope: Int
    ): Boolean {
        when (action) {
            "home" -> {
                // The optional tabtype query value goes into the bundle only when non-empty, so
                // "/home?tabtype=x" passes "x" and "/home" passes an empty bundle.
                MainActivity.start(context, "home", Bundle().apply {
                    val tab = uri.getQueryParameter("tabtype")
                    if (!TextUtils.isEmpty(tab)) putString("tabtype", tab)
                })
                return true
            }
            "profile" -> {
                // Without user_id nothing opens, but the link still counts as handled. Exceptions
                // from opening the profile are logged and swallowed.
                uri.getQueryParameter("user_id")?.let {
                    try {
                        ActivityNavigator.openUserProfile(context, it)
                    } catch (e: Exception) {
                        Logger.e(e)
                    }
                }
                return true
            }
            "profile_tab" -> {
                MainActivity.start(context, "profile_tab", null)
                return true
            }
            "article" -> {
                // Needs at least five segments and takes the fifth as the post id. For example,
                // "/article/a/b/c/555" opens post 555 with card type -1.
                if (path.size >= 5) {
                    val cardId = path[4]
                    if (!cardId.isNullOrBlank()) {
                        ActivityNavigator.openPostDetail(context, null, cardId, -1, from = "SCHEME", baseFrom = "OTHER")
                        return true
                    }
                }
            }
            "channel" -> {
                if (path.size >= 4) {
                    // The post id is the text after the last hyphen of the fourth segment, so
                    // "/channel/x/y/some-title-42" opens post 42. A segment with no hyphen is used
                    // whole.
                    val channelSegment = path[3]
                    if (!channelSegment.isNullOrBlank()) {
                        channelSegment.split("-").takeIf { it.isNotEmpty() }?.last()?.let {
                            ActivityNavigator.openPostDetail(context, null, it, -1, from = "SCHEME", baseFrom = "OTHER")
                            return true
                        }
                    }
                } else if (path.size == 3) {
                    // this intent is built but never started; the post is opened from the top activity below
                    val intent = Intent(context, PostDetailsActivity::class.java)
                    intent.putExtra("key_card_id", path[1])
                    intent.putExtra("key_card_type", 9999)
                    intent.putExtra("key_from", "OTHER")
                    // The current top activity, not the passed context, opens the post, with the
                    // second segment as the card id. For example, "/channel/88/z" opens 88.
                    val activity = ActivityUtils.getTopActivity()
                    ActivityNavigator.openEventAndSpecialPost(activity, cardId = path[1], baseFrom = "OTHER")
                    return true
                }
            }
            "u" -> {
                // Matches only "/u/<id>" with exactly two segments. The id goes in as the third
                // argument, with an empty second argument.
                if (path.size == 2 && !path[1].isNullOrBlank()) {
                    ActivityNavigator.openUserProfile(context, "", path[1])
                    return true
                }
            }
            "post_detail" -> {
                try {
                    val cardId = uri.getQueryParameter("card_id")
                    // A non-numeric card_type makes toInt throw NumberFormatException, which the
                    // catch logs. Either way the action reports handled.
                    val cardType = uri.getQueryParameter("card_type")?.toInt()
                    if (cardId != null && cardType != null) {
                        ActivityNavigator.openPostDetail(context, null, cardId, cardType, from = "SCHEME", baseFrom = "PUSH")
                    }
                } catch (e: Exception) {
                    Logger.e(e)
                }
                return true
            }
            "comment_detail" -> {
                try {
                    val cardId = uri.getQueryParameter("card_id")
                    val cardType = uri.getQueryParameter("card_type")?.toInt()
                    val commentId = uri.getQueryParameter("cmtId")
                    val rootCommentId = uri.getQueryParameter("rootCmtId")
                    // TopCommentModel receives the root comment id first and the comment id
                    // second, and either may be null. Unlike post_detail, from is empty here.
                    if (cardId != null && cardType != null) {
                        ActivityNavigator.openPostDetail(
                            context, null, cardId, cardType,
                            from = "", baseFrom = "PUSH",
                            topComment = TopCommentModel(rootCommentId, commentId)
                        )
                    }
                } catch (e: Exception) {
                    Logger.e(e)
                }
                return true
            }
            "register" -> {
                // Prompts sign-in only when no signed account exists and the context is an
                // Activity. Otherwise the link is consumed without any visible effect.
                if (!accountRepo.hasSignAccount() && context is Activity) {
                    ClickUtils.checkLogin(context, accountRepo.hasAccount(), null)
                }
                return true
            }
            "category" -> {
                val categoryId = uri.getQueryParameter("category_id")
                // Underscores in the name become spaces, so "daily_reading" shows as "daily
                // reading". A non-numeric category_id falls back to 1, and a missing id or an
                // empty name opens nothing.
                val categoryName = replaceUnderscoresWithSpaces(uri.getQueryParameter("category_name"))
                if (categoryId != null && categoryName != null) {
                    ActivityNavigator.openCategory(context, categoryName, categoryId.toIntOrNull() ?: 1)
                }
                return true
            }
            "topic" -> {
                val topicId = uri.getQueryParameter("topic_id")
                // Parsed the same way as category: underscores in topic_name become spaces, and an
                // unparsable topic_id becomes 1.
                val topicName = replaceUnderscoresWithSpaces(uri.getQueryParameter("topic_name"))
                if (topicId != null && topicName != null) {
                    ActivityNavigator.openQuranTopic(context, topicName, topicId.toIntOrNull() ?: 1, null)
                }
                return true
            }
            "prayer_times" -> {
                // matchScope from handleUri is passed unchanged.
                ActivityNavigator.openExPrayerWithType(context, matchScope)
                return true
            }
            "qibla" -> {
                ActivityNavigator.openQibla(context)
                return true
            }
            "chapter_list" -> {
                ActivityNavigator.openQuranHomeFrom(context, uri.toString())
                return true
            }
            "discover" -> {
                ActivityNavigator.openDiscover(context, uri.toString())
                return true
            }
            "verse_list" -> {
                // Missing or non-numeric chapter and verse numbers become null instead of failing.
                val chapter = uri.getQueryParameter("chapter_number")?.toIntOrNull()
                val verse = uri.getQueryParameter("verse_number")?.toIntOrNull()
                ActivityNavigator.openVerseList(context, chapter, verseNumber = verse, from = uri.toString())
                return true
            }
            "message_home" -> {
                MainActivity.start(context, "message_home", null)
                return true
            }
            "follow" -> {
                ActivityNavigator.openMessageCenter(context, MessageCenterHomeType.FOLLOW.value)
                return true
            }
            "login_via_phone" -> {
                // Does nothing when a signed account already exists, but still reports handled.
                if (!accountRepo.hasSignAccount()) {
                    ActivityNavigator.openPhoneLogin(context)
                }
                return true
            }
            "azan_not_work" -> {
                ActivityNavigator.openHelpWebview(context)
                return true
            }
            "update_app", "rate_app" -> {
                ActivityNavigator.openAppStore(context)
                return true
            }
            "content_page" -> {
                // Only "/content_page/<id>" with exactly two segments opens content. Other shapes
                // are still reported handled.
                if (path.size == 2) {
                    ActivityNavigator.openContent(context, path[1])
                }
                return true
            }
            "about_us" -> {
                ActivityNavigator.openAboutUs(context)
                return true
            }
            "duas" -> {
                ActivityNavigator.openDuas(context)
                return true
            }
            "bookmark" -> {
                ActivityNavigator.openBookmarkedVerse(context, null)
                return true
            }
            "ad_report_page" -> {
                context.startActivity(Intent(context, ReportAdActivity::class.java))
                return true
            }
            "feedback" -> {
                ActivityNavigator.openFeedback(context)
                return true
            }
            "event" -> return true
            "my_likes" -> {
                // Signed-in users go straight to their likes. Otherwise, as with register, sign-in
                // is prompted only from an Activity context.
                if (accountRepo.hasSignAccount()) {
                    ActivityNavigator.openMyLikes(context)
                } else if (context is Activity) {
                    ClickUtils.checkLogin(context, accountRepo.hasAccount(), null)
                }
                return true
            }
        }
        // Reached for unlisted actions and for the branches above that did not return.
        return false
    }

    companion object {

        /**
         * The url with the query parameter set to this value (added, or replacing the one the url
         * already has), e.g. the signed-in user's "uid" when a web page is reloaded after sign-in.
         */
        @JvmStatic
        fun appendQueryParameter(url: String, key: String, value: String?): String {
            // The query is rebuilt from scratch. Every other parameter is re-added with all its
            // values, grouped in order of first appearance; existing values of key are dropped,
            // and key goes last. So "p?a=1&uid=2&a=3" with uid=9 becomes "p?a=1&a=3&uid=9", and a
            // null value is written as empty.
            val uri = Uri.parse(url)
            val builder = uri.buildUpon().clearQuery()
            for (name in uri.queryParameterNames) {
                if (name == key) continue
                for (v in uri.getQueryParameters(name)) builder.appendQueryParameter(name, v)
            }
            return builder.appendQueryParameter(key, value ?: "").build().toString()
        }

        // returns (card type, card id, base from)
        private fun parseForumPath(path: List<String>): Triple<Int?, String?, String?> {
            // Two layouts are accepted. With "posts" as the second segment the fields sit at
            // indexes 2, 3 and 4, as in "/en/posts/7/abc"; with "posts" first they sit at 1, 2 and
            // 3. Anything else yields three nulls.
            val isIdFirst = "posts".equals(path.getOrNull(1), ignoreCase = true)
            val indexCardType: Int
            val indexCardId: Int
            val indexBaseFrom: Int
            if (isIdFirst) {
                indexCardType = 2
                indexCardId = 3
                indexBaseFrom = 4
            } else {
                if (!"posts".equals(path[0], ignoreCase = true)) return Triple(null, null, null)
                indexCardType = 1
                indexCardId = 2
                indexBaseFrom = 3
            }
            // An index past the end of the path gives null. An empty segment gives -1 for the type
            // and "" for id and base. A non-numeric type makes toInt throw, which turns the whole
            // result into three nulls.
            return try {
                Triple(
                    if (indexCardType < path.size) if (TextUtils.isEmpty(path[indexCardType])) -1 else path[indexCardType].toInt() else null,
                    if (indexCardId < path.size) if (TextUtils.isEmpty(path[indexCardId])) "" else path[indexCardId] else null,
                    if (indexBaseFrom < path.size) if (TextUtils.isEmpty(path[indexBaseFrom])) "" else path[indexBaseFrom] else null
                )
            } catch (e: Exception) {
                Logger.e(e)
                Triple(null, null, null)
            }
        }

        /**
         * The scheme must be exactly http, https or deeplink as written, since the comparison is
         * case-sensitive. The host must be one of the three listed or any subdomain of
         * community.example, such as "m.community.example".
         */
        fun isRendavoUri(uri: Uri?): Boolean {
            if (uri == null) return false
            val scheme = uri.scheme
            Logger.d("scheme is %s", scheme)
            if (!arrayOf("http", "https", "deeplink").contains(scheme)) return false
            val host = uri.host
            Logger.d("host is %s", host)
            return arrayOf("app.deeplink.example", "forum.deeplink.example", "community.example").contains(host) || host?.endsWith(".community.example") == true
        }

        /**
         * True only for app links whose first segment is home or profile_tab, two of the actions
         * that start MainActivity with that tab name.
         */
        fun isHomeOrProfileTabUri(uri: Uri): Boolean {
            val isMu = isRendavoUri(uri)
            Logger.d("scheme uri %b", isMu)
            if (!isMu) return false
            val path = uri.pathSegments
            if (CollectionUtils.isNullOrEmpty(path)) return false
            return when (path[0]) {
                "home", "profile_tab" -> true
                else -> false
            }
        }

        /**
         * Null or empty input returns null, so callers treat an empty name like a missing one.
         */
        fun replaceUnderscoresWithSpaces(input: String?) =
            if (!TextUtils.isEmpty(input)) input?.replace("_", " ") else null

        /**
         * When the parameter is absent, name=value is appended with "?" or "&" as needed. So "x/p"
         * becomes "x/p?k=v", "x/p?a=1" becomes "x/p?a=1&k=v", and "x/p?" gets no extra separator.
         * newValue is inserted as given, without encoding.
         */
        fun replaceQueryParam(url: String, queryName: String, newValue: String): String {
            val paramValue = Uri.parse(url).getQueryParameter(queryName)
                ?: return buildString {
                    append(url)
                    if (!contains("?")) append("?")
                    else if (!endsWith("?") && !endsWith("&")) append("&")
                    append("$queryName=$newValue")
                }
            // Every occurrence of the name after ? or & has its value replaced up to the next & or
            // #, keeping the separator. For example, "p?a=1&k=old#f" becomes "p?a=1&k=v#f". A
            // parameter present with an empty value also takes this path.
            return url.replace(Regex("([?&])${Regex.escape(queryName)}=[^&#]*")) { "${it.groupValues[1]}$queryName=$newValue" }
        }

        /**
         * Values are interpolated without encoding, and a null argument is written as the text
         * null. The comment_detail action reads these same four parameter names.
         */
        @JvmStatic
        fun buildCommentDetailUrl(cardId: String?, cardType: String?, cmtId: String?, rootCmtId: String?) =
            "deeplink://app.deeplink.example/comment_detail?card_type=$cardType&card_id=$cardId&cmtId=$cmtId&rootCmtId=$rootCmtId"

        @JvmStatic
        fun buildFollowUrl() =
            "deeplink://app.deeplink.example/follow"

        @JvmStatic
        fun buildHomeUrl(tabtype: String) =
            "deeplink://app.deeplink.example/home?tabtype=$tabtype"

        @JvmStatic
        fun buildPostDetailUrl(cardId: String?, cardType: String?) =
            "deeplink://app.deeplink.example/post_detail?card_type=$cardType&card_id=$cardId"

        /**
         * Produces the link from which the profile action reads user_id.
         */
        @JvmStatic
        fun buildProfileUrl(userId: Int) =
            "deeplink://app.deeplink.example/profile?user_id=$userId"
    }
}
