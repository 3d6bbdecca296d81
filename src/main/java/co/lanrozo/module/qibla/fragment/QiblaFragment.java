package co.lanrozo.module.qibla.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import app.compass.AccuracyTracker;
import app.compass.CompassManager;
import app.compass.QiblaCalculator;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import co.lanrozo.module.ad.AdClient;
import co.lanrozo.module.qibla.view.CompassNotAccurateDialog;
import co.lanrozo.module.qibla.view.OrientationInfoView;
import co.lanrozo.module.qibla.view.QiblaView;
import co.rendavo.android.base.BaseFragment;
import co.rendavo.android.event.MagneticEvent;
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;
import co.rendavo.android.module.prayertime.ui.activity.PrayerSettingsProvider;

import com.lanrozo.prayer.location.AILocationInfo;
import com.sylalor.android.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The qibla compass: the direction to the Kaaba from the chosen location, turned by the host's
 * compass, with a hint while the compass needs calibration.
 */
public class QiblaFragment extends BaseFragment {
    Toolbar toolbar;
    QiblaView qv;
    OrientationInfoView oiv;
    TextView tvInstructions;
    TextView alertText;
    View alertClose;
    ViewGroup alertLayout;
    FrameLayout adContainer;

    ViewModelProvider.Factory viewModelFactory;
    PrayerTimeManager prayerTimeManager;
    AdClient adClient;

    private Unbinder unbinder;
    // Set when the user closes the accuracy hint; it stays closed for this screen.
    private boolean alertClosed;

    private final CompassManager.AzimuthListener magneticListener = strength -> {
        if (oiv != null) oiv.setMagneticStrength(strength);
    };

    @Override
    protected boolean useInject() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_qibla, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        toolbar.setTitle(R.string.qibla);
        toolbar.setNavigationOnClickListener(v -> requireActivity().finish());

        AILocationInfo location = prayerTimeManager.getLocationInfo();
        if (location != null) {
            compass().setLocation(location.getLatitude(), location.getLongitude());
            QiblaCalculator.publishQiblaDegrees(location.getLatitude(), location.getLongitude());
        }
    }

    private CompassManager compass() {
        return ((PrayerSettingsProvider) requireActivity()).getPrayerSettings();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!CompassManager.bus.isRegistered(this)) CompassManager.bus.register(this);
        compass().addListener(magneticListener);
    }

    @Override
    public void onStop() {
        compass().removeListener(magneticListener);
        CompassManager.bus.unregister(this);
        super.onStop();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMagneticState(MagneticEvent event) {
        if (alertLayout == null) return;
        String message = AccuracyTracker.getAccuracyMessage(requireContext(), event.getNewState());
        boolean working = event.getNewState() == AccuracyTracker.AccuracyState.HIGH_ACCURACY_VALUE;
        alertText.setText(message);
        alertLayout.setVisibility(alertClosed || working || message.isEmpty() ? View.GONE : View.VISIBLE);
    }

    void onViewClicked() {
        alertClosed = true;
        alertLayout.setVisibility(View.GONE);
    }

    void onTipClicked() {
        new CompassNotAccurateDialog(requireContext()).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
        unbinder = null;
    }
}
