// Stand-in for XXPermissions (com.hjq.permissions), which is not served: checks the permissions with
// ContextCompat and, when some are missing, asks the system for them through the Activity's
// ActivityResultRegistry; the callback gets the outcome once the user has answered.
package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {

    private static final int REQUEST_CODE = 1025;
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Activity mActivity;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        mActivity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!mPermissions.contains(permission)) {
                mPermissions.add(permission);
            }
        }
        return this;
    }

    public XXPermissions permission(String[]... permissions) {
        for (String[] group : permissions) {
            permission(group);
        }
        return this;
    }

    /**
     * All granted already: onGranted(all, true) right away. Otherwise the missing ones are
     * requested; a ComponentActivity reports the answer to the callback, any other Activity gets it
     * in its own onRequestPermissionsResult.
     */
    public void request(OnPermissionCallback callback) {
        // This stub treats every permission as a runtime one, special ones such as
        // SYSTEM_ALERT_WINDOW included, while XXPermissions sends those to their settings page.
        List<String> missing = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(mPermissions), true);
            return;
        }
        String[] request = missing.toArray(new String[0]);
        // In this stub an Activity that is not a ComponentActivity never reaches the callback,
        // unlike XXPermissions, which requests through a fragment it adds to the Activity and
        // reports the outcome to the callback.
        if (!(mActivity instanceof ComponentActivity)) {
            ActivityCompat.requestPermissions(mActivity, request, REQUEST_CODE);
            return;
        }
        List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>(1);
        launcher.add(((ComponentActivity) mActivity).getActivityResultRegistry().register(
                "XXPermissions#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher.get(0).unregister();
                    deliver(callback);
                }));
        launcher.get(0).launch(request);
    }

    private void deliver(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean never = false;
            for (String permission : denied) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission)) {
                    never = true;
                }
            }
            callback.onDenied(denied, never);
        }
    }
}
