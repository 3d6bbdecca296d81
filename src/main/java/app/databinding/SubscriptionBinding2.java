/*
 * Binds the subscription screen to a SubscriptionViewModel. Setting the view model marks a bit and
 * requests a rebind. executeBindings then reads three LiveData values from it (selected plan,
 * discount item and plan list), registers each one in its own observer slot, and pushes prices,
 * savings tips and list contents into the views. When one of those LiveData values changes,
 * onFieldChange turns the slot number into its dirty bit, so the next pass refreshes only the
 * views that depend on it. A click on the second title asks the view model to load SKU details for
 * the currently selected plan.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.PaidSubscriptionEntity;
import co.lanrozo.module.bill.data.BillData;
import co.lanrozo.module.bill.ui.viewmodel.SubscriptionViewModel;

import com.sylalor.android.R;
import com.oracle.commonsdk.bindingadapter.ListBindingAdapter;
import com.oracle.commonsdk.bindingadapter.VisibilityBindingAdapter;

import app.subscription.PriceBindingAdapters;
import app.listeners.BindingClickListener;

import java.util.List;

public class SubscriptionBinding2 extends SubscriptionBinding implements BindingClickListener.ClickListener {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sparseIntArray;
    static {
        sparseIntArray = new SparseIntArray();
        // These views have no expressions and are mapped by id into slots 6 to 10 of the
        // eleven-entry array. Slots 0 to 5 are the root and the tagged views that the private
        // constructor reads back.
        sparseIntArray.put(R.id.toolbarItems, 6);
        sparseIntArray.put(R.id.ivBackground, 7);
        sparseIntArray.put(R.id.toolbarRoot, 8);
        sparseIntArray.put(R.id.v_line, 9);
        sparseIntArray.put(R.id.buttonWrapper, 10);
    }
    /**
     * Created once in the constructor and attached to tvTitle2 only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    @NonNull private final ConstraintLayout rootLayout2;
    @NonNull private final TextView titleText;
    // 0x1 selectedItem, 0x2 discountItem, 0x4 plans, 0x8 viewModel, 0x20 full rebind
    private long dirtyFlags = -1L;

    public SubscriptionBinding2(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, sparseIntArray));
    }

    @Override
    public void setViewModel(@Nullable SubscriptionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String salePrice = null;
        String currencySymbol = null;
        SubscriptionViewModel viewModel = this.mViewModel;
        LiveData<PaidSubscriptionEntity> selectedItem = null;
        PaidSubscriptionEntity selectedItemValue = null;
        String savedMoney = null;
        Integer freeTrialPeriod = null;
        LiveData<List<PaidSubscriptionEntity>> plans = null;
        String sku = null;
        List<PaidSubscriptionEntity> plansValue = null;
        LiveData<PaidSubscriptionEntity> discountItem = null;
        PaidSubscriptionEntity discountItemValue = null;
        boolean hasSavedMoney = false;

        // 0x2f is the union of the three section masks below. Each of those masks is 0x20 plus 0x8
        // plus one LiveData bit, so a full rebind or a new view model reloads all three sections,
        // while a single LiveData change reloads only its own. Example: selectedItem emits,
        // onFieldChange sets 0x1, and the next pass runs the 0x29 branches but skips the 0x2a and
        // 0x2c ones.
        if ((dirtyFlags & 0x2fL) != 0) {



            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedItem
                        selectedItem = viewModel.getSelectedItem();
                    }
                    // Slot 0 ties the selected-item LiveData to onFieldChange. With a null view
                    // model, null is registered, which drops any earlier observer in that slot.
                    updateLiveDataRegistration(0, selectedItem);


                    if (selectedItem != null) {
                        // read viewModel.selectedItem.getValue()
                        selectedItemValue = selectedItem.getValue();
                    }


                    // The LiveData can exist yet hold null. In that case every price field stays
                    // null, hasSavedMoney ends false, and setVisible receives false.
                    if (selectedItemValue != null) {
                        // read viewModel.selectedItem.getValue().freeTrialPeriod
                        freeTrialPeriod = selectedItemValue.getFreeTrialPeriod();
                        // read viewModel.selectedItem.getValue().savedMoney
                        savedMoney = selectedItemValue.getSavedMoney();
                        // read viewModel.selectedItem.getValue().sku
                        sku = selectedItemValue.getSku();
                        // read viewModel.selectedItem.getValue().currencySymbol
                        currencySymbol = selectedItemValue.getCurrencySymbol();
                        // read viewModel.selectedItem.getValue().salePrice
                        salePrice = selectedItemValue.getSalePrice();
                    }


                    // read viewModel.selectedItem.getValue().savedMoney != null
                    hasSavedMoney = (savedMoney) != (null);
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountItem
                        discountItem = viewModel.getDiscountItem();
                    }
                    // Slot 1 watches the discount item in the same way.
                    updateLiveDataRegistration(1, discountItem);


                    if (discountItem != null) {
                        // read viewModel.discountItem.getValue()
                        discountItemValue = discountItem.getValue();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.plans
                        plans = viewModel.getPlans();
                    }
                    // Slot 2 watches the plan list; its value may be null and is passed on
                    // unchanged.
                    updateLiveDataRegistration(2, plans);


                    if (plans != null) {
                        // read viewModel.plans.getValue()
                        plansValue = plans.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

                VisibilityBindingAdapter.setVisible(this.titleText, hasSavedMoney);
                PriceBindingAdapters.setSaveMoneyTips(this.titleText, savedMoney, currencySymbol);
                // Sale price, SKU, currency symbol and trial period all come from the same
                // selected item, so they always update together.
                PriceBindingAdapters.setSalePriceText(this.tvTitle2, salePrice, sku, 24, currencySymbol, freeTrialPeriod);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

                // A discount change only notifies the list about that one item; the full list is
                // rebound only under 0x2c.
                ListBindingAdapter.notifyItem(this.rvList, discountItemValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

                // The raw List cast drops the element type for the adapter. The same plan list
                // also drives the subtitle's price description.
                ListBindingAdapter.bindItems(this.rvList, (List) plansValue);
                PriceBindingAdapters.setItemPriceDescription(this.tvSubtitle, plansValue);
        }
        // This bit is checked alone, so the click listener is attached only on a full rebind, such
        // as the one the constructor's invalidateAll requests.
        if ((dirtyFlags & 0x20L) != 0) {

                this.tvTitle2.setOnClickListener(this.clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is the selected item, 1 the
        // discount item and 2 the plans. Returning true tells the binding that a rebind is needed;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onInfoChanged((MutableLiveData<PaidSubscriptionEntity>) object, fieldId);
            case 1 :
                return onSecondaryInfoChanged((MutableLiveData<PaidSubscriptionEntity>) object, fieldId);
            case 2 :
                return onPlansChanged((MutableLiveData<List<PaidSubscriptionEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onInfoChanged(MutableLiveData<PaidSubscriptionEntity> InfoChanged, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole value changed, which is the only case handled here; it
            // sets the selected-item bit.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSecondaryInfoChanged(MutableLiveData<PaidSubscriptionEntity> SecondaryInfoChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPlansChanged(MutableLiveData<List<PaidSubscriptionEntity>> PlansChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the view model id used with notifyPropertyChanged, and 15 routes to setBillData.
        if (27 == variableId) {
            setViewModel((SubscriptionViewModel) variable);
        }
        else if (15 == variableId) {
            setBillData((BillData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    private SubscriptionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots observed. The toolbar-items include is bound only if
        // its view was found; otherwise null is passed.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[10]
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[2]
            , (Toolbar) bindings[1]
            , (bindings[6] != null) ? ToolbarItemsBinding.bind((View) bindings[6]) : null
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[9]
            );
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.rvList.setTag(null);
        this.toolbar.setTag(null);
        this.tvTitle2.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so the first pass can attach it. Its second argument is 1,
        // and onPositionClick ignores the index it receives.
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setBillData(@Nullable BillData data) {
        this.mData = data;
    }

    @Override
    public final void onPositionClick(int index, android.view.View view) {
                // Reads the view model and its selected-item LiveData at click time; if either is
                // null, nothing happens.
                SubscriptionViewModel viewModel = this.mViewModel;
                boolean viewModelIsNotNull = (viewModel) != (null);
                LiveData<PaidSubscriptionEntity> selectedItem = null;
                boolean selectedItemIsNotNull = false;
                if (viewModelIsNotNull) {
                    // read viewModel.selectedItem
                    selectedItem = viewModel.getSelectedItem();
                    // read viewModel.selectedItem != null
                    selectedItemIsNotNull = (selectedItem) != (null);
                }



                // The LiveData's current value is passed to loadSkuDetails as is, so it may be
                // null even though the LiveData itself is not.
                if ((viewModelIsNotNull) && (selectedItemIsNotNull)) {
                    // inline call viewModel.loadSkuDetails(viewModel.selectedItem.getValue())
                    java.lang.Object selectedItemValue = null;
                    // read viewModel.selectedItem.getValue()
                    selectedItemValue = selectedItem.getValue();
                    viewModel.loadSkuDetails(((PaidSubscriptionEntity) selectedItemValue));
                }
    }
}
