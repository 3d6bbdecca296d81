/*
 * Gives typed access to a guide layout's root ConstraintLayout, its ViewPager and its
 * IndicatorView. Both inflate overloads end in bind, and bind can also be called on a view that is
 * already inflated. bind looks up both children by ID and throws if either is absent, so a binding
 * that gets built always holds non-null fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sylalor.android.R;
import com.zhpan.indicator.IndicatorView;

public final class ActivityExPrayerGuideBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final IndicatorView indicatorView;

    private ActivityExPrayerGuideBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewPager viewPager, @NonNull IndicatorView indicatorView) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.indicatorView = indicatorView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExPrayerGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExPrayerGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand only when asked. Passing
        // attachToParent true with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.activity_ex_prayer_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExPrayerGuideBinding bind(@NonNull View rootView) {
        int id;
        // When a lookup fails, the labeled block is left with id still holding the ID that was
        // missing. For example, if the pager is found but the indicator is not, the message names
        // R.id.indicator_view.
        missingId: {
            id = R.id.guide_viewpager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.indicator_view;
            IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
            if (indicatorView == null) {
                break missingId;
            }

            // The cast assumes the given root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ActivityExPrayerGuideBinding((ConstraintLayout) rootView, viewPager,
                    indicatorView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
