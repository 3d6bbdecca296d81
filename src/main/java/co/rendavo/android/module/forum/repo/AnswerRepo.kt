/*
 * Wraps forum answer and question requests as RxJava Observables. Each method looks up
 * ForumApiService from the injected ApiFactory on every call, sends one request and passes it
 * through ApiFactory.httpResultTransformer so that callers get the declared payload type. The
 * class keeps no state, so calls can be made in any order.
 */
package co.rendavo.android.module.forum.repo

import app.http.ApiFactory
import app.http.ForumApiService
import co.rendavo.android.module.forum.data.AnswerListResponse
import co.rendavo.android.module.forum.data.AnswerModel
import co.rendavo.android.module.forum.data.EditorAnswerParams
import co.rendavo.android.module.forum.data.EditorQuestionParams
import co.rendavo.android.network.model.body.SimilarCheckParams
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.network.model.response.QuestionSimilarCheckResult
import io.reactivex.Observable

class AnswerRepo(private val apiFactory: ApiFactory) {

    fun submitAnswer(params: EditorAnswerParams): Observable<AnswerModel> {
        return apiFactory.getService(ForumApiService::class.java).editAnswer(params)
                .compose(ApiFactory.httpResultTransformer())
    }

    fun submitQuestion(params: EditorQuestionParams): Observable<CardItemData> {
        return apiFactory.getService(ForumApiService::class.java).editQuestion(params)
                .compose(ApiFactory.httpResultTransformer())
    }


    /**
     * Despite the method name, this calls getAnswerContent with the question id and emits the
     * content as an unparsed String.
     */
    fun fetchQuestionRaw(questionId: String): Observable<String> {
        return apiFactory.getService(ForumApiService::class.java).getAnswerContent(questionId)
                .compose(ApiFactory.httpResultTransformer())
    }

    /**
     * Paging is passed through unchanged, so the caller decides whether page counts from zero or
     * one.
     */
    fun getAnswerList(question_id: String, page: Int, limit: Int): Observable<AnswerListResponse> {
        return apiFactory.getService(ForumApiService::class.java).getAnswerList(question_id, page, limit)
                .compose(ApiFactory.httpResultTransformer())
    }

    fun checkSimilarQuestions(title: String): Observable<QuestionSimilarCheckResult> {
        // The title is the only field set on a fresh SimilarCheckParams body.
        return apiFactory.getService(ForumApiService::class.java).checkSimilarQuestions(SimilarCheckParams().apply {
            this.title = title
        }).compose(ApiFactory.httpResultTransformer())
    }

}
