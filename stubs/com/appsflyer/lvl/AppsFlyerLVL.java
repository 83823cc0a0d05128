// Stand-in for AppsFlyer's optional licence-verification library (com.appsflyer.lvl), which is not
// served: the served AppsFlyer SDK calls it, and without it the SDK stops with NoClassDefFoundError.
// No licence server can be reached here, so every check is refused.
package com.appsflyer.lvl;

import android.content.Context;

public class AppsFlyerLVL {

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new IllegalStateException("no licence server here"));
    }
}
