package co.lanrozo.module.ad.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import co.lanrozo.module.bill.ui.PaidSubscriptionActivity
import co.rendavo.android.idleUntil
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.lanrozo.prayer.utils.MmkvUtils
import com.sylalor.android.R
import co.lanrozo.db.RoomDataBase
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdDownloadDialogTest {

    /**
     * The stand-in's purchases, the premium flag and the subscriptions the app keeps (its Room database is
     * one per process) are process-wide; all are forgotten.
     */
    @After
    fun tearDown() {
        BillingClient.setTestPurchases(null)
        runBlocking { RoomDataBase.getDatabase(RuntimeEnvironment.getApplication()).subscriptionDao().deleteAll() }
        MmkvUtils.getInstance().setVipUser(false)
        co.rendavo.android.LauncherState.forget()
    }

    private fun showDownload(host: FragmentActivity): AdDownloadDialog {
        // as the tafsir tab opens it for a tafsir whose file is already being fetched
        val dialog = AdDownloadDialog.showFakeDownload(host.supportFragmentManager, object : AdDownloadDialog.DownloadListener {
            override fun onDownloadSuccess() {}
            override fun onDownloadComplete() {}
        }, "YOUR_AD_DOWNLOAD_TOKEN")
        idleUntil("the dialog's view") { dialog.view != null }
        return dialog
    }

    @Test
    fun theDownloadDialogOfASubscriberHidesTheNativeAd() {
        // only the test's own call gives the user a subscription, which the paywall's billing client reads
        BillingClient.setTestPurchases(listOf(Purchase(
            "{\"productId\":\"release_auto_monthly\",\"purchaseToken\":\"token-1\",\"acknowledged\":true}", "")))
        val paywall = Robolectric.buildActivity(PaidSubscriptionActivity::class.java).setup().get()
        paywall.lifecycle.addObserver(paywall.billingClientLifecycle)
        // the app keeps the subscription: the user is premium and the paywall closes
        idleUntil("the kept subscription") { MmkvUtils.getInstance().isVipUser && paywall.isFinishing }

        val dialog = showDownload(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        val ad = dialog.requireView().findViewById<View>(R.id.adContainer)
        idleUntil("the hidden ad") { ad.visibility == View.GONE }
    }

    @Test
    fun theDownloadDialogOfAnUnsubscribedUserHoldsANativeAdFromTheStandInBesideTheProgress() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val done = ArrayList<String>()
        // as the tafsir tab opens it for a tafsir whose file is already being fetched
        val dialog = AdDownloadDialog.showFakeDownload(host.supportFragmentManager, object : AdDownloadDialog.DownloadListener {
            override fun onDownloadSuccess() { done.add("success") }
            override fun onDownloadComplete() { done.add("complete") }
        }, "YOUR_AD_DOWNLOAD_TOKEN")
        idleUntil("the dialog's view") { dialog.view != null }
        val ad = dialog.requireView().findViewById<View>(R.id.adContainer)
        // the billing stand-in answers unpaid, so the ad is asked for and its container shown
        idleUntil("the native ad's container") { ad.visibility == View.VISIBLE }
        // meanwhile the download's progress runs
        idleUntil("the progress") { dialog.requireView().findViewById<View>(R.id.progressContainer).visibility == View.VISIBLE }
        assertTrue(done.isEmpty())
        assertEquals(View.VISIBLE, ad.visibility)
    }
}
