package com.lantario.lawyerlive.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The app's one loading indicator: a small dialog with a spinning ProgressBar that the user cannot cancel.
 * init binds it to a screen; show and dismiss do nothing when that screen is gone.
 */
public class LoadingView {
    private static final LoadingView INSTANCE = new LoadingView();
    private Dialog mDialog;

    public static LoadingView getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (context == null) {
            return;
        }
        dismiss();
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(new ProgressBar(context));
        mDialog.setCancelable(false);
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void show() {
        Activity activity = mDialog == null ? null : mDialog.getOwnerActivity();
        if (mDialog != null && !mDialog.isShowing() && (activity == null || !activity.isFinishing())) {
            mDialog.show();
        }
    }

    public void dismiss() {
        Activity activity = mDialog == null ? null : mDialog.getOwnerActivity();
        if (mDialog != null && mDialog.isShowing() && (activity == null || !activity.isDestroyed())) {
            mDialog.dismiss();
        }
    }
}
