/*
 * Shows the current Arabic Quran script and a collapsible list with one check row per
 * QuranEdition, so the user can switch script. Tapping the header row opens or closes the list,
 * and the arrow's selected state serves as the open flag. Tapping the icon of an unchecked row
 * logs the choice. applyEdition then updates every row's check and the header text, saves the
 * choice through QuranSetting and tells the listener. selectedEdition holds the last choice,
 * starting from the saved setting, or INDOPAK when none is saved.
 */
package co.rendavo.android.module.quran.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.quran.analytics.QuranAnalytics;
import co.rendavo.android.analytics.FA;
import co.rendavo.android.module.quran.model.QuranSetting;
import co.rendavo.android.util.ResourceUtils;

import com.bravevan.quran.QuranEdition;
import com.sylalor.android.R;

public class QuranSettingArabicView extends LinearLayout {

    @BindView(R.id.ll_arabic)
    LinearLayout llArabic;
    @BindView(R.id.tv_current_arabic)
    TextView tvCurrentArabic;
    @BindView(R.id.iv_arabic_arrow)
    ImageView ivArabicArrow;
    @BindView(R.id.ll_arabic_item_container)
    LinearLayout llArabicItemContainer;
    /**
     * Notified at the end of applyEdition, and skipped when null.
     */
    private OnEditionChangeListener listener;
    private QuranEdition selectedEdition;

    public QuranSettingArabicView(Context context) {
        this(context, null);
    }

    public QuranSettingArabicView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuranSettingArabicView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        inflate(context, R.layout.layout_quran_setting_arabic, this);
        ButterKnife.bind(this);
        // If no setting is saved, INDOPAK is used for both the header text and the first check.
        QuranEdition defEdition = QuranSetting.getArabicEnum(context);
        if (defEdition == null) {
            defEdition = QuranEdition.INDOPAK;
        }
        tvCurrentArabic.setText(getEditionName(defEdition));
        ivArabicArrow.setSelected(false);
        for (QuranEdition edition : QuranEdition.values()) {
            // Rows reuse the translation item layout. Inflating with attachToRoot false returns
            // the row itself, so it can be tagged before addView attaches it.
            View translateItem = LayoutInflater.from(getContext()).inflate(R.layout.layout_quran_setting_translation_item, llArabicItemContainer, false);
            // The row and its icon both carry the edition: updateSelection reads the row's tag,
            // and the click handler reads the icon's tag.
            translateItem.setTag(edition);
            TextView tvTranslateItem = (TextView) translateItem.findViewById(R.id.tv_translation_name);
            tvTranslateItem.setText(getEditionName(edition));
            ImageView ivTranslateItem = (ImageView) translateItem.findViewById(R.id.iv);
            ivTranslateItem.setTag(edition);
            ivTranslateItem.setSelected(defEdition == edition);
            if (defEdition == edition) {
                selectedEdition = defEdition;
            }
            ivTranslateItem.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the icon that is already checked does nothing, so the current
                    // edition is neither saved nor reported again.
                    if (!v.isSelected()) {
                        QuranEdition tag = (QuranEdition) v.getTag();
                        QuranAnalytics.INSTANCE.logChooseArabic(FA.SCREEN.TabQuran.getValue(), tag.getEdition());
                        onEditionSelected(tag);
                    }

                }
            });
            llArabicItemContainer.addView(translateItem);
        }
        llArabic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A selected arrow means the list is open, so each tap on the header flips the
                // arrow and the list visibility together.
                if (ivArabicArrow.isSelected()) {
                    ivArabicArrow.setSelected(false);
                    llArabicItemContainer.setVisibility(GONE);
                } else {
                    ivArabicArrow.setSelected(true);
                    llArabicItemContainer.setVisibility(VISIBLE);
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    private void onEditionSelected(@Nullable QuranEdition edition) {
        applyEdition(edition, getContext());
    }

    private void updateSelection(QuranEdition edition) {
        // For null the header shows the INDOPAK name. Tags are compared by identity, which works
        // because editions are enum constants.
        if (edition == null) {
            tvCurrentArabic.setText(getEditionName(QuranEdition.INDOPAK));
        } else {
            tvCurrentArabic.setText(getEditionName(edition));
        }

        for (int i = 0; i < llArabicItemContainer.getChildCount(); i++) {
            View view = llArabicItemContainer.getChildAt(i);
            ImageView ivCheck = (ImageView) view.findViewById(R.id.iv);
            Object item = view.getTag();
            // A non-null edition matches exactly one row, because the list holds one row per
            // constant.
            boolean isSelected = (item == edition);
            ivCheck.setSelected(isSelected);
        }
    }


    private void applyEdition(@Nullable QuranEdition edition, Context context) {
        if (edition == null) {
            updateSelection(QuranEdition.INDOPAK);
        } else {
            updateSelection(edition);
        }
        // The raw argument is passed on, so a null edition reaches QuranSetting as null even
        // though the view shows INDOPAK.
        QuranSetting.setArabicEnum(context, edition);
        selectedEdition = edition;
        if (listener != null) listener.onEditionChanged(context, edition);
    }


    public interface OnEditionChangeListener {
        void onEditionChanged(Context context, @Nullable QuranEdition edition);
    }


    /**
     * Only UTHMANI has its own name. Every other edition, including null, shows the indopak
     * string.
     */
    public String getEditionName(QuranEdition edition) {
        if (edition == QuranEdition.UTHMANI) {
            return ResourceUtils.getString(R.string.utsmani);
        } else {
            return ResourceUtils.getString(R.string.indopak);
        }
    }


}
