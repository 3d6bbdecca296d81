/*
 * Finds the views of the tutorial screen by id: background and middle images, the title and button
 * texts, and two cards with their titles for daily notification and prayer times. Either inflate
 * overload ends in bind, which returns a binding holding every view or throws naming the first one
 * it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;

public final class TutorialNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvDailyNotification;

    @NonNull
    public final CardView cvPrayerTimes;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView midLayout;

    @NonNull
    public final TextView tutorialTitle;

    @NonNull
    public final TextView tvDailyTitle;

    @NonNull
    public final TextView tvPrayerTitle;

    @NonNull
    public final TextView tvTutorialBtn;

    private TutorialNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cvDailyNotification, @NonNull CardView cvPrayerTimes,
            @NonNull ImageView ivBg, @NonNull ImageView midLayout,
            @NonNull TextView tutorialTitle, @NonNull TextView tvDailyTitle,
            @NonNull TextView tvPrayerTitle, @NonNull TextView tvTutorialBtn) {
        this.rootView = rootView;
        this.cvDailyNotification = cvDailyNotification;
        this.cvPrayerTimes = cvPrayerTimes;
        this.ivBg = ivBg;
        this.midLayout = midLayout;
        this.tutorialTitle = tutorialTitle;
        this.tvDailyTitle = tvDailyTitle;
        this.tvPrayerTitle = tvPrayerTitle;
        this.tvTutorialBtn = tvTutorialBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TutorialNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the layout has no parent to build layout params from and
        // the addView branch is never reached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TutorialNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root rather than parent;
        // parent is still passed so the inflater can create fitting layout params, and
        // attachToParent then adds the view by hand.
        View root = inflater.inflate(R.layout.activity_tutorial_new, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TutorialNewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing
        int id;
        missingId: {
            // Ids are checked in this order and the first null stops the search: if tv_daily_title
            // were missing, the five lookups before it succeed and id still holds
            // R.id.tv_daily_title at the break.
            id = R.id.cv_daily_notificaiton;
            CardView cvDailyNotification = ViewBindings.findChildViewById(rootView, id);
            if (cvDailyNotification == null) {
                break missingId;
            }

            id = R.id.cv_prayer_times;
            CardView cvPrayerTimes = ViewBindings.findChildViewById(rootView, id);
            if (cvPrayerTimes == null) {
                break missingId;
            }

            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.midLayout;
            ImageView midLayout = ViewBindings.findChildViewById(rootView, id);
            if (midLayout == null) {
                break missingId;
            }

            id = R.id.tutorialTitle;
            TextView tutorialTitle = ViewBindings.findChildViewById(rootView, id);
            if (tutorialTitle == null) {
                break missingId;
            }

            id = R.id.tv_daily_title;
            TextView tvDailyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDailyTitle == null) {
                break missingId;
            }

            id = R.id.tv_prayer_title;
            TextView tvPrayerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPrayerTitle == null) {
                break missingId;
            }

            id = R.id.tv_tutorial_btn;
            TextView tvTutorialBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvTutorialBtn == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout; any other type throws
            // ClassCastException.
            return new TutorialNewBinding((ConstraintLayout) rootView, cvDailyNotification,
                    cvPrayerTimes, ivBg, midLayout, tutorialTitle, tvDailyTitle, tvPrayerTitle,
                    tvTutorialBtn);
        }
        // Only reached by a break, so id names the missing view; getResourceName turns it into the
        // package-qualified name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
