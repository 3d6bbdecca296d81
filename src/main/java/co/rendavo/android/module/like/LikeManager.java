/*
 * Keeps the signed-in user's card likes consistent across a local table, an in-memory cache and
 * the server. A like first changes the card's count and is broadcast, then is saved in one
 * transaction with the card, cached, uploaded on its own and followed by a batch sync of other
 * pending rows. Each row carries a sync status: 0 after a local change, 1 after a batch upload,
 * and 2 after a single upload, a fetch from the server, or a batch in which upload and fetch both
 * succeeded. A batch sync uploads status-0 rows and, until a per-user flag in the session store is
 * set, pulls every remote like page by page. Only one batch sync runs at a time, guarded by the
 * syncing flag and the held disposable. Reads serve like states for view models from the cache and
 * pages of likes from the table.
 */
package co.rendavo.android.module.like;

import android.text.TextUtils;

import app.account.AccountManager;
import co.rendavo.android.analytics.AppsFlyerEventHelper;
import co.rendavo.android.base.ApiSubscriber;
import co.rendavo.android.event.Account;
import co.rendavo.android.module.home.data.CardRepo;
import co.rendavo.android.module.home.data.CardViewModel;
import co.rendavo.android.network.model.body.LikeAddParams;
import co.rendavo.android.network.model.body.MyLikeParam;
import co.rendavo.android.network.model.response.CardItemData;
import co.rendavo.android.network.model.response.LikesIdListBean;
import co.rendavo.android.network.model.response.LikesIdListResult;
import co.rendavo.android.storage.db.OriginDataBase;
import co.rendavo.android.storage.db.entity.LikeEntity;
import co.rendavo.android.util.CollectionUtils;
import co.rendavo.android.util.JsonUtils;
import co.rendavo.android.util.StringUtils;

import com.lanrozo.prayer.network.data.BaseHttpResult;
import com.lanrozo.prayer.network.data.ResponseMeta;

import app.db.LikeDao;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;

import app.http.ApiFactory;
import app.http.ApiService;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;


import storage.AppSession;

import org.greenrobot.eventbus.EventBus;

public class LikeManager {
    /**
     * Builds the ApiService used for every request through getApi.
     */
    private ApiFactory schedulers;
    /**
     * Keyed by buildLikeKey; filled by saveLike and prefetchLikeStates and read by applyLikeState
     * and hasLocalData, all while holding this object's monitor. Created lazily by getLikeCache.
     */
    private HashMap<String, LikeEntity> likeCache;
    private CardRepo cardRepo;
    /**
     * Holds the per-user flag recording that every remote like has been fetched once.
     */
    private AppSession store;
    private LikeDao likeDao;
    /**
     * Volatile so that isSyncing and syncPendingLikes on other threads see the value set by
     * runSync and cleared by clearDisposable.
     */
    private volatile boolean syncing;
    /**
     * Non-null while a batch sync is subscribed; runSync refuses to start another while it is set.
     */
    private Disposable disposable;

    public LikeManager(ApiFactory schedulers, AppSession store, CardRepo cardRepo, LikeDao likeDao) {
        this.schedulers = schedulers;
        this.store = store;
        this.cardRepo = cardRepo;
        this.likeDao = likeDao;
    }

