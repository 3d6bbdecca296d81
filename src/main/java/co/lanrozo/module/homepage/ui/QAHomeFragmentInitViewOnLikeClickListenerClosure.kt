/*
 * Provides one shared like-click handler for home entities that leaves its argument untouched.
 */
package co.lanrozo.module.homepage.ui

import co.lanrozo.module.homepage.repo.entity.IHomePageEntity

import kotlin.jvm.internal.Lambda

internal object QAHomeFragmentInitViewOnLikeClickListenerClosure : Lambda<Unit>(1), (IHomePageEntity) -> Unit {
    override fun invoke(item: IHomePageEntity) {
        // No action on like click.
    }

}
