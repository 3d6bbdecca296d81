/*
 * Binds one daily-duas list item to a TopicDuas value. Setting the topic marks a dirty bit and
 * requests a rebind, and executeBindings later copies the topic's image URL, title and duas count
 * into the views. A flag word, guarded by the instance lock, records which inputs changed since
 * the last pass. The constructor ends with invalidateAll, so the first pass fills every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.duas.data.model.TopicDuas;

import com.sylalor.android.R;

public class DailyDuasItemBinding extends TopicDuasBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sparseIntArray;
    static {
        // The mask image has no binding expression, so it is listed here to get slot 4 in the
        // five-entry array that mapBindings fills. Slots 0 to 3 hold the root, the image and the
        // two texts that the private constructor reads back.
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.ivMask, 4);
    }
    @NonNull private final RelativeLayout rootLayout;
    @NonNull private final TextView topicTitleText;
    @NonNull private final TextView duasNumberText;
    /**
     * Starts with every bit set. Bit 0x1 means the topic changed, and 0x2, set by invalidateAll,
     * means rebind everything.
     */
    private long dirtyFlags = -1L;

    public DailyDuasItemBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sparseIntArray));
    }

    @Override
    public void setTopicDuas(@Nullable TopicDuas topicDuas) {
        this.mTopicDuas = topicDuas;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 7 is the same variable id that setVariable accepts for the topic.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during the pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String duasNumber = null;
        java.lang.String imageUrl = null;
        TopicDuas topicDuas = this.mTopicDuas;
        java.lang.String topicTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null topic all three values stay null, and the views are still updated
                // with those nulls.
                if (topicDuas != null) {
                    // read topicDuas.duasNumber
                    duasNumber = topicDuas.getDuasNumber();
                    // read topicDuas.imageUrl
                    imageUrl = topicDuas.getImageUrl();
                    // read topicDuas.topicTitle
                    topicTitle = topicDuas.getTopicTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Mask 0x3 matches either a topic change or a full rebind. The image gets the opaque
            // placeholder, with 20 passed as the corner argument.
            co.lanrozo.module.duas.ui.databinding.DailyDuasBindingKt.setUrlWithCorner(this.ivFirst, imageUrl, R.drawable.image_placeholder_opaque, 20);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicTitleText, topicTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duasNumberText, duasNumber);
        }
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
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            // A value of another type under id 7 throws ClassCastException here; any other id
            // returns false.
            setTopicDuas((TopicDuas) variable);
        }

        else {
            variableSet = false;
        }
            return variableSet;
    }


    /**
     * The casts read the array that mapBindings returned. Index 1 (ivFirst) and index 4 (the mask)
     * go to the parent, while indexes 0, 2 and 3 are kept here. Clearing each tag removes the
     * layout marker once the view is mapped.
     */
    private DailyDuasItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            );
        this.ivFirst.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topicTitleText = (TextView) bindings[2];
        this.topicTitleText.setTag(null);
        this.duasNumberText = (TextView) bindings[3];
        this.duasNumberText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
