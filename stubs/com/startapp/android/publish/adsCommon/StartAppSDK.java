package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the StartApp ad SDK: it serves no ad and makes no network call, it only logs the call.
 */
public class StartAppSDK {

    public static void init(Context context, String appId, boolean returnAds) {
        Log.i("StartAppSDK", "init appId=" + appId + " returnAds=" + returnAds);
    }
}
