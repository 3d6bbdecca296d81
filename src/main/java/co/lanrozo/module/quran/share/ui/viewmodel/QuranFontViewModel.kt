/*
 * Exposes the share font list as LiveData that fetches only on demand: each loadFonts call sets
 * the trigger, and switchMap swaps in the repository's new LiveData, so observers see the latest
 * request's Resource.
 */
package co.lanrozo.module.quran.share.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import co.rendavo.android.network.model.response.QuranShareFontResult
import co.lanrozo.module.quran.share.data.QuranShareRepository

import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource

class QuranFontViewModel(private val repository: QuranShareRepository) : BaseViewModel() {

    private val loadFontTrigger = MutableLiveData<Boolean>()

    val fontResult: LiveData<Resource<List<QuranShareFontResult>>> = Transformations.switchMap(loadFontTrigger) {
        repository.getShareFontList()
    }

    fun loadFonts() {
        loadFontTrigger.value = true
    }

}
