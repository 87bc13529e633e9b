package com.lantario.lawyerlive.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.lantario.lawyerlive.widget.video.GSYBaseVideoPlayer;

/**
 * Full screen for the player: the full-screen button turns the activity between portrait and
 * landscape; the activity re-lays itself out in onConfigurationChanged.
 */
public class OrientationUtils {

    private Activity activity;
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer videoPlayer) {
        this.activity = activity;
    }

    public void resolveByClick() {
        if (activity == null) {
            return;
        }
        screenType = screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(screenType);
    }

    /** The orientation last requested, an ActivityInfo.SCREEN_ORIENTATION_* value. */
    public int getScreenType() {
        return screenType;
    }

    /** Drops the activity: later clicks do nothing. */
    public void releaseListener() {
        activity = null;
    }
}
