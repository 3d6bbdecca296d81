/*
 * Enumerates share targets, each giving a display name, the package and activity class that an
 * explicit share intent could name, and a float index; the constants carry data only.
 */
package hybrid.com.muslim.android.share

/**
 * platformName is a var, so changing it alters the shared enum constant for every user.
 */
enum class SharePlatform(
    var platformName: String,
    val packageName: String,
    val activityName: String,
    val index: Float
) {
    MessengerLite("FBMLite", "com.facebook.mlite", "com.facebook.mlite.share.view.ShareActivity", 5.2f),
    Messenger("FBMessenger", "com.facebook.orca", "com.facebook.messenger.intents.ShareIntentHandler", 5.1f),
    FacebookLite2("FBLite", "com.facebook.lite", "com.facebook.lite.composer.activities.ShareIntentAlphabeticalAlias", 1.1f),
    /**
     * Shares its package and platformName with the entry above and differs only in activity, so
     * matching by package alone cannot pick one constant.
     */
    FacebookLite("FBLite", "com.facebook.lite", "com.facebook.lite.composer.activities.ShareIntentDefaultAlias", 1.0f),
    Facebook("FB", "com.facebook.katana", "com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias", 0.1f),
    Instagram("Instagram", "com.instagram.android", "com.instagram.direct.share.handler.DirectShareHandlerActivity", 5.0f),
    /**
     * These three constants share package and name, differing only in activity and index.
     */
    Twitter1("Twitter", "com.twitter.android", "com.twitter.composer.ComposerShareActivity", 8.0f),
    Twitter("Twitter", "com.twitter.android", "com.twitter.composer.ComposerActivity", 8.1f),
    Twitter2("Twitter", "com.twitter.android", "com.twitter.app.dm.DMActivity", 8.2f),
    Line("Line", "jp.naver.line.android", "jp.naver.line.android.activity.selectchat.SelectChatActivity", 6.0f),
    WhatsApp("Whatsapp", "com.whatsapp", "com.whatsapp.ContactPicker", 4.0f),
    Telegram("Telegram", "org.telegram.messenger", "org.telegram.ui.LaunchActivity", 11.0f),
    Gmail("Gmail", "com.google.android.gm", "com.google.android.gm.ComposeActivityGmailExternal", 10.0f),
    Messages("Messages", "com.google.android.apps.messaging", "com.google.android.apps.messaging.ui.conversationlist.ShareIntentActivity", 9.0f),
    Slack("Slack", "com.Slack", "slack.app.ui.HomeActivity", 12.0f)
}
