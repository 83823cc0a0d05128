// Stand-in for a health platform SDK internal (com.google.android.libraries.healthdata is published
// nowhere): the timeout error that the in-tree internal/zzeu fails a future with.
package com.google.android.libraries.healthdata.internal;

import java.util.concurrent.TimeoutException;

final class zzev extends TimeoutException {
    zzev(String message, Throwable cause) {
        super(message);
        if (cause != null) {
            initCause(cause);
        }
    }
}
