/*
 * Receives the reply to a request for a permissions intent: an error status is converted by
 * zzav.zza and passed to zzb.zzo, while a success wraps the intent with
 * ProviderPermissionActivity.create and hands it, with the sink and scheduler, to
 * impl.permission.zza.zza.
 */
package com.google.android.libraries.healthdata.internal;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.healthdata.data.ErrorStatus;
import com.google.android.libraries.healthdata.impl.permission.ProviderPermissionActivity;
import com.google.android.libraries.healthdata.service.IGetRequestPermissionsIntentCallback;

import java.util.concurrent.ScheduledExecutorService;

final class zzh extends IGetRequestPermissionsIntentCallback.Stub {

  private final Context zza_2;
  private final zzes zzb;
  private final ScheduledExecutorService zzc;

  zzh(
      Context context,
      zzes sink,
      ScheduledExecutorService scheduler) {
    this.zza_2 = context;
    this.zzb = sink;
    this.zzc = scheduler;
  }

  @Override
  public final void onError(ErrorStatus status) {
    zzb.zzo(zzav.zza(status));
  }

  @Override
  public final void onSuccess(Intent intent) {
    Context context = this.zza_2;
    // The same context both builds the wrapping intent and is passed on with it.
    com.google.android.libraries.healthdata.impl.permission.zza.zza(
        context, ProviderPermissionActivity.create(context, intent), zzb, zzc);
  }
}
