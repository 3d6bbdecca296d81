package favorite

import app.account.AccountManager
import app.db.FavoriteDao
import app.http.ApiFactory
import app.http.ForumApiService
import co.rendavo.android.base.ApiSubscriber
import co.rendavo.android.module.forum.data.FavoriteChangeParams
import co.rendavo.android.module.home.data.CardRepo
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.storage.db.OriginDataBase
import co.rendavo.android.storage.db.entity.FavoriteEntity
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.StringUtils
import com.lanrozo.prayer.network.data.ResponseMeta
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import storage.AppSession

/**
 * The favourite (bookmark) state of cards for the current user: the card's own flag
 * ([CardItemData.isFeatured], which the post screens read back as the favourite state), one
 * FAVORITE_ENTITY row per card and user, and the change sent to the server
 * (`api-server/account/favorite/change`, status 1 favourite / 0 not). Built the way LikeManager is
 * for likes: the card and the row are written in one transaction off the main thread, then the
 * change is uploaded; a row is marked synced (2) only when the server answers ok, else it stays 0.
 */
class FavoriteRepo(
    private val apiFactory: ApiFactory,
    private val store: AppSession,
    private val cardRepo: CardRepo,
    private val favoriteDao: FavoriteDao
) {

    /** Sets the card's favourite state to [favorite], stores it and sends it to the server. */
    fun updateFavorite(content: CardItemData, favorite: Boolean) {
        val userId = AccountManager.getCurrentUserId() ?: ""
        content.setFeatured(favorite)
        Observable.fromCallable { saveFavorite(content, userId, favorite) }
            .map { entity -> uploadFavorite(entity) }
            .subscribeOn(Schedulers.io())
            .subscribe(ApiSubscriber<Boolean>())
    }

    /** The stored favourite state of a card for the current user; false when there is no row. */
    fun getFavouriteStatus(cardId: String): Observable<Boolean> = Observable.fromCallable {
        favoriteDao.getByCardAndUser(cardId, AccountManager.getCurrentUserId() ?: "")?.faved ?: false
    }

    private fun saveFavorite(content: CardItemData, userId: String, favorite: Boolean): FavoriteEntity {
        val entity = favoriteDao.getByCardAndUser(content.cardId, userId)
            ?: FavoriteEntity(null, content.cardType, 0L, content.cardId, userId, favorite, 0)
        entity.faved = favorite
        entity.isSyncedToServer = 0
        entity.timestamp = System.currentTimeMillis()
        OriginDataBase.getDatabase(JsonUtils.getAppContext()).runInTransaction {
            cardRepo.updateSingleCard(content)
            favoriteDao.insert(entity)
        }
        return entity
    }

    /** Sends one change; logged out or with no user id nothing is sent and the row stays unsynced. */
    private fun uploadFavorite(entity: FavoriteEntity): Boolean {
        if (!StringUtils.isNotEmpty(entity.userId) || !JsonUtils.isLoggedIn()) {
            return false
        }
        val params = FavoriteChangeParams().apply {
            mCardId = entity.cardId
            mCardType = entity.cardType
            status = if (entity.faved) 1 else 0
        }
        val ok = try {
            val response = apiFactory.getService(ForumApiService::class.java).changeFavorite(params).blockingFirst()
            ResponseMeta(response.code, response.msg).ok()
        } catch (t: Throwable) {
            timber.log.Timber.d(t)
            false
        }
        if (ok) {
            entity.isSyncedToServer = 2
            favoriteDao.insert(entity)
        }
        return ok
    }
}
