// Stand-in for the AppsFlyer attribution SDK. The served SDK can't run on the JVM (it needs several
// store-referrer libraries that aren't served), and attribution is an ad service that isn't rebuilt
// here: this keeps the key and the events the app logs, and sends nothing.
package com.appsflyer;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private String devKey;
    private boolean started;
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, Object conversionListener, Context context) {
        this.devKey = devKey;
        return this;
    }

    public void start(Context context) {
        started = devKey != null;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        if (started) events.add(eventName);
    }
}
