/*
 * Binds each BestCourses bean into a recommended-course row: the title goes to tvTitle and the
 * image goes through the base's loadImage.
 */
package com.lantario.lawyerlive.adapter;

import com.lantario.lawyerlive.R;
import com.lantario.lawyerlive.bean.BestCourses;

import java.util.List;

/** Recommended courses (horizontal): cover image and title. */
public class BestCoursesAdapter extends BaseRecyclerAdapter<BestCourses> {

    public BestCoursesAdapter(int layoutResId, List<BestCourses> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder helper, BestCourses item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        // getImage is an Object and is passed unchanged; a null image keeps the placeholder.
        loadImage(helper.getView(R.id.imgCover), item.getImage());
    }
}
