/*
 * Wraps Glide.with for a view or a fragment and casts the returned manager to GlideRequestManager;
 * the cast throws ClassCastException unless Glide is set up to return that type.
 */
package co.rendavo.android.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

public final class GlideUtil {
    @NonNull
    public static GlideRequestManager glideWith(@NonNull View v) {
        return (GlideRequestManager) Glide.with(v);
    }

    @NonNull
    public static GlideRequestManager glideWithFragment(@NonNull Fragment v) {
        return (GlideRequestManager) Glide.with(v);
    }

}
