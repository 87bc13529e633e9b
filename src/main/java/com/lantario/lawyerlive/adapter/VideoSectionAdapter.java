/*
 * Shows each section's name and picks its colour from the bean's isPlaying flag.
 */
package com.lantario.lawyerlive.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.lantario.lawyerlive.R;
import com.lantario.lawyerlive.bean.LiveInfo;

import java.util.List;

/** Sections of a recorded video (horizontal): the name, in the accent colour while it plays. */
public class VideoSectionAdapter extends BaseRecyclerAdapter<LiveInfo.FilesBean> {

    public VideoSectionAdapter(int layoutResId, List<LiveInfo.FilesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder helper, LiveInfo.FilesBean item) {
        TextView name = helper.getView(R.id.tvName);
        name.setText(item.getName());
        // Both branches set the colour because a recycled TextView would otherwise keep the accent
        // colour of an earlier row. 0xFF333333 is an opaque ARGB dark grey, and the accent is
        // resolved from resources through the view's context.
        name.setTextColor(item.isPlaying()
                ? ContextCompat.getColor(name.getContext(), R.color.colorAccent) : 0xFF333333);
    }
}
