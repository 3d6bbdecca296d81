/*
 * Binds the two child views of the activity_interstitial_loading layout, a button and an image
 * inside a LinearLayout root. inflate creates the layout and hands its root to bind, which looks
 * up goPremiumBtn and then loadingImage and throws, naming whichever one is missing first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;

public final class InterstitialLoadingBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Found under id goPremiumBtn, so the field name and the id differ.
     */
    @NonNull

    public final Button goPremiumButton;



    @NonNull

    public final ImageView loadingImage;


    private InterstitialLoadingBinding(@NonNull LinearLayout rootLayout, @NonNull Button goPremiumButton, @NonNull ImageView loadingImage) {
        this.rootLayout = rootLayout;
        this.goPremiumButton = goPremiumButton;
        this.loadingImage = loadingImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static InterstitialLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups stop at the first failure, so if both views are missing only goPremiumBtn is
            // reported.
            id = R.id.goPremiumBtn;
            Button goPremiumButton = ViewBindings.findChildViewById(rootView, id);
            if (goPremiumButton == null) {
                break missingId;
            }

            id = R.id.loadingImage;
            ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
            if (loadingImage == null) {
                break missingId;
            }

            // Throws ClassCastException if the root handed to bind is not a LinearLayout.
            return new InterstitialLoadingBinding((LinearLayout) rootView, goPremiumButton,
                    loadingImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static InterstitialLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attachment, so both overloads share one inflation path.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InterstitialLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself, which is what bind
        // expects.
        View root = inflater.inflate(R.layout.activity_interstitial_loading, parent, false);
        // parent must be non-null on this branch, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
