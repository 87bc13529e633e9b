/*
 * Fills a notice row with its title and creation time through two chained setText calls.
 */
package com.lantario.lawyerlive.adapter;

import com.lantario.lawyerlive.R;
import com.lantario.lawyerlive.bean.Notice;

import java.util.List;

/** Notices: title and date. */
public class NoticeAdapter extends BaseRecyclerAdapter<Notice.ListBean> {

    public NoticeAdapter(int layoutResId, List<Notice.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder helper, Notice.ListBean item) {
        // The createdTime string is shown as received, with no date formatting.
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvTime, item.getCreatedTime());
    }
}
