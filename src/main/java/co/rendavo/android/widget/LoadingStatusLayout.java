/*
 * Compound view that shows a progress bar and one line of text for the loading, empty and failed
 * states, or hides itself. The constructor chain inflates its layout, binds the two child views,
 * and reads the three texts from XML attributes with string-resource defaults. It then starts in
 * the loading state. A retry listener runs only when the layout is tapped in the failed state,
 * after which the view switches back to loading.
 */
package co.rendavo.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.rendavo.android.R.styleable;

import com.sylalor.android.R;

public class LoadingStatusLayout extends LinearLayout {

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.textView)
    TextView textView;

    private CharSequence loadingText, emptyText, failedText;

    private boolean inRetryState;

    private OnClickListener retryListener;

    public LoadingStatusLayout(@NonNull Context context) {
        this(context, null);
    }

    public LoadingStatusLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingStatusLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs, defStyleAttr);
    }

    private void initView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.view_loading_status_layout, this);
        // Binding must come before showLoading at the end of initView, which uses both bound
        // fields.
        ButterKnife.bind(this);

        TypedArray a = context.obtainStyledAttributes(attrs, styleable.LoadingStatusLayout, defStyleAttr, 0);
        // The indices are attribute positions within the LoadingStatusLayout styleable. recycle
        // releases the array, so every value must be read before it.
        loadingText = a.getString(1);
        emptyText = a.getString(0);
        failedText = a.getString(2);
        a.recycle();

        if (TextUtils.isEmpty(loadingText)) {
            loadingText = context.getString(R.string.loading);
        }
        if (TextUtils.isEmpty(failedText)) {
            String failedPrefix = context.getString(R.string.failed_to_load) + " ";
            String retryText = context.getString(R.string.retry_upper);
            SpannableString spannableString = new SpannableString(failedPrefix + retryText);
            // Only the retry part is coloured: the span runs from the prefix length, which
            // includes the trailing space, to the end of the combined string.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.app_primary_color)), failedPrefix.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            failedText = spannableString;
        }
        if (TextUtils.isEmpty(emptyText)) {
            emptyText = context.getString(R.string.empty_content);
        }

        showLoading();
    }

    private void onRetryClick(View v) {
        // Taps outside the failed state are ignored, so a tap while loading or empty cannot fire a
        // second retry.
        if (inRetryState && retryListener != null) {
            retryListener.onClick(v);
            // Switching to loading clears inRetryState, so further taps do nothing until
            // showFailed is called again.
            showLoading();
        }
    }

    public void showEmpty() {
        inRetryState = false;
        progressBar.setVisibility(GONE);
        textView.setText(emptyText);
        setVisibility(VISIBLE);
    }

    public void showLoading() {
        inRetryState = false;
        progressBar.setVisibility(VISIBLE);
        textView.setText(loadingText);
        setVisibility(VISIBLE);
    }

    public void showFailed() {
        inRetryState = true;
        progressBar.setVisibility(GONE);
        textView.setText(failedText);
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setRetryListener(OnClickListener retryListener) {
        this.retryListener = retryListener;
        // The click handler is attached to the whole layout only here, so without this call taps
        // do nothing.
        setOnClickListener(this::onRetryClick);
    }
}
