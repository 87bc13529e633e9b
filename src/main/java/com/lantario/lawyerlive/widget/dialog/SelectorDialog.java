/*
 * Builds a confirm-style Dialog from the dialog_selector layout, with an optional title and one or
 * two text buttons. builder() must run first, because every setter writes to the views it finds
 * and show() needs the Dialog it creates. Setters return this for chaining. The divider between
 * the buttons follows their visibility, so it appears only when both buttons are shown.
 */
package com.lantario.lawyerlive.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lantario.lawyerlive.R;

/**
 * A prompt with a title, a message and one or two buttons, set up fluently after builder(). The buttons do not
 * close it by themselves: their listeners call dismiss().
 */
public class SelectorDialog {
    private final Context mContext;
    private Dialog mDialog;
    private TextView mTitle;
    private TextView mMsg;
    private TextView mNegative;
    private TextView mPositive;
    private View mButtonLine;

    public SelectorDialog(Context context) {
        mContext = context;
    }

    /** Starts a new dialog (the previous one, if shown, is closed). */
    public SelectorDialog builder() {
        dismiss();
        // A fresh view tree is inflated on each builder() call, so nothing set on a previous
        // dialog carries over.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_selector, null);
        mTitle = view.findViewById(R.id.dialog_title);
        mMsg = view.findViewById(R.id.dialog_msg);
        mNegative = view.findViewById(R.id.dialog_negative);
        mPositive = view.findViewById(R.id.dialog_positive);
        mButtonLine = view.findViewById(R.id.dialog_button_line);
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(view);
        return this;
    }

    public SelectorDialog setTitle(String title) {
        mTitle.setText(title);
        // The title becomes visible only when it is set, so a dialog without setTitle keeps the
        // layout's own visibility for it.
        mTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public SelectorDialog setMsg(String msg) {
        mMsg.setText(msg);
        return this;
    }

    /** The only button, across the whole width. */
    public SelectorDialog setSingleNegativeButton(Context context, String text, View.OnClickListener listener) {
        setButton(mNegative, text, listener);
        // Hiding the positive button and the divider leaves the negative button alone in the bar.
        mPositive.setVisibility(View.GONE);
        mButtonLine.setVisibility(View.GONE);
        return this;
    }

    public SelectorDialog setNegativeButton(String text, View.OnClickListener listener) {
        setButton(mNegative, text, listener);
        // Copying the other button's visibility shows the divider once both are visible, in either
        // call order. For example, negative first gives GONE while positive is hidden; the later
        // positive call then copies the negative's VISIBLE.
        mButtonLine.setVisibility(mPositive.getVisibility());
        return this;
    }

    public SelectorDialog setPositiveButton(String text, View.OnClickListener listener) {
        setButton(mPositive, text, listener);
        mButtonLine.setVisibility(mNegative.getVisibility());
        return this;
    }

    private void setButton(TextView button, String text, View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(listener);
        button.setVisibility(View.VISIBLE);
    }

    public void show() {
        // The isShowing checks make repeated show or dismiss calls harmless, as are calls made
        // before builder().
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
