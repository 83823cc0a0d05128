// Stand-in for a health platform SDK internal (com.google.android.libraries.healthdata is published
// nowhere) that the in-tree internal/zzeu runs on: a future that follows its delegate zzb unless the
// timer zzc fires first.
package com.google.android.libraries.healthdata.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledFuture;

final class zzew<V> extends zzes<V> {
    ListenableFuture<V> zzb;
    ScheduledFuture<?> zzc;

    // zzeu clears the timer through this accessor
    static void access$20800(zzew<?> owner, ScheduledFuture<?> timer) {
        owner.zzc = timer;
    }
}
