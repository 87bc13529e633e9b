package com.lantario.lawyerlive.adapter;

import com.lantario.lawyerlive.R;
import com.lantario.lawyerlive.bean.HomeLiveHistory;

import java.util.List;

/** Courses of a folder (grid): cover image and title. Ids are stable (the course id). */
public class HomeLiveHistoryAdapter extends BaseRecyclerAdapter<HomeLiveHistory.ListBean> {

    public HomeLiveHistoryAdapter(int layoutResId, List<HomeLiveHistory.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public long getItemId(int position) {
        return getData().get(position).getId();
    }

    @Override
    protected void convert(ViewHolder helper, HomeLiveHistory.ListBean item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        loadImage(helper.getView(R.id.imgCover), item.getImg());
    }
}
