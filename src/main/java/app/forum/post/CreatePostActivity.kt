/*
 * Runs the create-post screen. onCreate inflates the view binding, gives its views to the injected
 * UI delegate, builds the presenter from the injected API factory, account manager and prayer-time
 * manager, and attaches it to the delegate. Lifecycle calls go on to the delegate: start and stop
 * decide whether the loading dialog may show, and resume refreshes the user header. Back presses
 * go to the delegate, and activity results go to the presenter. A global layout listener compares
 * heights to detect the soft keyboard and caps the editor at nine lines while it is open.
 */
package app.forum.post

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import butterknife.ButterKnife
import butterknife.Unbinder
import app.account.AccountManager
import app.databinding.CreatePostBinding
import app.http.ApiFactory
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.base.BaseActivity2
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager
import co.rendavo.android.util.ResourceUtils
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import javax.inject.Inject

class CreatePostActivity : BaseActivity2() {

    private var unbinder: Unbinder? = null
    private var presenter: CreatePostPresenter? = null
    private lateinit var binding: CreatePostBinding

    @Inject
    lateinit var mApiFactory: ApiFactory
    @Inject
    lateinit var mAccountRepo: AccountManager
    @Inject
    lateinit var mPrayerTimeManager: PrayerTimeManager
    @Inject
    lateinit var mUIDelegate: CreatePostUiDelegate

    override fun useInject() = true

    companion object {
        /**
         * Keeps the low byte of the action, so the pointer-index bits of multi-touch events do not
         * stop ACTION_MOVE and ACTION_UP from matching.
         */
        private const val MASK = 0xff
    }

    // A large gap between the root view and the container means the soft keyboard is shown
    private fun updateKeyboardLayout() {
        val rootViewHeight = binding.container.rootView.height
        val containerHeight = binding.container.height
        // Example: a root of 2000px and a container of 1200px give 800px, which is far above the
        // 50dp threshold, so the keyboard branch runs.
        val heightDiff = rootViewHeight - containerHeight
        if (heightDiff > ResourceUtils.dp2px(50f)) {
            // This runs on every layout pass, so the > 9 and == 9 checks make each branch act only
            // once per keyboard transition, and the touch listener is set or cleared only at that
            // point.
            if (binding.editTextView.maxLines > 9) {
                binding.editTextView.maxLines = 9
                binding.editTextView.setOnTouchListener(touchListener)
            }
        } else {
            if (binding.editTextView.maxLines == 9) {
                binding.editTextView.maxLines = Int.MAX_VALUE
                binding.editTextView.setOnTouchListener(null)
            }
        }

    }

    // Keeps the parent from intercepting scroll gestures while the text is being dragged
    private val touchListener = View.OnTouchListener { view, event ->
        when (event.action and MASK) {
            MotionEvent.ACTION_MOVE -> {
                view.parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP -> {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Returning false leaves the event to the EditText, so its own scrolling and cursor
        // handling still run.
        false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The presenter sees the result before super; presenter is null until onCreate assigns it.
        presenter?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CreatePostBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Butter Knife binds the delegate's annotated members against the whole window view tree,
        // and the Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(mUIDelegate, window.decorView)
        mUIDelegate.initViews(this, mAccountRepo, binding.toolbar, binding.editTextView, binding.remainTextCount, binding.recyclerView,
                binding.userInfo, binding.actionPost, binding.divider)
        presenter = CreatePostPresenter(mUIDelegate, mApiFactory, mAccountRepo, mPrayerTimeManager)
        // The community id falls back to 0 when the intent carries no such extra.
        presenter?.setCommunityId(intent.getIntExtra("key_community_id", 0))
        // The delegate uses the presenter for back handling and after every text change, so it is
        // attached here, before any input can arrive.
        mUIDelegate.attachPresenter(presenter!!)
        binding.container.viewTreeObserver.addOnGlobalLayoutListener { updateKeyboardLayout() }

    }

    override fun onDestroy() {
        super.onDestroy()
        unbinder?.unbind()
    }

    override fun onResume() {
        super.onResume()
        mUIDelegate.onAccountChanged(mAccountRepo)
    }

    override fun onStart() {
        super.onStart()
        // Allows setLoading to show its dialog, which onStopView in onStop forbids again.
        mUIDelegate.onStartView()
        OracleAnalytics.getInstance().addLog(LogObject.newBuilder().location(SC.LOCATION.ForumCreatePostPage).behaviour(SC.BEHAVIOUR.ENTER).build())
    }

    override fun onStop() {
        super.onStop()
        mUIDelegate.onStopView()
        // The leave event carries the show-time parameter from the base activity, unlike the enter
        // event.
        OracleAnalytics.getInstance().addLog(LogObject.newBuilder().location(SC.LOCATION.ForumCreatePostPage).behaviour(SC.BEHAVIOUR.LEAVE).reserved(getShowTimeReservedParam()).build())
    }

    override fun onBackPressed() {
        // super is not called, so the screen closes only through the delegate, which may first ask
        // to discard the draft.
        mUIDelegate.handleBack()
    }
}
