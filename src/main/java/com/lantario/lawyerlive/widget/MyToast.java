package com.lantario.lawyerlive.widget;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's toast. A null context (a fragment already detached) shows nothing.
 */
public class MyToast {
    public static void showMyToast(Context context, String msg, boolean isLong) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, msg == null ? "" : msg, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
