/*
 * A vertical LinearLayout that inflates an icon, a title and a description into itself, binds them
 * with ButterKnife and fills them from XML attributes. The setters let callers change each part
 * afterwards.
 */
package co.rendavo.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylalor.android.R;

public class EmptyView extends LinearLayout {

    @BindView(R.id.ic_empty)
    ImageView icEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_desc)
    TextView tvDesc;

    public EmptyView(@NonNull Context context) {
        this(context, null, 0);
    }

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrSet) {
        this(context, attrSet, 0);
    }

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrSet, int defStyle) {
        super(context, attrSet, defStyle);
        setOrientation(LinearLayout.VERTICAL);
        // Must run before ButterKnife.bind, which looks the three views up among the inflated
        // children.
        inflate(context, R.layout.layout_empty_view, this);
        ButterKnife.bind(this);
        TypedArray arr = context.obtainStyledAttributes(attrSet, co.rendavo.android.R.styleable.EmptyView, defStyle, 0);
        // Attributes are read by position in the EmptyView styleable array: 1 is the icon, 2 the
        // title and 0 the description. A missing icon gives 0 and a missing string gives null.
        int iconResId = arr.getResourceId(1, 0);
        String emptyText = arr.getString(2);
        String descText = arr.getString(0);
        arr.recycle();
        setIconResource(iconResId);
        setEmptyText(emptyText);
        setDescription(descText);
    }

    public void setDescription(String description) {
        tvDesc.setText(description);
    }

    public void setDescriptionColor(int color) {
        tvDesc.setTextColor(color);
    }

    public void setIconResource(int iconResId) {
        icEmpty.setImageResource(iconResId);
    }

    public void setEmptyText(String emptyText) {
        tvEmpty.setText(emptyText);
    }
}
