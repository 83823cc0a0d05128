// Stand-in for a health platform SDK internal (com.google.android.libraries.healthdata is published
// nowhere) that the in-tree internal/zzh calls: starts the permission activity and completes the
// sink with the screen's result extras, or fails it when the user backs out.
package com.google.android.libraries.healthdata.impl.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import com.google.android.libraries.healthdata.internal.zzes;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledExecutorService;

public final class zza {
    private zza() {}

    public static void zza(Context context, Intent intent, zzes sink, ScheduledExecutorService scheduler) {
        intent.putExtra(ProviderPermissionActivity.EXTRA_RECEIVER, new ResultReceiver(new Handler(Looper.getMainLooper())) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                if (resultCode == Activity.RESULT_OK) {
                    sink.zzn(resultData);
                } else {
                    sink.zzo(new CancellationException("Permission request cancelled"));
                }
            }
        });
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
