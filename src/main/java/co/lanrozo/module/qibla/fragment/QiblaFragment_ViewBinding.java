/*
 * Connects QiblaFragment's view fields to views inside a given root view and wires two click
 * handlers through Butter Knife helpers. The constructor looks up each required view by id and
 * fails if one is missing or has the wrong type. It keeps the two clickable views so that unbind()
 * can detach their listeners. unbind() nulls the fragment's view fields and may run only once.
 */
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QiblaFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(); a null value marks the bindings as already released.
     */
    private QiblaFragment target;

    /**
     * Held apart from the fragment's fields so that unbind() can still reach these views and
     * remove their click listeners.
     */
    private View alertCloseView;
    private View alertLayoutView;

    @UiThread
    public QiblaFragment_ViewBinding(QiblaFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.qv = Utils.findRequiredViewAsType(source, R.id.qv, "field 'qv'", QiblaView.class);
        target.oiv = Utils.findRequiredViewAsType(source, R.id.oiv, "field 'oiv'", OrientationInfoView.class);
        target.tvInstructions = Utils.findRequiredViewAsType(source, R.id.tv_instructions, "field 'tvInstructions'", TextView.class);
        target.alertText = Utils.findRequiredViewAsType(source, R.id.alertText, "field 'alertText'", TextView.class);
        // The description string appears in the error if the view is absent. The view is stored
        // both in the fragment field and locally for later listener removal.
        View view = Utils.findRequiredView(source, R.id.alertClose, "field 'alertClose' and method 'onViewClicked'");
        target.alertClose = view;
        alertCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.alertLayout, "field 'alertLayout' and method 'onTipClicked'");
        // Found as a plain View so it can take the listener, then cast to ViewGroup for the field;
        // the cast fails if the layout element is not a ViewGroup.
        target.alertLayout = Utils.castView(view, R.id.alertLayout, "field 'alertLayout'", ViewGroup.class);
        alertLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTipClicked();
            }
        });
        target.adContainer = Utils.findRequiredViewAsType(source, R.id.adContainer, "field 'adContainer'", FrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        QiblaFragment target = this.target;
        // A second call throws instead of doing nothing.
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

        // The anonymous listeners capture the fragment, so clearing them drops those references.
        alertCloseView.setOnClickListener(null);
        alertCloseView = null;
        alertLayoutView.setOnClickListener(null);
        alertLayoutView = null;
    }
}
