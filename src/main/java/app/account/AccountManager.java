/*
 * Keeps the signed-in account and the user's Quran reading time in memory and in the persistent
 * AppSession store, and wraps the account-related API calls. Login, register and bind calls return
 * Observables whose doOnNext hooks save the returned account, post EventBus events and, for
 * logins, move and upload cached reading data. Reading time is added per day through
 * addQuranReadTime and kept per user id, with the empty id standing for nobody signed in. It is
 * uploaded at most once per five minutes, with one request in flight at a time. The static current
 * user id is shared by all instances and is set at construction and by every saveSignAccount call.
 * Small helpers at the end read and write SettingsStore preferences with fixed keys and defaults.
 */
package app.account;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.rendavo.android.base.ApiSubscriber;
import co.rendavo.android.event.Account;
import co.rendavo.android.event.Account.AccountInfoUpdate;
import co.rendavo.android.event.Account.KickOut;
import co.rendavo.android.event.Account.LogOut;
import co.rendavo.android.event.Account.LoginSuccess;
import co.rendavo.android.event.Account.PhoneBindExisted;
import co.rendavo.android.event.Account.PhoneBindSuccess;
import co.rendavo.android.event.Account.QuranReadTimeUpdate;
import co.rendavo.android.module.quran.model.CachedReadAndPlayTime;
import co.rendavo.android.module.quran.model.CachedReadQuranDatas;
import co.rendavo.android.module.quran.model.QuranReadDate;
import co.rendavo.android.module.quran.model.ReadQuranData;
import co.rendavo.android.network.OracleHttpException;
import co.rendavo.android.network.model.body.FacebookBindParams;
import co.rendavo.android.network.model.body.FacebookLoginParams;
import co.rendavo.android.network.model.body.GoogleBindParams;
import co.rendavo.android.network.model.body.GoogleLoginParams;
import co.rendavo.android.network.model.body.PasswordChangeParams;
import co.rendavo.android.network.model.body.PasswordForgotParams;
import co.rendavo.android.network.model.body.PasswordLoginParams;
import co.rendavo.android.network.model.body.PasswordSetParams;
import co.rendavo.android.network.model.body.PhoneBindCheckParams;
import co.rendavo.android.network.model.body.PhoneBindParams;
import co.rendavo.android.network.model.body.PhoneLoginParams;
import co.rendavo.android.network.model.body.PhoneRegisterParams;
import co.rendavo.android.network.model.body.QAParams;
import co.rendavo.android.network.model.body.QuranReadParams;
import co.rendavo.android.network.model.body.SettingCommentNotiParams;
import co.rendavo.android.network.model.body.SettingFriendRequestNotificationParams;
import co.rendavo.android.network.model.body.SettingFriendRequestParams;
import co.rendavo.android.network.model.body.SettingLikeNotiParams;
import co.rendavo.android.network.model.response.AccountBean;
import co.rendavo.android.network.model.response.BindResult;
import co.rendavo.android.network.model.response.CheckPhoneNumberResult;
import co.rendavo.android.network.model.response.SignAccountBean;
import co.rendavo.android.network.model.response.UnauthAvatarResult;
import co.rendavo.android.network.model.response.UploadQuranReadResult;
import co.rendavo.android.util.CollectionUtils;
import co.rendavo.android.util.DateUtils2;
import co.rendavo.android.util.NetworkUtils2;
import co.rendavo.android.util.RemoteConfig;
import co.lanrozo.db.entity.UserEntity;
import co.lanrozo.module.profile.repo.UserRepo;
import co.lanrozo.module.quran.detail.data.QuranDetailRepo;
import co.lanrozo.module.quran.widget.QuranSmallWidget;
import co.lanrozo.module.quran.widget.QuranWidget;

import com.bravevan.quran.model.QuranLastReadWidget;
import com.sylalor.android.R;
import com.lanrozo.prayer.network.data.EmptyData;
import com.lanrozo.prayer.network.data.ResponseMeta;

import io.reactivex.Observable;

import app.http.ApiFactory;
import app.http.ApiService;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.reactivex.functions.Function;

import timber.log.Timber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import storage.AppSession;
import storage.SettingsStore;

public class AccountManager {

    /**
     * Store key for the whole SignAccountBean. getSignAccount reads it once and saveSignAccount
     * writes it.
     */
    private static final String KEY_ACCOUNT = "co_muslim_argxdrexdffad";
    /**
     * Store key for the AccountBean kept apart from the sign-in bean. saveAccount writes it, and
     * loadAccount and hasAccount read it.
     */
    private static final String KEY_ACCOUNT_AUTH_BEAN = "co_muslim_brgxdrdeeaxdffad";
    /**
     * Static, so every instance and the static getters share it. The empty string stands for
     * nobody signed in.
     */
    private static String currentUserId;

