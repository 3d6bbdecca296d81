package co.lanrozo.module.homepage.viewmodel

import co.rendavo.android.module.prayertime.data.model.SearchHistoryModel

import com.google.gson.reflect.TypeToken

//
// LocationViewModelLoadHistoryTypeClosure：用于 Gson 反序列化时的 Map 类型标识
class LocationViewModelLoadHistoryTypeClosure internal constructor() : TypeToken<Map<String, SearchHistoryModel>>()
