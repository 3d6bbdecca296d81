package co.rendavo.android.module.account.myaccount

import android.os.Bundle
import app.account.AccountManager
import co.rendavo.android.base.BaseActivity2
import co.rendavo.android.module.account.fragment.SmsVerifyFragment
import co.rendavo.android.util.ResourceUtils
import com.sylalor.android.R

/**
 * Hosts the password screens: changing the password of an account that has one, or setting one
 * first; "forgot password" there leads to the SMS code check and then to the reset with the token
 * the check gives.
 */
class PasswordManagerActivity : BaseActivity2(), ChangePasswordFragment.OnChangePasswordListener {

    /** Set by PasswordManagerActivityInjector. */
    lateinit var accountService: AccountManager

    override fun useInject(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_host)
        if (savedInstanceState == null) {
            val account = accountService.account
            val first = if (account != null && account.isHasPassword) {
                ChangePasswordFragment.newInstance()
            } else {
                SetPasswordFragment.newInstance()
            }
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, first).commitNow()
        }
    }

    override fun onResetRequested(token: String?) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, ResetPasswordFragment.newInstance(token))
            .commitAllowingStateLoss()
    }

    override fun openVerification(countryCode: String?, phoneNumber: String?) {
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
