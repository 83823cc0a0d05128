// Stand-in for TedPermission 2.x (gun0912:ted-permission 2.x isn't served): checks the permissions
// through ContextCompat, asks for the missing ones through the activity's result registry when the
// context is an activity, and reports granted or the denied ones to the listener.
package com.gun0912.tedpermission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class TedPermission {
    private static final AtomicInteger nextKey = new AtomicInteger();

    private TedPermission() {}

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PermissionListener listener;
        private String[] permissions = new String[0];

        Builder(Context context) {
            this.context = context;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        /**
         * In this stub, with no permissions set, the listener hears granted at once, while
         * TedPermission throws when setPermissions was never called.
         */
        public void check() {
            // The library answers from its own activity, so results always come on the main thread
            if (Looper.myLooper() != Looper.getMainLooper()) {
                new Handler(Looper.getMainLooper()).post(this::check);
                return;
            }
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                listener.onPermissionGranted();
            } else if (context instanceof ComponentActivity) {
                // TedPermission asks from an activity of its own, so any context gets the system
                // dialog, but this stub asks only through a ComponentActivity.
                request((ComponentActivity) context, missing);
            } else {
                // Nothing to ask through: only an activity can show the system dialog
                listener.onPermissionDenied(missing);
            }
        }

        private void request(ComponentActivity activity, List<String> missing) {
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = activity.getActivityResultRegistry().register(
                    "TedPermission#" + nextKey.getAndIncrement(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        launcher[0].unregister();
                        List<String> denied = new ArrayList<>();
                        for (String permission : missing) {
                            if (!Boolean.TRUE.equals(result.get(permission))) {
                                denied.add(permission);
                            }
                        }
                        if (denied.isEmpty()) {
                            listener.onPermissionGranted();
                        } else {
                            listener.onPermissionDenied(denied);
                        }
                    });
            launcher[0].launch(missing.toArray(new String[0]));
        }
    }
}
