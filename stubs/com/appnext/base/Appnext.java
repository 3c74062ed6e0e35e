package com.appnext.base;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Appnext ad SDK: it serves no ad and makes no network call, it only logs the call.
 */
public class Appnext {

    public static void init(Context context) {
        Log.i("Appnext", "init " + context.getClass().getSimpleName());
    }
}
