package com.lantario.lawyerlive.utils;

import android.content.Context;
import android.content.res.Resources;

public class DisplayUtils {

    /** Screen width in px. */
    public static int getWidthPx() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** Status bar height in px, from the system dimen (0 if there is none). */
    public static int getStatusHeight2(Context context) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
