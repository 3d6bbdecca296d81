package co.lanrozo.module.qibla.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import app.compass.AccuracyTracker;
import app.compass.CompassManager;
import butterknife.ButterKnife;
import co.rendavo.android.event.CompassOrientationEvent;
import co.rendavo.android.event.LocationChangedEvent;
import co.rendavo.android.event.MagneticEvent;
import co.rendavo.android.event.MeccaOrientationEvent;

import com.sylalor.android.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The qibla screen's readings: the qibla bearing, the device heading, the location, the compass
 * accuracy and the magnetic field strength. It follows the compass bus while attached.
 */
public class OrientationInfoView extends LinearLayout {
    TextView tvAngle;
    TextView tvOrientation;
    TextView tvLatitude;
    TextView tvLongitude;
    TextView tvAccuracy;
    TextView tvMagnetic;

    public OrientationInfoView(Context context) {
        this(context, null);
    }

    public OrientationInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.layout_orientation_info, this);
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!CompassManager.bus.isRegistered(this)) CompassManager.bus.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        CompassManager.bus.unregister(this);
        super.onDetachedFromWindow();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMeccaOrientation(MeccaOrientationEvent event) {
        tvAngle.setText(String.format(Locale.getDefault(), "%.0f°", (event.getDegree() + 360) % 360));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCompassOrientation(CompassOrientationEvent event) {
        tvOrientation.setText(String.format(Locale.getDefault(), "%.0f°", (event.getDegree() + 360) % 360));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLocationChanged(LocationChangedEvent event) {
        tvLatitude.setText(String.format(Locale.getDefault(), "%.4f", event.getLatitude()));
        tvLongitude.setText(String.format(Locale.getDefault(), "%.4f", event.getLongitude()));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMagneticState(MagneticEvent event) {
        tvAccuracy.setText(AccuracyTracker.getAccuracyMessage(getContext(), event.getNewState()));
    }

    /** Field strength in microtesla, as the compass reports it. */
    public void setMagneticStrength(float strength) {
        tvMagnetic.setText(String.format(Locale.getDefault(), "%.0f μT", strength));
    }
}
