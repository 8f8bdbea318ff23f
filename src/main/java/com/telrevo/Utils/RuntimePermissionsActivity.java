/*
 * Base activity that asks for a group of runtime permissions and calls the subclass's
 * onPermissionsGranted only once all of them are held. requestAppPermissions either calls back at
 * once or asks the system. The system's answer comes back through onRequestPermissionsResult with
 * the same request code.
 */
package com.telrevo.Utils;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.telrevo.Adapter.TopExceptionHandler;

public abstract class RuntimePermissionsActivity extends AppCompatActivity {

    public abstract void onPermissionsGranted(int requestCode);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This applies to the whole process: any thread without its own handler reports crashes to
        // TopExceptionHandler.
        Thread.setDefaultUncaughtExceptionHandler(new TopExceptionHandler(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        int permissionCheck = 0;
        for (int permissionState : grantResults) {
            permissionCheck = permissionCheck + permissionState;
        }
        // Granted is 0 and denied is -1, so the sum is 0 only if every entry is granted; results
        // {0, -1} sum to -1 and no callback runs. The length check excludes an empty array, as on
        // a cancelled request.
        if ((grantResults.length > 0) && permissionCheck == PackageManager.PERMISSION_GRANTED) {
            onPermissionsGranted(requestCode);
        }
    }

    public void requestAppPermissions(final String[] requestedPermissions,
                                      final int stringId) {
        int permissionCheck = 0;
        boolean shouldShowRequestPermissionRationale = false;
        for (String permission : requestedPermissions) {
            permissionCheck = permissionCheck + ContextCompat.checkSelfPermission(this, permission);
            shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale || ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
        }
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale) {
                ActivityCompat.requestPermissions(this, requestedPermissions, stringId);
            } else {
                ActivityCompat.requestPermissions(this, requestedPermissions, stringId);
            }
        } else {
            // An empty permission list also sums to 0 and lands here.
            onPermissionsGranted(stringId);
        }
    }

}
