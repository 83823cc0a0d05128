/*
 * Acts at most once against a zzew owner: it either hands an already finished future to owner.zzp,
 * or builds a timeout message, gives it to owner.zzo inside a zzev and cancels the future.
 */
package com.google.android.libraries.healthdata.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.CheckForNull;

/**
 * Fails the owning future with a timeout error once it fires, or forwards the delegate's result
 * if the delegate already finished.
 */
final class zzeu implements Runnable {
  @CheckForNull
  zzew zza;

  zzeu(zzew owner) {
    this.zza = owner;
  }

  @Override
  public final void run() {
    zzew owner = this.zza;
    if (owner == null) {
      return;
    }
    ListenableFuture future = owner.zzb;
    if (future == null) {
      return;
    }
    // Clearing the owner first makes any later run return at once.
    this.zza = null;
    if (future.isDone()) {
      owner.zzp(future);
      return;
    }
    try {
      ScheduledFuture scheduled = owner.zzc;
      zzew.access$20800(owner, null);
      String message = "Timed out";
      String fullMessage;
      try {
        if (scheduled != null) {
          // getDelay is negative once the scheduled time has passed, so a delay of -25 gives an
          // abs of 25, which exceeds 10 and adds the lateness to the message.
          long abs = Math.abs(scheduled.getDelay(TimeUnit.MILLISECONDS));
          if (abs > 10L) {
            message = "Timed out (timeout delayed by " + abs + " ms after scheduled time)";
          }
        }
        fullMessage = message + ": " + future;
      } catch (Throwable e) {
        owner.zzo(new zzev(message, null));
        throw e;
      }
      owner.zzo(new zzev(fullMessage, null));
    } finally {
      future.cancel(true);
    }
  }
}
