/*
 * Loads QA card pages as CardListResult through a NetworkBoundResource2 whose local and remote
 * types are the same, so convertToResult returns its input. Paging uses lastId, count and a
 * refreshType string passed unchanged to getQAList. Caching goes through qaDataSource.
 */
package co.lanrozo.module.homepage.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.AccountManager
import co.rendavo.android.network.model.response.CardListResult
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import com.oracle.commonsdk.sdk.mvvm.data.vo.NetworkBoundResource2
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource

class QARepository(
    private val qaDataSource: QADataSource, private val accountRepo: AccountManager
) {

    fun loadQA(
        lastId: Long, count: Int, refreshType: String, needLocal: Boolean, saveResult: Boolean
    ): LiveData<Resource<CardListResult?>> {
        return QAResource(
            saveResult, this, needLocal, lastId, count, refreshType
        ).asLiveData()
    }

    private class QAResource(
        private val saveResult: Boolean,
        private val repository: QARepository,
        private val needLocal: Boolean,
        private val lastId: Long,
        private val count: Int,
        private val refreshType: String
    ) : NetworkBoundResource2<CardListResult?, CardListResult?>() {

        override fun saveCallResult(item: CardListResult?) {
            if (saveResult) {
                // The stored copy is forced to report more pages, whatever the server sent. This
                // mutates the item object itself, and a null item is passed on to saveQAResult
                // unchanged.
                item?.isHasMore = true
                repository.qaDataSource.saveQAResult(item)
            }
        }

        override fun needReadLocal(): Boolean {
            return needLocal
        }

        override fun createCall(): LiveData<ApiResponse<CardListResult?>> {
            return repository.qaDataSource.getQAList(lastId, count, refreshType)
        }

        override fun convertToResult(result: CardListResult?): CardListResult? {
            return result
        }

        override fun shouldFetch(result: CardListResult?): Boolean {
            return true
        }

        override fun loadFromLocal(): LiveData<CardListResult?> {
            // The cache is read synchronously when this hook runs and wrapped in an already-set
            // MutableLiveData. A null from getCachedQAResult is emitted as the value.
            return MutableLiveData(repository.qaDataSource.getCachedQAResult())
        }

    }
}
