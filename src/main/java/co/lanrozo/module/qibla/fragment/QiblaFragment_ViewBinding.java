package co.lanrozo.module.qibla.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import co.lanrozo.module.qibla.view.OrientationInfoView;
import co.lanrozo.module.qibla.view.QiblaView;

import com.sylalor.android.R;

import binding.DebouncingClickListener;
import binding.ViewFinder;

/**
 * Binds QiblaFragment's views and click handlers from the given layout root. unbind() may be
 * called only once per binding.
 */
public class QiblaFragment_ViewBinding implements Unbinder {
    private QiblaFragment target;

    private View alertCloseView;
    private View alertLayoutView;

    @UiThread
    public QiblaFragment_ViewBinding(QiblaFragment target, View source) {
        this.target = target;

        // Every lookup is required, so a missing id or wrong view type throws here and the message
        // names the field.
        target.toolbar = ViewFinder.findRequiredViewAsType(source, R.ViewIds.toolbar, "field 'toolbar'", Toolbar.class);
        target.qv = ViewFinder.findRequiredViewAsType(source, R.ViewIds.qv, "field 'qv'", QiblaView.class);
        target.oiv = ViewFinder.findRequiredViewAsType(source, R.ViewIds.oiv, "field 'oiv'", OrientationInfoView.class);
        target.tvInstructions = ViewFinder.findRequiredViewAsType(source, R.ViewIds.tv_instructions, "field 'tvInstructions'", TextView.class);
        target.alertText = ViewFinder.findRequiredViewAsType(source, R.ViewIds.alertText, "field 'alertText'", TextView.class);
        View view = ViewFinder.findRequiredView(source, R.ViewIds.alertClose, "field 'alertClose' and method 'onViewClicked'");
        target.alertClose = view;
        // The view is also kept here, so unbind() can still detach its listener after the target's
        // field is cleared.
        alertCloseView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = ViewFinder.findRequiredView(source, R.ViewIds.alertLayout, "field 'alertLayout' and method 'onTipClicked'");
        // The view is found as a plain View first, so the same reference gets the click listener,
        // then cast to ViewGroup for the field.
        target.alertLayout = ViewFinder.castView(view, R.ViewIds.alertLayout, "field 'alertLayout'", ViewGroup.class);
        alertLayoutView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTipClicked();
            }
        });
        target.adContainer = ViewFinder.findRequiredViewAsType(source, R.ViewIds.adContainer, "field 'adContainer'", FrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        QiblaFragment target = this.target;
        // A second unbind() throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.qv = null;
        target.oiv = null;
        target.tvInstructions = null;
        target.alertText = null;
        target.alertClose = null;
        target.alertLayout = null;
        target.adContainer = null;

        // Listeners are removed through the saved references, because the target fields were
        // nulled above. This drops the listeners' hold on the fragment.
        alertCloseView.setOnClickListener(null);
        alertCloseView = null;
        alertLayoutView.setOnClickListener(null);
        alertLayoutView = null;
    }
}
