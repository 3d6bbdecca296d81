/*
 * Hosts the notification list screen. onCreate inflates the view binding, places a NotifyFragment
 * in the content frame under a fixed tag, and then wires the toolbar and buttons. The "read all"
 * button finds the fragment again by that same tag and calls it through MarkAllReadListener, so
 * the activity never keeps a reference to the fragment. The invite button opens the requests
 * screen and logs an analytics event.
 */
package co.rendavo.android.module.notify

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.base.BaseActivity2
import co.rendavo.android.module.quran.view.TouchableToolbar
import com.sylalor.android.R
import app.databinding.ActivityNotifyBinding

class NotifyActivity : BaseActivity2() {

    /**
     * Implemented by the hosted fragment, so the activity can forward "read all" without knowing
     * the fragment's concrete type.
     */
    interface MarkAllReadListener {
        fun markAllRead()
    }

    private lateinit var binding: ActivityNotifyBinding

    fun bindListeners() {
        // The safe call means no back handler is wired if the layout has no toolbar with this id.
        findViewById<TouchableToolbar>(R.id.toolbar)?.setNavigationOnClickListener { v ->
            onBackClick(v)
        }

        binding.tvReadAll.setOnClickListener {
            onMarkAllReadClick(it)
        }

        binding.clInvite.setOnClickListener {
            onRecommendClick(it)
        }
    }

    @SuppressLint("CommitTransaction")
    private fun addNotifyFragment() {
        val fragment = NotifyFragment.newInstance()
        val tag = NotifyFragment.tag
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()

        // A new fragment is added only when none is registered under the tag. If the fragment
        // manager already holds one, for example after the activity is recreated, that one is
        // shown and the fresh instance from newInstance is left unused.
        if (manager.findFragmentByTag(tag) == null) {
            // 如果不存在，就add
            transaction.add(R.id.mFlContent, fragment, tag)
        } else {
            // 如果存在，就show
            transaction.show(manager.findFragmentByTag(tag)!!)
        }
        transaction.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotifyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must run after setContentView so that R.id.mFlContent exists for the transaction.
        // bindListeners needs binding to be assigned first.
        addNotifyFragment()
        bindListeners()
    }

    private fun onMarkAllReadClick(v: View) {
        val f = supportFragmentManager.findFragmentByTag(NotifyFragment.tag)
        // Nothing happens if the tagged fragment is absent or does not implement the listener.
        if (f is MarkAllReadListener) {
            f.markAllRead()
        }
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    private fun onRecommendClick(v: View) {
        ActivityNavigator.instance.openRequests(activity, "NOTIRECOM")
        ThirdPartyAnalytics.logMix(FA.EVENT.FA_NOTIFY_RECOMMENDEDQUESTION)
    }

    override fun getPath(): String {
        return FA.SCREEN.NotificationList.value
    }

    override fun useInject(): Boolean {
        return true
    }
}