    /**
     * The count changes and the event is posted on the caller's thread before anything is stored,
     * so the UI updates at once; for example, a count of 5 becomes 6 on like and 4 on unlike.
     * Storing, uploading and the follow-up batch sync then run on the io scheduler.
     */
    public void like(final CardItemData cardItemData, final boolean liked) {
        final String userId = getCurrentUserId();
        int curLikeCount = cardItemData.getLikeCount();
        if (liked) {
            curLikeCount++;
        } else {
            curLikeCount--;
        }
        cardItemData.setLikeCount(curLikeCount);
        final String uniqueCardId = StringUtils.buildUniqueCardId(cardItemData.getCardType(), cardItemData.getCardId());
        EventBus.getDefault().post(new Account.LikeStatusRefresh(uniqueCardId, liked, curLikeCount, userId));
        AppsFlyerEventHelper.INSTANCE.logActionLike();
        Observable.<LikeEntity>create(e -> saveLike(uniqueCardId, userId, cardItemData, liked, e))
                .map(likeEntity -> uploadSingleLike(userId, likeEntity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new ApiSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean serverOk) {
                        super.onNext(serverOk);
                        // Runs whether the single upload succeeded or not, so a row whose upload
                        // failed keeps status 0 and is picked up by this batch sync, unless
                        // another sync is already running.
                        syncPendingLikes();
                    }
                });
    }

    /**
     * Reuses the stored row for this card and user when one exists rather than building a second
     * one. Either way the row gets the new state, the current time and status 0, which marks it as
     * pending upload.
     */
    private void saveLike(String uniqueCardId, String userId, CardItemData cardItemData, boolean liked, ObservableEmitter<LikeEntity> e) throws Exception {
        LikeEntity likeEntity = likeDao.getByCardAndUser(uniqueCardId, userId);
        if (likeEntity == null) {
            likeEntity = LikeEntity.builder()
                    .cardId(cardItemData.getCardId())
                    .cardType(cardItemData.getCardType())
                    .timestamp(System.currentTimeMillis())
                    .uniqueCardId(uniqueCardId)
                    .liked(liked)
                    .userId(userId)
                    .isSyncedToServer(0)
                    .build();
        } else {
            likeEntity.setLiked(liked);
            likeEntity.setIsSyncedToServer(0);
            likeEntity.setTimestamp(System.currentTimeMillis());
        }
        final LikeEntity finalLikeEntity = likeEntity;
        // The card's new count and the like row are written in one database transaction, so
        // neither is saved without the other.
        OriginDataBase.Companion.getDatabase(JsonUtils.getAppContext())
                .runInTransaction(() -> saveLikeLocally(cardItemData, finalLikeEntity));
        // Locked because prefetchLikeStates and hasLocalData read the same HashMap under this
        // object's monitor on other threads.
        synchronized (this) {
            getLikeCache().put(buildLikeKey(uniqueCardId, userId), likeEntity);
        }
        // Emitted only after the write, so uploadSingleLike sends the timestamp that is now
        // stored.
        e.onNext(likeEntity);
        e.onComplete();
    }

    private String buildLikeKey(String uniqueCardId, String userId) {
        // For example, "c9" and "u1" give "c9_u1". Locale.US keeps the result independent of the
        // device locale.
        return String.format(Locale.US, "%s_%s", uniqueCardId, userId);
    }

    private void saveLikeLocally(CardItemData cardItemData, LikeEntity likeEntity) {
        cardRepo.updateSingleCard(cardItemData);
        likeDao.insert(likeEntity);
    }

    /**
     * Sends one row. On success, markSynced reads the row again by card and user and sets status
     * 2; a row that is no longer found is left alone.
     */
    private Boolean uploadSingleLike(String userId, LikeEntity likeEntity) throws Exception {
        boolean serverOk = uploadLikes(userId, Collections.singletonList(likeEntity));
        if (serverOk) {
            markSynced(likeEntity.getUniqueCardId(), userId);
        }
        return serverOk;
    }

    private void markSynced(String uniqueCardId, String userId) {
        LikeEntity finalExisting = likeDao.getByCardAndUser(uniqueCardId, userId);
        if (finalExisting != null) {
            finalExisting.setIsSyncedToServer(2);
            likeDao.update(finalExisting);
        }
    }

    /**
     * Queries the table once for every card that can be liked and is not yet cached, caches the
     * rows found, then sets each view model's liked state from the cache. A card with no stored
     * row stays uncached and is queried again on the next call. The list passed in is changed in
     * place and returned.
     */
    public synchronized List<CardViewModel> prefetchLikeStates(List<CardViewModel> viewModels) {
        List<String> cardIdList = new ArrayList<>();
        for (CardViewModel viewModel : viewModels) {
            if (viewModel.isHasLike()
                    && getLikeCache().get(buildLikeKey(viewModel.getUniqueCardId(), getCurrentUserId())) == null) {
                cardIdList.add(viewModel.getUniqueCardId());
            }
        }
        List<LikeEntity> likes;
        // Skips the database call when every likeable card is already cached.
        if (!CollectionUtils.isNullOrEmpty(cardIdList)) {
            likes = likeDao.getByCardIds(cardIdList, getCurrentUserId());
            for (LikeEntity item : likes) {
                getLikeCache().put(buildLikeKey(item.getUniqueCardId(), getCurrentUserId()), item);
            }
        }
        for (CardViewModel viewModel : viewModels) {
            applyLikeState(viewModel);
        }
        return viewModels;
    }

    /**
     * A card with no cached row, including one whose isHasLike is false, is shown as not liked.
     */
    private void applyLikeState(CardViewModel viewModel) {
        String likeKey = buildLikeKey(viewModel.getUniqueCardId(), getCurrentUserId());
        LikeEntity like = getLikeCache().get(likeKey);
        if (like != null) {
            viewModel.setLiked(like.getLiked());
        } else {
            viewModel.setLiked(false);
        }
    }

    /**
     * Uploads likes stored in the db that are not yet synced to the server.
     */
    public void syncPendingLikes() {
        final String userId = getCurrentUserId();
        // Skips the sync when logged out, when the user id is empty, or while syncing
        // is set.
        if (!JsonUtils.isLoggedIn() || !StringUtils.isNotEmpty(userId) || syncing) {
            return;
        }
        // loadUnsyncedLikes emits nothing for an empty list, so flatMap never calls runSync and no
        // remote fetch happens in that case.
        Observable.<List<LikeEntity>>create(e -> loadUnsyncedLikes(userId, e))
                .flatMap(listToUpload -> runSyncForLikes(userId, listToUpload))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new ApiSubscriber<>());
    }

    /**
     * Returns a page of likes from the db; the first page is preceded by a sync with the server.
     */
    public Observable<LikePage> loadLikes(long cursor) {
        String userId = getCurrentUserId();
        if (JsonUtils.isLoggedIn()) {
            // Only the first page (cursor 0) of a signed-in user triggers an upload and full
            // fetch; later pages read only the table. No scheduler is set, so the blocking
            // requests run on whatever thread the caller subscribes on.
            if (cursor == 0 && StringUtils.isNotEmpty(userId)) {
                // The sync result is ignored: the page still loads when the sync fails or when
                // runSync declines because another sync is running.
                return Observable.<List<LikeEntity>>create(e -> loadAllLikesForUser(userId, e))
                        .flatMap(listToUpload -> runSyncForLikesAfterQuery(userId, listToUpload))
                        .flatMap(success -> loadLikePageAfterSync(cursor, userId, success));
            } else {
                return loadLikePage(cursor, userId);
            }
        } else {
            return loadLikePage(cursor, userId);
        }
    }

    public Observable<Boolean> observeLikeStatus(String cardId) {
        // The card id is passed to getByCardAndUser as the unique card id. Emits false when no row
        // exists, on the subscribing thread.
        return Observable.<Boolean>create(e -> loadLikeStatus(cardId, e));
    }

    private void loadLikeStatus(String cardId, ObservableEmitter<Boolean> e) throws Exception {
        final String userId = getCurrentUserId();
        LikeEntity likeEntity = likeDao.getByCardAndUser(cardId, userId);
        e.onNext(likeEntity != null ? likeEntity.getLiked() : false);
        e.onComplete();
    }

    private ObservableSource<Boolean> runSyncForLikesAfterQuery(String userId, List<LikeEntity> listToUpload) throws Exception {
        return runSync(userId, listToUpload, false, false);
    }

    private Observable<LikePage> loadLikePage(long cursor, String userId) {
        return Observable.<LikePage>create(e -> queryLikePage(cursor, userId, e));
    }

    private ObservableSource<LikePage> loadLikePageAfterSync(long cursor, String userId, Boolean ok) throws Exception {
        return loadLikePage(cursor, userId);
    }

    private void queryLikePage(long cursor, String userId, ObservableEmitter<LikePage> e) throws Exception {
        // Cursor 0 asks for the first page and is mapped to Long.MAX_VALUE; later calls pass the
        // previous page's nextCursor.
        long queryCursor = (cursor == 0) ? Long.MAX_VALUE : cursor;
        // One extra row is requested to tell whether another page exists
        List<LikeEntity> likeList = likeDao.getPage(userId, true, 1, queryCursor, 51L);
        if (likeList.isEmpty()) {
            // An empty result gives hasMore false and a next cursor of 0.
            e.onNext(new LikePage(false, 0, new ArrayList<>()));
        } else {
            boolean hasMore = false;
            // For example, 51 rows means the 51st is dropped, hasMore is true and nextCursor is
            // the 50th row's timestamp; 30 rows are all kept and hasMore is false.
            if (likeList.size() == 51) {
                hasMore = true;
                likeList.remove(50);
            }
            long nextCursor = likeList.get(likeList.size() - 1).getTimestamp();
            e.onNext(new LikePage(hasMore, nextCursor, likeList));
        }
        e.onComplete();
    }

    private void loadAllLikesForUser(String userId, ObservableEmitter<List<LikeEntity>> e) throws Exception {
        // Emits the status-0 rows even when the list is empty. Unlike loadUnsyncedLikes, this lets
        // the sync in loadLikes still run and fetch remote likes.
        e.onNext(likeDao.getUnsynced(userId, 0));
        e.onComplete();
    }

    private ObservableSource<Boolean> runSyncForLikes(String userId, List<LikeEntity> listToUpload) throws Exception {
        return runSync(userId, listToUpload, false, false);
    }

    /**
     * Synchronized so that checking disposable and syncing and setting syncing happen as one step;
     * a second caller gets Observable.just(false). Syncing is set before subscription and cleared
     * together with the disposable in doFinally when the zipped stream ends, errs or is disposed.
     * Zip subscribes the upload source first, and both run synchronously on the subscribing
     * thread, so uploaded rows are already at status 1 when fetchRemoteLikes skips only status-0
     * rows. Both callers pass false for the last two arguments.
     */
    private synchronized Observable<Boolean> runSync(String userId, List<LikeEntity> listToUpload, boolean fullAmountSynced, boolean force) {
        if (StringUtils.isNotEmpty(userId) && JsonUtils.isLoggedIn() && disposable == null && !syncing) {
            syncing = true;
            return Observable.zip(
                    Observable.<Boolean>create(e -> uploadPendingLikes(listToUpload, userId, e)),
                    Observable.<Boolean>create(e -> syncFullAmount(userId, fullAmountSynced, e)),
                    (uploadSuccess, fullAmountSyncSuccess) -> onSyncComplete(userId, force, listToUpload, uploadSuccess, fullAmountSyncSuccess))
                    .doOnSubscribe(this::setDisposable)
                    .doFinally(() -> clearDisposable(force));
        } else {
            return Observable.just(false);
        }
    }

    private void setDisposable(Disposable disposable) throws Exception {
        this.disposable = disposable;
    }

    private void clearDisposable(boolean force) throws Exception {
        this.disposable = null;
        syncing = false;
    }

    /**
     * Always emits true. The per-user flag is set whenever the fetch succeeded, so later syncs
     * skip it. Uploaded rows move to status 2 only when upload and fetch both succeeded and the
     * third argument is false.
     */
    private Boolean onSyncComplete(String userId, boolean fullAmountSynced, List<LikeEntity> listToUpload, Boolean uploadSuccess, Boolean fullAmountSyncSuccess) throws Exception {
        // Full amount synced
        if (fullAmountSyncSuccess) {
            setFullySynced(true, userId);
        }
        // Mark upload status
        if (uploadSuccess && fullAmountSyncSuccess && !fullAmountSynced) {
            setSyncStatus(listToUpload, userId, 2);
        }
        return true;
    }

    private void loadUnsyncedLikes(String userId, ObservableEmitter<List<LikeEntity>> e) throws Exception {
        List<LikeEntity> listToUpload = likeDao.getUnsynced(userId, 0);
        if (!CollectionUtils.isNullOrEmpty(listToUpload)) {
            e.onNext(listToUpload);
        }
        e.onComplete();
    }

    private void uploadPendingLikes(List<LikeEntity> listToUpload, String userId, ObservableEmitter<Boolean> e) throws Exception {
        boolean serverOk = false;
        // An empty list emits false without sending a request. After a successful upload, rows
        // that are unchanged since they were read get status 1.
        if (!CollectionUtils.isNullOrEmpty(listToUpload)) {
            serverOk = uploadLikes(userId, listToUpload);
            if (serverOk) {
                serverOk = setSyncStatus(listToUpload, userId, 1);
            }
        }
        e.onNext(serverOk);
        e.onComplete();
    }

    /**
     * Logged-out users and empty user ids never reach the server. Any thrown error
     * is logged and reported as false, so callers only see a boolean.
     */
    private boolean uploadLikes(String userId, List<LikeEntity> entries) {
        boolean listToUploadResult = false;
        if (StringUtils.isNotEmpty(userId) && JsonUtils.isLoggedIn()) {
            LikeAddParams params = new LikeAddParams();
            List<MyLikeParam> likeParams = new ArrayList<>();
            MyLikeParam param;
            // Each row becomes one parameter: liked maps to status 1 and unliked to 0, and the
            // row's timestamp is sent as mtime.
            for (LikeEntity cachedItem : entries) {
                param = new MyLikeParam();
                param.setCardId(cachedItem.getCardId());
                param.setCardType(cachedItem.getCardType());
                param.setMtime(cachedItem.getTimestamp());
                param.setStatus(cachedItem.getLiked() ? 1 : 0);
                likeParams.add(param);
            }
            params.setMylikesList(likeParams);
            try {
                // blockingFirst holds the calling thread until the response arrives, so this must
                // not run on the main thread.
                BaseHttpResult response = getApi().addLike(params).blockingFirst();
                ResponseMeta meta = new ResponseMeta(response.getCode(), response.getMsg());
                listToUploadResult = meta.ok();
            } catch (Throwable t) {
                timber.log.Timber.d(t);
            }
        }
        timber.log.Timber.d("listToUploadResult %b", listToUploadResult);
        return listToUploadResult;
    }

    public boolean isSyncing() {
        // Reads the volatile flag without locking, so the value can change right after it is
        // returned.
        return syncing;
    }

    /**
     * Whether likes of the signed-in user are held locally, in the in-memory cache (filled as
     * like states are read or changed). Reads no db, so it may be called on the main thread.
     */
    public synchronized boolean hasLocalData() {
        String userId = getCurrentUserId();
        for (LikeEntity like : getLikeCache().values()) {
            if (like.getLiked() && TextUtils.equals(userId, like.getUserId())) {
                return true;
            }
        }
        return false;
    }

    private ApiService getApi() {
        // A service is requested from the factory on each call.
        return schedulers.create(ApiService.class);
    }

    /**
     * Each row is read again and marked only while its timestamp is still the uploaded one, so a
     * like changed during the sync keeps its newer value and status 0.
     */
    private boolean setSyncStatus(List<LikeEntity> listToUpload, String userId, int syncStatus) {
        if (!CollectionUtils.isNullOrEmpty(listToUpload)) {
            for (LikeEntity likeEntity : listToUpload) {
                LikeEntity current = likeDao.getByCardAndUser(likeEntity.getUniqueCardId(), userId);
                if (current != null && current.getTimestamp() == likeEntity.getTimestamp()) {
                    current.setIsSyncedToServer(syncStatus);
                    likeDao.update(current);
                }
            }
            // Returns true for any non-empty list, even when no row still matched its timestamp.
            return true;
        }
        return false;
    }

    /**
     * Emits whether all likes have been fetched from the server.
     */
    private void syncFullAmount(String userId, boolean fullAmountSynced, ObservableEmitter<Boolean> e) throws Exception {
        // The stored flag short-circuits the fetch, so once a full fetch has succeeded for this
        // user, later syncs only upload.
        boolean syncSuccess = isFullySynced(userId) || fetchRemoteLikes(userId, 0, fullAmountSynced);
        if (syncSuccess) {
            e.onNext(true);
        } else {
            e.onNext(false);
        }
        e.onComplete();
    }

    private HashMap<String, LikeEntity> getLikeCache() {
        // Not locked here; saveLike, prefetchLikeStates, applyLikeState and hasLocalData each
        // reach this while holding this object's monitor.
        if (likeCache == null) {
            likeCache = new HashMap<>();
        }
        return likeCache;
    }

    private boolean isFullySynced(String userId) {
        // The key includes the user id, so each account has its own flag; a missing value reads as
        // false.
        Boolean synced = store.get(String.format(Locale.US, "/*LIKE*/_FULL_AMOUNT_SYNCED_%s", userId), Boolean.class);
        return synced == null ? false : synced;
    }

    private void setFullySynced(boolean synced, String userId) {
        store.put(String.format(Locale.US, "/*LIKE*/_FULL_AMOUNT_SYNCED_%s", userId), synced);
    }

    /**
     * Writes each remote like as a liked row with status 2 and the server's mtime. It then follows
     * hasMore by calling itself with the last item's mtime as the cursor, one stack level per
     * page. A failed request returns false and leaves the pages already written in place.
     */
    private boolean fetchRemoteLikes(String userId, long cursor, boolean fullAmountSynced) {
        LikesIdListResult result = null;
        try {
            result = getApi().getLikesIdList(cursor, fullAmountSynced).compose(ApiFactory.transformer()).blockingFirst();
        } catch (final Throwable e) {
            timber.log.Timber.d(e);
        }
        if (result == null) {
            return false;
        }
        List<LikesIdListBean> likesIdListBeans = result.getLikesIdList();
        long mtime = 0;
        if (!CollectionUtils.isNullOrEmpty(likesIdListBeans)) {
            LikeEntity likeEntity;
            for (LikesIdListBean likesIdListBean : likesIdListBeans) {
                String uniqueCardId = StringUtils.buildUniqueCardId(likesIdListBean.getCardType(), likesIdListBean.getCardId());
                likeEntity = likeDao.getByCardAndUser(uniqueCardId, userId);
                if (likeEntity == null) {
                    likeEntity = LikeEntity.builder()
                            .cardId(likesIdListBean.getCardId())
                            .cardType(likesIdListBean.getCardType())
                            .liked(true)  // Like only
                            .userId(userId)
                            .uniqueCardId(uniqueCardId)
                            .timestamp(likesIdListBean.getMtime())
                            .isSyncedToServer(2)
                            .build();
                } else {
                    // A row still at status 0 holds a local change that has not been uploaded, so
                    // the server's copy does not overwrite it.
                    if (likeEntity.getIsSyncedToServer() == 0) {
                        continue;
                    }
                    likeEntity.setLiked(true);
                    likeEntity.setUserId(userId);
                    likeEntity.setTimestamp(likesIdListBean.getMtime());
                    likeEntity.setIsSyncedToServer(2);
                }
                likeDao.insert(likeEntity);
            }
            // An empty page leaves mtime at 0 for the next request.
            mtime = likesIdListBeans.get(likesIdListBeans.size() - 1).getMtime();
        }
        if (result.isHasMore()) {
            return fetchRemoteLikes(userId, mtime, fullAmountSynced);
        } else {
            return true;
        }
    }

    private String getCurrentUserId() {
        // Read fresh on each call, so a change of account applies at once; prefetchLikeStates
        // calls this once per card.
        return AccountManager.getCurrentUserId();
    }


}
