package co.rendavo.android.module.notify.data

import java.io.Serializable

/** Request body of the notification list: the offset of the page and its size. */
class NotifyListRequest(val page: Int, val size: Int) : Serializable