    /**
     * Lazily loaded copy of the KEY_ACCOUNT entry. accountLoaded records that the store was read,
     * so a null result is also kept until saveSignAccount replaces it.
     */
    private SignAccountBean signAccount;
    private boolean accountLoaded;
    private final ApiFactory serviceProvider;
    AppSession cacheStore;
    private TokenManager authListener;
    /**
     * Non-null only while an upload request runs. It is set in doOnSubscribe and cleared on
     * termination, so tryUploadQuranReadAndPlayTime sends one request at a time.
     */
    private Disposable uploadDisposable;

    /**
     * Per-user in-memory copies of the older counters and session days, keyed by user id, with the
     * empty id used while nobody is signed in. They are read and written under this instance's
     * lock.
     */
    @Deprecated private final Map<String, QuranReadDate> readDateCache;
    @Deprecated private final Map<String, CachedReadAndPlayTime> readAndPlayTimeCache;
    /**
     * Per-user container whose per-day map holds reading time keyed by formatted date, plus the
     * last upload time and last day.
     */
    private final Map<String, CachedReadQuranDatas> quranDatasCache;

    RemoteConfig preferences;
    /**
     * Not set by the constructor: userRepo and quranDetailRepo must be assigned before
     * saveSignAccount, logOut, onLoginSuccess or getUserEntity run, because those call into them.
     */
    UserRepo userRepo;
    QuranDetailRepo quranDetailRepo;

    /**
     * cacheStore must be assigned before initCurrentUserId, which reads the stored account through
     * getSignAccount. Registering with EventBus last lets beKickOut receive KickOut events from
     * then on.
     */
    public AccountManager(ApiFactory serviceProvider, AppSession cacheStore, TokenManager authListener) {
        this.cacheStore = cacheStore;
        this.serviceProvider = serviceProvider;
        this.authListener = authListener;
        readDateCache = new HashMap<>();
        readAndPlayTimeCache = new HashMap<>();
        this.authListener = authListener;
        quranDatasCache = new HashMap<>();
        initCurrentUserId();
        EventBus.getDefault().register(this);
    }

    /**
     * Removes the reading data kept under the empty user id, both from the store and from the
     * three memory maps. onLoginSuccess calls it after any copy to the new user's keys, so only
     * the guest entries go and the user's entries keep the same objects.
     */
    private void clearUserCache() {
        cacheStore.storePersistent(buildReadAndPlayTimeKey(""), null);
        cacheStore.storePersistent(buildReadDateKey(""), null);
        cacheStore.remove(buildQuranDatasKey(""));
        readDateCache.remove("");
        readAndPlayTimeCache.remove("");
        quranDatasCache.remove("");
    }

    /**
     * Looks up memory first, then the store, and otherwise creates an empty object that is
     * persisted at once. Every caller for one user id therefore gets the same instance until its
     * map entry is removed.
     */
    @Deprecated
    private CachedReadAndPlayTime loadReadAndPlayTime(final String userId) {
        synchronized (this) {
            CachedReadAndPlayTime datas = readAndPlayTimeCache.get(userId);
            if (datas == null) {
                datas = cacheStore.get(buildReadAndPlayTimeKey(userId), CachedReadAndPlayTime.class);
                if (datas == null) {
                    datas = new CachedReadAndPlayTime();
                    cacheStore.storePersistent(buildReadAndPlayTimeKey(userId), datas);
                }
                readAndPlayTimeCache.put(userId, datas);
            }
            return datas;
        }
    }

    /**
     * Same three-step lookup as loadReadAndPlayTime. A fresh container gets an empty per-day map,
     * so callers can get and put on it without a null check.
     */
    private CachedReadQuranDatas loadQuranDatas(final String userId) {
        synchronized (this) {
            CachedReadQuranDatas datas = quranDatasCache.get(userId);
            if (datas == null) {
                datas = cacheStore.get(buildQuranDatasKey(userId), CachedReadQuranDatas.class);
                if (datas == null) {
                    datas = new CachedReadQuranDatas();
                    datas.setDay2Durantion(new HashMap<>());
                    cacheStore.storePersistent(buildQuranDatasKey(userId), datas);
                }
                quranDatasCache.put(userId, datas);
            }
            return datas;
        }
    }

    /**
     * Same three-step lookup for the list of session days.
     */
    @Deprecated
    private QuranReadDate loadReadDate(@NonNull final String userId) {
        synchronized (this) {
            QuranReadDate date = readDateCache.get(userId);
            if (date == null) {
                date = cacheStore.get(buildReadDateKey(userId), QuranReadDate.class);
                if (date == null) {
                    date = new QuranReadDate();
                    cacheStore.storePersistent(buildReadDateKey(userId), date);
                }
                readDateCache.put(userId, date);
            }
            return date;
        }
    }

