/*
 * Keeps per-user read flags for cards as ReadEntity rows through ReadDao, with copies in an
 * in-memory map keyed by card id and user id. markRead posts a refresh event at once, then saves
 * the row on the IO scheduler and updates the map. loadReadState fills the map from the database
 * for cards the map lacks, then copies each card's read flag from the map. Map access takes this
 * object's lock, because saves run on a background thread while reads happen on the caller's
 * thread.
 */
package home.read;

import app.account.AccountManager;
import org.greenrobot.eventbus.EventBus;
import app.db.ReadDao;
import app.http.ApiFactory;

import co.rendavo.android.base.ApiSubscriber;
import co.rendavo.android.event.Account;
import co.rendavo.android.module.home.data.CardRepo;
import co.rendavo.android.module.home.data.CardViewModel;
import co.rendavo.android.network.model.response.CardItemData;
import co.rendavo.android.storage.db.entity.ReadEntity;
import co.rendavo.android.util.CollectionUtils;
import co.rendavo.android.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import schedulers.IoScheduler;

import storage.AppSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ListFilter {

    private ApiFactory accountManager;
    private AppSession preferences;
    private CardRepo cardRepo;
    private ReadDao readDao;

    /**
     * Created lazily by getReadCache; keys come from buildKey, and this class adds or replaces
     * entries but never removes them.
     */
    private HashMap<String, ReadEntity> readCache;

    private synchronized HashMap<String, ReadEntity> getReadCache() {
        if (readCache == null) {
            readCache = new HashMap<>();
        }
        return readCache;
    }

    public ListFilter(ApiFactory accountManager, AppSession preferences, CardRepo cardRepo, ReadDao readDao) {

        this.accountManager = accountManager;
        this.preferences = preferences;
        this.cardRepo = cardRepo;
        this.readDao = readDao;
    }


    /**
     * Runs on the IO thread: it loads the row for this card and user or builds a new one, gives it
     * the flag, the current time and an unsynced mark, and inserts it. If the table then holds
     * more than 1000 rows, it deletes rows older than the first entry of getPage(1, 500), or all
     * rows when that page is empty. Finally it caches the entity and emits it once before
     * completing; an exception thrown here reaches the subscriber as an error.
     */
    private void saveRead(String uniqueId, String userId, CardItemData cardItemData, boolean read, ObservableEmitter<ReadEntity> emitter) throws Exception {

        new StringBuilder().append("saveRead: +++++").append(uniqueId);
        ReadEntity entity = readDao.getByCardAndUser(uniqueId, userId);
        if (entity == null) {
            entity = ReadEntity.builder()
                    .cardId(cardItemData.getCardId())
                    .cardType(cardItemData.getCardType())
                    .timestamp(System.currentTimeMillis())
                    .setUniqueCardId(uniqueId)
                    .read(read)
                    .userId(userId)
                    .isSyncedToServer(0)
                    .build();
        } else {
            entity.setRead(read);
            entity.setIsSyncedToServer(0);
            entity.setTimestamp(System.currentTimeMillis());
        }
        readDao.insert(entity);

        long count = readDao.count();
        new StringBuilder().append("saveRead: ++++++").append(count);
        // Trim old entries once the table grows too large
        if (count > 1000L) {
            List<ReadEntity> readEntities = readDao.getPage(1, 500);
            if (readEntities != null && readEntities.size() > 0) {
                readDao.deleteOlderThan(readEntities.get(0).getTimestamp());
            } else {
                readDao.deleteAll();
            }
        }
        synchronized (this) {
            getReadCache().put(buildKey(uniqueId, userId), entity);
        }
        emitter.onNext(entity);
        emitter.onComplete();
    }

    /**
     * Takes the read flag from the cached entity for the current user, or false when nothing is
     * cached, without touching the database.
     */
    private void applyReadState(CardViewModel cardViewModel) {
        String key = buildKey(cardViewModel.getUniqueCardId(), currentUserId());
        ReadEntity readEntity;
        synchronized (this) {
            readEntity = getReadCache().get(key);
        }
        if (readEntity != null) {
            cardViewModel.setRead(readEntity.isRead());
        } else {
            cardViewModel.setRead(false);
        }
    }

    /**
     * The event is posted before the save is even scheduled, so the database may not yet hold the
     * new state when the event is handled; the Boolean result only reaches ApiSubscriber.
     */
    public void markRead(CardItemData cardItemData, boolean read) {
        final String userId = currentUserId();
        // The same id feeds both the database lookup and the cache key, and matches the card view
        // model's unique card id.
        final String uniqueId = StringUtils.buildUniqueId(cardItemData.getCardType(), cardItemData.getCardId());
        EventBus.getDefault().post(new Account.ReadStatusRefresh(uniqueId));
        Observable.<ReadEntity>create(emitter -> saveRead(uniqueId, userId, cardItemData, read, emitter))
                .map(t -> alwaysTrue(t))
                .subscribeOn(IoScheduler.io())
                .subscribe(new ApiSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                    }
                });
    }

    /**
     * Maps the saved entity to true so the chain fits ApiSubscriber<Boolean>.
     */
    private static Boolean alwaysTrue(ReadEntity aBoolean) throws Exception {
        return true;
    }

    /**
     * Makes one DAO query, on the calling thread, for the cards missing from the cache, caches
     * what comes back, and returns the same list with each flag set through applyReadState. A card
     * without a stored row gets no cache entry, is reported unread and is queried again on the
     * next call.
     */
    @Deprecated
    public List<CardViewModel> loadReadState(List<CardViewModel> cards) {
        List<String> itemsNotInCache = new ArrayList<>();
        for (CardViewModel item : cards) {
            String key = buildKey(item.getUniqueCardId(), currentUserId());
            ReadEntity cache;
            synchronized (this) {
                cache = getReadCache().get(key);
            }
            if (cache == null) {
                itemsNotInCache.add(item.getUniqueCardId());
            }
        }

        if (!CollectionUtils.isNullOrEmpty(itemsNotInCache)) {
            List<ReadEntity> readEntities = readDao.getByCardIdsAndUser(itemsNotInCache, currentUserId());
            for (ReadEntity readEntity : readEntities) {
                String key = buildKey(readEntity.getUniqueCardId(), currentUserId());
                synchronized (this) {
                    getReadCache().put(key, readEntity);
                }
            }
        }

        for (CardViewModel item : cards) {
            applyReadState(item);
        }
        return cards;
    }

    /**
     * Joins card id and user id with an underscore in the US locale, so card "c1" and user "u9"
     * give "c1_u9".
     */
    private String buildKey(String uniqueCardId, String uid) {
        return String.format(Locale.US, "%s_%s", uniqueCardId, uid);
    }

    private String currentUserId() {
        return AccountManager.getCurrentUserId();
    }
}
