// Stand-in for RuntimePermission (com.github.florent37.runtimepermission; not served by the registry here):
// permissions asked as an Observable: the PermissionResult once all are granted, or an
// RxPermissions.Error carrying it when some are refused.
package com.github.florent37.runtimepermission.rx;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.florent37.runtimepermission.PermissionFragment;
import com.github.florent37.runtimepermission.PermissionResult;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {
    private static final String TAG = "RxPermissions.PermissionFragment";

    private final WeakReference<FragmentActivity> activityReference;

    public RxPermissions(FragmentActivity activity) {
        activityReference = new WeakReference<>(activity);
    }

    public RxPermissions(Fragment fragment) {
        this(fragment.getActivity());
    }

    public Observable<PermissionResult> request(List<String> permissions) {
        return request(permissions.toArray(new String[0]));
    }

    public Observable<PermissionResult> request(final String... permissions) {
        return Observable.create(emitter -> ask(emitter, permissions));
    }

    private void ask(final ObservableEmitter<PermissionResult> emitter, final String[] permissions) {
        final FragmentActivity activity = activityReference.get();
        if (activity == null || activity.isFinishing()) {
            emitter.onError(new IllegalStateException("activity is gone"));
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            List<String> all = new ArrayList<>();
            Collections.addAll(all, permissions);
            emitter.onNext(new PermissionResult(activity, all, Collections.<String>emptyList(),
                    Collections.<String>emptyList(), () -> ask(emitter, permissions), true));
            emitter.onComplete();
            return;
        }
        PermissionFragment fragment = PermissionFragment.newInstance(missing.toArray(new String[0]),
                (accepted, foreverDenied, denied) -> {
                    List<String> granted = new ArrayList<>(accepted);
                    for (String permission : permissions) {
                        if (!missing.contains(permission)) {
                            granted.add(permission);
                        }
                    }
                    PermissionResult result = new PermissionResult(activity, granted, foreverDenied, denied,
                            () -> ask(emitter, permissions));
                    if (result.isAccepted()) {
                        emitter.onNext(result);
                        emitter.onComplete();
                    } else {
                        emitter.onError(new Error(result));
                    }
                });
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    /** What the Observable fails with when some permission was refused. */
    public static class Error extends Throwable {
        private final PermissionResult result;

        public Error(PermissionResult result) {
            super("permissions refused");
            this.result = result;
        }

        public PermissionResult getResult() {
            return result;
        }
    }
}
