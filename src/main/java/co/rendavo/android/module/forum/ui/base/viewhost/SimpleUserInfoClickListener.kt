/*
 * Callback for a tap on a user shown as a SimpleUserInfoModel.
 */
package co.rendavo.android.module.forum.ui.base.viewhost

import co.rendavo.android.module.forum.data.SimpleUserInfoModel

interface SimpleUserInfoClickListener {
    fun onUserClick(user : SimpleUserInfoModel)
}
