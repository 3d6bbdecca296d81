/*
 * Ties a settings screen's view tree to the QuranDetailBinding fields through the data binding
 * runtime. A static table gives each view ID a slot number. mapBindings fills an array of 73 views
 * from the root by that table, and the private constructor casts each slot to its widget type and
 * passes it to the parent class. A dirty-flag word, guarded by the object's lock, records whether
 * a rebind is pending: invalidateAll sets a bit and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it. The view model can be set, but no binding code reads it, so
 * views are never updated from it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylalor.android.R;

public class QuranSettingsBinding extends QuranDetailBinding {

    /**
     * Stays null because this layout includes no other layouts that would need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array that mapBindings fills; slot 0 is not in
     * the table and holds the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 72 without gaps, and each must match the index the private
        // constructor reads, or a view ends up in the wrong field or fails its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.tv_title_arabic_font, 4);
        sViewsWithIds.put(R.id.layout_arabic, 5);
        sViewsWithIds.put(R.id.tv_arabic_title, 6);
        sViewsWithIds.put(R.id.tv_arabic_value, 7);
        sViewsWithIds.put(R.id.arabicGo, 8);
        sViewsWithIds.put(com.appsflyer.R.id.line1, 9);
        sViewsWithIds.put(R.id.layout_size_arabic, 10);
        sViewsWithIds.put(R.id.tv_font_size_arabic_title, 11);
        sViewsWithIds.put(R.id.tv_font_size_arabic_value, 12);
        sViewsWithIds.put(R.id.fontSizeArabicGo, 13);
        sViewsWithIds.put(R.id.line2, 14);
        sViewsWithIds.put(R.id.switchZenbenexColor, 15);
        sViewsWithIds.put(com.appsflyer.R.id.line3, 16);
        sViewsWithIds.put(R.id.tv_title_latin_font, 17);
        sViewsWithIds.put(R.id.switchTransliteration, 18);
        sViewsWithIds.put(R.id.line4, 19);
        sViewsWithIds.put(R.id.layout_size_latin, 20);
        sViewsWithIds.put(R.id.tv_font_size_latin_title, 21);
        sViewsWithIds.put(R.id.tv_font_size_latin_value, 22);
        sViewsWithIds.put(R.id.fontSizeLatinGo, 23);
        sViewsWithIds.put(R.id.line5, 24);
        sViewsWithIds.put(R.id.layout_translation, 25);
        sViewsWithIds.put(R.id.tv_translation_title, 26);
        sViewsWithIds.put(R.id.tv_translation_value, 27);
        sViewsWithIds.put(R.id.translationGo, 28);
        sViewsWithIds.put(R.id.line6, 29);
        sViewsWithIds.put(R.id.tv_title_audio, 30);
        sViewsWithIds.put(R.id.layout_reciter, 31);
        sViewsWithIds.put(R.id.tv_reciter_title, 32);
        sViewsWithIds.put(R.id.tv_reciter_value, 33);
        sViewsWithIds.put(R.id.reciterGo, 34);
        sViewsWithIds.put(R.id.line_reciter, 35);
        sViewsWithIds.put(R.id.layout_repeat, 36);
        sViewsWithIds.put(R.id.tv_repeat_title, 37);
        sViewsWithIds.put(R.id.tv_repeat_value, 38);
        sViewsWithIds.put(R.id.repeatGo, 39);
        sViewsWithIds.put(R.id.line_repeat, 40);
        sViewsWithIds.put(R.id.tv_title_other, 41);
        sViewsWithIds.put(R.id.layout_read_mode, 42);
        sViewsWithIds.put(R.id.tv_read_mode_title, 43);
        sViewsWithIds.put(R.id.tv_read_mode_value, 44);
        sViewsWithIds.put(R.id.fontReadModeGo, 45);
        sViewsWithIds.put(R.id.line7, 46);
        sViewsWithIds.put(R.id.layout_zenbenex_explanation, 47);
        sViewsWithIds.put(R.id.tv_zenbenex_explanation_title, 48);
        sViewsWithIds.put(R.id.iv_info, 49);
        sViewsWithIds.put(R.id.ivZenbenexExplanationeGo, 50);
        sViewsWithIds.put(R.id.line8, 51);
        sViewsWithIds.put(R.id.layout_alarm, 52);
        sViewsWithIds.put(R.id.tv_alarm_title, 53);
        sViewsWithIds.put(R.id.tv_alarm_value, 54);
        sViewsWithIds.put(R.id.fontAlarmGo, 55);
        sViewsWithIds.put(R.id.line14, 56);
        sViewsWithIds.put(R.id.layout_download_mushaf, 57);
        sViewsWithIds.put(R.id.tv_download_mushaf_title, 58);
        sViewsWithIds.put(R.id.iv_download, 59);
        sViewsWithIds.put(R.id.iv_download_mushaf_go, 60);
        sViewsWithIds.put(R.id.line13, 61);
        sViewsWithIds.put(R.id.switchDownloadWithData, 62);
        sViewsWithIds.put(R.id.line9, 63);
        sViewsWithIds.put(R.id.layout_about, 64);
        sViewsWithIds.put(R.id.tv_about_title, 65);
        sViewsWithIds.put(R.id.iv_info_about, 66);
        sViewsWithIds.put(R.id.ivAboutGo, 67);
        sViewsWithIds.put(R.id.line11, 68);
        sViewsWithIds.put(R.id.switchNightModeWrapper, 69);
        sViewsWithIds.put(R.id.switchNightMode, 70);
        sViewsWithIds.put(R.id.line10, 71);
        sViewsWithIds.put(R.id.fl_content, 72);
    }

    public QuranSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 73 is the highest slot in sViewsWithIds, which is 72, plus one for the root in
        // slot 0; a smaller count would leave no room for the last slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and passes each slot to the parent constructor in the order that
     * constructor declares its parameters, which is not slot order. A view whose real type differs
     * from its cast fails here with a ClassCastException.
     */
    private QuranSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed first tells the runtime that no observable fields need tracking, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[72]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[71]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[40]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[39]
            , (androidx.appcompat.widget.SwitchCompat) bindings[62]
            , (androidx.appcompat.widget.SwitchCompat) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        // Clears the tag on panelOptions, leaving that view's tag slot empty for other uses.
        this.panelOptions.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Called last, after every field is set, so the first rebind request finds a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this class sets; any non-zero value counts as pending
                // in hasPendingBindings, and the lock keeps this write from racing with the clear
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from the time invalidateAll runs until executeBindings clears the flags;
     * nothing else sets them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((co.lanrozo.module.quran.detail.viewmodel.QuranDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.lanrozo.module.quran.detail.viewmodel.QuranDataViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
