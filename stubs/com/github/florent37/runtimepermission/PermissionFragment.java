// Stand-in for RuntimePermission (com.github.florent37.runtimepermission; not served by the registry here):
// the headless fragment that asks the system for the permissions and reports the answer.
package com.github.florent37.runtimepermission;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class PermissionFragment extends Fragment {
    private static final int REQUEST_CODE = 23;

    /** Told the permissions granted, denied (may ask again) and denied for good. */
    public interface Listener {
        void onResult(List<String> accepted, List<String> foreverDenied, List<String> denied);
    }

    private String[] permissions;
    private Listener listener;

    public PermissionFragment() {
    }

    public static PermissionFragment newInstance(String[] permissions, Listener listener) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (permissions != null && permissions.length > 0) {
            String[] asked = permissions;
            permissions = null;
            requestPermissions(asked, REQUEST_CODE);
        } else if (listener == null) {
            remove();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] asked, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        List<String> accepted = new ArrayList<>();
        List<String> foreverDenied = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < asked.length; i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                accepted.add(asked[i]);
            } else if (shouldShowRequestPermissionRationale(asked[i])) {
                denied.add(asked[i]);
            } else {
                foreverDenied.add(asked[i]);
            }
        }
        Listener l = listener;
        listener = null;
        remove();
        if (l != null) {
            l.onResult(accepted, foreverDenied, denied);
        }
    }

    private void remove() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
