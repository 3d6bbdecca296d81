/*
 * Binds the prayer calendar screen to an ExPrayerCalendarViewModel and keeps its schedule list fed
 * from the model's prayer-page items. The constructor maps fifteen views into slots and passes
 * them to the superclass. setViewModel marks the model dirty. executeBindings then reads the items
 * LiveData, observes it in local slot 0, and pushes its current list to
 * ListBindingAdapter.bindItems. When that LiveData changes, onFieldChange sets its dirty bit so
 * the list is rebound on the next pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylalor.android.R;

public class PrayerCalendarBinding extends ExPrayerCalendarBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for slots 2 to 14 are found through this table; slot 0 holds the root and slot 1 the
     * schedule RecyclerView, neither of which is listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btn_today, 3);
        sViewsWithIds.put(R.id.calendar_previous, 4);
        sViewsWithIds.put(R.id.calendar_next, 5);
        sViewsWithIds.put(R.id.islamic_calendar_time, 6);
        sViewsWithIds.put(R.id.gregorian_calendar_time, 7);
        sViewsWithIds.put(R.id.calendar_top_bar, 8);
        sViewsWithIds.put(R.id.slSchedule, 9);
        sViewsWithIds.put(R.id.rlMonthCalendar, 10);
        sViewsWithIds.put(R.id.mcvCalendar, 11);
        sViewsWithIds.put(R.id.wcvCalendar, 12);
        sViewsWithIds.put(R.id.icon_expand, 13);
        sViewsWithIds.put(R.id.rlScheduleList, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public PrayerCalendarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PrayerCalendarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the prayer-items LiveData. The casts pick
        // slots by index because the superclass order differs; for example, the today button is
        // slot 3 but the first view argument.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (calendar.ui.ExWeekBarView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (calendar.month.MonthCalendarView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (calendar.schedule.ScheduleRecyclerView) bindings[1]
            , (calendar.schedule.ScheduleLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (calendar.week.WeekCalendarView) bindings[12]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Only the root and the schedule list have their lookup tags cleared, matching the two
        // views absent from the id table.
        this.scheduleRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 is the full-invalidate bit, and the 0x7 mask in executeBindings includes
                // it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
        // 28 is the viewModel variable id, the same one setViewModel reports through
        // notifyPropertyChanged; other ids return false.
        if (28 == variableId) {
            setViewModel((co.lanrozo.module.exprayer.viewmodel.ExPrayerCalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.lanrozo.module.exprayer.viewmodel.ExPrayerCalendarViewModel ViewModel) {
        // Stored in the superclass field viewModel, which executeBindings copies into a local
        // before reading.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrayerPageItems((androidx.lifecycle.MediatorLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrayerPageItems(androidx.lifecycle.MediatorLiveData<java.util.List<java.lang.Object>> PrayerPageItems, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; other property ids do not mark the
        // binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset under the lock, so a change arriving mid-pass leaves its
            // bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.lanrozo.module.exprayer.viewmodel.ExPrayerCalendarViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> viewModelPrayerPageItems = null;
        java.util.List<java.lang.Object> viewModelPrayerPageItemsGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.prayerPageItems
                    viewModelPrayerPageItems = viewModel.getPrayerPageItemsLiveData();
                }
                // Registering null when there is no model removes any observer left on a previous
                // model's LiveData.
                updateLiveDataRegistration(0, viewModelPrayerPageItems);


                if (viewModelPrayerPageItems != null) {
                    // read viewModel.prayerPageItems.getValue()
                    viewModelPrayerPageItemsGetValue = viewModelPrayerPageItems.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // bindItems receives null when there is no model or the LiveData holds no value yet.
            com.oracle.commonsdk.bindingadapter.ListBindingAdapter.bindItems(this.scheduleRecyclerView, viewModelPrayerPageItemsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.prayerPageItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
