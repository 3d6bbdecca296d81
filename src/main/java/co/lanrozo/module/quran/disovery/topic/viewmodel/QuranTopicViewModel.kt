/*
 * Builds the list shown on a Quran topic screen. initIntentExtra stores the topic id and name and
 * posts the title, then starts loading unless the id is -1. Loading first fills originalItems with
 * the topic's verses from quranTopicRepo inside a coroutine. It then fetches the topic from
 * discoverRepo through Rx and publishes the topic image followed by the converted verses.
 * Readiness and an optional scroll target are posted after the list.
 */
package co.lanrozo.module.quran.disovery.topic.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.rendavo.android.module.quran.model.repository.DiscoverRepo
import co.lanrozo.module.quran.disovery.topic.data.QuranTopicImgEntity
import co.lanrozo.module.quran.disovery.topic.data.QuranTopicListEntity
import co.lanrozo.module.quran.disovery.topic.data.QuranTopicRepo
import co.lanrozo.module.quran.home.data.QuranFavoriteRepo
import com.bravevan.quran.model.QuranVerse
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Keep
class QuranTopicViewModel(
    private val quranTopicRepo: QuranTopicRepo,
    private val quranFavoriteRepo: QuranFavoriteRepo,
    private val discoverRepo: DiscoverRepo,
) : BaseViewModel() {
    //从intent中获取到的数据
    var topicId: Int? = null
    var topicName: String? = null

    /**
     * Raw verses in repo order; their indexes, shifted by one, match adapter positions in
     * itemList.
     */
    val originalItems: MutableList<QuranVerse> = mutableListOf()
    val quranTopicItems = MutableLiveData<List<Any>>()
    val itemList = mutableListOf<Any>()
    val itemReadyLiveData = MutableLiveData<Boolean>()
    val scrollToPositionLiveData = MutableLiveData<Int>()

    val titleLiveData = MutableLiveData<String>()

    fun initIntentExtra(topicId: Int, topicName: String, verse: QuranVerse?) {
        this.topicId = topicId
        this.topicName = topicName
        titleLiveData.postValue(topicName)

        // A topicId of -1 still sets the title, but no items are loaded.
        if (topicId != -1)
            initTopicItemsByTopicId(topicId, verse)
    }

    /**
     * Missing ids default to 1 and missing texts to "", so bookmark lookups use chapter 1 or verse
     * 1 when ids are absent. isBookmarked is called once per verse.
     */
    private fun convertQuranVerseToQuranTopicEntity(list: List<QuranVerse>): List<QuranTopicListEntity> {
        val convertList = mutableListOf<QuranTopicListEntity>()

        list.forEach {
            convertList.add(
                QuranTopicListEntity(
                    it.verseId ?: 1,
                    it.originalText,
                    it.translationSymbolText ?: "",
                    it.translationText ?: "",
                    it.juzId ?: 1,
                    it.chapterId ?: 1,
                    it.chapterName ?: "",
                    it.pageId ?: 1,
                    quranFavoriteRepo.isBookmarked(it.chapterId ?: 1, it.verseId ?: 1),
                    it.chapterNameOriginal ?: "",
                    it.uthmaniZenbenexText,
                )
            )
        }

        return convertList
    }

    private fun initTopicItemsByTopicId(id: Int, verse: QuranVerse?) {
        viewModelScope.launch {
            originalItems.clear()
            // Must finish before the Rx callback reads originalItems; the list is cleared first so
            // repeated calls do not accumulate verses.
            originalItems.addAll(quranTopicRepo.getVersesByTopicId(id))
            discoverRepo.getTopicById(id)
                .doOnSubscribe { addDisposable(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { t ->
                    itemList.clear()

                    itemList.add(0, QuranTopicImgEntity(t.image))
                    itemList.addAll(convertQuranVerseToQuranTopicEntity(originalItems))

                    // Posts the same itemList instance that the next load clears and refills.
                    quranTopicItems.postValue(itemList)
                    itemReadyLiveData.postValue(true)

                    verse?.let {
                        // Every matching verse posts a position. For example, a match at
                        // originalItems index 4 scrolls to adapter position 5.
                        originalItems.forEachIndexed { index, quranVerse ->
                            if (quranVerse.chapterId == it.chapterId
                                && quranVerse.verseId == it.verseId
                            ) {
                                // position 0 holds the topic image
                                scrollToPositionLiveData.postValue(index + 1)
                            }
                        }
                    }
                }.let { composite.add(it) }
        }
    }


    /**
     * Only persists the bookmark. Already published items keep their old bookmark flag until the
     * list is rebuilt.
     */
    fun bookmark(chapterId: Int, verseId: Int, isBookmark: Boolean) {
        GlobalScope.launch {
            quranFavoriteRepo.bookMark(chapterId, verseId, isBookmark)
        }
    }
}
