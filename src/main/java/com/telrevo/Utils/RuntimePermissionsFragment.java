/*
 * Fragment version of the permission helper. requestAppPermissions sums each permission's state
 * and either calls onPermissionsGranted at once or asks through the fragment, so the answer
 * reaches this fragment's onRequestPermissionsResult. Only an all-granted, non-empty result
 * triggers the callback.
 */
package com.telrevo.Utils;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public abstract class RuntimePermissionsFragment extends Fragment {

    public abstract void onPermissionsGranted(int requestCode);

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        int permissionCheck = 0;
        for (int permissionState : grantResults) {
            permissionCheck = permissionCheck + permissionState;
        }
        // Grant states are 0 or -1, so {0, 0} passes, while {0, -1} sums to -1 and is ignored.
        if ((grantResults.length > 0) && permissionCheck == PackageManager.PERMISSION_GRANTED) {
            onPermissionsGranted(requestCode);
        }
    }

    public void requestAppPermissions(final String[] requestedPermissions,
                                      final int stringId) {
        int permissionCheck = 0;
        boolean shouldShowRequestPermissionRationale = false;
        for (String permission : requestedPermissions) {
            // getActivity supplies the context, so call this only while the fragment is attached.
            permissionCheck = permissionCheck + ContextCompat.checkSelfPermission(getActivity(), permission);
            shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale || shouldShowRequestPermissionRationale(permission);
        }
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale) {
                requestPermissions(requestedPermissions, stringId);
            } else {
                requestPermissions(requestedPermissions, stringId);
            }
        } else {
            onPermissionsGranted(stringId);
        }
    }
}
