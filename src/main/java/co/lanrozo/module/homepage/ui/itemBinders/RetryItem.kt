/*
 * Holds a retry row's state; the defaults are loading and an empty-content message.
 */
package co.lanrozo.module.homepage.ui.itemBinders

import co.rendavo.android.util.ResourceUtils

import com.sylalor.android.R

class RetryItem(
    var status: Int? = 1,
    var message: String? = ResourceUtils.getString(R.string.empty_content)

)
