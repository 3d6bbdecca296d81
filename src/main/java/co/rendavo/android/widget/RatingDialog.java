/*
 * Rating prompt dialog configured by its nested Builder, which loads default texts from string
 * resources and collects colours, listeners and the good/bad threshold. build only constructs the
 * dialog; onCreate later inflates the layout, finds the views and calls applyBuilder, so view
 * fields stay null until the dialog is first shown. Each rating change is classified against the
 * threshold, passed to the good or bad listener and then the change listener, and plays like
 * animations. The positive button reports the latest classification to the submit listener and
 * dismisses; the negative button only dismisses.
 */
package co.rendavo.android.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import com.appsflyer.R;

public class RatingDialog extends AppCompatDialog implements RatingBar.OnRatingBarChangeListener, View.OnClickListener {
    private Context context;
    private TextView titleView;
    private TextView contentView;
    private TextView negativeButton;
    private TextView positiveButton;
    private RatingBar ratingBar;

    private ImageView iconView;
    private LinearLayout buttonsLayout;
    private Builder builder;
    /**
     * Copied from the builder at construction, so setMinRating calls made after build do not
     * affect this dialog.
     */
    private float minRating;

    private LikeView[] likeViews;

    public RatingDialog(Context context, Builder builder) {
        super(context);
        this.context = context;
        this.builder = builder;
        this.minRating = builder.minRatingValue;
    }

    /**
     * Starts true, so pressing the positive button before touching the stars reports a positive
     * rating.
     */
    private boolean isPositive = true;

