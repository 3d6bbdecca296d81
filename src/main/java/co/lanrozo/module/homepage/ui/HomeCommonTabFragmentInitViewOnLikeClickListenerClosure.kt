/*
 * Stateless singleton callback; any entity passed in leaves state, views and analytics untouched.
 */
package co.lanrozo.module.homepage.ui

import co.lanrozo.module.homepage.repo.entity.IHomePageEntity

internal object HomeCommonTabFragmentInitViewOnLikeClickListenerClosure : (IHomePageEntity) -> Unit {
    // Intentionally does nothing
    override fun invoke(item: IHomePageEntity) {
    }
}
