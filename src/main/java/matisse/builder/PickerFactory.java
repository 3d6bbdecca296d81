/*
 * Creates PickerBuilder instances bound to an activity or a fragment, and reads the picker's
 * result back out of the returned Intent. Both targets are held through WeakReference so the
 * factory does not keep them alive; PickerBuilder.start() reads them through the package-private
 * getters, which may return null.
 */
package matisse.builder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zhihu.matisse.MimeType;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

public final class PickerFactory {
    private final WeakReference<Activity> activityRef;

    private final WeakReference<Fragment> fragmentRef;

    private PickerFactory(Activity activity) {
        this(activity, null);
    }

    /**
     * The host activity is captured now; if the fragment is not yet attached it is null, and
     * start() will later do nothing.
     */
    private PickerFactory(Fragment fragment) {
        this(fragment.getActivity(), fragment);
    }

    private PickerFactory(Activity activity, Fragment fragment) {
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(fragment);
    }

    public static PickerFactory fromActivity(Activity activity) {
        return new PickerFactory(activity);
    }

    public static PickerFactory fromFragment(Fragment fragment) {
        return new PickerFactory(fragment);
    }

    public static List<Uri> obtainResult(Intent data) {
        // Returns the Uri list stored under "extra_result_selection", or null when the Intent has
        // no such extra.
        return data.getParcelableArrayListExtra("extra_result_selection");
    }

    public PickerBuilder choose(Set<MimeType> mimeTypes) {
        // Defaults mediaTypeExclusive to true.
        return choose(mimeTypes, true);
    }

    public PickerBuilder choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new PickerBuilder(this, mimeTypes, mediaTypeExclusive);
    }

    @Nullable
    Activity getActivity() {
        return this.activityRef.get();
    }

    @Nullable
    Fragment getFragment() {
        return this.fragmentRef != null ? this.fragmentRef.get() : null;
    }
}
