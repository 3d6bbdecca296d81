/*
 * Stacks two full-size TextViews and an indeterminate ProgressBar in one RelativeLayout, and swaps
 * which text is shown with a circular reveal. A touch-down stores the reveal centre. toggle picks
 * the direction from secondSelected, switchLocked and reverseEnabled, and switchIfIdle passes it
 * to startReveal only while animationMode is 0. startReveal shows the spinner and blanks both
 * texts, then starts the reveal 450 ms later. The animator listener swaps backgrounds by followed,
 * reports the new side at the start and restores the cached texts at the end. The animating flag
 * spans that whole sequence, so toggle drops calls made during it.
 */
package co.rendavo.android.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import co.rendavo.android.util.ResourceUtils;

import com.sylalor.android.R;

public class DualButton extends RelativeLayout {

    /**
     * firstView starts visible and secondView invisible. Whichever one is revealed is brought to
     * front, and the other is hidden only when the reveal ends.
     */
    private TextView firstView, secondView;
    /**
     * Shown on top, over two blank texts, during the 450 ms wait before a reveal, and hidden again
     * just before the reveal starts.
     */
    ProgressBar progressBar;

    /**
     * Reveal length in milliseconds, passed to Animator.setDuration; the db_animationDuration
     * attribute overrides this 500 default.
     */
    private int animationDuration = 500;
    /**
     * 0 lets switchIfIdle start reveals. Any other value, such as 1 read from XML, makes
     * switchIfIdle skip them, so toggle then changes nothing.
     */
    private int animationMode;
    /**
     * Reveal centre in this layout's coordinates. It comes from the last ACTION_DOWN, and
     * startReveal replaces it with a corner when revealOrigin is nonzero.
     */
    int revealX, revealY;
    /**
     * 0 uses the touch point as the reveal centre. 1 and any other nonzero value each pick a pair
     * of opposite corners, as worked out in startReveal.
     */
    private int revealOrigin = 0;
    /**
     * animating is true from startReveal until onAnimationEnd. secondSelected changes when a
     * reveal starts, not when it ends. While switchLocked is true, toggle will not reveal the
     * second view from the first.
     */
    boolean animating, secondSelected, switchLocked;
    /**
     * When false, toggle only moves from the first view to the second. If db_reverseEnabled is
     * present its value replaces this, and its read falls back to false rather than true.
     */
    private boolean reverseEnabled = true;
    /**
     * Swaps the two background sets. When true, the first view gets the grey drawables and the
     * second the blue ones; when false it is the other way round.
     */
    private boolean followed = false;

    ValueAnimator animator;
    /**
     * Told of the new side from onAnimationStart, so callers hear of a switch as the reveal
     * begins; may be null, and each call checks it.
     */
    SwitchListener listener;

    /**
     * Cached copies of the two texts. startReveal blanks both TextViews while the spinner shows,
     * and onAnimationEnd writes these values back, so text set on the views directly would be
     * replaced after the next switch.
     */
    String firstText, secondText;

    public void setFirstText(String firstText) {
        this.firstText = firstText;
        firstView.setText(firstText);
    }

    public void setSecondText(String secondText) {
        this.secondText = secondText;
        secondView.setText(secondText);
    }

    /**
     * Each callback fires when a reveal starts and receives the view being revealed.
     */
    public interface SwitchListener {
        void onSecondSelected(TextView secondView);
        void onFirstSelected(TextView firstView);

    }

    
    public DualButton(Context context) {
        super(context);

        // Passing null attributes gives an empty TypedArray index list, so only the defaults set
        // in initViews apply.
        initViews(context, null);
    }

