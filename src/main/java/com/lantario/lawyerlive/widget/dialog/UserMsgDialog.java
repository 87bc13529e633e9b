/*
 * Collects an avatar URL, a name, a time and a description through chaining setters, which only
 * store the values. build() then inflates dialog_user_msg, copies the stored strings into its
 * views and wraps the result in a new Dialog. Values set after build() appear only after another
 * build().
 */
package com.lantario.lawyerlive.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lantario.lawyerlive.R;

/**
 * The lecturer's card on the live screen: avatar (loaded from its URL), name, time and description.
 * Set the fields, then build() and show().
 */
public class UserMsgDialog {
    private final Context mContext;
    private String mIcon;
    private String mName;
    private String mTime;
    private String mDesc;
    private Dialog mDialog;

    public UserMsgDialog(Context context) {
        mContext = context;
    }

    public UserMsgDialog setUserIcon(String url) {
        mIcon = url;
        return this;
    }

    public UserMsgDialog setUserName(String name) {
        mName = name;
        return this;
    }

    public UserMsgDialog setUserTime(String time) {
        mTime = time;
        return this;
    }

    public UserMsgDialog setUserDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public UserMsgDialog build() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_user_msg, null);
        ((TextView) view.findViewById(R.id.dialog_user_name)).setText(mName);
        ((TextView) view.findViewById(R.id.dialog_user_time)).setText(mTime);
        ((TextView) view.findViewById(R.id.dialog_user_desc)).setText(mDesc);
        // Glide loads the avatar asynchronously into the ImageView, so the card can appear before
        // its image.
        Glide.with(mContext).load(mIcon).into((ImageView) view.findViewById(R.id.dialog_user_icon));
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(view);
        // A tap outside the card closes it.
        mDialog.setCanceledOnTouchOutside(true);
        return this;
    }

    public void show() {
        // build() must run first, because it creates the mDialog that is used here without a null
        // check.
        mDialog.show();
    }
}
