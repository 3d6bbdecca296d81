package co.lanrozo.module.quran.detail.viewmodel

import androidx.annotation.UiThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.MutableLiveData
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import quran.display.PageChecker
import quran.display.PageManager
import quran.display.PageStore
import quran.display.QuranDataStatus
import quran.display.QuranDataTransformer
import quran.display.QuranFileUtils
import quran.display.QuranPathProvider

/**
 * Whether the Mushaf page images are on the device, for the upright and the tablet page width, and
 * whether those present need a patch to the current data version: [checkPages] publishes the
 * result in [onPagesChecked] (the Quran settings and the page data screen read it).
 */
class QuranDataViewModel(
    private val quranSettings: PageChecker,
    private val quranInfo: PageStore,
    private val quranScreenInfo: PageManager,
    private val quranPageProvider: QuranPathProvider,
    private val quranFileUtils: QuranFileUtils,
    private val localDataUpgrade: QuranDataTransformer
) : BaseViewModel() {

    val onPagesChecked = MutableLiveData<QuranDataStatus>()

    @UiThread
    fun checkPages() {
        val pages = quranInfo.getTotalPages()
        composite.add(actuallyCheckPages(pages)
            .map { localDataUpgrade.transform(it) }
            .map { checkPatchStatus(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onPagesChecked.value = it }, { timber.log.Timber.e(it, "checkPages failed") }))
    }

    @WorkerThread
    private fun checkPatchStatus(dataStatus: QuranDataStatus): QuranDataStatus {
        // A patch is worked out only when both widths are there: the widths whose images are not of
        // the current data version.
        if (dataStatus.isBothAvailable()) {
            val version = quranPageProvider.dataVersion()
            val portraitWidth = dataStatus.portraitWidth
            val portraitOutdated = quranFileUtils.isVersion(portraitWidth, version).not()
            val landscapeWidth = dataStatus.landscapeWidth
            if (portraitWidth != landscapeWidth && quranFileUtils.isVersion(landscapeWidth, version).not()) {
                return dataStatus.copy(patchParam = portraitWidth + landscapeWidth)
            } else if (portraitOutdated) {
                return dataStatus.copy(patchParam = portraitWidth)
            }
        }
        return dataStatus
    }

    private fun actuallyCheckPages(pages: Int): Single<QuranDataStatus> {
        return Single.fromCallable {
            val width = quranScreenInfo.getWidthParam()
            val tabletWidth = quranScreenInfo.getTabletWidthParam()
            QuranDataStatus(width, tabletWidth,
                quranFileUtils.haveAllImages(width, pages),
                quranFileUtils.haveAllImages(tabletWidth, pages), null)
        }
    }
}
