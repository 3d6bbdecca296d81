package co.rendavo.android.module.prayertime.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import app.account.AccountManager
import co.rendavo.android.base.BaseActivity2
import com.sylalor.android.R

/**
 * The adhan help page (ActivityNavigator.openHelp, from the prayer settings and the adhan
 * notification settings): the page named by the "url" extra in a web view under a toolbar whose
 * navigation closes the screen; links stay in the web view.
 */
class HelpWebviewActivity : BaseActivity2() {

    lateinit var accountManager: AccountManager

    private lateinit var webView: WebView

    override fun useInject(): Boolean = true

    override fun getPath(): String = "HelpWebview"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = Toolbar(this).apply {
            setTitle(R.string.prayer_help_title)
            setNavigationIcon(R.drawable.abc_ic_ab_back_material)
            setNavigationOnClickListener { finish() }
        }
        webView = WebView(this).apply { webViewClient = WebViewClient() }
        val content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        content.addView(toolbar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        content.addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(content)
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }
}
