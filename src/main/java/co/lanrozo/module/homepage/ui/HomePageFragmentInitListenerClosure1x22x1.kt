package co.lanrozo.module.homepage.ui

import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.util.UiUtils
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
        val title = UiUtils.getText(R.string.find_halal_title)

        // The title argument is null (the page shows its own); the URL is built from the title.
        ActivityNavigator.openWebview(
            ctx,
            null,
            fragment.formatTitle(title),
            false
        )
    }
}
