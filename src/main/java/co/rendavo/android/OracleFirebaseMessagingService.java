/*
 * Receives Firebase Cloud Messaging pushes, drops those meant for another user, and turns each
 * data payload into a system notification. Tapping or dismissing that notification sends a
 * broadcast carrying the deep-link scheme and tracking ids. onMessageReceived decides whether a
 * message is dispatched at all. dispatchNotification then switches on the "type" field to pick a
 * link builder or a handler, and every visible path ends in showDefaultNotification →
 * showNotificationOnChannel → showNotification. showNotification builds the notification on the
 * calling thread, fetches an optional image on the io scheduler, then posts the notification and
 * its receipt analytics on the main thread. onCreate must inject friendsRepo and prayerTimeManager
 * before any message is handled, because several branches use them.
 */
package co.rendavo.android;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import app.account.AccountManager;

import co.rendavo.android.analytics.OracleAnalytics;
import co.rendavo.android.base.model.PushFriendRequest;
import co.rendavo.android.event.Forum;
import co.rendavo.android.module.friends.FriendsRepo;
import co.rendavo.android.module.notify.data.NotifyInfoEntity;
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;
import co.rendavo.android.util.UrlUtils;
import co.rendavo.android.util.ResourceUtils;
import co.rendavo.android.util.JsonUtils;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.sylalor.android.R;
import com.sylalor.android.analytics.dataanalytics.model.LogObject;
import com.sylalor.android.analytics.dataanalytics.model.SC;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import javax.inject.Inject;

import storage.AppSession;

import app.notify.AnalyticsTracker;
import app.notify.NotificationChannels;

public class OracleFirebaseMessagingService extends FirebaseMessagingService {
    AppSession appSession;
    /**
     * Set once in onCreate. postNotificationWithImage gets its own manager from the context it is
     * given, so the static entry points also work when no service instance exists.
     */
    NotificationManager notificationManager;

    /**
     * Moves storeAdvertisingId off the main thread. An already completed Completable is observed
     * on the io scheduler, so its completion action, which blocks on Play services, runs on a
     * background thread. The returned Disposable is dropped, which is why CheckResult is
     * suppressed, and the work cannot be cancelled.
     */
    @SuppressLint("CheckResult")
    private void syncAdvertisingId() {
        //query advertising id
        io.reactivex.Completable.complete()
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(this::storeAdvertisingId);
    }

    /**
     * Builds a reply notification titled with the app_name string. The body comes from the answer
     * or comment string, formatted with fromUsername. The link comes from
     * buildCommentDetailUrl(card_id, card_type, cmtId, rootCmtId). The card keys are snake_case
     * and the comment keys camelCase. No globalid, message info id or image is attached, but
     * msg_type is forwarded so the push receipt is still tracked.
     */
    private void showReplyNotification(Map<String, String> dataMap, boolean isAnswer) {
        String cardId = dataMap.get("card_id");
        String cardType = dataMap.get("card_type");
        String fromUsername = dataMap.get("fromUsername");
        String rootCmtId = dataMap.get("rootCmtId");
        String cmtId = dataMap.get("cmtId");
        String text = isAnswer ? getString(R.string.reply_answer_text, fromUsername) :
                getString(R.string.reply_comment_text, fromUsername);
        showDefaultNotification(this,
            randomNotificationId(),
            ResourceUtils.getString(com.tencent.imsdk.R.string.app_name),
            text,
                UrlUtils.buildCommentDetailUrl(cardId, cardType, cmtId, rootCmtId),
            null,
            null,
                dataMap.get("msg_type"),
                null);
    }

    /**
     * Filled by AndroidInjection in onCreate and null before that, so no handler may run earlier.
     */
    @Inject
    FriendsRepo friendsRepo;

    /**
     * Injected in onCreate together with friendsRepo. Only the "prayertime" branch uses it.
     */
    @Inject
    PrayerTimeManager prayerTimeManager;