    public DualButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(context, attrs);

    }

    /**
     * Creates the children in z-order: first, then second, then the progress bar on top. It
     * applies defaults and then applies each XML attribute through the public setters, which is
     * why the views must exist before the attribute loop.
     */
    private void initViews(Context context, AttributeSet attrs) {
        // One params object for all three children, so each fills the whole layout and they
        // overlap exactly; startReveal relies on this when it pairs the hidden view's position
        // with this layout's size.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        firstView = new TextView(context);
        secondView = new TextView(context);

        progressBar = new ProgressBar(context);
        progressBar.setIndeterminateDrawable(ResourceUtils.getDrawableCompat(R.drawable.progress_bar_gradient_blue));
        progressBar.setLayoutParams(params);
        progressBar.setVisibility(View.INVISIBLE);

        firstView.setLayoutParams(params);
        secondView.setLayoutParams(params);

        // Defaults

        // Center text
        firstView.setGravity(Gravity.CENTER);
        secondView.setGravity(Gravity.CENTER);

        // Hide secondView for now
        secondView.setVisibility(View.INVISIBLE);

        // Disable transformation
        firstView.setTransformationMethod(null);
        // With no transformation method, both texts show exactly as set, for example without
        // all-caps from a button style.
        secondView.setTransformationMethod(null);

        addView(firstView);
        addView(secondView);
        // Added last so the spinner draws above both texts.
        addView(progressBar);

        // parse XML attributes and set properties
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, co.rendavo.android.R.styleable.DualButton);
        // getIndexCount covers only attributes that have a value, so the others keep the defaults
        // set above.
        int count = typedArray.getIndexCount();
        // attr values are positions in the DualButton styleable array
        for (int i = 0; i < count; i++) {
            int attr = typedArray.getIndex(i);

            if (attr == co.rendavo.android.R.styleable.DualButton_db_firstText) {
                String text = typedArray.getString(attr);
                setFirstText(text);
            } else if (attr == co.rendavo.android.R.styleable.DualButton_db_firstBackgroundColor) {
                // A color of 0, fully transparent black such as #00000000, is treated as unset and
                // skipped, so an explicit transparent color in XML has no effect.
                int color = typedArray.getColor(attr, 0x000000);
                if (color != 0x000000) {
                    setFirstBackgroundColor(color);
                }
            } else if (attr == co.rendavo.android.R.styleable.DualButton_db_firstBackground) {
                int resource = typedArray.getResourceId(attr, 0);

                if (resource != 0) {
                    setFirstBackgroundResource(resource);
                }
            } else if (attr == co.rendavo.android.R.styleable.DualButton_db_firstTextSize) {
                // getDimensionPixelSize turns sp or dp into whole pixels, and setFirstTextSize
                // applies them as raw pixels, so the size is not scaled twice.
                int textSize = typedArray.getDimensionPixelSize(attr, 12);
                setFirstTextSize(textSize);
            } else if (attr == co.rendavo.android.R.styleable.DualButton_db_firstTextColor) {
                int textColor = typedArray.getColor(attr, 0xFF000000);
                setFirstTextColor(textColor);
            } else if (attr == co.rendavo.android.R.styleable.DualButton_db_firstTextStyle) {
                int textStyle = typedArray.getInt(attr, -1);
                setFirstTextStyle(textStyle);
            } else if (attr == co.rendavo.android.R.styleable.DualButton_db_firstGravity) {
                int gravity = typedArray.getInt(attr, -1);
                setFirstGravity(gravity);
            } else if (attr == co.rendavo.android.R.styleable.DualButton_db_firstDrawableRight) {
                final int resource = typedArray.getResourceId(attr, 0);
                if (resource != 0) {
                    // The resource id is checked first; 0 means no resource, so the drawable is
                    // loaded and applied only when an id exists.
                    setFirstRightDrawable(ContextCompat.getDrawable(context, resource));
                }
            } else if (attr == co.rendavo.android.R.styleable.DualButton_db_firstDrawableStart) {
                // Here the drawable comes straight from the TypedArray; the id check only confirms
                // that one is set.
                if (typedArray.getResourceId(attr, 0) != 0)
                    setFirstStartDrawable(typedArray.getDrawable(attr));
            } else if (attr == co.rendavo.android.R.styleable.DualButton_db_firstDrawableLeft) {
                final int resource = typedArray.getResourceId(attr, 0);
                if (resource != 0) {
                    setFirstLeftDrawable(ContextCompat.getDrawable(context, resource));
                }
            } else if (attr == co.rendavo.android.R.styleable.DualButton_db_firstDrawableEnd) {
                final int resource = typedArray.getResourceId(attr, 0);
                if (resource != 0) {
                    setFirstEndDrawable(ContextCompat.getDrawable(context, resource));
                }
            } else if (attr == co.rendavo.android.R.styleable.DualButton_db_firstDrawableTop) {
                final int resource = typedArray.getResourceId(attr, 0);
                if (resource != 0) {
                    setFirstTopDrawable(ContextCompat.getDrawable(context, resource));
                }
            } else if (attr == co.rendavo.android.R.styleable.DualButton_db_firstDrawableBottom) {
                final int resource = typedArray.getResourceId(attr, 0);
                if (resource != 0) {
                    setFirstBottomDrawable(ContextCompat.getDrawable(context, resource));
                }
            } else if (attr == co.rendavo.android.R.styleable.DualButton_db_firstDrawableBottom) {
                final int resource = typedArray.getResourceId(attr, 0);
                if (resource != 0) {
                    setFirstBottomDrawable(ContextCompat.getDrawable(context, resource));
                }
            } else if (attr == co.rendavo.android.R.styleable.DualButton_db_firstDrawablePadding) {
                setFirstDrawablePadding(typedArray.getInt(attr, 0));
            } else if (attr == co.rendavo.android.R.styleable.DualButton_db_secondText) {
                String text = typedArray.getString(attr);
                setSecondText(text);
            } else if (attr == co.rendavo.android.R.styleable.DualButton_db_secondBackgroundColor) {
                int color = typedArray.getColor(attr, 0x000000);
                if (color != 0x000000) {
                    setSecondBackgroundColor(color);
                }
            } else if (attr == co.rendavo.android.R.styleable.DualButton_db_secondBackground) {
                int resource = typedArray.getResourceId(attr, 0);

                if (resource != 0) {
                    setSecondBackgroundResource(resource);
                }
            } else if (attr == co.rendavo.android.R.styleable.DualButton_db_secondTextSize) {
                int textSize = typedArray.getDimensionPixelSize(attr, 12);
                setSecondTextSize(textSize);
            } else if (attr == co.rendavo.android.R.styleable.DualButton_db_secondTextColor) {
                int textColor = typedArray.getColor(attr, 0xFF000000);
                setSecondTextColor(textColor);
            } else if (attr == co.rendavo.android.R.styleable.DualButton_db_secondTextStyle) {
                int textStyle = typedArray.getInt(attr, -1);
                setSecondTextStyle(textStyle);
            } else if (attr == co.rendavo.android.R.styleable.DualButton_db_secondGravity) {
                int gravity = typedArray.getInt(attr, -1);
                setSecondGravity(gravity);
            } else if (attr == co.rendavo.android.R.styleable.DualButton_db_secondDrawableRight) {
                final int resource = typedArray.getResourceId(attr, 0);
                if (resource != 0) {
                    setSecondRightDrawable(ContextCompat.getDrawable(context, resource));
                }
            } else if (attr == co.rendavo.android.R.styleable.DualButton_db_secondDrawableStart) {
                final int resource = typedArray.getResourceId(attr, 0);
                if (resource != 0) {
                    setSecondStartDrawable(context.getResources().getDrawable(resource));
                }
            } else if (attr == co.rendavo.android.R.styleable.DualButton_db_secondDrawableLeft) {
                if (typedArray.getResourceId(attr, 0) != 0)
                    setSecondLeftDrawable(typedArray.getDrawable(attr));
            } else if (attr == co.rendavo.android.R.styleable.DualButton_db_secondDrawableEnd) {
                final int resource = typedArray.getResourceId(attr, 0);
                if (resource != 0) {
                    setSecondEndDrawable(ContextCompat.getDrawable(context, resource));
                }

            } else if (attr == co.rendavo.android.R.styleable.DualButton_db_secondDrawableTop) {
                final int resource = typedArray.getResourceId(attr, 0);
                if (resource != 0) {
                    setSecondTopDrawable(ContextCompat.getDrawable(context, resource));
                }
            } else if (attr == co.rendavo.android.R.styleable.DualButton_db_secondDrawableBottom) {
                final int resource = typedArray.getResourceId(attr, 0);
                if (resource != 0) {
                    setSecondBottomDrawable(ContextCompat.getDrawable(context, resource));
                }
            } else if (attr == co.rendavo.android.R.styleable.DualButton_db_secondDrawableBottom) {
                final int resource = typedArray.getResourceId(attr, 0);
                if (resource != 0) {
                    setSecondBottomDrawable(ContextCompat.getDrawable(context, resource));
                }
            } else if (attr == co.rendavo.android.R.styleable.DualButton_db_secondDrawablePadding) {
                setSecondDrawablePadding(typedArray.getInt(attr, 0));
            } else if (attr == co.rendavo.android.R.styleable.DualButton_db_reverseEnabled) {
                reverseEnabled = typedArray.getBoolean(attr, false);
            } else if (attr == co.rendavo.android.R.styleable.DualButton_db_animationDuration) {
                animationDuration = typedArray.getInt(attr, 500);
            } else if (attr == co.rendavo.android.R.styleable.DualButton_db_revealOrigin) {
                revealOrigin = typedArray.getInt(attr, 0);
            } else if (attr == co.rendavo.android.R.styleable.DualButton_db_animationMode) {
                animationMode = typedArray.getInt(attr, 0);

                if (animationMode == 1) {
                    animator = ValueAnimator.ofFloat(0f, 1f);

                }
            }
        }
        // recycle
        typedArray.recycle();
    }

    /**
     * Relative slot 0 is start, which is on the left or right depending on layout direction.
     */
    public void setSecondStartDrawable(Drawable start) {
        applyCompoundDrawableRelative(start, secondView, 0);
    }

    public void setFirstTopDrawable(Drawable top) {
        applyCompoundDrawable(top, firstView, 1);
    }

    public void setSecondTopDrawable(Drawable top) {
        applyCompoundDrawable(top, secondView, 1);
    }

    /**
     * Runs from the delayed post. It hides the spinner and then starts the reveal, whose
     * onAnimationStart makes the target view visible.
     */
    private void startRevealAnimator(Animator animator) {
      progressBar.setVisibility(View.INVISIBLE);
      animator.start();
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    /**
     * Reveals showView over hideView, where the caller passes the currently shown view as
     * hideView. toggle reaches this only through switchIfIdle, after its own checks.
     */
    public void startReveal(final TextView hideView, final TextView showView) {
        if (revealOrigin != 0) {

            // Worked example: with revealOrigin 1 and a 300 x 100 layout whose views sit at (0,0),
            // hiding the first view centres the reveal at (300,100), the bottom-right corner. Any
            // other nonzero value gives (0,0). The position comes from hideView, while the offset
            // uses this layout's width and height.
            revealX = revealOrigin == 1 ? (int) hideView.getX() + this.getWidth() : (int) hideView.getX();
            revealY = revealOrigin == 1 ? (int) hideView.getY() + this.getHeight() : (int) hideView.getY();

            // Going back to the first view swaps the corners: (0,0) for revealOrigin 1 and
            // (300,100) otherwise, so the circle grows from the opposite corner in each direction.
            if (hideView == secondView) {
                revealX = revealOrigin == 1 ? (int) hideView.getX() : (int) hideView.getX() + this.getWidth();
                revealY = revealOrigin == 1 ? (int) hideView.getY() : (int) hideView.getY() + this.getHeight();
            }

        }

        final int startRadius = 0;
        // No point in the view lies farther from another than the view's diagonal, so this radius
        // covers the whole view from any centre; 300 x 100 gives (int) 316.2 = 316.
        int endRadius = (int) Math.hypot(hideView.getWidth(), hideView.getHeight());

        final Animator anim = ViewAnimationUtils.createCircularReveal(showView, revealX, revealY, startRadius, endRadius);
        anim.setInterpolator(new LinearInterpolator());
        anim.setDuration(animationDuration);
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The solid drawable shows while the circle grows, and onAnimationEnd swaps in the
                // matching non-solid one. followed decides which view is grey and which is blue.
                if (followed) {
                    if (showView == firstView) {
                        showView.setBackground(getResources().getDrawable(R.drawable.bg_follow_grey_solid));
                    } else {
                        showView.setBackground(getResources().getDrawable(R.drawable.bg_follow_blue_solid));
                    }

                } else {
                    if (showView == firstView) {
                        showView.setBackground(getResources().getDrawable(R.drawable.bg_follow_blue_solid));
                    } else {
                        showView.setBackground(getResources().getDrawable(R.drawable.bg_follow_grey_solid));
                    }
                }

                // showView must be visible and above hideView before the reveal draws, or the
                // growing circle would be covered by the view it replaces.
                showView.setVisibility(VISIBLE);
                showView.bringToFront();

                // secondSelected and the listener change at the start of the reveal, so listeners
                // see the new side before the animation finishes.
                if (showView == secondView) {
                    secondSelected = true;

                    if (listener != null) {
                        listener.onSecondSelected(secondView);
                    }

                } else {
                    secondSelected = false;

                    if (listener != null) {
                        listener.onFirstSelected(firstView);
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The old view is hidden only now, because it forms the backdrop while the circle
                // grows.
                hideView.setVisibility(INVISIBLE);
                showView.setVisibility(VISIBLE);

                // Clearing the flag lets toggle accept the next switch.
                animating = false;
                if (followed) {
                    if (showView == firstView) {
                        showView.setBackground(getResources().getDrawable(R.drawable.bg_follow_grey));
                    } else {
                        showView.setBackground(getResources().getDrawable(R.drawable.bg_follow_blue));
                    }
                } else {
                    if (showView == firstView) {
                        showView.setBackground(getResources().getDrawable(R.drawable.bg_follow_blue));
                    } else {
                        showView.setBackground(getResources().getDrawable(R.drawable.bg_follow_grey));
                    }
                }
                // Puts back both texts that startReveal blanked, from the cached fields.
                firstView.setText(firstText);
                secondView.setText(secondText);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // Set now, not when the reveal starts, so toggle ignores calls during the 450 ms delay too.
        animating = true;
        progressBar.setVisibility(VISIBLE);
        progressBar.bringToFront();
        firstView.setText("");
        secondView.setText("");
         // postDelayed runs the start on the UI thread after 450 ms, while the spinner shows over
         // the blank texts.
         progressBar.postDelayed(() -> startRevealAnimator(anim), 450);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the press position is kept; move and up events leave the centre unchanged. super
        // still dispatches every event, so children receive it as usual.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            revealX = (int) event.getX();
            revealY = (int) event.getY();
        }

        return super.dispatchTouchEvent(event);
    }

   public void switchIfIdle(TextView hideView, TextView showView) {
        // Mode 0 is the only one that switches; any other value makes this call do nothing.
        if (animationMode == 0) {
            startReveal(hideView, showView);
        }
    }

    /**
     * Does nothing while animating. From the first side it reveals the second unless switchLocked
     * is set. In any other case it reveals the first again, and only when reverseEnabled is true.
     */
    public void toggle() {
        if (!animating) {
            if (!secondSelected && !switchLocked) {
                switchIfIdle(firstView, secondView);

            } else if (reverseEnabled) {
                switchIfIdle(secondView, firstView);
            }
        }
    }

   /**
    * resource is a slot index: 0 left, 1 top, 2 right, 3 bottom; the other three slots keep their
    * current drawables. setCompoundDrawables uses the bounds already on the drawable, so they are
    * set to the intrinsic size first. drawable must be non-null, because its size is read before
    * anything else.
    */
   public void applyCompoundDrawable(Drawable drawable, TextView textView, int resource) {
        int height = drawable.getIntrinsicHeight();
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), height);
        textView.setCompoundDrawables(
                /* L */(resource == 0 ? drawable : textView.getCompoundDrawables()[0]),
                /* T */(resource == 1 ? drawable : textView.getCompoundDrawables()[1]),
                /* R */(resource == 2 ? drawable : textView.getCompoundDrawables()[2]),
                /* B */(resource == 3 ? drawable : textView.getCompoundDrawables()[3]));
    }

    @TargetApi(17)
    public void applyCompoundDrawableRelative(Drawable drawable, TextView textView, int resource) {
        int height = drawable.getIntrinsicHeight();
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), height);
        textView.setCompoundDrawablesRelative(
                /* START */(resource == 0 ? drawable : textView.getCompoundDrawablesRelative()[0]),
                /* T */(resource == 1 ? drawable : textView.getCompoundDrawablesRelative()[1]),
                /* END */(resource == 2 ? drawable : textView.getCompoundDrawablesRelative()[2]),
                /* B */(resource == 3 ? drawable : textView.getCompoundDrawablesRelative()[3]));
    }

    public void setFirstTextStyle(int style) {
        // Keeps the current typeface family and changes only its style.
        firstView.setTypeface(firstView.getTypeface(), style);
    }

    public void setSecondTextStyle(int style) {
        secondView.setTypeface(secondView.getTypeface(), style);
    }

    public void setFirstGravity(int gravity) {
        firstView.setGravity(gravity);
    }

    public void setSecondGravity(int gravity) {
        secondView.setGravity(gravity);
    }

    public void setFirstTextColor(int color) {
        firstView.setTextColor(color);
    }

    public void setSecondTextColor(int color) {
        secondView.setTextColor(color);
    }

    public void setFirstTextSize(int size) {
        // The size is in raw pixels, matching the getDimensionPixelSize values passed in from
        // initViews.
        firstView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setSecondTextSize(int size) {
        secondView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setFirstBackgroundColor(int color) {
        firstView.setBackgroundColor(color);
    }

    public void setSecondBackgroundColor(int color) {
        secondView.setBackgroundColor(color);
    }

    /**
     * Takes a drawable or color resource id, not a color value.
     */
    public void setFirstBackgroundResource(int color) {
        firstView.setBackgroundResource(color);
    }

    public void setSecondBackgroundResource(int color) {
        secondView.setBackgroundResource(color);
    }

    public void setFirstBottomDrawable(Drawable bottom) {
        applyCompoundDrawable(bottom, firstView, 3);

    }

    public void setSecondBottomDrawable(Drawable bottom) {
        applyCompoundDrawable(bottom, secondView, 3);
    }

    /**
     * Fills the relative end slot, although the parameter is named right.
     */
    public void setFirstEndDrawable(Drawable right) {
        applyCompoundDrawableRelative(right, firstView, 2);
    }

    public void setSecondEndDrawable(Drawable right) {
        applyCompoundDrawableRelative(right, secondView, 2);
    }

    public void setFirstLeftDrawable(Drawable left) {
        applyCompoundDrawable(left, firstView, 0);
    }

    public void setSecondLeftDrawable(Drawable left) {
        applyCompoundDrawable(left, secondView, 0);
    }

    public void setFirstDrawablePadding(int padding) {
        firstView.setCompoundDrawablePadding(padding);
    }

    public void setSecondDrawablePadding(int padding) {
        secondView.setCompoundDrawablePadding(padding);
    }

    public void setFirstRightDrawable(Drawable end) {
        applyCompoundDrawable(end, firstView, 2);
    }

    public void setSecondRightDrawable(Drawable end) {
        applyCompoundDrawable(end, secondView, 2);
    }

    public void setFirstStartDrawable(Drawable start) {
        applyCompoundDrawableRelative(start, firstView, 0);
    }
}
