/*
 * Carries a state flag, defaulting to 1, and a message defaulting to the empty-content string.
 */
package co.lanrozo.module.uclass.post.ui

import co.rendavo.android.util.ResourceUtils

import com.sylalor.android.R

class UclassEmptyEntity (
    var state: Int? = 1,
    private var message: String? = ResourceUtils.getString(R.string.empty_content)
)
