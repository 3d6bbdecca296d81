/*
 * Displays and edits the per-prayer minute offsets stored under "sp_key_prayertime_fix" in the app
 * session. onViewCreated binds the views and gets the session, and each onResume reads the stored
 * PrayerTimeFixInfo and writes every offset into its text view, keeping the signed minute value as
 * the view's tag. Tapping a row logs analytics and opens ManualPrayerTimeDialog seeded from that
 * tag. On confirm, the chosen value is merged into the stored object and saved, pushed to
 * AIPrayerNotificationManager in milliseconds, and announced with an EventBus post before the rows
 * are redrawn.
 */
package co.rendavo.android.module.prayertime.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.rendavo.android.AppContextProvider;
import co.rendavo.android.analytics.FA;
import co.rendavo.android.base.BaseFragment;
import co.rendavo.android.event.BaseEvent;
import co.rendavo.android.module.prayertime.data.model.PrayerTimeFixInfo;
import co.rendavo.android.module.prayertime.ui.activity.AdhanNotificationActivity;
import co.rendavo.android.module.prayertime.ui.view.ManualPrayerTimeDialog;
import co.rendavo.android.util.ResourceUtils;
import co.lanrozo.module.exprayer.ui.ExPrayerSettingActivity;

import com.sylalor.android.R;
import com.sylalor.android.analytics.dataanalytics.enumeration.Prayer;
import com.sylalor.android.analytics.dataanalytics.model.SC;
import com.lanrozo.prayer.notification.AIPrayerNotificationManager;
import com.lanrozo.prayer.prayertime.data.PrayerTimeType;

import app.prayer.analytics.PrayerAnalytics;

import storage.AppSession;

import app.extensions.AnalyticsExtKt;

/**
 * Shows the manual adjustment of each prayer time and lets the user change it.
 */
public class AdhanFragment extends BaseFragment {
    @BindView(R.id.imsakLayout)
    RelativeLayout imsakLayout;
    @BindView(R.id.fajrLayout)
    RelativeLayout fajrLayout;
    @BindView(R.id.sunriseLayout)
    RelativeLayout sunriseLayout;
    @BindView(R.id.dhuhrLayout)
    RelativeLayout dhuhrLayout;
    @BindView(R.id.asrLayout)
    RelativeLayout asrLayout;
    @BindView(R.id.maghribLayout)
    RelativeLayout maghribLayout;
    @BindView(R.id.ishaLayout)
    RelativeLayout ishaLayout;
    @BindView(R.id.imsakTime)
    TextView imsakTime;
    @BindView(R.id.fajrTime)
    TextView fajrTime;
    @BindView(R.id.sunriseTime)
    TextView sunriseTime;
    @BindView(R.id.dhuhrTime)
    TextView dhuhrTime;
    @BindView(R.id.asrTime)
    TextView asrTime;
    @BindView(R.id.maghribTime)
    TextView maghribTime;
    @BindView(R.id.ishaTime)
    TextView ishaTime;

