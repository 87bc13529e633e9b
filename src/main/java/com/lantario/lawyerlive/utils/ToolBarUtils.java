package com.lantario.lawyerlive.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays title bars out under a transparent status bar.
 */
public class ToolBarUtils {

    /** Pads the bar's content below the status bar; a fixed-height bar grows by that much. */
    public static void setTopHeight(View view, Context context) {
        if (view == null) {
            return;
        }
        int statusHeight = DisplayUtils.getStatusHeight2(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += statusHeight;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), statusHeight, view.getPaddingRight(), view.getPaddingBottom());
    }

    /** Sets the bar's height in px. */
    public static void setTopHeight(View view, int height) {
        setHeight(view, height);
    }

    /** Sets the height (px) of the view that fills the notch area. */
    public static void setTopViewHeight(View view, Activity activity, int height) {
        setHeight(view, height);
    }

    /** Moves the view down below the status bar with a top margin. */
    public static void setLlTopMargin(ViewGroup view, Context context) {
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.topMargin = DisplayUtils.getStatusHeight2(context);
            view.setLayoutParams(lp);
        }
    }

    private static void setHeight(View view, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        lp.height = height;
        view.setLayoutParams(lp);
    }
}
