package co.lanrozo.module.bill.ui

import co.rendavo.android.idleRealTime
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaidSubscriptionActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun thePaywallStaysOpenForAUserWithNoSubscription() {
        val paywall = Robolectric.buildActivity(PaidSubscriptionActivity::class.java).setup().get()
        // The billing stand-in answers unpaid, so the stored subscriptions stay empty and the
        // subscription status never closes the screen.
        paywall.lifecycle.addObserver(paywall.billingClientLifecycle)
        idleRealTime(2_000)
        assertFalse(paywall.isFinishing)
    }
}
