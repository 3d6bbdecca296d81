package co.rendavo.android.module.account.myaccount

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import app.account.AccountManager

import auth.LoginServiceFactory

import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.base.BaseActivity2

import com.sylalor.android.R

/**
 * My account (the settings screen's account row): the signed-in account's phone number and
 * password, and whether Facebook and Google are bound. The phone row binds a phone when none is
 * bound; the password row opens the password manager (change, or set one first).
 */
class MyAccountActivity : BaseActivity2() {

    /** Set by MyAccountActivityInjector (injectPresenter). */
    lateinit var accountService: AccountManager

    /** Set by MyAccountActivityInjector (injectNavigator): the Facebook and Google sign-in services. */
    lateinit var thirdPartyFactory: LoginServiceFactory

    private lateinit var tvPhone: TextView
    private lateinit var tvPassword: TextView
    private lateinit var tvFacebook: TextView
    private lateinit var tvGoogle: TextView

    override fun useInject(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_account)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        tvPhone = findViewById(R.id.tv_phone)
        tvPassword = findViewById(R.id.tv_password)
        tvFacebook = findViewById(R.id.tv_facebook)
        tvGoogle = findViewById(R.id.tv_google)

        findViewById<View>(R.id.ll_phone).setOnClickListener {
            val account = accountService.account
            if (account == null || !account.isPhoneBind) {
                ActivityNavigator.openPhoneBind(this)
            }
        }
        findViewById<View>(R.id.ll_password).setOnClickListener {
            ActivityNavigator.openPasswordManager(this)
        }
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    /** Shows the stored account's state; read again on each return, after a bind or a password change. */
    private fun refresh() {
        val account = accountService.account
        tvPhone.text = if (account != null && account.isPhoneBind) {
            "+" + account.countryCode + " " + account.phone
        } else {
            getString(R.string.my_account_not_bound)
        }
        tvPassword.text = getString(
            if (account != null && account.isHasPassword) R.string.my_account_change_password else R.string.my_account_set_password
        )
        tvFacebook.text = getString(if (account != null && account.isFacebookBind) R.string.my_account_bound else R.string.my_account_not_bound)
        tvGoogle.text = getString(if (account != null && account.isGoogleBind) R.string.my_account_bound else R.string.my_account_not_bound)
    }
}
