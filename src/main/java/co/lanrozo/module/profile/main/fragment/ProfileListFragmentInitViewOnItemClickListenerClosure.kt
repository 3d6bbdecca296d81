/*
 * Stateless item-click handler for homepage entities that ignores the entity it receives.
 */
package co.lanrozo.module.profile.main.fragment

import co.lanrozo.module.homepage.repo.entity.IHomePageEntity

internal object ProfileListFragmentInitViewOnItemClickListenerClosure : (IHomePageEntity) -> Unit {
    override fun invoke(entity: IHomePageEntity) {
    }
}
