/*
 * Fetches share image categories on demand: loadCategories sets the trigger and switchMap replaces
 * the observed source with the repository's new LiveData, so each call starts a fresh request,
 * even with the same value.
 */
package co.lanrozo.module.quran.share.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import co.rendavo.android.network.model.response.QuranShareImgCategoriesResult
import co.lanrozo.module.quran.share.data.QuranShareRepository

import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource

class ShareCategoriesViewModel(private val repository: QuranShareRepository) : BaseViewModel() {

    private val loadCategoriesTrigger = MutableLiveData<Boolean>()

    val categoriesResult: LiveData<Resource<List<QuranShareImgCategoriesResult>>> = Transformations.switchMap(loadCategoriesTrigger) {
        repository.getShareImgCategories()
    }

    fun loadCategories() {
        loadCategoriesTrigger.value = true
    }

}
