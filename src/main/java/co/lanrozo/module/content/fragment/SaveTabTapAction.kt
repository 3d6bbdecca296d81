/*
 * Callback that persists the view model's current tab order when invoked.
 */
package co.lanrozo.module.content.fragment

class SaveTabTapAction(private val fragment: HomeContentFragment) : () -> Unit {
    override fun invoke() {
        fragment.homePageViewModel.saveTabtap(fragment.homePageViewModel.orderList)
    }
}
