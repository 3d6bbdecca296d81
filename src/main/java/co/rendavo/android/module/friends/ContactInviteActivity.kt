/*
 * Lists the device's contacts and lets the user send any of them an SMS invite. onCreate sets up
 * the toolbar, the list and a LoadingAndRetryManager over the list, then calls refresh. refresh
 * loads contacts off the main thread and shows loading when the subscription starts, then switches
 * to content, an empty state or a retry view whose button calls refresh again. Tapping a contact
 * puts the invite URL into the message string and sends the SMS, and a failure is logged and shown
 * as a toast. onStart and onStop log page enter and leave events.
 */
package co.rendavo.android.module.friends

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.base.ApiSubscriber
import co.rendavo.android.base.BaseActivity3
import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.contact.ContactsBean
import co.rendavo.android.contact.ContactsManager
import co.rendavo.android.module.friends.adapter.ContactInviteAdapter
import co.rendavo.android.module.friends.data.ContactItem
import co.rendavo.android.util.CollectionUtils
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.SmsUtil
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.widget.datastate.LoadingAndRetryManager

import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC

import loading.EmptyViewProvider
import retry.OnRetryListener

import javax.inject.Inject

class ContactInviteActivity : BaseActivity3(), ContactInviteAdapter.OnContactClickListener {

    @Inject
    lateinit var contactRepo: ContactsManager

    @Inject
    lateinit var adapter: ContactInviteAdapter

    /**
     * Assigned in onCreate before the first refresh, and every refresh callback uses it, so
     * refresh must not run before that assignment.
     */
    private lateinit var manager: LoadingAndRetryManager

    /**
     * Comes from the "SOURCE" intent extra, defaulting to 0 when the extra is absent.
     */
    private var source: Int = 0

    private fun refresh() {
        // Bound to DESTROY, so results that arrive after the screen is destroyed are not
        // delivered. Loading runs on the io scheduler and results come back on the main thread,
        // where views are changed.
        val observable = contactRepo.loadContacts(activity)
                .compose(lifecycleProvider().bindUntilEvent(ScreenEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

        // doOnSubscribe shows loading as soon as each subscription starts, so a retry also goes
        // back to the loading view before the result arrives.
        observable.doOnSubscribe { manager.showLoading() }
                .subscribe(object : ApiSubscriber<List<ContactsBean>>() {

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        manager.showRetry()
                    }

                    override fun onNext(contactsBeans: List<ContactsBean>) {
                        super.onNext(contactsBeans)
                        // A null or empty list shows the empty view built in onCreate; the
                        // adapter's existing items are not cleared in that case.
                        if (CollectionUtils.isNullOrEmpty(contactsBeans)) {
                            manager.showEmpty()
                        } else {
                            manager.showContent()
                            // The state view switches to content before the items are set; both
                            // happen on the main thread in the same callback.
                            adapter.setItems(contactsBeans)
                        }
                    }
                })
    }

    override fun onContactClick(item: ContactItem) {
        val url = getString(R.string.friends_invite_url)
        // The invite URL fills the placeholder in the SMS message string.
        val message = getString(R.string.invite_by_sms_msg, url)
        try {
            SmsUtil.sendSms(activity, item.phone(), message)
        } catch (e: Throwable) {
            timber.log.Timber.e(e)
            ToastUtils2.showToast(ResourceUtils.getString(R.string.sms_fail))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        source = intent.getIntExtra("SOURCE", 0)
        toolbar.setTitle(R.string.invite_from_contacts)
        recyclerView.setBackgroundColor(ContextCompat.getColor(activity, R.color.bg_default_color))
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
        adapter.setItemClickListener(this)
        // The retry listener attaches refresh to the retry button, and refresh shows loading again
        // before reloading.
        manager = LoadingAndRetryManager(recyclerView, object : OnRetryListener {
            override fun setRetryEvent(retryView: View) {
                retryView.findViewById<View>(R.id.retry_view_button).setOnClickListener {
                    refresh()
                }
            }
        }, EmptyViewProvider.builder()
                .emptyTitle(getString(R.string.no_contacts_to_invite))
                .emptyIcon(R.drawable.ic_profile_icon_es_no_contacts)
                .emptyDescription(getString(R.string.no_contacts_text))
                .build())
        refresh()
    }

    override fun onStart() {
        super.onStart()
        OracleAnalytics.getInstance().addLog(
                LogObject.newBuilder()
                        .location(SC.LOCATION.INVITE_CONTACTS_PAGE)
                        .behaviour(SC.BEHAVIOUR.ENTER)
                        .build()
        )
    }

    override fun onStop() {
        super.onStop()
        OracleAnalytics.getInstance().addLog(
                LogObject.newBuilder()
                        .location(SC.LOCATION.INVITE_CONTACTS_PAGE)
                        .behaviour(SC.BEHAVIOUR.LEAVE)
                        .reserved(getShowTimeReservedParam())
                        .build()
        )
    }

    override fun useInject() = true

    companion object
}
