/*
 * Implements a pull-to-refresh header on top of ClassicsAbstract. The constructor inflates
 * custom_classics_header, reads styled attributes for icon sizes, drawables, colors and the text
 * for each state, and then sets up the last-update timestamp. The refresh layout drives the header
 * through onStateChanged, which swaps the title text and the arrow's rotation or visibility, and
 * through onFinish, which shows the finish or failed text and stamps a new update time.
 * setLastUpdateTime shows the formatted time and, when a SharedPreferences instance exists, stores
 * it under a key tied to the hosting context's class. The static default texts replace the string
 * resources for headers built after they are set.
 */
package co.lanrozo.module.homepage.ui.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.sylalor.android.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.scwang.smart.refresh.classics.ArrowDrawable;
import com.scwang.smart.refresh.classics.ClassicsAbstract;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CustomClassicsHeader extends ClassicsAbstract<co.lanrozo.module.homepage.ui.view.CustomClassicsHeader> implements RefreshHeader {

    protected String pullingText;
    protected String loadingText;
    protected String releaseText;
    protected String refreshingText;
    protected String finishText;
    protected String failedText;
    protected String twoLevelText;
    protected String lastUpdatePattern;

    protected DateFormat dateFormat;
    /**
     * This is only a prefix: on the non-fragment path of the constructor, the context's class name
     * is appended to it.
     */
    protected String lastUpdateKey = "LAST_UPDATE_TIME";
    protected TextView lastUpdateText;
    protected boolean enableLastUpdateTime = true;
    /**
     * Stays null when the constructor takes the early fragment-host return, so update times are
     * then never written.
     */
    protected SharedPreferences preferences;
    protected Date lastUpdateTime;

    public CustomClassicsHeader(Context context) {
        // Passes null attributes, so every styled value comes from its default rather than from
        // XML.
        this(context, null);
    }

    /**
     * Stores the time, shows it through dateFormat when it is non-null, and writes its
     * milliseconds to preferences unless preferences is null or the view is in the layout editor.
     * Returns this so calls can be chained.
     */
    public co.lanrozo.module.homepage.ui.view.CustomClassicsHeader setLastUpdateTime(Date time) {
        lastUpdateTime = time;
        if (time != null) {
            lastUpdateText.setText(dateFormat.format(time));
        }
        if (preferences != null && !isInEditMode()) {
            preferences.edit().putLong(lastUpdateKey, time.getTime()).apply();
        }
        return this;
    }

    public CustomClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflates the layout into this view, so the findViewById lookups below search the
        // header's own children.
        View.inflate(context, R.layout.custom_classics_header, this);
        ImageView arrowView = findViewById(R.id.srl_classics_arrow);
        mArrowView = arrowView;
        ImageView progressView = findViewById(R.id.srl_classics_progress);
        mProgressView = progressView;
        lastUpdateText = findViewById(R.id.srl_classics_update);
        mTitleText = findViewById(R.id.srl_classics_title);
        // The casts need the arrow and progress views to sit in a RelativeLayout in the inflated
        // layout; any other parent throws ClassCastException.
        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        TypedArray ta = context.obtainStyledAttributes(attrs, co.rendavo.android.R.styleable.CustomClassicsHeader);
        // the top margin is written to a throwaway params object and never applied
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).topMargin = ta.getDimensionPixelSize(20, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(0.0F));
        // Both icons get the same right margin, 20dp unless the attribute sets it.
        lpArrow.rightMargin = lpProgress.rightMargin = ta.getDimensionPixelSize(4, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(20.0F));
        lpArrow.width = ta.getLayoutDimension(3, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(3, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(6, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(6, lpProgress.height);
        // Index 7 is read after indices 3 and 6, so when present it overrides both the arrow size
        // and the progress size set above.
        lpArrow.width = ta.getLayoutDimension(7, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(7, lpArrow.height);

        lpProgress.width = ta.getLayoutDimension(7, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(7, lpProgress.height);
        mFinishDuration = ta.getInt(9, mFinishDuration);
        enableLastUpdateTime = ta.getBoolean(8, enableLastUpdateTime);
        // The attribute value is used directly as an array index, so it must lie within the bounds
        // of com.scwang.smart.refresh.layout.constant.SpinnerStyle.i.
        mSpinnerStyle = com.scwang.smart.refresh.layout.constant.SpinnerStyle.values[ta.getInt(1, mSpinnerStyle.ordinal)];

        // An attribute drawable takes priority; the built-in ArrowDrawable is created only when
        // the layout gave the arrow no image.
        if (ta.hasValue(2)) {
            arrowView.setImageDrawable(ta.getDrawable(2));
        } else if (arrowView.getDrawable() == null) {
            mArrowDrawable = new ArrowDrawable();
            mArrowDrawable.setColor(0xFF666666);
            arrowView.setImageDrawable(mArrowDrawable);
        }
        if (ta.hasValue(5)) {
            progressView.setImageDrawable(ta.getDrawable(5));
        } else if (progressView.getDrawable() == null) {
            mProgressDrawable = new com.scwang.smart.drawable.ProgressDrawable();
            mProgressDrawable.setColor(0xFF666666);
            progressView.setImageDrawable(mProgressDrawable);
        }
        if (ta.hasValue(19)) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel size returned by
            // getDimensionPixelSize.
            mTitleText.setTextSize(0, ta.getDimensionPixelSize(19, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(16.0F)));
        }
        if (ta.hasValue(18)) {
            lastUpdateText.setTextSize(0, ta.getDimensionPixelSize(18, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(12.0F)));
        }
        if (ta.hasValue(10)) {
            // Colors are applied only when the attribute is present, so the base class defaults
            // otherwise stay in effect.
            super.setPrimaryColor(ta.getColor(10, 0));
        }
        if (ta.hasValue(0)) {
            setAccentColor(ta.getColor(0, 0));
        }
        // Each text is chosen in order: the XML attribute, then the matching static default if it
        // is non-null, then the string resource.
        if (ta.hasValue(14)) {
            pullingText = ta.getString(14);
        } else {
            pullingText = defaultPullingText != null ? defaultPullingText : context.getString(R.string.header_pulling);
        }
        if (ta.hasValue(13)) {
            loadingText = ta.getString(13);
        } else {
            loadingText = defaultLoadingText != null ? defaultLoadingText : context.getString(R.string.header_loading);
        }
        if (ta.hasValue(16)) {
            releaseText = ta.getString(16);
        } else {
            releaseText = defaultReleaseText != null ? defaultReleaseText : context.getString(R.string.header_release);
        }
        if (ta.hasValue(12)) {
            finishText = ta.getString(12);
        } else {
            finishText = defaultFinishText != null ? defaultFinishText : context.getString(R.string.header_finish);
        }
        if (ta.hasValue(11)) {
            failedText = ta.getString(11);
        } else {
            failedText = defaultFailedText != null ? defaultFailedText : context.getString(R.string.header_failed);
        }
        if (ta.hasValue(17)) {
            twoLevelText = ta.getString(17);
        } else {
            // With no attribute or static default, the two-level text reuses the header_release
            // string.
            twoLevelText = defaultTwoLevelText != null ? defaultTwoLevelText : context.getString(R.string.header_release);
        }
        if (ta.hasValue(15)) {
            refreshingText = ta.getString(15);
        } else {
            refreshingText = defaultRefreshingText != null ? defaultRefreshingText : context.getString(R.string.header_refreshing);
        }
        if (ta.hasValue(21)) {
            lastUpdatePattern = ta.getString(21);
        } else {
            lastUpdatePattern = defaultUpdateText != null ? defaultUpdateText : context.getString(R.string.header_update);
        }
        // The pattern, whether from an attribute, defaultUpdateText or header_update, must be a
        // valid SimpleDateFormat pattern, or this constructor throws IllegalArgumentException.
        dateFormat = new SimpleDateFormat(lastUpdatePattern, Locale.getDefault());
        // The TypedArray is recycled only after every attribute has been read; no reads may be
        // added below this line.
        ta.recycle();
        progressView.animate().setInterpolator(null);
        // In the layout editor the header previews its refreshing look with the progress view
        // shown; at runtime it starts in the pulling look with the arrow shown.
        mTitleText.setText(isInEditMode() ? refreshingText : pullingText);
        if (isInEditMode()) {
            arrowView.setVisibility(GONE);
        } else {
            progressView.setVisibility(GONE);
        }

        try {
            // When the context is a FragmentActivity that already holds fragments, the time is set
            // to now and the constructor returns. That skips preference storage and the fallbacks
            // at the end, so preferences stays null.
            if (context instanceof FragmentActivity) {
                FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
                if (manager != null) {
                    List<Fragment> fragments = manager.getFragments();
                    if (fragments != null) {
                        if (fragments.size() > 0) {
                            setLastUpdateTime(new Date());
                            return;
                        }
                    }
                }
            }
        } catch (Throwable ignored) {
            // Any failure while checking fragments is printed and ignored, and construction
            // continues with the preference-backed path.
            ignored.printStackTrace();
        }

        // Gives each context class its own stored time. For a context of class a.b.HomeActivity,
        // the key becomes "LAST_UPDATE_TIMEa.b.HomeActivity".
        lastUpdateKey = lastUpdateKey + context.getClass().getName();
        preferences = context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE);
        // A missing entry falls back to the current time, and setLastUpdateTime then writes that
        // value back, so the key exists after the first build.
        setLastUpdateTime(new Date(preferences.getLong(lastUpdateKey, System.currentTimeMillis())));

        // These fallbacks run only on the preference path; the texts are already set from
        // attributes, static defaults or resources above.
        pullingText = pullingText != null ? pullingText : context.getString(R.string.header_pulling);
        refreshingText = refreshingText != null ? refreshingText : context.getString(R.string.header_refreshing);
        loadingText = loadingText != null ? loadingText : context.getString(R.string.header_loading);
        releaseText = releaseText != null ? releaseText : context.getString(R.string.header_release);
        finishText = finishText != null ? finishText : context.getString(R.string.header_finish);
        failedText = failedText != null ? failedText : context.getString(R.string.header_failed);
        lastUpdatePattern = lastUpdatePattern != null ? lastUpdatePattern : context.getString(R.string.header_update);
        twoLevelText = twoLevelText != null ? twoLevelText : context.getString(R.string.header_release);
    }

    /**
     * Title text is chosen by success. On success the time is refreshed only when lastUpdateTime
     * is non-null, which holds after either constructor path sets it. The return value is whatever
     * the base class's onFinish returns.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        if (success) {
            mTitleText.setText(finishText);
            if (lastUpdateTime != null) {
                setLastUpdateTime(new Date());
            }
        } else {
            mTitleText.setText(failedText);
        }
        return super.onFinish(layout, success);
    }

    /**
     * 把加载器将要变成什么状态告诉Header
     *
     * @param oldState 上一个状态
     * @param newState 下一个状态
     */

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        View arrowView = this.mArrowView;
        // States not listed leave the title and arrow unchanged. ReleaseToRefresh turns the arrow
        // 180 degrees without changing its visibility, and the None or pull states turn it back to
        // 0 and show it again after Refreshing or Loading hid it.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mTitleText.setText(pullingText);
                arrowView.setVisibility(VISIBLE);
                arrowView.animate().rotation(0);
                break;
            case Refreshing:
            case RefreshReleased:
                mTitleText.setText(refreshingText);
                arrowView.setVisibility(GONE);
                break;
            case ReleaseToRefresh:
                mTitleText.setText(releaseText);
                arrowView.animate().rotation(180);
                break;
            case ReleaseToTwoLevel:
                mTitleText.setText(twoLevelText);
                arrowView.animate().rotation(0);
                break;
            case Loading:
                arrowView.setVisibility(GONE);
                mTitleText.setText(loadingText);
                break;
        }
    }

    @Override
    public co.lanrozo.module.homepage.ui.view.CustomClassicsHeader setAccentColor(@ColorInt int accentColor) {
        // Only delegates to the base class and returns this header.
        return super.setAccentColor(accentColor);
    }

    /**
     * These statics are read in the constructor, so they must be set before a header is built to
     * take effect. Leaving one null keeps the string resource; defaultUpdateText is used as the
     * date pattern.
     */
    public static String defaultPullingText = null;
    public static String defaultRefreshingText = null;
    public static String defaultLoadingText = null;
    public static String defaultReleaseText = null;
    public static String defaultFinishText = null;
    public static String defaultFailedText = null;
    public static String defaultUpdateText = null;
    public static String defaultTwoLevelText = null;
}
