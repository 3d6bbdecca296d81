package co.lanrozo.module.homepage.ui

import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.util.StringUtils
import com.sylalor.android.R

internal class HomePageFragmentInitListenerClosure1x22x1(
    private val fragment: HomePageFragment
) : () -> Unit {
    /**
     * Tracks the interstitial, then opens the halal finder page with a formatted title.
     */
    override fun invoke() {
        fragment.trackInterstitial("Interstitial_For_Home_Find_Hatal")
        val ctx = fragment.requireContext()
        val title = StringUtils.getText(R.string.find_halal_title)

        // The second argument is null, so no address is passed; only the title is set.
        ActivityNavigator.openWebPage(
            ctx,
            null,
            fragment.formatTitle(title),
            false
        )
    }
}
