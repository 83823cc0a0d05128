// Stand-in for a health platform SDK internal (com.google.android.libraries.healthdata is published
// nowhere) that the in-tree internal/zzh calls: turns the platform's error status into an exception.
package com.google.android.libraries.healthdata.internal;

import com.google.android.libraries.healthdata.data.ErrorStatus;
import com.google.android.libraries.healthdata.data.HealthDataException;

final class zzav {
    private zzav() {}

    static HealthDataException zza(ErrorStatus status) {
        return new HealthDataException(status);
    }
}
