// Stand-in for the health platform SDK's binder callback (com.google.android.libraries.healthdata is
// published nowhere): the platform answers a permission request with the intent of its permission
// screen, or with an error.
package com.google.android.libraries.healthdata.service;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.libraries.healthdata.data.ErrorStatus;

public interface IGetRequestPermissionsIntentCallback extends IInterface {
    void onError(ErrorStatus status);

    void onSuccess(Intent intent);

    abstract class Stub extends Binder implements IGetRequestPermissionsIntentCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
