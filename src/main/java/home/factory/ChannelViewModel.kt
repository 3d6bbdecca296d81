package home.factory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import co.lanrozo.module.homepage.repo.HomePageRepo
import co.rendavo.android.module.channel.data.model.ChannelResponse
import co.rendavo.android.module.channel.data.model.ChannelTag
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource
import livedata.EmptySource as EmptyLiveData

/**
 * The channel chooser's view model (ChooseChannelFragment): the server's tab set, loaded when
 * true is posted to [get], and the chooser's fixed, ordered and recommended tags.
 */
class ChannelViewModel(val repository: HomePageRepo) : BaseViewModel() {

    val get = MutableLiveData<Boolean>()

    /** Loads the channels each time true is posted; false gives an empty source. */
    val allData: LiveData<Resource<ChannelResponse>> = Transformations.switchMap(get) {
        if (!it) EmptyLiveData.create() else repository.loadChannels()
    }

    var fixedList: ArrayList<ChannelTag> = arrayListOf()
    var orderList: ArrayList<ChannelTag> = arrayListOf()
    var recommendList: ArrayList<ChannelTag> = arrayListOf()

    fun saveFixedLocal() {
        repository.saveFixed(fixedList)
    }
}