    /**
     * Sends the pending counters, session days and per-day totals in one request only when a user
     * is signed in, no request is running, the last upload is over five minutes old and there is
     * something to send. Any failed check returns silently.
     */
    private void tryUploadQuranReadAndPlayTime(CachedReadAndPlayTime datas, QuranReadDate quranDate, CachedReadQuranDatas quranDates) {
        Timber.d("tryUploadQuranReadAndPlayTime %b", uploadDisposable == null);
        if (getSignAccount() == null) {
            return;
        }
        if (uploadDisposable != null) {
            return;
        }
        // 5 * 60 * 1000 is 300000 ms. Math.abs makes a clock moved backwards within that span
        // count as recent too. The timestamp moves only on success, so after a failed request the
        // next call may retry at once.
        if (Math.abs(System.currentTimeMillis() - quranDates.getLastUploadTimestamp()) <= 5 * 60 * 1000) {
            return;
        }
        // Nothing is sent when both counters are zero and both the day list and the per-day map
        // are empty.
        boolean hasDataToUpload = (datas.getQuranPlayIncreased() > 0 || datas.getQuranReadIncreased() > 0 || !CollectionUtils.isNullOrEmpty(quranDate.getDays()) || quranDates.getDay2Durantion().size() > 0);
        if (!hasDataToUpload) {
            return;
        }

        final long readIncreased = datas.getQuranReadIncreased();
        final long playIncreased = datas.getQuranPlayIncreased();
        // Holds copies of the per-day entries, so time added to the live entries during the
        // request doesn't change what onNext later subtracts.
        final ArrayList<ReadQuranData> durations = new ArrayList<>();
        for (ReadQuranData quranData : quranDates.getDay2Durantion().values()) {
            durations.add(ReadQuranData.builder().duration(quranData.getDuration()).date(quranData.getDate()).build());
        }

        Timber.d("readTime %d, playTime %d", readIncreased, playIncreased);
        List<String> dates = new ArrayList<>();
        if (!CollectionUtils.isNullOrEmpty(quranDate.getDays())) {
            dates.addAll(quranDate.getDays());
        }

        // The request id is the older counters' last upload time when that is positive, and the
        // container's last upload time otherwise.
        long reqId = datas.getLastUploadTimestamp() > 0?datas.getLastUploadTimestamp():quranDates.getLastUploadTimestamp();

        // The two older counters travel as one summed increase. For example, 90 read plus 30
        // played sends 120.
        QuranReadParams params = QuranReadParams.builder()
                .quranDurationIncreased(readIncreased + playIncreased)
                .quranSessionList(dates)
                .quranDurationList(durations)
                .reqestid(String.valueOf(reqId))
                .build();
        final AccountManager that = this;
        getApiService().uploadQuranRead(params)
                .compose(ApiFactory.unwrapResult())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(that::setUploadDisposable)
                .doOnTerminate(that::clearUploadDisposable)
                .subscribe(new ApiSubscriber<UploadQuranReadResult>() {
                    @Override
                    public void onNext(UploadQuranReadResult uploadQuranReadResult) {
                        super.onNext(uploadQuranReadResult);

                        // Drops the older counters and days from the store and from memory, so the
                        // next getReadAndPlayTime and getReadDate start from fresh empty objects.
                        // The keys use the user id at response time.
                        cacheStore.remove(that.getReadAndPlayTimeKey());
                        cacheStore.remove(that.getReadDateKey());
                        synchronized (that) {
                            readAndPlayTimeCache.remove(that.getUserId2());
                            readDateCache.remove(that.getUserId2());
                        }

                        CachedReadQuranDatas cachedReadQuranDate = that.loadQuranDatas(that.getUserId2());
                        cachedReadQuranDate.setLastDay(DateUtils2.formatDate(System.currentTimeMillis()));
                        ReadQuranData quranData;
                        // Subtracts what was sent instead of clearing the map, which keeps time
                        // added during the request. A day at 120 that sent 120 and gained 30
                        // meanwhile ends at 30. A day left at 0 or below is removed.
                        for (ReadQuranData data : durations){
                            quranData = cachedReadQuranDate.getDay2Durantion().get(data.getDate());
                            if (quranData != null){
                                quranData.setDuration(quranData.getDuration() - data.getDuration());
                                if (quranData.getDuration() <= 0){
                                    cachedReadQuranDate.getDay2Durantion().remove(quranData.getDate());
                                }
                            }
                        }
                        // Starts the five-minute wait before the next upload.
                        cachedReadQuranDate.setLastUploadTimestamp(System.currentTimeMillis());

                        // Copies the server's duration and session totals into the saved account,
                        // persists it and tells listeners.
                        SignAccountBean savedBean = getSignAccount();
                        if (savedBean != null) {
                            savedBean.getAccount().setQuranDuration(uploadQuranReadResult.getAccount().getQuranDuration());
                            savedBean.getAccount().setQuranSession(uploadQuranReadResult.getAccount().getQuranSession());
                            saveSignAccount(savedBean);
                            EventBus.getDefault().post(new Account.AccountInfoUpdate(savedBean.getAccount()));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        Timber.d(throwable.getMessage());
                    }
                });
    }

    /**
     * Refreshes every placed small widget. The list view's data is marked changed, then an
     * APPWIDGET_UPDATE broadcast carrying all their ids makes the provider redraw them.
     */
    private void updateSmallWidget(Context context) {
        Intent quranwidegt = new Intent(context, QuranSmallWidget.class);
        quranwidegt.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(context.getApplicationContext(), QuranSmallWidget.class));
        quranwidegt.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        appWidgetManager.notifyAppWidgetViewDataChanged(ids, R.id.lv_quran);
        context.sendBroadcast(quranwidegt);
    }

