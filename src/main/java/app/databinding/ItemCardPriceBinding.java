/*
 * Fills a price card from one PaidSubscriptionEntity: an image, a SlantedTextView and four text
 * views inherited from ItemInfoBinding take their text, colour, visibility and activation from the
 * entity's prices, label, countdown and selection flag. setItemInfo stores the entity and raises a
 * dirty bit. executeBindings later reads and clears the bits under the instance lock and reapplies
 * only the views those bits require. invalidateAll sets a separate bit that also applies the fixed
 * activated state on titleText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylalor.android.R;

public class ItemCardPriceBinding extends ItemInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the tvPrices id to slot 7 of the eight-slot array from mapBindings, and the constructor
     * passes that slot up as the LinearLayout argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPrices, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final co.rendavo.android.widget.viewpager.SlantedTextView slantedTextView;

    public ItemCardPriceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCardPriceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Slots 0 to 2 hold views that only this class touches; each tag is cleared after mapping,
        // like those of the inherited text views below.
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.slantedTextView = (co.rendavo.android.widget.viewpager.SlantedTextView) bindings[2];
        this.slantedTextView.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        // invalidateAll comes last; it sets bit 0x2 and requests a rebind, so the first
        // executeBindings fills every view and applies the activated state.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending 0x1 bit is replaced by 0x2; executeBindings
                // still reapplies the itemInfo views because its 0x3 mask covers 0x2.
                mDirtyFlags = 0x2L;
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
        // Id 7 is the only one accepted; any other id leaves the binding untouched and returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (7 == variableId) {
            setItemInfo((app.billing.PaidSubscriptionEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInfo(@Nullable app.billing.PaidSubscriptionEntity ItemInfo) {
        // Stored before the dirty bit is raised, so the next executeBindings reads the new entity;
        // a null entity blanks the card.
        this.itemInfo = ItemInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String priceLabel = null;
        app.billing.PaidSubscriptionEntity itemInfo = this.itemInfo;
        java.lang.String salesPrice = null;
        java.lang.String mrp = null;
        boolean itemInfoIsPopular = false;
        java.lang.String itemInfoCurrencySymbol = null;
        java.lang.String title = null;
        java.lang.String itemInfoSku = null;
        boolean drTitle = false;
        boolean drMrp = false;

        // Mask 0x3 covers both a new itemInfo and a full rebind. With a null itemInfo every string
        // stays null and both flags false, so subtitleText and titleText end up hidden and the
        // adapters receive nulls.
        if ((dirtyFlags & 0x3L) != 0) {
                if (itemInfo != null) {
                    // read itemInfo.getSalePrice()
                    salesPrice = itemInfo.getSalePrice();
                    // read itemInfo.getSku()
                    itemInfoSku = itemInfo.getSku();
                    // read itemInfo.getPriceLabel()
                    priceLabel = itemInfo.getPriceLabel();
                    // read itemInfo.getOriginalPrice()
                    mrp = itemInfo.getOriginalPrice();
                    // read itemInfo.getSelected()
                    itemInfoIsPopular = itemInfo.getSelected();
                    // read itemInfo.getCurrencySymbol()
                    itemInfoCurrencySymbol = itemInfo.getCurrencySymbol();
                    // read itemInfo.getCountDown()
                    title = itemInfo.getCountDown();
                }

                // read itemInfo.getCountDown() != null
                drTitle = title != null;
                // read itemInfo.getOriginalPrice() != null
                drMrp = mrp != null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.subscription.PriceBindingAdapters.setSelectedBackground(this.imageView, itemInfoIsPopular);
            app.subscription.PriceBindingAdapters.setDiscountText(this.slantedTextView, itemInfo);
            // subtitleText first gets the countdown string as plain text, then setCountDownTime
            // receives the same value and acts after that setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, title);
            app.subscription.PriceBindingAdapters.setCountDownTime(this.subtitleText, title);
            com.oracle.commonsdk.bindingadapter.VisibilityBindingAdapter.setVisible(this.subtitleText, drTitle);
            app.subscription.PriceBindingAdapters.setExtraDesc(this.footerText, itemInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, priceLabel);
            // titleText shows the price label, but its visibility follows the original price: when
            // getOriginalPrice() is null it is hidden even if a label exists.
            com.oracle.commonsdk.bindingadapter.VisibilityBindingAdapter.setVisible(this.titleText, drMrp);
            app.subscription.PriceBindingAdapters.setItemTextColor(this.countText, itemInfoIsPopular);
            app.subscription.PriceBindingAdapters.setSalePriceText(this.countText, salesPrice, itemInfoSku, 28, itemInfoCurrencySymbol, 0);
        }
        // Applied only when bit 0x2 is set, so setItemInfo alone never repeats it; flags of 0x1
        // skip this block, while 0x2 or 0x3 run it.
        if ((dirtyFlags & 0x2L) != 0) {
            com.oracle.commonsdk.bindingadapter.ViewBindingAdapter.setActivated(this.titleText, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
