/*
 * Fills a class-hour row with three chained setText calls on the base ViewHolder.
 */
package com.lantario.lawyerlive.adapter;

import com.lantario.lawyerlive.R;
import com.lantario.lawyerlive.bean.ClassHourBean;

import java.util.List;

/** Class-hour records: course name, when it was watched, and the minutes it counts. */
public class ClassHourAdapter extends BaseRecyclerAdapter<ClassHourBean.ListBean> {

    public ClassHourAdapter(int layoutResId, List<ClassHourBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder helper, ClassHourBean.ListBean item) {
        // Example: start "09:00", end "09:45" and videoTime "45" show as "09:00 ~ 09:45" and
        // "45分钟". The values are joined as they come, so a null appears as the text null.
        helper.setText(R.id.tvVideoName, item.getVideoName())
                .setText(R.id.tvTime, item.getStartTime() + " ~ " + item.getEndTime())
                .setText(R.id.tvVideoTime, item.getVideoTime() + "分钟");
    }
}