    /**
     * Same refresh for the large widget.
     */
    private void updateWidget(Context context) {
        Intent quranwidegt = new Intent(context, QuranWidget.class);
        quranwidegt.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(context.getApplicationContext(), QuranWidget.class));
        quranwidegt.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        appWidgetManager.notifyAppWidgetViewDataChanged(ids, R.id.lv_quran);
        context.sendBroadcast(quranwidegt);
    }


    /**
     * Seeds the static id from the stored account, or sets it to the empty string when none is
     * stored.
     */
    private void initCurrentUserId() {
        AccountBean bean = getAccount();
        if (bean != null) {
            currentUserId = bean.getUserId();
        } else {
            currentUserId = "";
        }
    }

    public Observable<CheckPhoneNumberResult> checkPhoneNumber(String code, String number) {
        // Normalizes the number with the country code before the call; the code is also sent on
        // its own.
        return getApiService().checkPhoneNumber(code, NetworkUtils2.formatPhoneNumber(number, code)).compose(ApiFactory.unwrapResult());
    }

    /**
     * A null bean, or a bean without an account, resets the id to empty. The field, the
     * KEY_ACCOUNT entry and userRepo all get the same bean, including null on sign-out, so later
     * getSignAccount calls never go back to the store.
     */
    public void saveSignAccount(SignAccountBean bean) {
        if (bean != null && bean.getAccount() != null) {
            currentUserId = bean.getAccount().getUserId();
        } else {
            currentUserId = "";
        }
        this.signAccount = bean;
        cacheStore.storePersistent(KEY_ACCOUNT, bean);
        userRepo.saveAccountBean(bean);
    }

    public Observable<EmptyData> submitQa(QAParams params) {
        return getApiService().submitFeedback(params).compose(ApiFactory.unwrapResult());
    }

    /**
     * The local setting changes only after the server accepts it: doOnNext runs before the
     * subscriber's onNext, and an exception there reaches onError instead.
     */
    public Observable<EmptyData> setCommentNotification(final boolean enabled) {
        return getApiService()
                .updateCommentNotificationSetting(new SettingCommentNotiParams(enabled))
                .compose(ApiFactory.unwrapResult())
                .doOnNext(result -> this.onCommentNotiUpdated(enabled, result));
    }

    public Observable<EmptyData> setFriendRequestEnabled(final boolean enabled) {
        return getApiService().updateFriendRequestSetting(new SettingFriendRequestParams(enabled))
                .compose(ApiFactory.unwrapResult())
                .doOnNext(result -> this.onFriendRequestUpdated(enabled, result));
    }

    public Observable<EmptyData> setFriendRequestNotification(final boolean enabled) {
        return getApiService().updateFriendRequestNotificationSetting(new SettingFriendRequestNotificationParams(enabled))
                .compose(ApiFactory.unwrapResult())
                .doOnNext(result -> this.onFriendRequestNotiUpdated(enabled, result));
    }

    public SignAccountBean getSignAccount() {
        // Double-checked so the store is read only on the first call. Later calls return the
        // field, which saveSignAccount keeps current.
        if (!accountLoaded) {
            synchronized (this) {
                if (!accountLoaded) {
                    signAccount = cacheStore.get(KEY_ACCOUNT, SignAccountBean.class);
                    accountLoaded = true;
                }
            }
        }
        return signAccount;
    }

    @Nullable
    public AccountBean getAccount() {
        SignAccountBean signAccountBean = getSignAccount();
        return signAccountBean != null ? signAccountBean.getAccount() : null;
    }

    public Observable<EmptyData> setLikeNotification(boolean enabled) {
        return getApiService().updateLikeNotificationSetting(new SettingLikeNotiParams(enabled))
                .compose(ApiFactory.unwrapResult())
                .doOnNext(result -> this.onLikeNotiUpdated(enabled, result));
    }

    /**
     * Expects the saved account and its settings object to be present. With no saved sign-in bean,
     * the server change is not mirrored locally.
     */
    private void onCommentNotiUpdated(boolean enabled, EmptyData empty) throws Exception {
        SignAccountBean savedAccountBean = getSignAccount();
        if (savedAccountBean != null) {
            savedAccountBean.getAccount().getSettings().setCommentNoti(enabled);
            saveSignAccount(savedAccountBean);
        }
    }

    private void onFriendRequestUpdated(boolean enabled, EmptyData empty) throws Exception {
        SignAccountBean savedAccountBean = getSignAccount();
        if (savedAccountBean != null) {
            savedAccountBean.getAccount().getSettings().setFriendRequest(enabled);
            saveSignAccount(savedAccountBean);
        }
    }

    private void onFriendRequestNotiUpdated(boolean enabled, EmptyData empty) throws Exception {
        SignAccountBean savedAccountBean = getSignAccount();
        if (savedAccountBean != null) {
            savedAccountBean.getAccount().getSettings().setFriendRequestNoti(enabled);
            saveSignAccount(savedAccountBean);
        }
    }

    private void onLikeNotiUpdated(boolean enabled, EmptyData empty) throws Exception {
        SignAccountBean savedAccountBean = getSignAccount();
        if (savedAccountBean != null) {
            savedAccountBean.getAccount().getSettings().setLikeNoti(enabled);
            saveSignAccount(savedAccountBean);
        }
    }

    public Observable<EmptyData> setPassword(PasswordSetParams setPassword) {
        return getApiService().setPassword(setPassword).compose(ApiFactory.unwrapResult())
                .doOnNext(result -> this.onPasswordSet(result));
    }

    /**
     * Marks both the separately stored AccountBean and the sign-in bean's account as having a
     * password. saveAccount runs even when loadAccount returned null and writes that null back.
     */
    private void onPasswordSet(EmptyData empty) throws Exception {
        AccountBean savedAccountBean = loadAccount();
        if (savedAccountBean != null) {
            savedAccountBean.setHasPassword(true);
        }
        saveAccount(savedAccountBean);
        SignAccountBean savedSignAccount = getSignAccount();
        if (savedSignAccount != null) {
            savedSignAccount.getAccount().setHasPassword(true);
            saveSignAccount(savedSignAccount);
            EventBus.getDefault().post(new Account.AccountInfoUpdate(savedSignAccount.getAccount()));
        }
    }

    public Observable<String> uploadAvatar(Uri uri) {
        // Treats the Uri's path as a local file path.
        File file = new File(uri.getPath());
        Map<String, RequestBody> map = new HashMap<>();
        // The single part is always typed image/png. The key appends a filename attribute after
        // the part name, so the part header also carries the file's name.
        map.put("image_content\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        return getApiService().uploadUnauthAvatar(map)
                .compose(ApiFactory.unwrapResult())
                .map(new Function<UnauthAvatarResult, String>() {
                    @Override
                    public String apply(UnauthAvatarResult unauthAvatarResult) throws Exception {
                        return unauthAvatarResult.getAvatarFilename();
                    }
                });
    }

    @NonNull
    public String getUserId2() {
        SignAccountBean signAccountBean = getSignAccount();
        if (signAccountBean != null) {
            AccountBean accountBean = signAccountBean.getAccount();
            if (accountBean != null) {
                return accountBean.getUserId();
            }
        }

        return "";
    }

    /**
     * 退出登录
     */
    public void logOut(Context context) {
        // Clears bookmarks and resets the last-read widget data first, so the widget refreshes
        // draw the empty state. Then it clears the account, which resets the static id, and posts
        // LogOut only after that, so subscribers see the signed-out state.
        quranDetailRepo.saveBookmarks(new ArrayList<>());
        quranDetailRepo.saveLastReadWidget(new QuranLastReadWidget(0, "-", 0, 0));
        updateWidget(context);
        updateSmallWidget(context);
        saveSignAccount(null);
        EventBus.getDefault().post(new Account.LogOut());
    }

    /**
     * Login results pass through onLoginSuccess on the thread the response arrives on, because no
     * observeOn is applied here.
     */
    public Observable<SignAccountBean> loginWithFacebook(FacebookLoginParams params) {
        return getApiService().loginWithFacebook(params)
                .compose(ApiFactory.unwrapResult())
                .doOnNext(result -> this.onFacebookLogin(result));
    }

    public Observable<SignAccountBean> loginWithGoogle(GoogleLoginParams params) {
        return getApiService().loginWithGoogle(params)
                .compose(ApiFactory.unwrapResult()).doOnNext(result -> this.onGoogleLogin(result));
    }

    public Observable<SignAccountBean> loginWithPassword(PasswordLoginParams params) {
        // Rewrites the phone field of the caller's params object in place before sending.
        params.setPhone(NetworkUtils2.formatPhoneNumber(params.getPhone(), params.getCountryCode()));
        return getApiService().loginWithPassword(params)
                .compose(ApiFactory.unwrapResult())
                .doOnNext(result -> this.onPasswordLogin(result));
    }

    public Observable<SignAccountBean> loginWithPhone(PhoneLoginParams params) {
        params.setPhone(NetworkUtils2.formatPhoneNumber(params.getPhone(), params.getCountryCode()));
        return getApiService().loginWithPhoneCode(params)
                .compose(ApiFactory.unwrapResult())
                .doOnNext(result -> this.onPhoneLogin(result));
    }

    /**
     * Zero or negative amounts are ignored.
     */
    public void addQuranReadTime(long increased) {
        if (increased > 0) {
            CachedReadQuranDatas quranDatas = loadQuranDatas(getUserId2());
            // Time lands on today's entry. Adding 40 and then 20 on one day leaves one entry at
            // 60.
            String key = DateUtils2.formatDate(System.currentTimeMillis());
            ReadQuranData data = quranDatas.getDay2Durantion().get(key);
            if (data == null) {
                data = ReadQuranData.builder().date(key).duration(0).build();
                quranDatas.getDay2Durantion().put(key, data);
            }
            data.setDuration(data.getDuration() + increased);
            // The store entry under this key receives the whole container, so the full per-day
            // totals survive a reload.
            cacheStore.storePersistent(buildQuranDatasKey(getUserId2()), quranDatas);
            // The upload attempt is throttled, but QuranReadTimeUpdate is posted on every positive
            // call.
            tryUploadQuranReadAndPlayTime(getReadAndPlayTime(), getReadDate(), quranDatas);
            EventBus.getDefault().post(new Account.QuranReadTimeUpdate());
        }
    }

    /**
     * Unlike the login calls, bind results are observed on the main thread, so the bound hooks and
     * their events run there.
     */
    public Observable<BindResult> bindFacebook(FacebookBindParams params) {
        return getApiService().bindFacebook(params)
                .compose(ApiFactory.unwrapResult())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(result -> this.onFacebookBound(result));
    }

    public Observable<BindResult> bindGoogle(GoogleBindParams params) {
        return getApiService().bindGoogle(params)
                .compose(ApiFactory.unwrapResult())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(result -> this.onGoogleBound(result));
    }

    public Observable<BindResult> bindPhone(PhoneBindParams params) {
        params.setPhone(NetworkUtils2.formatPhoneNumber(params.getPhone(), params.getCountryCode()));
        return getApiService().bindPhone(params)
                .compose(ApiFactory.unwrapResult())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(result -> this.onPhoneBound(result))
                .doOnError(error -> handlePhoneBindError(error));
    }

    public Observable<EmptyData> checkPhoneBind(PhoneBindCheckParams params) {
        return getApiService().checkPhoneBind(params).compose(ApiFactory.unwrapResult());
    }

    public Observable<SignAccountBean> registerWithPhone(PhoneRegisterParams params) {
        // As in the other phone calls, the caller's params object is modified in place, and a new
        // account goes through the same success path as a login.
        params.setPhone(NetworkUtils2.formatPhoneNumber(params.getPhone(), params.getCountryCode()));
        return getApiService().registerByPhone(params)
                .compose(ApiFactory.unwrapResult())
                .doOnNext(result -> this.onPhoneRegister(result));
    }

    public Observable<EmptyData> changePassword(PasswordChangeParams params) {
        return getApiService().changePassword(params)
                .compose(ApiFactory.unwrapResult());
    }

    public Observable<EmptyData> forgotPassword(PasswordForgotParams params) {
        return getApiService().resetPassword(params)
                .compose(ApiFactory.unwrapResult());
    }

    private void onFacebookLogin(SignAccountBean bean) throws Exception {
        onLoginSuccess(bean);
    }

    private void onGoogleLogin(SignAccountBean bean) throws Exception {
        onLoginSuccess(bean);
    }

    private void onPasswordLogin(SignAccountBean bean) throws Exception {
        onLoginSuccess(bean);
    }

    private void onPhoneLogin(SignAccountBean bean) throws Exception {
        onLoginSuccess(bean);
    }

    private void onPhoneRegister(SignAccountBean bean) throws Exception {
        onLoginSuccess(bean);
    }

    /**
     * Replaces the saved account with the one the server returned after binding. Nothing happens
     * when no sign-in bean is saved.
     */
    private void onFacebookBound(BindResult bean) throws Exception {
        SignAccountBean savedAccountBean = getSignAccount();
        if (savedAccountBean != null) {
            savedAccountBean.setAccount(bean.getAccount());
            saveSignAccount(savedAccountBean);
            saveAccount(savedAccountBean.getAccount());
            EventBus.getDefault().post(new Account.AccountInfoUpdate(savedAccountBean.getAccount()));
        }
    }

    private void onGoogleBound(BindResult bean) throws Exception {
        SignAccountBean savedAccountBean = getSignAccount();
        if (savedAccountBean != null) {
            savedAccountBean.setAccount(bean.getAccount());
            saveSignAccount(savedAccountBean);
            EventBus.getDefault().post(new Account.AccountInfoUpdate(savedAccountBean.getAccount()));
        }
    }

    private void onPhoneBound(BindResult bean) throws Exception {
        SignAccountBean savedAccountBean = getSignAccount();
        if (savedAccountBean != null) {

            savedAccountBean.setAccount(bean.getAccount());
            saveSignAccount(savedAccountBean);
            saveAccount(savedAccountBean.getAccount());
            // PhoneBindSuccess is posted before AccountInfoUpdate.
            EventBus.getDefault().post(new Account.PhoneBindSuccess());
            EventBus.getDefault().post(new Account.AccountInfoUpdate(savedAccountBean.getAccount()));
        }
    }

    private static void handlePhoneBindError(Throwable throwable) throws Exception {
        // Throwables of other types are ignored here.
        if (throwable instanceof OracleHttpException) {
            ResponseMeta meta = ((OracleHttpException) throwable).getMeta();
            if (meta.exist() || meta.permissionDeny()) {
                EventBus.getDefault().post(new Account.PhoneBindExisted());
            }
        }
    }

    /**
     * saveSignAccount must run first: it sets the static id and makes getUserId2 return the new
     * user's id, which the migration keys depend on. authListener hears of the login before
     * EventBus subscribers do.
     */
    private void onLoginSuccess(SignAccountBean bean) {
        saveSignAccount(bean);
        saveAccount(bean.getAccount());
        Account.LoginSuccess event = new Account.LoginSuccess(bean);
        authListener.onLoginSuccess(event);
        EventBus.getDefault().post(event);

        // A newly created account takes over the reading data cached without a user id

        if (bean.isNewlyCreated()) {
            CachedReadAndPlayTime playTime = loadReadAndPlayTime("");
            QuranReadDate readDate = loadReadDate("");
            CachedReadQuranDatas quranDatas = loadQuranDatas("");
            // The guest objects themselves become the new user's entries, both in memory and in
            // the store.
            readAndPlayTimeCache.put(getUserId2(), playTime);
            readDateCache.put(getUserId2(), readDate);
            quranDatasCache.put(getUserId2(), quranDatas);
            cacheStore.storePersistent(buildReadAndPlayTimeKey(getUserId2()), playTime);
            cacheStore.storePersistent(buildReadDateKey(getUserId2()), readDate);
            cacheStore.storePersistent(buildQuranDatasKey(getUserId2()), quranDatas);
            Timber.d("%s  %s", playTime.toString(), readDate.toString());
        }

        // Tries an upload right away, subject to the usual checks. The clear that follows drops
        // the guest entries; for an existing account they are never copied, so they are simply
        // discarded.
        tryUploadQuranReadAndPlayTime(getReadAndPlayTime(), getReadDate(), loadQuranDatas(getUserId2()));
        // Drop the reading data cached without a user id

        clearUserCache();
        userRepo.fetchUser();
    }

    private void saveAccount(AccountBean account) {
        // Writes the AccountBean under its own key, separate from the full sign-in bean.
        cacheStore.storePersistent(KEY_ACCOUNT_AUTH_BEAN, account);
    }

    public AccountBean loadAccount() {
        return cacheStore.get(KEY_ACCOUNT_AUTH_BEAN, AccountBean.class);
    }

    @Deprecated
    private CachedReadAndPlayTime getReadAndPlayTime() {
        return loadReadAndPlayTime(getUserId2());
    }

    @Deprecated
    private QuranReadDate getReadDate() {
        return loadReadDate(getUserId2());
    }

    /**
     * Returns null before any instance has been constructed, because the static field starts
     * unset.
     */
    public static String getCurrentUserId() {
        return currentUserId;
    }

    /** The signed-in user's id, the empty string when nobody is signed in. */
    public static String getUserId() {
        String id = getCurrentUserId();
        return id == null ? "" : id;
    }

    /** The signed-in user's id (the follow lists' reader), the empty string when nobody is signed in. */
    public String userId() {
        return getUserId();
    }

    /**
     * Checks the separately stored AccountBean, not the sign-in bean that hasSignAccount checks.
     */
    public boolean hasAccount() {
        return loadAccount() != null;
    }

    public boolean hasSignAccount() {
        return getSignAccount() != null;
    }

    /**
     * Runs onLoggedIn when a user is signed in. Otherwise opens the sign-in screen (the label names
     * the action that asked for it) and runs onNotLoggedIn instead.
     */
    public void onLoggedIn(android.app.Activity activity, co.rendavo.android.analytics.GA.Label label,
            kotlin.jvm.functions.Function0<kotlin.Unit> onNotLoggedIn,
            kotlin.jvm.functions.Function0<kotlin.Unit> onLoggedIn) {
        if (hasSignAccount()) {
            onLoggedIn.invoke();
        } else {
            co.rendavo.android.util.JsonUtils.startLogin(activity, false, label);
            onNotLoggedIn.invoke();
        }
    }

    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    public void beKickOut(Account.KickOut kickOut) {
        saveSignAccount(null);
    }

    /**
     * Used as a method reference in doOnSubscribe. The throws clause matches the RxJava functional
     * interface.
     */
    private void setUploadDisposable(Disposable disposable) throws Exception {
        this.uploadDisposable = disposable;
    }

    private void clearUploadDisposable() throws Exception {
        uploadDisposable = null;
    }

    @Deprecated
    private String getReadDateKey() {
        return buildReadDateKey(getUserId2());
    }

    /**
     * Fetches the service from the factory on every call rather than keeping it in a field.
     */
    private ApiService getApiService() {
        return serviceProvider.getCachedService(ApiService.class);
    }

    //build read date key
    @Deprecated
    private String buildReadDateKey(String userId) {
        // Appends the user id to a fixed prefix; the empty id gives the guest key.
        return String.format(Locale.US, "key_quran_read_play_days_user_id_%s", userId);
    }

    @Deprecated
    private String getReadAndPlayTimeKey() {
        return buildReadAndPlayTimeKey(getUserId2());
    }

    @Deprecated
    private String buildReadAndPlayTimeKey(String userId) {
        return String.format(Locale.US, "key_quran_read_play_user_id_%s", userId);
    }

    private String buildQuranDatasKey(String userId){
        // Key for the per-day container, with the user id appended to a fixed prefix.
        return String.format(Locale.US, "key_quran_read_play_user_id_%s", userId);
    }

    public Object getFlag(Context context, String key) {
        // Reads a preference, defaulting to false when unset; getFalseSetting and
        // getContentFragment use the same default.
        return SettingsStore.getPreferenceValue(context, key, false);
    }

    public void putFlag(Context context, String key, Object value) {
        // All put helpers write through the same SettingsStore call; the default matters only on
        // read.
        SettingsStore.putPreferenceValue(context, key, value);
    }

    public UserEntity getUserEntity() {
        return userRepo.getUser();
    }

    public Object getDefaultTrueFlag(Context context, String key) {
        // Same as getFlag but defaults to true, like getTrueSetting and getTrueSettingAlt.
        return SettingsStore.getPreferenceValue(context, key, true);
    }

    public void putDefaultTrueFlag(Context context, String key, Object value) {
        SettingsStore.putPreferenceValue(context, key, value);
    }

    public void putSettingK(Context context, String key, Object value) {
        SettingsStore.putPreferenceValue(context, key, value);
    }

    public void putSavedMenuNew(Context context, Object value) {
        SettingsStore.putPreferenceValue(context, "user_saved_menu_new", value);
    }

    public void putUnfavoriteMenuNew(Context context, Object value) {
        SettingsStore.putPreferenceValue(context, "user_unfavorite_menu_new", value);
    }

    public Object getFalseSetting(Context context, String key) {
        return SettingsStore.getPreferenceValue(context, key, false);
    }

    public void putContentFragment(Context context, Object value) {
        SettingsStore.putPreferenceValue(context, "content_fragment", value);
    }

    public Object getTrueSetting(Context context, String key) {
        return SettingsStore.getPreferenceValue(context, key, true);
    }

    public Object getTrueSettingAlt(Context context, String key) {
        return SettingsStore.getPreferenceValue(context, key, true);
    }

    public Object getSavedMenuNew(Context context) {
        // Returns this fixed string when nothing is saved under user_saved_menu_new.
        return SettingsStore.getPreferenceValue(context, "user_saved_menu_new", "14,1,2,6,16,5");
    }

    public Object getUnfavoriteMenuNew(Context context) {
        return SettingsStore.getPreferenceValue(context, "user_unfavorite_menu_new", "3");
    }

    public Object getContentFragment(Context context) {
        return SettingsStore.getPreferenceValue(context, "content_fragment", false);
    }
}
