package app.http

import co.rendavo.android.network.model.response.SearchResult
import com.google.gson.reflect.TypeToken
import com.lanrozo.prayer.network.data.BaseHttpResult

/**
 * @description 通过子类保留泛型类型信息，否则会丢失泛型类型
 */
class SearchResultTypeToken internal constructor() : TypeToken<BaseHttpResult<out SearchResult>>()
