/*
 * Shows each folder's name in a grid cell and reports the folder id as the row's item id.
 */
package com.lantario.lawyerlive.adapter;

import com.lantario.lawyerlive.R;
import com.lantario.lawyerlive.bean.VideoFolder;

import java.util.List;

/** Course folders (grid): the folder name. Ids are stable (the folder id). */
public class VideoFolderAdapter extends BaseRecyclerAdapter<VideoFolder.ListBean> {

    public VideoFolderAdapter(int layoutResId, List<VideoFolder.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public long getItemId(int position) {
        // The int id widens to long. The position must lie within getData, so this runs only for
        // rows that exist, and two folders sharing an id would share an item id.
        return getData().get(position).getId();
    }

    @Override
    protected void convert(ViewHolder helper, VideoFolder.ListBean item) {
        helper.setText(R.id.tvName, item.getName());
    }
}
