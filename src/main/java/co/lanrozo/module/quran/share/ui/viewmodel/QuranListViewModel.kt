/*
 * Holds the state of a Quran share screen and publishes it through LiveData that the UI observes.
 * Every update uses postValue, so updates may come from any thread, including the GlobalScope
 * coroutine that loads verses. Chapter and verse data come from UmmaQuranManager, and the account
 * comes from AccountManager. The card detail and the current verse are plain fields read through
 * getters, not observed.
 */
package co.lanrozo.module.quran.share.ui.viewmodel

import app.account.AccountManager
import androidx.lifecycle.MutableLiveData
import co.rendavo.android.module.quran.model.repository.QuranRepo
import co.rendavo.android.network.model.response.CardDetailResult
import co.rendavo.android.network.model.response.SignAccountBean
import co.lanrozo.module.quran.share.QuranShareImageLoader
import com.bravevan.quran.manager.UmmaQuranManager
import com.bravevan.quran.model.QuranChapter
import com.bravevan.quran.model.QuranVerse
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class QuranListViewModel constructor(
    private val quranRepo: QuranRepo,
    private val accountReo: AccountManager
) : BaseViewModel() {
    /**
     * This single instance is changed in place by setReaderPath and posted by publishReaderState,
     * so observers get the same object every time.
     */
    val readerState = QuranShareImageLoader()

    val verseListLiveData = MutableLiveData<List<QuranVerse>>()
    val chapterListLiveData = MutableLiveData<List<QuranChapter>>()
    val currentChapterLiveData = MutableLiveData<QuranChapter>()
    val readerStateLiveData = MutableLiveData<QuranShareImageLoader>()
    val accountLiveData = MutableLiveData<SignAccountBean>()
    val pathLiveData = MutableLiveData<String>()
    val rawPathLiveData = MutableLiveData<Any>()
    val coverPathLiveData = MutableLiveData<String>()

    /**
     * These two are plain fields, so changing them does not notify any observer.
     */
    private var cardDetail: CardDetailResult? = null
    private var currentVerse: QuranVerse? = null

    var isFirstLoad = true

    fun getCurrentAccount() {
        val account = accountReo.getSignAccount()
        accountLiveData.postValue(account)
    }

    /**
     * Only the raw path is posted here. Observers of readerStateLiveData see the new img only
     * after publishReaderState posts the object again.
     */
    fun setReaderPath(path: Any) {
        readerState.img = path
        rawPathLiveData.postValue(path)
    }

    /**
     * Loads the chapter from readerState.chapterId, so that value has to be set before this call.
     */
    fun publishReaderState() {
        readerStateLiveData.postValue(readerState)
        loadChapter(readerState.chapterId)
    }

    fun loadChapter(chapterId: Int) {
        val chapter = UmmaQuranManager.getChapterById(chapterId)
        currentChapterLiveData.postValue(chapter)
    }

    fun loadChapters() {
        chapterListLiveData.postValue(UmmaQuranManager.getCachedChapters())
    }

    fun loadVerseList(chapterId: Int) {
        // GlobalScope is not tied to this ViewModel, so the load still finishes and posts its
        // result after onCleared.
        GlobalScope.launch {
            verseListLiveData.postValue(
                UmmaQuranManager.getVerseListWithChapterId(chapterId)
            )
        }
    }

    fun publishPath(path: String) {
        pathLiveData.postValue(path)
    }

    fun publishCoverPath(path: String) {
        coverPathLiveData.postValue(path)
    }

    fun getCardDetail(): CardDetailResult? {
        return cardDetail
    }

    fun setCardDetail(cardDetail: CardDetailResult?) {
        this.cardDetail = cardDetail
    }

    fun getCurrentVerse(): QuranVerse? {
        return currentVerse
    }

    fun setCurrentVerse(currentVerse: QuranVerse?) {
        this.currentVerse = currentVerse
    }

}