    private void applyBuilder() {
        titleView.setText(builder.title);
        contentView.setText(builder.likeTip);
        positiveButton.setText(builder.okText);
        negativeButton.setText(builder.cancelText);

        // Colour
        TypedValue typedValue = new TypedValue();
        // Resolved from the current theme and used as the fallback text colour for both buttons
        // when the builder gives no colour resource.
        context.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
        int color = typedValue.data;
        // The builder's colour fields hold colour resource ids, not colour values, since each one
        // goes through ContextCompat.getColor.
        titleView.setTextColor(ContextCompat.getColor(context, builder.titleColor != 0 ? builder.titleColor : com.sylalor.android.R.color.black));
        positiveButton.setTextColor(builder.positiveTextColor != 0 ? ContextCompat.getColor(context, builder.positiveTextColor) : color);
        negativeButton.setTextColor(builder.negativeTextColor != 0 ? ContextCompat.getColor(context, builder.negativeTextColor) : color);
        if (builder.positiveBackground != 0) {
            positiveButton.setBackgroundResource(builder.positiveBackground);
        }
        if (builder.negativeBackground != 0) {
            negativeButton.setBackgroundResource(builder.negativeBackground);
        }

        if (builder.ratingColor != 0) {
            // Expects the rating bar's progress drawable to be a LayerDrawable. Layers 1 and 2
            // take the rating colour, and layer 0 takes the background colour or the default
            // background resource.
            LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
            stars.getDrawable(2).setColorFilter(ContextCompat.getColor(context, builder.ratingColor), PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(1).setColorFilter(ContextCompat.getColor(context, builder.ratingColor), PorterDuff.Mode.SRC_ATOP);

            int bgColorRes = builder.ratingBgColor != 0 ? builder.ratingBgColor : com.sylalor.android.R.color.bg_default_color;
            stars.getDrawable(0).setColorFilter(ContextCompat.getColor(context, bgColorRes), PorterDuff.Mode.SRC_ATOP);
        }
        // Icon
        Drawable logo = context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
        // Falls back to the application's own icon when the builder has no icon.
        iconView.setImageDrawable(builder.icon != null ? builder.icon : logo);

        // Rating bar
        ratingBar.setOnRatingBarChangeListener(this);

        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The buttons are told apart by view id, so both must keep the ids looked up in onCreate.
        if (v.getId() == com.sylalor.android.R.id.dialog_rating_button_negative) {
            dismiss();
        } else if (v.getId() == com.sylalor.android.R.id.dialog_rating_button_positive) {
            if (builder.submitListener != null) {
                // Dismissal comes after the submit callback, so the listener runs while the dialog
                // is still showing.
                builder.submitListener.onSubmit(isPositive);
            }
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(com.sylalor.android.R.layout.dialog_rate_us);

        titleView = findViewById(com.sylalor.android.R.id.dialog_rating_title);
        contentView = findViewById(com.sylalor.android.R.id.dialog_rating_content);
        negativeButton = findViewById(com.sylalor.android.R.id.dialog_rating_button_negative);
        positiveButton = findViewById(com.sylalor.android.R.id.dialog_rating_button_positive);
        ratingBar = findViewById(com.sylalor.android.R.id.dialog_rating_rating_bar);
        iconView = findViewById(com.sylalor.android.R.id.dialog_rating_icon);
        buttonsLayout = findViewById(com.sylalor.android.R.id.dialog_rating_buttons);

        // Five slots, one per star; onRatingChanged indexes them from 0 to 4, so the layout must
        // supply all five ids.
        likeViews = new LikeView[5];
        likeViews[0] = findViewById(com.sylalor.android.R.id.dialog_rating_like_star1);
        likeViews[1] = findViewById(com.sylalor.android.R.id.dialog_rating_like_star2);
        likeViews[2] = findViewById(com.sylalor.android.R.id.dialog_rating_like_star3);
        likeViews[3] = findViewById(com.sylalor.android.R.id.dialog_rating_like_star4);
        likeViews[4] = findViewById(com.sylalor.android.R.id.dialog_rating_like_star5);

        // Must run after every findViewById above, because it writes to all of those views.
        applyBuilder();
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The threshold is inclusive: with setMinRating(4), a rating of 4 is positive and 3.5 is
        // negative. With the default of 1, only a rating below 1 is negative.
        if (ratingBar.getRating() >= minRating) {
            isPositive = true;
            if (builder.goodListener == null) {
                // Default listeners are created lazily and stored on the builder, so they stay in
                // place for later changes and for any later dialog built from the same builder.
                initGoodListener();
            }

            builder.goodListener.onGoodRating(RatingDialog.this, ratingBar.getRating(), isPositive);
        } else {
            isPositive = false;
            if (builder.badListener == null) {
                initBadListener();
            }

            builder.badListener.onBadRating(RatingDialog.this, ratingBar.getRating(), isPositive);
        }

        if (builder.ratingChangeListener != null) {
            builder.ratingChangeListener.onRatingChanged(ratingBar.getRating(), isPositive);
        }

        // The rating is truncated and clamped to 1..5: 0.5 gives 1, 3.5 gives 3 and 5 gives 5.
        int index = (int) ratingBar.getRating();
        index = index < 1 ? 1 : index;
        index = index > 5 ? 5 : index;

        // A full rating replays all five animations and enlarges the positive button text to 20sp.
        // A rating of 3 or 4 replays only that star's animation at 16sp, and 1 or 2 plays nothing.
        if (index == 5) {
            for (int i = 0; i < index; i++) {
                LikeView likeView = likeViews[i];
                likeView.resetAnimation();
                likeView.playAnimation();
            }

            positiveButton.setTextSize(20);
        } else {
            positiveButton.setTextSize(16);
            if (index > 2) {
                LikeView likeView = likeViews[index - 1];

                likeView.resetAnimation();
                likeView.playAnimation();
            }
        }
    }

    private void initGoodListener() {
        builder.goodListener = new Builder.OnGoodRatingListener() {
            @Override
            public void onGoodRating(RatingDialog dialog, float rating, boolean isPositive) {
                // Replaces the prompt text with the good-rating tip.
                contentView.setText(builder.goodTip);

                LikeView likeView = likeViews[Math.max((int) rating, 1) - 1];
            }
        };
    }

    private void initBadListener() {
        builder.badListener = new Builder.OnBadRatingListener() {
            @Override
            public void onBadRating(RatingDialog dialog, float rating, boolean isPositive) {
                // Replaces the prompt text with the bad-rating tip.
                contentView.setText(builder.badTip);
            }
        };
    }

    @Override
    public void show() {
        super.show();
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String likeTip;
        private String goodTip;
        private String badTip;
        private String okText;
        private String cancelText;
        private OnGoodRatingListener goodListener;
        private OnBadRatingListener badListener;
        private OnRatingChangeListener ratingChangeListener;
        private String marketUrl;
        private Drawable icon;
        private int titleColor;
        private int positiveTextColor;
        private int negativeTextColor;
        private int positiveBackground;
        private int negativeBackground;
        private OnSubmitListener submitListener;
        private int ratingColor;
        private int ratingBgColor;
        private float minRatingValue = 1;

        public Builder(Context context) {
            this.context = context;
            // Market link built from this app's package name.
            marketUrl = "market://details?id=" + context.getPackageName();
            loadStrings();
        }

        private void loadStrings() {
            title = context.getString(com.sylalor.android.R.string.rate_app);
            likeTip = context.getString(com.sylalor.android.R.string.rate_like_tip);
            goodTip = context.getString(com.sylalor.android.R.string.rate_good_tip);
            badTip = context.getString(com.sylalor.android.R.string.rate_bad_tip);

            // Button labels are upper-cased using the default locale.
            okText = context.getString(com.sylalor.android.R.string.ok).toUpperCase();
            cancelText = context.getString(com.sylalor.android.R.string.cancel).toUpperCase();
        }

        /**
         * Each call returns a new dialog that shares this builder, including any default listeners
         * an earlier dialog stored in it.
         */
        public RatingDialog build() {
            return new RatingDialog(context, this);
        }

        public Builder setSubmitListener(OnSubmitListener submitListener) {
            this.submitListener = submitListener;
            return this;
        }

        public Builder setRatingColor(int ratingColor) {
            this.ratingColor = ratingColor;
            return this;
        }

        /**
         * Inclusive lower bound for a positive rating, read once when the dialog is constructed.
         */
        public Builder setMinRating(float min) {
            this.minRatingValue = min;
            return this;
        }

        public interface OnGoodRatingListener {
            void onGoodRating(RatingDialog dialog, float rating, boolean isPositive);
        }

        public interface OnBadRatingListener {
            void onBadRating(RatingDialog dialog, float rating, boolean isPositive);
        }

        public interface OnRatingChangeListener {
            void onRatingChanged(float rating, boolean isPositive);
        }

        public interface OnSubmitListener {
            void onSubmit(boolean isPositive);
        }
    }
}