    /**
     * Shows nothing unless the request's target uid equals the signed-in user's id, compared with
     * Objects.equals. This check comes on top of the optional targetUid check in
     * dispatchNotification.
     */
    private void handleFriendRequest(PushFriendRequest friendRequest) {
        if (!Objects.equals((friendRequest.getTargetUid()), AccountManager.getCurrentUserId())) {
            return;
        }
        // Only statuses 3 and 2 produce a notification. Any other status falls through the switch
        // and the push is silently ignored.
        int status = friendRequest.getStatus();
        switch (status) {
            case 3:// Applying to be a friend
                // Raises the friend-update flag before notifying, so the friends screen sees the
                // pending request even if the user never taps the notification.
                friendsRepo.setHasFriendUpdate(true);
                showDefaultNotification(this,
                        randomNotificationId(),
                        ResourceUtils.getString(com.tencent.imsdk.R.string.app_name),
                        ResourceUtils.formatString(
                                R.string.received_friend_request_hint,
                                friendRequest.getUserName()),
                        UrlUtils.buildProfileUrl(friendRequest.getFromUid()),
                        null, null, null, null);
                // Logs the notification receipt under the notification-page location with the
                // FriendRequest target value. The accepted case below logs AcceptFriendRequest
                // instead.
                OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
                        .behaviour(SC.BEHAVIOUR.NONE)
                        .location(SC.LOCATION.NOTIFICATION_PAGE_SCHEME)
                        .target(SC.TARGET_TYPE.NotificationType, SC.TARGET_VAULE.FriendRequest.getValue())
                        .build());
                break;

            case 2:// request accepted
                // Records the server-side modification time of the acceptance rather than the
                // local clock.
                friendsRepo.setLastFriendAcceptTime(friendRequest.getMtime());
                showDefaultNotification(this,
                        randomNotificationId(),
                        ResourceUtils.getString(com.tencent.imsdk.R.string.app_name),
                        ResourceUtils.formatString(
                                R.string.friend_request_be_accepted_hint,
                                friendRequest.getUserName()),
                        UrlUtils.buildProfileUrl(friendRequest.getFromUid()),
                        null, null, null, null);
                OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
                        .behaviour(SC.BEHAVIOUR.NONE)
                        .location(SC.LOCATION.NOTIFICATION_PAGE_SCHEME)
                        .target(SC.TARGET_TYPE.NotificationType, SC.TARGET_VAULE.AcceptFriendRequest.getValue())
                        .build());
                break;
        }
    }

    /**
     * Links to the home screen tab named by the payload's tabtype through buildHomeUrl. The body
     * text is a fixed literal, not taken from the payload.
     */
    private void handleHomepageTab(Map<String, String> dataMap) {
        String tabtype = dataMap.get("tabtype");
        showDefaultNotification(this,
                randomNotificationId(),
                ResourceUtils.getString(com.tencent.imsdk.R.string.app_name),
                "test switch tab",
                UrlUtils.buildHomeUrl(tabtype),
                null, null, dataMap.get("msg_type"),
                null
            );
    }

    /**
     * Links to the liker's profile rather than to the liked answer. fromUserId is parsed with
     * Integer.valueOf, so a missing or non-numeric id throws NumberFormatException here and no
     * notification is shown.
     */
    private void handleLikeAnswer(Map<String, String> dataMap) {
        String cardType = dataMap.get("card_type");
        String fromUsername = dataMap.get("fromUsername");
        String fromUserId = dataMap.get("fromUserId");
        String text = ResourceUtils.formatString(R.string.like_answer_text,
                fromUsername);
        showDefaultNotification(this,
                randomNotificationId(),
                ResourceUtils.getString(com.tencent.imsdk.R.string.app_name),
                text,
                UrlUtils.buildProfileUrl(Integer.valueOf(fromUserId)),
                null, null, dataMap.get("msg_type"),
                null
            );
    }

    /**
     * messageNotification is null for data-only pushes. titleOf and bodyOf then fall back to the
     * data map's "title" and "body" keys, so each branch works for both message kinds.
     */
    private void dispatchNotification(RemoteMessage remoteMessage,
                                      RemoteMessage.Notification messageNotification) {
        String targetUid = remoteMessage.getData().get("targetUid");
        // An absent or empty targetUid lets the message through for every user, including when
        // nobody is signed in.
        if (!TextUtils.isEmpty(targetUid) && !TextUtils.equals(targetUid, AccountManager.getCurrentUserId())) {
            // 如果 targetUid 存在, 必须于当前用户，否则无视
            return;
        }

        Map<String, String> dataMap = remoteMessage.getData();
        String type = dataMap.get("type");
        // A payload without a "type" key produces no notification at all, not even through the
        // default branch.
        if (type != null) {
            switch (type) {
                // cmt_mention reads the snake_case card keys (card_id, card_type), unlike likecmt
                // and cmtreply below.
                case "cmt_mention":
                    showSimpleNotification(titleOf(messageNotification, dataMap),
                            bodyOf(messageNotification, dataMap),
                            UrlUtils.buildCommentDetailUrl(
                                    dataMap.get("card_id"),
                                    dataMap.get("card_type"),
                                    dataMap.get("cmtId"),
                                    dataMap.get("rootCmtId")
                            ), dataMap.get("message_info_id"), dataMap.get("msg_type"),
                            dataMap.get("image")
                    );
                    break;
                case "homepage_tabtype":
                    handleHomepageTab(dataMap);
                    break;
                case "reminder": {
                }
                break;
                // "common" passes the payload scheme through unchanged and attaches no message
                // info id.
                case "common":
                    showSimpleNotification(titleOf(messageNotification, dataMap),
                            bodyOf(messageNotification, dataMap),
                            dataMap.get("scheme"), null, dataMap.get("msg_type"), dataMap.get("image")
                    );
                    break;
                case "general":
                    // Title and body here come straight from the data map, never from the
                    // notification block. globalid is forwarded, so postNotificationWithImage logs
                    // the general-received event.
                    String url = dataMap.get("scheme");
                    new StringBuilder().append("url = ").append(url);
                    Uri uri = Uri.parse(url == null ? "" : url);
                    // The scheme is lowercased so that "HTTPS" or "Http" links also match. A null
                    // url is parsed as "", which gives a null scheme and leaves url null.
                    String scheme = uri.getScheme() == null ? null : uri.getScheme().toLowerCase();
                    if (TextUtils.equals("https", scheme) || TextUtils.equals("http", scheme)) {
                        url += "/" + SC.LOCATION.R_PUSH.getValue();
                    }
                    new StringBuilder().append("scheme = ").append(scheme);
                    showDefaultNotification(this,
                            randomNotificationId(),
                            dataMap.get("title"),
                            dataMap.get("body"),
                            url, dataMap.get("globalid"),
                            null, dataMap.get("msg_type"),
                            dataMap.get("image")
                    );
                    break;
                case "frversion":
                    // Only flags a friend-list refresh when a user is signed in. This type never
                    // shows a notification.
                    if (!TextUtils.isEmpty(AccountManager.getCurrentUserId())) {
                        friendsRepo.setHasFriendUpdate(true);
                    }
                    break;
                case "friendrequest":
                    // PushFriendRequest is built from the whole data map, and handleFriendRequest
                    // re-checks the target user.
                    handleFriendRequest(new PushFriendRequest(remoteMessage.getData()));
                    break;
                case "likecard_v2":
                case "likecard":
                    // Both like-card variants link to post detail from card_id and card_type.
                    showSimpleNotification(titleOf(messageNotification, dataMap),
                            bodyOf(messageNotification, dataMap),
                            UrlUtils.buildPostDetailUrl(dataMap.get("card_id"),
                                    dataMap.get("card_type")
                            ),
                            dataMap.get("message_info_id"), dataMap.get("msg_type"), dataMap.get("image")
                    );
                    break;
                case "likecmt":
                case "cmtreply":
                    // These two types read camelCase keys cardId and cardType, so the same values
                    // under snake_case keys would produce a link with null card fields.
                    showSimpleNotification(titleOf(messageNotification, dataMap),
                            bodyOf(messageNotification, dataMap),
                            UrlUtils.buildCommentDetailUrl(
                                    dataMap.get("cardId"), dataMap.get("cardType"),
                                    dataMap.get("cmtId"), dataMap.get("rootCmtId")
                            ), dataMap.get("message_info_id"), dataMap.get("msg_type"), dataMap.get("image")
                    );
                    break;
                case "likeanswer_v2":
                case "likeanswer":
                    handleLikeAnswer(dataMap);
                    break;
                case "answer_question":
                    // The question and answer types all pass the fixed card type "9999". They take
                    // the post id from answerId, cardId or questionId respectively.
                    showSimpleNotification(titleOf(messageNotification, dataMap),
                            bodyOf(messageNotification, dataMap),
                            UrlUtils.buildPostDetailUrl(dataMap.get("answerId"), "9999"),
                            dataMap.get("message_info_id"), dataMap.get("msg_type"), dataMap.get("image")
                    );
                    break;
                case "upvote_qa":
                    showSimpleNotification(titleOf(messageNotification, dataMap),
                            bodyOf(messageNotification, dataMap),
                            UrlUtils.buildPostDetailUrl(dataMap.get("cardId"), "9999"),
                            dataMap.get("message_info_id"), dataMap.get("msg_type"), dataMap.get("image")
                    );
                    break;
                case "question_invite":
                    showSimpleNotification(titleOf(messageNotification, dataMap),
                            bodyOf(messageNotification, dataMap),
                            UrlUtils.buildPostDetailUrl(dataMap.get("questionId"), "9999"),
                            dataMap.get("message_info_id"), dataMap.get("msg_type"), dataMap.get("image")
                    );
                    break;
                case "postcmt":
                case "postcmt_v2":
                    // The post-comment variants also pin the card type to "9999" and link to the
                    // comment thread via cmtId and rootCmtId.
                    showSimpleNotification(
                            titleOf(messageNotification, dataMap),
                            bodyOf(messageNotification, dataMap),
                            UrlUtils.buildCommentDetailUrl(
                                    dataMap.get("card_id"),
                                    "9999",
                                    dataMap.get("cmtId"),
                                    dataMap.get("rootCmtId")),
                            dataMap.get("message_info_id"), dataMap.get("msg_type"), dataMap.get("image")
                    );
                    break;
                case "prayertime":
                    // Prayer-time pushes are only logged as received, keyed by the payload "id".
                    // No notification is shown from here.
                    prayerTimeManager.logNotificationReceived(this, remoteMessage.getData().get("id"));
                    break;
                case "answerreply":
                    showAnswerReplyNotification(dataMap);
                    break;
                case "cmtanswer_v2":
                    showAnswerPostNotification(dataMap);
                    break;
                default:
                    // Any unrecognised type is still shown, linking to the raw "scheme" value, so
                    // new server types degrade to a plain notification instead of being dropped.
                    showDefaultNotification(
                            this,
                            randomNotificationId(),
                            titleOf(messageNotification, dataMap),
                            bodyOf(messageNotification, dataMap),
                            remoteMessage.getData().get("scheme"),
                            null,
                            null,
                            dataMap.get("msg_type"),
                            dataMap.get("image")
                    );
                    break;
            }
        }
    }

    /**
     * Notifies that fromUsername answered a post, linking to the post built from card_id and
     * card_type. Like the other app-name-titled notifications, it carries no image.
     */
    private void showAnswerPostNotification(Map<String, String> dataMap) {
        String cardId = dataMap.get("card_id");
        String cardType = dataMap.get("card_type");
        String fromUsername = dataMap.get("fromUsername");
        showDefaultNotification(this,
                randomNotificationId(),
                ResourceUtils.getString(com.tencent.imsdk.R.string.app_name),
                getString(R.string.answer_post_text, fromUsername),
                UrlUtils.buildPostDetailUrl(cardId,
                        cardType),
                null, null,
                dataMap.get("msg_type"),
                null
            );
    }

    /**
     * NotificationChannels registers the channels with the application context. showNotification
     * later resolves channel ids through the same object.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        // Notification channels only exist on API 26+
        NotificationChannels.INSTANCE.init(getApplication());
    }




    /**
     * Blocks on Play services, which is why it only runs from syncAdvertisingId's io thread. A
     * non-empty id is saved and then passed to registerFCMToken. Every exception is logged and
     * swallowed, so the background subscription never receives an error.
     */
    private void storeAdvertisingId() throws Exception {
        try {
            String adId = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext()).getId();
            if (!TextUtils.isEmpty(adId)) {
                JsonUtils.saveAdvertisingId(adId);
                OracleFirebaseInstanceIDService.INSTANCE.registerFCMToken(adId);
            }
        } catch (IOException e) {
            timber.log.Timber.e(e);
        } catch (GooglePlayServicesNotAvailableException e) {
            timber.log.Timber.e(e);
        } catch (GooglePlayServicesRepairableException e) {
            timber.log.Timber.e(e);
        } catch (Exception e) {
            timber.log.Timber.e(e);
        }
    }

    /**
     * Always emits exactly one item: the decoded Bitmap, or a plain Object when the URL is null,
     * the decode returns null, or anything throws. Throwing includes Glide's 1000 ms timeout. A
     * placeholder is needed because RxJava 2 rejects null in onNext. The scheme argument here
     * receives the image URL passed from showNotification. submit().get() blocks, so this must
     * stay on the io scheduler.
     */
    private static void loadBitmap(String scheme, Context context, ObservableEmitter<Object> emitter) throws Exception {
        try {
            if (scheme != null) {
                // Glide downloads the image to its disk cache and returns the cached File, which
                // BitmapFactory then decodes at full size.
                Bitmap bitmap = BitmapFactory.decodeFile(
                        Glide.with(context)
                                .downloadOnly()
                                .load(scheme)
                                .timeout(1000)
                                .submit()
                                .get().getPath());
                emitter.onNext(bitmap != null ? bitmap : new Object());
            } else {
                emitter.onNext(new Object());
            }
        } catch (Exception e) {
            e.printStackTrace();
            emitter.onNext(new Object());
        }
    }

    /**
     * Attaches the image only when both the image URL was given and the loader produced a real
     * Bitmap. Any other combination falls back to the launcher icon. bigLargeIcon(null) hides the
     * large icon while the notification is expanded, so the picture is not shown twice.
     */
    private static void postNotificationWithImage(String image,
                                                  NotificationCompat.Builder builder,
                                                  Context context, int id, String globalid,
                                                  String msg_type,
                                                  String scheme,
                                                  Object bitmap) throws Exception {
        if (image != null && bitmap instanceof Bitmap) {
            builder.setLargeIcon((Bitmap) bitmap);
            builder.setStyle(new NotificationCompat.BigPictureStyle()
                    .bigPicture(
                            (Bitmap) bitmap)
                    .bigLargeIcon(null));
        } else {
            builder.setLargeIcon(
                    BitmapFactory.decodeResource(OracleApp.getContext().getResources(), R.mipmap.ic_launcher));
        }

        // Posting with the same id as an existing notification replaces it. Ids come from
        // randomNotificationId unless a caller supplies its own.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(id, builder.build());
        // The general-received analytics event is only sent for pushes with a globalid, which in
        // this class means only the "general" type.
        if (!TextUtils.isEmpty(globalid)) {
            OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
                    .behaviour(SC.BEHAVIOUR.GENERAL_NOTIFICATION_RECEIVED)
                    .target(SC.TARGET_TYPE.GLOBAL_ID, globalid)
                    .build());
        }
        // Receipt tracking needs msg_type. Friend-request notifications pass null and are
        // therefore tracked only through the OracleAnalytics log in handleFriendRequest.
        if (!TextUtils.isEmpty(msg_type)) {
            AnalyticsTracker.INSTANCE.trackPushReceived(msg_type, scheme);
        }
    }

    /**
     * The shared builder used by every visible push. It prepares the tap and delete broadcasts and
     * the builder synchronously, then defers posting until the optional image has been loaded or
     * has failed.
     */
    @SuppressLint("CheckResult")
    public static void showNotification(Context context,
                                        String channel,
                                        int id,
                                        String title,
                                        String text,
                                        String scheme,
                                        String globalid,
                                        boolean playSound,
                                        String messageinfoid,
                                        String msg_type,
                                        String image) {
        int PENDING_FLAG = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android 12 (API 31) every PendingIntent must declare its mutability, so
            // FLAG_IMMUTABLE is added there. FLAG_UPDATE_CURRENT still refreshes the extras.
            PENDING_FLAG |= PendingIntent.FLAG_IMMUTABLE;
        }
        // 附带 scheme
        Intent resultIntent = new Intent(context, HandleNotificationReceiver.class);
        resultIntent.putExtra("scheme", scheme);
        if (!TextUtils.isEmpty(globalid)) {
            resultIntent.putExtra("globalid", globalid);
        }

        if (!TextUtils.isEmpty(messageinfoid)) {
            resultIntent.putExtra("message_info_id", messageinfoid);
        }

        if (!TextUtils.isEmpty(msg_type)) {
            resultIntent.putExtra("intent_extra_push_type", msg_type);
        }
        resultIntent.setAction("co.rendavo.android.HandleNotificationReceiver.action");

        // Each PendingIntent gets a random request code. Intents that differ only in extras count
        // as equal, so a shared code combined with FLAG_UPDATE_CURRENT would overwrite the scheme
        // of earlier notifications still on screen.
        PendingIntent resultPendingIntent = PendingIntent.getBroadcast(
                OracleApp.getContext(), randomNotificationId(), resultIntent, PENDING_FLAG);

        timber.log.Timber.d("id %d text %s  global id %s url %s", id, text, globalid, scheme);

        // The delete broadcast carries the same globalid, push type and scheme as the tap intent,
        // so dismissals can be attributed in the same way.
        Intent deleteIntent = new Intent(context, NotificationDeleteReceiver.class);
        if (!TextUtils.isEmpty(globalid)) {
            deleteIntent.putExtra("globalid", globalid);
        }
        if (!TextUtils.isEmpty(msg_type)) {
            deleteIntent.putExtra("intent_extra_push_type", msg_type);
        }
        deleteIntent.putExtra("scheme",scheme);
        deleteIntent.setAction("co.rendavo.android.NotificationDeleteReceiver");
        PendingIntent deletePendingIntent = PendingIntent.getBroadcast(OracleApp.getContext(), randomNotificationId(),
                deleteIntent, PENDING_FLAG);

        // Sound and vibration are added only when playSound is true, and every caller in this
        // class passes true. PRIORITY_MAX governs only pre-Oreo devices; from API 26 the channel's
        // importance decides. Auto-cancel removes the notification once it is tapped.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(
                        context,
                        NotificationChannels.INSTANCE.getChannelId(channel))
                        .setSmallIcon(R.drawable.ic_launcher_notification_transparent)
                        .setContentTitle(title)
                        .setContentText(text)
                        .setShowWhen(true)
                        .setDefaults(playSound
                                ? Notification.DEFAULT_LIGHTS |
                                Notification.DEFAULT_SOUND |
                                Notification.DEFAULT_VIBRATE
                                : Notification.DEFAULT_LIGHTS)
                        .setAutoCancel(true)
                        .setWhen(System.currentTimeMillis())
                        .setPriority(Notification.PRIORITY_MAX)
                        .setContentIntent(resultPendingIntent)
                        .setDeleteIntent(deletePendingIntent);

        // The image load runs on io and the result is delivered on the main thread. Because
        // loadBitmap always emits once, the notification is posted even when the image is missing,
        // at worst after the one-second timeout. The Disposable is dropped.
        Observable.create(e -> loadBitmap(image, context, e))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(bitmap -> postNotificationWithImage(image, mBuilder, context, id, globalid,
                        msg_type,
                        scheme,
                        bitmap));
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate and before any message callback, so the @Inject
        // fields are set by the time dispatchNotification uses them.
        dagger.android.AndroidInjection.inject(this);
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        createNotificationChannel();
    }

    /**
     * Android creates services through the public no-argument constructor, so this constructor
     * must remain.
     */
    public OracleFirebaseMessagingService() {
    }

    /**
     * Data-only pushes are dispatched only when the data map is non-empty and has a "targetUid"
     * key; any other data-only push is dropped. Pushes with a notification block first broadcast
     * NotificationChanged on the EventBus and are then dispatched only if their data map is
     * non-empty.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        if (remoteMessage.getNotification() == null || remoteMessage.getData() == null) {
            if (remoteMessage.getData() != null
                    && remoteMessage.getData().size() > 0
                    && remoteMessage.getData().containsKey("targetUid")) {
                dispatchNotification(remoteMessage, null);
            }
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().post(new Forum.NotificationChanged(
                    new NotifyInfoEntity(-1, -1, -1, -1, -1, -1, -1, -1L, null, -1L)));
            if (remoteMessage.getData().size() > 0) {
                dispatchNotification(remoteMessage, remoteMessage.getNotification());
            }
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        timber.log.Timber.tag("fbtoken").d("onNewToken fcm token received");
        if (s != null) {
            syncAdvertisingId();
            AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), s);
        }
    }

    /**
     * nextInt(10000) yields 0 to 9999, so ids fall between 2000 and 11999 inclusive. Ids can
     * repeat, and a repeated id replaces whatever notification already has it. The same helper
     * also supplies the PendingIntent request codes.
     */
    private static int randomNotificationId() {
        return new Random().nextInt(10000) + 2000;
    }

    /**
     * Prefers the notification block's title. For data-only messages it reads the "title" key,
     * which may be null.
     */
    private static String titleOf(RemoteMessage.Notification notification, Map<String, String> dataMap) {
        return notification != null ? notification.getTitle() : dataMap.get("title");
    }

    /**
     * Mirrors titleOf for the body, falling back to the data map's "body" key.
     */
    private static String bodyOf(RemoteMessage.Notification notification, Map<String, String> dataMap) {
        return notification != null ? notification.getBody() : dataMap.get("body");
    }

    /**
     * Always uses the answer wording of showReplyNotification.
     */
    private void showAnswerReplyNotification(Map<String, String> dataMap) {
        showReplyNotification(dataMap, true);
    }

    /**
     * Never passes a globalid, so the general-received analytics log is skipped. The message info
     * id is attached to the tap intent only.
     */
    private void showSimpleNotification(String title, String body, String url, String messageinfoid, String msg_type, String image) {
        showDefaultNotification(this, randomNotificationId(), title, body, url, null, messageinfoid, msg_type, image);
    }


    /**
     * Fixes the channel to "app_default". NotificationChannels.getChannelId maps this key to the
     * registered channel id.
     */
    public static void showDefaultNotification(Context context, int id, String title, String text, String scheme, String globalid, String messageinfoid, String msg_type,
                                               String image) {
        showNotificationOnChannel(context, "app_default",
                id,
                title,
                text,
                scheme,
                globalid,
                messageinfoid,
                msg_type,
                image);
    }

    /**
     * Always passes playSound as true, so every notification posted through here uses sound,
     * vibration and lights.
     */
    public static void showNotificationOnChannel(Context context,
                                                 String channelId,
                                                 final int id,
                                                 final String title,
                                                 final String text,
                                                 final String scheme,
                                                 final String globalid,
                                                 final String messageinfoid,
                                                 String msg_type,
                                                 String image) {
        showNotification(context, channelId, id, title, text, scheme, globalid, true, messageinfoid,
                msg_type,
                image);
    }

}
