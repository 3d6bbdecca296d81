/*
 * Pager callback that syncs the fragment's channel selection with the shown page and, for web
 * pages, refreshes the back-to-top button.
 */
package co.lanrozo.module.content.fragment

import co.lanrozo.module.homepage.ui.HomeWebFragment

class PageSelectedAction(private val fragment: HomeContentFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        selectPage(position)
    }

    private fun selectPage(position: Int) {
        fragment.selectChannelAt(position)
        if (fragment.vpAdapter.getItem(position) is HomeWebFragment) {
            fragment.updateBackTopFab()
        }
    }
}
