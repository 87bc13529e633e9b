/*
 * Binds a watch-history bean into a row: name and last-watched time as text, and the cover through
 * the base's loadImage.
 */
package com.lantario.lawyerlive.adapter;

import com.lantario.lawyerlive.R;
import com.lantario.lawyerlive.bean.HomeLiveHistoryH;

import java.util.List;

/** Watch history (horizontal): cover image, video name, when it was last watched. */
public class HomeLiveHistoryHAdapter extends BaseRecyclerAdapter<HomeLiveHistoryH.ListBean> {

    public HomeLiveHistoryHAdapter(int layoutResId, List<HomeLiveHistoryH.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder helper, HomeLiveHistoryH.ListBean item) {
        helper.setText(R.id.tvTitle, item.getVideoName())
                .setText(R.id.tvTime, item.getEndTime());
        // A null videoImage keeps the placeholder; otherwise MEDIA_HOST is put in front of it.
        loadImage(helper.getView(R.id.imgCover), item.getVideoImage());
    }
}
