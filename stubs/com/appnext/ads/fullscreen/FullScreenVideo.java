package com.appnext.ads.fullscreen;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Appnext full-screen video ad: it serves no ad and makes no network call,
 * it only logs what was asked.
 */
public class FullScreenVideo {

    private final String placementId;
    private boolean loaded;

    public FullScreenVideo(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        loaded = true;
        Log.i("FullScreenVideo", "loadAd placementId=" + placementId);
    }

    public void showAd() {
        Log.i("FullScreenVideo", "showAd placementId=" + placementId + " loaded=" + loaded);
    }
}
