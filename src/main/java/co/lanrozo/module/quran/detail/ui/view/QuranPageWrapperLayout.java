/*
 * Base view group for a page that can show an error panel with a retry button, centred over
 * itself. The panel is inflated only on the first showError call. Until then, hideError, the
 * colour update in applySettings, measuring and layout all skip it. applySettings keeps the
 * night-mode flag, so the reason text gets the right colour whether settings arrive before or
 * after the panel exists. Pressing retry hides the panel and calls the subclass's reload.
 */
package co.lanrozo.module.quran.detail.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.sylalor.android.R;

import quran.display.PageChecker;

public abstract class QuranPageWrapperLayout extends ViewGroup {
    private View errorView;
    private TextView reasonText;
    /**
     * Starts false, so the reason text is black until applySettings reports night mode.
     */
    private boolean darkMode;

    private void initErrorView() {
        // Inflated with attachToRoot false so it can be added next with explicit wrap-content
        // params.
        errorView = LayoutInflater.from(getContext()).inflate(R.layout.page_load_error, this, false);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(errorView, params);
        reasonText = errorView.findViewById(R.id.reason_text);
        Button retryButton = errorView.findViewById(R.id.retry_button);
        // Must come after the reasonText lookup, since it writes to that view; it applies any flag
        // that applySettings stored before the panel existed.
        updateTextColor();
        retryButton.setOnClickListener(this::onRetryClicked);
    }

    private void onRetryClicked(final View view) {
        // The panel is hidden before reload runs, so a reload that fails again can show it anew
        // through showError.
        errorView.setVisibility(View.GONE);
        reload();
    }

    public QuranPageWrapperLayout(Context context) {
        super(context);
    }

    public void hideError() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * Subclasses restart their loading here; it is called only from the retry button.
     */
    abstract void reload();

    public void showError(@StringRes int reason) {
        if (errorView == null) {
            initErrorView();
        }
        errorView.setVisibility(View.VISIBLE);
        reasonText.setText(reason);
    }

    public void applySettings(@NonNull PageChecker settings) {
        this.darkMode = settings.isNightMode();

        // Before the first error there is no panel, so the flag is only stored; initErrorView
        // applies it later.
        if (reasonText != null) {
            updateTextColor();
        }
    }

    private void updateTextColor() {
        reasonText.setTextColor(darkMode ? 0xFFFFFFFF : 0xFF000000);
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        if (errorView != null) {
            int errorW = errorView.getMeasuredWidth();
            int errorH = errorView.getMeasuredHeight();
            // Centres the panel: a 1080-wide page with a 400-wide panel gives a left edge of 340.
            int errorL = (getMeasuredWidth() - errorW) / 2;
            int errorT = (getMeasuredHeight() - errorH) / 2;

            errorView.layout(errorL, errorT, errorL + errorW, errorT + errorH);
        }
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (errorView != null) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            // AT_MOST lets the wrap-content panel choose its own size but never exceed what this
            // view was offered.
            errorView.measure(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
            );
        }
    }

}
