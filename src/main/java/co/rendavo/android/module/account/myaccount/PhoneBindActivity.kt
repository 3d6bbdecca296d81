package co.rendavo.android.module.account.myaccount

import android.os.Bundle
import co.rendavo.android.base.BaseActivity2
import co.rendavo.android.module.account.fragment.SmsVerifyFragment
import co.rendavo.android.util.ResourceUtils
import com.sylalor.android.R

/**
 * Hosts phone binding: the number entry first, then the SMS code check for the number confirmed
 * there.
 */
class PhoneBindActivity : BaseActivity2(), PhoneBindFragment.OnPhoneBindInteractionListener {

    override fun useInject(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_host)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, PhoneBindFragment.newInstance())
                .commitNow()
        }
    }

    override fun onPhoneBindConfirmed(countryCode: String?, phoneNumber: String?) {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                SmsVerifyFragment.newInstance(
                    ResourceUtils.getString(R.string.sms_sent_hint), countryCode, phoneNumber, false, true
                )
            )
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }
}
