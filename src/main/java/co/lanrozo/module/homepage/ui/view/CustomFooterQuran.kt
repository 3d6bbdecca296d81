/*
 * A footer for the pull-to-refresh layout that inflates its own views, reads sizes, drawables,
 * colours and texts from styled attributes, and then swaps its title text and arrow to match each
 * refresh state. The constructor resolves everything once. After that, the layout drives
 * onStateChanged through the pull, release, refresh and load phases, and calls onFinish when a
 * load ends. A last-update time is kept in memory and, when a preferences file was opened, saved
 * through setLastUpdateTime under a key built from the host context's class name.
 */
package co.lanrozo.module.homepage.ui.view

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import co.rendavo.android.AppContextProvider
import co.rendavo.android.R.styleable
import com.sylalor.android.R
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.classics.ClassicsAbstract
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.util.Date

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class CustomFooterQuran : ClassicsAbstract<CustomFooterQuran>, RefreshFooter {

	private var enableLastUpdateTime: Boolean = true
	/**
	 * Null until setLastUpdateTime first runs; onFinish only moves it forward when it is already
	 * non-null.
	 */
	private var lastUpdateTime: Date? = null
	/**
	 * Stays null when the constructor returns early, so setLastUpdateTime then keeps the time in
	 * memory only.
	 */
	private var preferences: SharedPreferences? = null

	private var updateText: TextView? = null
	private var subtitleText: TextView? = null
	/**
	 * Each state text starts as the attribute value, else the companion default, else a resource
	 * or an empty string; most are then replaced by resources at the end of the constructor.
	 */
	private var pullingText: String? = null
	private var refreshingText: String? = null
	private var loadingText: String? = null
	private var releaseText: String? = null
	private var finishSuccessText: String? = null
	private var failedText: String? = null
	private var updateLabel: String? = null

	companion object {
		/**
		 * Consulted only when the matching attribute is absent; a null here falls through to the
		 * resource or empty string after the elvis.
		 */
		private var defaultPullingText: String? = null
		private var defaultRefreshingText: String? = null
		private var defaultLoadingText: String? = null
		private var defaultReleaseText: String? = null
		private var defaultFinishSuccessText: String? = null
		private var defaultFailedText: String? = null
		private var defaultUpdateText: String? = null
		/**
		 * Lives in the companion object, so every footer instance reads and writes the key set by
		 * the most recent constructor.
		 */
		private var lastUpdateTimeKey = "LAST_UPDATE_TIME"
	}

	constructor(context: Context, attrs: AttributeSet): super(context, attrs, 0) {

		// Inflation must come before the findViewById calls, which fill the inherited view fields
		// the rest of the class uses.
		inflate(context, R.layout.custom_header_quran, this)
		mArrowView = findViewById(R.id.srl_classics_arrow)
		mProgressView = findViewById(R.id.srl_classics_progress)
		updateText = findViewById(R.id.srl_classics_update)
		mTitleText = findViewById(R.id.srl_classics_title)

		// The array is recycled after the texts are read and must not be touched after that.
		val ta = context.obtainStyledAttributes(attrs, styleable.ClassicsFooter)
		// The casts require the layout to place both images in a RelativeLayout; any other parent
		// throws ClassCastException here.
		val lpArrow = mArrowView.layoutParams as RelativeLayout.LayoutParams
		val lpProgress = mProgressView.layoutParams as RelativeLayout.LayoutParams
		val lpUpdate = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
		// The fallback is 20dp in pixels, and the arrow copies the progress margin so both icons
		// sit at the same offset.
		lpProgress.rightMargin = ta.getDimensionPixelSize(4, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(20F))
		lpArrow.rightMargin = lpProgress.rightMargin

		// getLayoutDimension returns the current size when an attribute is absent, so each call
		// changes only what an attribute actually sets.
		lpArrow.width = ta.getLayoutDimension(3, lpArrow.width)
		lpArrow.height = ta.getLayoutDimension(3, lpArrow.height)
		lpProgress.width = ta.getLayoutDimension(6, lpProgress.width)
		lpProgress.height = ta.getLayoutDimension(6, lpProgress.height)

		lpArrow.width = ta.getLayoutDimension(7, lpArrow.width)
		lpArrow.height = ta.getLayoutDimension(7, lpArrow.height)
		lpProgress.width = ta.getLayoutDimension(7, lpProgress.width)
		lpProgress.height = ta.getLayoutDimension(7, lpProgress.height)

		mFinishDuration = ta.getInt(8, mFinishDuration)

		enableLastUpdateTime = ta.getBoolean(8, enableLastUpdateTime)

		// The attribute holds an index into SpinnerStyle.values; when it is absent, the current
		// style's ordinal maps back to itself, and an out-of-range value throws
		// ArrayIndexOutOfBoundsException.
		mSpinnerStyle = com.scwang.smart.refresh.layout.constant.SpinnerStyle.values[ta.getInt(1, mSpinnerStyle.ordinal)]

		// An attribute drawable wins; otherwise a built-in arrow with a fixed colour is created
		// only when the layout left the view empty, so a drawable from XML is kept.
		if (ta.hasValue(2)) {
			mArrowView.setImageDrawable(ta.getDrawable(2))
		} else if (mArrowView.drawable == null) {
			mArrowDrawable = com.scwang.smart.refresh.classics.ArrowDrawable()
			mArrowDrawable.setColor(0xff666666.toInt())
			mArrowView.setImageDrawable(mArrowDrawable as Drawable?)
		}
		if (ta.hasValue(5)) {
			mProgressView.setImageDrawable(ta.getDrawable(5))
		} else if (mProgressView.drawable == null) {
			mProgressDrawable = com.scwang.smart.drawable.ProgressDrawable()
			mProgressDrawable.setColor(0xff666666.toInt())
			mProgressView.setImageDrawable(mProgressDrawable as Drawable?)
		}

		// Sizes are applied as pixels because getDimensionPixelSize has already converted the
		// dimension.
		if (ta.hasValue(19)) {
			mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(19, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(16F)).toFloat())
		}
		if (ta.hasValue(18)) {
			subtitleText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(18, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(12F)).toFloat())
		}
		if (ta.hasValue(9)) {
			super.setPrimaryColor(ta.getColor(9, 0))
		}
		if (ta.hasValue(0)) {
			setAccentColor(ta.getColor(0, 0))
		}


		// The elvis binds only inside the else branch, so a present attribute's string is used as
		// is, even when it resolves to null.
		pullingText = if (ta.hasValue(14)) ta.getString(14) else defaultPullingText ?: context.getString(R.string.footer_pulling_quran)
		loadingText = if (ta.hasValue(12)) ta.getString(12) else defaultLoadingText ?: ""
		releaseText = if (ta.hasValue(16)) ta.getString(16) else defaultReleaseText ?: context.getString(R.string.footer_release_quran)
		finishSuccessText = if (ta.hasValue(11)) ta.getString(11) else defaultFinishSuccessText ?: ""
		failedText = if (ta.hasValue(10)) ta.getString(10) else defaultFailedText ?: context.getString(R.string.header_failed_quran)
		refreshingText = if (ta.hasValue(15)) ta.getString(15) else defaultRefreshingText ?: ""
		updateLabel = if (ta.hasValue(21)) ta.getString(21) else defaultUpdateText ?: context.getString(R.string.header_update)
		ta.recycle()

		// A null interpolator makes the progress view's property animations run linearly.
		mProgressView.animate().interpolator = null

		// The layout editor shows the refreshing text; at run time the pulling text shows.
		mTitleText.text = if (isInEditMode) refreshingText else pullingText
		updateText?.text = context.getString(R.string.pulling_quran)
		// The font is loaded from application assets on every construction; if the file is
		// missing, createFromAsset throws.
		mTitleText.setTypeface(Typeface.createFromAsset(AppContextProvider.application().assets, "fonts/gilroy_bold.ttf"))

		// Edit mode shows only the progress icon and run time only the arrow; onStateChanged later
		// toggles the arrow.
		if (isInEditMode) {
			mArrowView.visibility = View.GONE
		} else {
			mProgressView.visibility = View.GONE
		}

		// If the host activity already holds fragments, the time is set to now in memory and the
		// constructor returns here. That skips the preference lookup and the text replacement
		// below. Any exception is printed, and the preference path then runs.
		try {
			if (context is FragmentActivity) {
				val fm = context.supportFragmentManager
				if (null != fm) {
					val fragments = fm.fragments
					if (null != fragments && fragments.size > 0) {
						setLastUpdateTime(Date())
						return
					}
				}
			}
		} catch (t: Throwable) {
			t.printStackTrace()
		}

		// For a host of class com.example.MainActivity the key becomes
		// LAST_UPDATE_TIMEcom.example.MainActivity, so each activity class keeps its own stored
		// time.
		lastUpdateTimeKey = "LAST_UPDATE_TIME" + context.javaClass.name
		preferences = context.getSharedPreferences("ClassicsFooter", Context.MODE_PRIVATE)
		if (preferences != null) {
			// A missing entry defaults to now, and setLastUpdateTime writes it straight back, so
			// the first construction seeds the entry.
			val time = preferences!!.getLong(lastUpdateTimeKey, System.currentTimeMillis())
			setLastUpdateTime(Date(time))
		}

		// The app's own texts replace the ones resolved from the attributes
		pullingText = context.getString(R.string.footer_pulling_quran)
		refreshingText = context.getString(R.string.header_refreshing_quran)
		loadingText = context.getString(R.string.header_loading)
		releaseText = context.getString(R.string.footer_release_quran)
		// An empty success text means a successful finish clears the title.
		finishSuccessText = ""
		failedText = context.getString(R.string.header_failed_quran)
		updateLabel = context.getString(R.string.header_update)
	}

	/**
	 * defStyleAttr is dropped; both constructors run the same setup with a default style of 0.
	 */
	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : this(context, attrs)

	/**
	 * Success shows finishSuccessText and moves the stored time to now if one exists; failure
	 * shows failedText. The base class's return value is passed through unchanged.
	 */
	override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
		if (success) {
			mTitleText.setText(finishSuccessText)
			if (null != lastUpdateTime) setLastUpdateTime(Date())
		} else mTitleText.text = failedText

		return super.onFinish(refreshLayout, success)
	}

	/**
	 * Inside run, this is the arrow view and context is the arrow's own context. Pull states show
	 * the arrow at 0 degrees, release states turn it to 180, and refresh or load states hide it.
	 * Any other state leaves the views as they are.
	 */
	override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
		mArrowView.run {
			when (newState) {
				RefreshState.None, RefreshState.PullDownToRefresh, RefreshState.PullUpToLoad -> {
					mTitleText.text = pullingText
					updateText?.text = context.getString(R.string.pulling_quran)
					this.visibility = View.VISIBLE
					this.animate().rotation(0f)
				}
				RefreshState.Refreshing, RefreshState.RefreshReleased -> {
						mTitleText.text = refreshingText
					this.visibility = View.GONE
				}
				RefreshState.ReleaseToRefresh, RefreshState.ReleaseToLoad -> {
					mTitleText.text = releaseText
					updateText?.text = context.getString(R.string.pulling_quran)
					this.animate().rotation(180f)
				}
				RefreshState.Loading -> {
					this.visibility = View.GONE
					mTitleText.text = loadingText
				}
				else -> {
				}
			}
		}
	}

	/**
	 * Returns this for chaining. apply writes the preference asynchronously, and the write is
	 * skipped in edit mode so the layout preview never touches storage.
	 */
	private fun setLastUpdateTime(date: Date): CustomFooterQuran {
		lastUpdateTime = date
		if (null != preferences && !isInEditMode) {
			preferences!!.edit().putLong(lastUpdateTimeKey, date.time).apply()
		}
		return this
	}
}
