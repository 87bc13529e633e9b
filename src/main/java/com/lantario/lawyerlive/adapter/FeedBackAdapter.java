package com.lantario.lawyerlive.adapter;

import android.view.View;
import android.widget.TextView;

import com.lantario.lawyerlive.R;
import com.lantario.lawyerlive.bean.FeedBack;

import java.util.List;

/**
 * Messages: course name, date and text. The text shows two lines with a "more" (R.id.tvMore, a
 * child click) until the row's isShown is set, then all of it.
 */
public class FeedBackAdapter extends BaseRecyclerAdapter<FeedBack.ListBean> {

    public FeedBackAdapter(int layoutResId, List<FeedBack.ListBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tvMore);
    }

    @Override
    protected void convert(ViewHolder helper, FeedBack.ListBean item) {
        helper.setText(R.id.tvVideoName, item.getVideoName())
                .setText(R.id.tvTime, item.getCreatedTime())
                .setText(R.id.tvContent, item.getContent());
        TextView content = helper.getView(R.id.tvContent);
        content.setMaxLines(item.isShown() ? Integer.MAX_VALUE : 2);
        helper.getView(R.id.tvMore).setVisibility(item.isShown() ? View.GONE : View.VISIBLE);
    }
}
