/*
 * Connects six TextView fields of OrientationInfoView to their layout views and later clears them.
 */
package co.lanrozo.module.qibla.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylalor.android.R;

public class OrientationInfoView_ViewBinding implements Unbinder {
    private OrientationInfoView target;

    /**
     * Looks up each view under source by id and assigns it to the matching field; a missing view,
     * or one of another type, makes the lookup throw, naming the quoted field.
     */
    @UiThread
    public OrientationInfoView_ViewBinding(OrientationInfoView target, View source) {
        this.target = target;

        target.tvAngle = Utils.findRequiredViewAsType(source, R.id.tv_angle, "field 'tvAngle'", TextView.class);
        target.tvOrientation = Utils.findRequiredViewAsType(source, R.id.tv_orientation, "field 'tvOrientation'", TextView.class);
        target.tvLatitude = Utils.findRequiredViewAsType(source, R.id.tv_latitude, "field 'tvLatitude'", TextView.class);
        target.tvLongitude = Utils.findRequiredViewAsType(source, R.id.tv_longitude, "field 'tvLongitude'", TextView.class);
        target.tvAccuracy = Utils.findRequiredViewAsType(source, R.id.tv_accuracy, "field 'tvAccuracy'", TextView.class);
        target.tvMagnetic = Utils.findRequiredViewAsType(source, R.id.tv_magnetic, "field 'tvMagnetic'", TextView.class);
    }

    /**
     * Clears the target first, so a second call sees null and throws rather than clearing twice;
     * then nulls each field so the views are no longer held.
     */
    @Override
    @CallSuper
    public void unbind() {
        OrientationInfoView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAngle = null;
        target.tvOrientation = null;
        target.tvLatitude = null;
        target.tvLongitude = null;
        target.tvAccuracy = null;
        target.tvMagnetic = null;
    }
}
