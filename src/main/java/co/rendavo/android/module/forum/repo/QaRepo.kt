/*
 * Question and answer (QA) data access: invite lists, invitations, the "for you" feed and question
 * detail. Most calls share one lazily obtained ApiService and pass through httpResultTransformer.
 * Question detail also writes each fetched card into CardRepo, so other screens that read that
 * repo see the refreshed card.
 */
package co.rendavo.android.module.forum.repo

import app.http.ApiFactory
import app.http.ApiService
import app.http.ForumApiService
import co.rendavo.android.module.home.data.CardRepo
import co.rendavo.android.module.qa.data.ForUEntity
import co.rendavo.android.network.model.body.InviteUserParams
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.network.model.response.QaInviteUserWrapper
import io.reactivex.Observable

class QaRepo(private val apiFactory: ApiFactory,
             private val cardRepo: CardRepo) {

    /**
     * The service is looked up once, on first use, and then reused, whereas getForUEntities and
     * getQuestionDetail look up their service on every call.
     */
    private val apiService by lazy {
        apiFactory.getService(ApiService::class.java)
    }

    /**
     * The page number becomes an offset of page * limit, so page 2 with the default limit of 20
     * asks for 20 users starting at offset 40, and page 0 starts at offset 0.
     */
    fun getInvitedUsers(post_id: String, page: Int, limit: Int = 20): Observable<QaInviteUserWrapper> {
        return apiService.getMutualFollowList(post_id, page * limit, limit).compose(ApiFactory.httpResultTransformer())
    }

    fun getForUEntities(page: Int, limit: Int, language: String, sortType: Int, filter: Int): Observable<ForUEntity> {
        return apiFactory.getService(ApiService::class.java)
                .getQuestionForU(page, limit, language, sortType, filter)
                .compose(ApiFactory.httpResultTransformer())
    }

    fun getQuestionDetail(questionId: String, type: Int): Observable<CardItemData> {
        val request: Observable<CardItemData> = apiFactory.getService(ForumApiService::class.java)
                .getCardDetail(questionId, type)
                .compose(ApiFactory.httpResultTransformer())
        // Runs for each emitted card before subscribers receive it, so the cache is updated even
        // if the subscriber ignores the value.
        val onNext: (CardItemData) -> Unit = { data ->
            cardRepo.updateSingleCard(data)
        }
        val updated: Observable<CardItemData> = request.doOnNext(onNext)

        // This only prints the stack trace and does not handle the error, which still reaches the
        // subscriber.
        val onError: (Throwable) -> Unit = { e -> e.printStackTrace() }
        return updated.doOnError(onError)
    }

    fun fetchInviteUsers(post_id: String): Observable<QaInviteUserWrapper> {
        return apiService.getRecommendUserList(post_id).compose(ApiFactory.httpResultTransformer())
    }

    fun inviteUsers(user_ids: List<Int>, post_id: String): Observable<Any> {
        return apiService.inviteUser(InviteUserParams(post_id, user_ids)).compose(ApiFactory.httpResultTransformer())
    }

    /**
     * The paging works the same way as in getInvitedUsers: offset = page * limit.
     */
    fun searchInviteUsers(name: String, post_id: String, page: Int, limit: Int = 20): Observable<QaInviteUserWrapper> {
        return apiService.searchUsers(name, post_id, page * limit, limit).compose(ApiFactory.httpResultTransformer())
    }

}
