/*
 * A header for the pull-to-refresh layout that inflates its views, applies sizes, drawables,
 * colours and texts from styled attributes, and turns the arrow and title as the user pulls down.
 * The constructor resolves all settings once and builds a date formatter from a pattern string.
 * The layout then calls onStateChanged for each refresh phase and onFinish when a refresh ends. A
 * last-update time is kept in memory and, when preferences were opened, saved through
 * setLastUpdateTime under a key tied to the host context's class.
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
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.classics.ClassicsAbstract
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class CustomHeaderQuran : ClassicsAbstract<CustomHeaderQuran>, RefreshHeader {

	private var enableLastUpdateTime: Boolean = true
	private var lastUpdateTime: Date? = null
	/**
	 * Parsed into dateFormat once in the constructor; assigning it afterwards does not rebuild
	 * dateFormat.
	 */
	private var updateTimePattern: String? = null
	private var dateFormat: DateFormat? = null
	private var preferences: SharedPreferences? = null

	private var subtitleText: TextView? = null
	private var pullingText: String? = null
	private var releaseText: String? = null
	private var failedText: String? = null
	private var updateText: TextView? = null

	companion object {

		private var defaultPullingText: String? = null
		private var defaultReleaseText: String? = null
		private var defaultFailedText: String? = null
		private var defaultUpdateText: String? = null
		/**
		 * Shared by every header instance through the companion object; each constructor that
		 * reaches the preference path overwrites it.
		 */
		private var lastUpdateTimeKey = "LAST_UPDATE_TIME"
	}

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {

		// Must run before the findViewById calls, which fill the inherited arrow, progress and
		// title fields.
		inflate(context, R.layout.custom_header_quran, this)
		mArrowView = findViewById(R.id.srl_classics_arrow)
		mProgressView = findViewById(R.id.srl_classics_progress)
		updateText = findViewById(R.id.srl_classics_update)
		mTitleText = findViewById(R.id.srl_classics_title)

		// Read from the ClassicsHeader styleable; the numeric indices below refer to that array,
		// not the footer's.
		val ta = context.obtainStyledAttributes(attrs, styleable.ClassicsHeader)
		val lpArrow = mArrowView.layoutParams as RelativeLayout.LayoutParams
		val lpProgress = mProgressView.layoutParams as RelativeLayout.LayoutParams
		val lpUpdate = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
		lpUpdate.topMargin = ta.getDimensionPixelSize(20, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(0F))
		// The progress margin falls back to 20dp in pixels, and the arrow copies it so both icons
		// line up.
		lpProgress.rightMargin = ta.getDimensionPixelSize(4, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(20F))
		lpArrow.rightMargin = lpProgress.rightMargin

		// Each read keeps the current size when its attribute is absent.
		lpArrow.width = ta.getLayoutDimension(3, lpArrow.width)
		lpArrow.height = ta.getLayoutDimension(3, lpArrow.height)
		lpProgress.width = ta.getLayoutDimension(6, lpProgress.width)
		lpProgress.height = ta.getLayoutDimension(6, lpProgress.height)

		lpArrow.width = ta.getLayoutDimension(7, lpArrow.width)
		lpArrow.height = ta.getLayoutDimension(7, lpArrow.height)
		lpProgress.width = ta.getLayoutDimension(7, lpProgress.width)
		lpProgress.height = ta.getLayoutDimension(7, lpProgress.height)

		mFinishDuration = ta.getInt(9, mFinishDuration)

		enableLastUpdateTime = ta.getBoolean(8, enableLastUpdateTime)

		// An attribute index outside SpinnerStyle.values throws; when absent, the current style is
		// kept.
		mSpinnerStyle = com.scwang.smart.refresh.layout.constant.SpinnerStyle.values[ta.getInt(1, mSpinnerStyle.ordinal)]

		// A built-in arrow with a fixed colour is created only when neither an attribute nor the
		// layout supplied a drawable.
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


		if (ta.hasValue(19)) {
			mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(19, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(16F)).toFloat())
		}
		if (ta.hasValue(18)) {
			subtitleText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(18, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(12F)).toFloat())
		}
		if (ta.hasValue(10)) {
			super.setPrimaryColor(ta.getColor(10, 0))
		}
		if (ta.hasValue(0)) {
			setAccentColor(ta.getColor(0, 0))
		}

		// Attribute first, then the companion default, then a resource; the elvis applies only
		// inside the else branch.
		pullingText = if (ta.hasValue(14)) ta.getString(14) else defaultPullingText ?: context.getString(R.string.header_pulling_quran)
		releaseText = if (ta.hasValue(16)) ta.getString(16) else defaultReleaseText ?: context.getString(R.string.header_release_quran)
		failedText = if (ta.hasValue(11)) ta.getString(11) else defaultFailedText ?: context.getString(R.string.header_failed_quran)
		updateTimePattern = if (ta.hasValue(21)) ta.getString(21) else defaultUpdateText ?: context.getString(R.string.header_update)

		// SimpleDateFormat throws IllegalArgumentException if the resolved pattern is invalid, and
		// a null pattern throws too.
		dateFormat = SimpleDateFormat(updateTimePattern, Locale.getDefault())
		ta.recycle()

		mProgressView.animate().interpolator = null
		// Unlike the footer, the title starts with the pulling text even in the layout editor.
		mTitleText.text = pullingText
		updateText?.text = context.getString(R.string.pulling_quran)

		mTitleText.setTypeface(Typeface.createFromAsset(AppContextProvider.application().assets, "fonts/gilroy_bold.ttf"))

		if (isInEditMode) {
			mArrowView.visibility = View.GONE
		} else {
			mProgressView.visibility = View.GONE
		}

		// An activity that already holds fragments gets the current time in memory and returns,
		// skipping the preference lookup and the text replacement below. Exceptions are printed,
		// and execution falls through.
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

		lastUpdateTimeKey = "LAST_UPDATE_TIME" + context.javaClass.name
		preferences = context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE)
		if (preferences != null) {
			// A missing entry defaults to now and is written back at once, so the first run seeds
			// the stored time.
			val time = preferences!!.getLong(lastUpdateTimeKey, System.currentTimeMillis())
			setLastUpdateTime(Date(time))
		}

		// The app's own texts replace the ones resolved from the attributes
		pullingText = context.getString(R.string.header_secondary)
		// Pulling and release use the same resource, so the title text stays the same when the
		// pull crosses the release point.
		releaseText = context.getString(R.string.header_secondary)
		failedText = context.getString(R.string.header_failed_quran)
		updateTimePattern = context.getString(R.string.header_update)
	}

	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : this(context, attrs)

	/**
	 * Success leaves the title unchanged and moves the stored time to now only if one exists;
	 * failure shows failedText. The base class's return value passes through.
	 */
	override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
		if (success) {
			if (null != lastUpdateTime) setLastUpdateTime(Date())
		} else mTitleText.text = failedText

		return super.onFinish(refreshLayout, success)
	}

	/**
	 * Only pull-down states change the title; refreshing and loading just hide the arrow. Inside
	 * run, this is the arrow and context is the arrow's own context.
	 */
	override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
		mArrowView.run {
			when (newState) {
				RefreshState.None, RefreshState.PullDownToRefresh -> {
					mTitleText.text = pullingText
					updateText?.text = context.getString(R.string.pulling_quran)
					this.visibility = View.VISIBLE
					this.animate().rotation(0f)
				}
				RefreshState.Refreshing, RefreshState.RefreshReleased -> this.visibility = View.GONE
				RefreshState.ReleaseToRefresh -> {
					mTitleText.text = releaseText
					updateText?.text = context.getString(R.string.pulling_quran)
					this.animate().rotation(180f)
				}
				RefreshState.Loading -> this.visibility = View.GONE
				else -> {
				}
			}
		}
	}

	/**
	 * Returns this for chaining. The preference write is asynchronous and skipped in edit mode or
	 * when no preferences were opened.
	 */
	private fun setLastUpdateTime(date: Date): CustomHeaderQuran {
		lastUpdateTime = date
		if (null != preferences && !isInEditMode) {
			preferences!!.edit().putLong(lastUpdateTimeKey, date.time).apply()
		}
		return this
	}
}
