/*
 * Builds RecyclerView item decorations. Both public methods call divider with a size in dp, and
 * divider converts it to pixels once. getItemOffsets then reserves that many pixels after each
 * item: on the right when the list is a horizontal LinearLayoutManager, below the item otherwise.
 * onDraw paints a white rectangle into that same space beside each attached child.
 */
package com.lantario.lawyerlive.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView dividers: white gaps after each item (below it, or right of it in a horizontal list).
 */
public class DataServer {

    public static RecyclerView.ItemDecoration dividerWhite1(Context context) {
        return divider(context, 1);
    }

    public static RecyclerView.ItemDecoration dividerWhite10(Context context) {
        return divider(context, 10);
    }

    private static RecyclerView.ItemDecoration divider(Context context, int dp) {
        // Without a context, the system resources supply the display density.
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        // dp becomes px rounded to nearest, never below 1. For example, 10 dp at density 2.75
        // gives 27.5 + 0.5, cast to 28.
        final int size = Math.max(1, (int) (dp * res.getDisplayMetrics().density + 0.5f));
        final Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (isHorizontal(parent)) {
                    outRect.set(0, 0, size, 0);
                } else {
                    outRect.set(0, 0, 0, size);
                }
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                boolean horizontal = isHorizontal(parent);
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    if (horizontal) {
                        c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
                    } else {
                        c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
                    }
                }
            }
        };
    }

    private static boolean isHorizontal(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so it counts here by its orientation; any
        // other layout manager gets the vertical gaps.
        return lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).getOrientation() == LinearLayoutManager.HORIZONTAL;
    }
}