    /**
     * Set in onViewCreated and released in onDestroy; nulling it after unbind lets a second
     * onDestroy pass skip it.
     */
    private Unbinder unbinder;
    /**
     * Session storage shared by onResume and the dialog's confirm callback, which both read and
     * write the same "sp_key_prayertime_fix" entry.
     */
    private AppSession prefs;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_adhan_notification, container, false);
    }

    /**
     * The screen name returned here is also passed to PrayerAnalytics by every row click and by
     * the confirm callback.
     */
    @Override
    protected String getPath() {
        return FA.SCREEN.PrayerSettingManual.getValue();
    }

    /**
     * Shows the manual offset of one prayer time in the given view and keeps it as the view's tag.
     */
    private void setPrayerTimeText(PrayerTimeFixInfo prayerTimeFixInfo, int code, TextView hintTextView) {
        // A missing stored object and a zero offset are shown the same way, with tag 0, so the
        // dialog then opens at 0 minutes.
        if (prayerTimeFixInfo == null || prayerTimeFixInfo.getPrayerTimeByType(code) == 0) {
            hintTextView.setTextColor(ResourceUtils.getColor(R.color.app_primary_color));
            hintTextView.setText(R.string.sudah_tepat);
            hintTextView.setTag(0);
        } else {
            int minute = (int) prayerTimeFixInfo.getPrayerTimeByType(code);
            // Positive values get an explicit plus sign, while negative ones already carry their
            // minus, e.g. 5 gives "+5" and -3 gives "-3".
            String minuteText = minute > 0 ? "+" + minute : minute + "";
            String unit = "";
            // The singular unit is used only for exactly 1; -1 and 2 both take the plural, e.g.
            // "-1 minutes" uses the R.string.minutes text.
            if (minute == 1) {
                unit = getString(R.string.minute);
            }
            if (minute > 1 || minute < 0) {
                unit = getString(R.string.minutes);
            }
            hintTextView.setTextColor(ResourceUtils.getColor(R.color.grey_light_text_primary_color));
            hintTextView.setText(String.format("%s %s", minuteText, unit));
            // The tag is boxed as an Integer, and the click handlers cast it back to int to seed
            // the dialog.
            hintTextView.setTag(minute);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Binding must happen before onResume runs refreshPrayerTimes, which writes into the bound
        // text views.
        unbinder = ButterKnife.bind(this, view);
        prefs = AppSession.getInstance(AppContextProvider.getAppContext());
    }

    /**
     * Each code is paired with one row's text view; swapping a pair would show one prayer's offset
     * in another prayer's row.
     */
    private void refreshPrayerTimes(PrayerTimeFixInfo prayerTimeFixInfo) {
        setPrayerTimeText(prayerTimeFixInfo, 101, imsakTime);
        setPrayerTimeText(prayerTimeFixInfo, 102, fajrTime);
        setPrayerTimeText(prayerTimeFixInfo, 103, sunriseTime);
        setPrayerTimeText(prayerTimeFixInfo, 104, dhuhrTime);
        setPrayerTimeText(prayerTimeFixInfo, 105, asrTime);
        setPrayerTimeText(prayerTimeFixInfo, 106, maghribTime);
        setPrayerTimeText(prayerTimeFixInfo, 107, ishaTime);
    }

    /**
     * The host must be ExPrayerSettingActivity or AdhanNotificationActivity; any other activity
     * makes the second cast throw ClassCastException.
     */
    private Prayer.PrayerUserStatus getUserStatus() {
        Prayer.PrayerUserStatus userStatus;
        if (getActivity() instanceof ExPrayerSettingActivity) {
            userStatus = ((ExPrayerSettingActivity) requireActivity()).getUserStatus();
        } else {
            userStatus = ((AdhanNotificationActivity) requireActivity()).getPrayerUserStatus();
        }
        return userStatus;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading from storage on every resume shows offsets saved while the fragment was paused
        // and sets the view tags that the click handlers cast.
        refreshPrayerTimes(prefs.getObject("sp_key_prayertime_fix", PrayerTimeFixInfo.class));
    }

    /**
     * Each row handler follows the same order: it resolves the user status, logs the row click and
     * the correction-list result, then opens the dialog at the row's current offset.
     */
    @OnClick(R.id.imsakLayout)
    public void imsakLayoutClick() {
        Prayer.PrayerUserStatus userStatus = getUserStatus();
        PrayerTimeType timeType = PrayerTimeType.Imsak;
        PrayerAnalytics.INSTANCE.trackPrayerTypeClick(getPath(),  timeType.name());
        PrayerAnalytics.INSTANCE.trackCorrectionListResult(userStatus, timeType.name());

        // Unboxing the tag needs refreshPrayerTimes to have run in onResume; until then getTag
        // returns null.
        showManualTimeDialog(timeType, (int) imsakTime.getTag());
    }

    @OnClick(R.id.fajrLayout)
    public void fajrLayoutClick() {
        Prayer.PrayerUserStatus userStatus = getUserStatus();
        PrayerTimeType fajr = PrayerTimeType.Fajr;
        PrayerAnalytics.INSTANCE.trackPrayerTypeClick(getPath(),  fajr.name());
        PrayerAnalytics.INSTANCE.trackCorrectionListResult(userStatus, fajr.name());
        showManualTimeDialog(fajr, (int) fajrTime.getTag());
    }

    @OnClick(R.id.sunriseLayout)
    public void sunriseLayoutCLick() {
        Prayer.PrayerUserStatus userStatus = getUserStatus();
        PrayerTimeType timeType = PrayerTimeType.Sunrise;
        PrayerAnalytics.INSTANCE.trackPrayerTypeClick(getPath(),  timeType.name());
        PrayerAnalytics.INSTANCE.trackCorrectionListResult(userStatus, timeType.name());
        showManualTimeDialog(timeType, (int) sunriseTime.getTag());
    }

    @OnClick(R.id.dhuhrLayout)
    public void dhuhrLayoutClick() {
        Prayer.PrayerUserStatus userStatus = getUserStatus();
        PrayerTimeType dhuhr = PrayerTimeType.Dhuhr;
        PrayerAnalytics.INSTANCE.trackPrayerTypeClick(getPath(), dhuhr.name());
        PrayerAnalytics.INSTANCE.trackCorrectionListResult(userStatus, dhuhr.name());
        showManualTimeDialog(dhuhr, (int) dhuhrTime.getTag());
    }

    @OnClick(R.id.asrLayout)
    public void asrLayoutClikc() {
        Prayer.PrayerUserStatus userStatus = getUserStatus();
        PrayerTimeType asr = PrayerTimeType.Asr;
        PrayerAnalytics.INSTANCE.trackPrayerTypeClick(getPath(), asr.name());
        PrayerAnalytics.INSTANCE.trackCorrectionListResult(userStatus, asr.name());

        showManualTimeDialog(asr, (int) asrTime.getTag());
    }

    @OnClick(R.id.maghribLayout)
    public void maghribLayoutClick() {
        Prayer.PrayerUserStatus userStatus = getUserStatus();
        PrayerTimeType maghrib = PrayerTimeType.Maghrib;
        PrayerAnalytics.INSTANCE.trackPrayerTypeClick(getPath(), maghrib.name());
        PrayerAnalytics.INSTANCE.trackCorrectionListResult(userStatus, maghrib.name());
        showManualTimeDialog(maghrib, (int) maghribTime.getTag());
    }

    /**
     * The row tags must have been set by refreshPrayerTimes before any of these handlers runs.
     */
    @OnClick(R.id.ishaLayout)
    public void ishaLayoutClick() {
        Prayer.PrayerUserStatus userStatus = getUserStatus();
        PrayerTimeType isha = PrayerTimeType.Isha;
        PrayerAnalytics.INSTANCE.trackPrayerTypeClick(getPath(),  isha.name());
        PrayerAnalytics.INSTANCE.trackCorrectionListResult(userStatus, isha.name());
        showManualTimeDialog(isha, (int) ishaTime.getTag());
    }

    /**
     * The null check together with nulling the field means unbind runs at most once, since a
     * second unbind on the same binding throws.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Opens the correction dialog for one prayer type, starting at the given minute offset, and
     * wires its confirm and cancel callbacks.
     */
    public void showManualTimeDialog(PrayerTimeType prayerTimeType, int minute) {
        new ManualPrayerTimeDialog.Builder(getActivity())
                .setPrayerTypeCode(prayerTimeType.getCode())
                .setMinute(minute)
                .setPrimaryTextColor(R.color.black)
                .setSecondaryTextColor(R.color.black)
                .setListener(new ManualPrayerTimeDialog.Builder.ManualTimeListener() {
                    @Override
                    public void onConfirm(int code, int value) {
                        // The stored object is read again here rather than reused, so the new
                        // value is merged into the latest saved offsets; a new empty object is
                        // used when nothing is stored yet.
                        PrayerTimeFixInfo prayerTimeFixInfo = prefs.getObject("sp_key_prayertime_fix", PrayerTimeFixInfo.class);
                        if (prayerTimeFixInfo == null) {
                            prayerTimeFixInfo = new PrayerTimeFixInfo();
                        }
                        prayerTimeFixInfo.setPrayerTimeByType(code, value);
                        // The merged offsets are saved before the notification manager and
                        // listeners are told about them, so anyone reading storage afterwards sees
                        // the new value.
                        prefs.put("sp_key_prayertime_fix", prayerTimeFixInfo, true);

                        // Minutes are turned into milliseconds, and the long literals make the
                        // product a long, e.g. an offset of 3 becomes 3 * 60 * 1000 = 180000 ms.
                        AIPrayerNotificationManager.Companion.getInstance().setRenreVanOffsetByType(prayerTimeType,
                                prayerTimeFixInfo.getPrayerTimeByType(prayerTimeType.getCode()) * 60L * 1000L);
                        // The before-time from the same object is pushed again in milliseconds,
                        // alongside the changed offset.
                        AIPrayerNotificationManager.Companion.getInstance().setRenreVanBeforeTime(prayerTimeFixInfo.getBeforeTime() * 60L * 1000L);

                        // The event carries no data; it only signals subscribers that the stored
                        // offsets changed.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new BaseEvent());
                        // Redrawing from the updated object also updates the row tag, so reopening
                        // the dialog starts from the new value.
                        refreshPrayerTimes(prayerTimeFixInfo);

                        // The label joins the dialog's code and value, e.g. code 102 with value 5
                        // gives "102-5".
                        AnalyticsExtKt.logOracleEvent(SC.LOCATION.AdhanNotificationSettingPage,
                                SC.BEHAVIOUR.CLICK, SC.TARGET_TYPE.Prayertime_Deviation,
                                code + "-" + value, null, true);

                        Prayer.PrayerUserStatus userStatus = getUserStatus();
                        PrayerAnalytics.INSTANCE.trackPrayerDeviationResult(getPath(), prayerTimeType.name(), String.valueOf(value));
                        PrayerAnalytics.INSTANCE.trackPopupOkResult(userStatus, String.valueOf(value));
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling leaves the stored offsets untouched and only logs the cancel.
                        Prayer.PrayerUserStatus userStatus = getUserStatus();
                        PrayerAnalytics.INSTANCE.trackPopupCorrectionCancelClick();
                        PrayerAnalytics.INSTANCE.trackPopupCancelResult(userStatus);
                    }
                })
                .build()
                .show();
    }

}
