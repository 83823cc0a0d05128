// Stand-in for a health platform SDK internal (com.google.android.libraries.healthdata is published
// nowhere) that the in-tree internal/zzh and zzeu complete: a future set from outside, on Guava's
// AbstractFuture.
package com.google.android.libraries.healthdata.internal;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

public class zzes<V> extends AbstractFuture<V> {
    public final boolean zzn(V value) {
        return set(value);
    }

    public final boolean zzo(Throwable error) {
        return setException(error);
    }

    public final boolean zzp(ListenableFuture<? extends V> future) {
        return setFuture(future);
    }
}
