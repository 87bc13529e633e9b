package com.lantario.lawyerlive.widget.video;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantario.lawyerlive.R;
import com.lantario.lawyerlive.utils.DateUtil;

import java.util.Date;

/**
 * The player used in the layouts: the standard controls plus a top bar with the viewer count and the user
 * (shown in landscape), battery and time, and a progress bar hidden for live streams. A tap on the player
 * shows or hides the bars and is passed on to the IVideoPlayerCallBack.
 */
public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {
    private ViewGroup mTopContainer;
    private View mBottomContainer;
    private View mTopNum;
    private TextView mTvNum;
    private TextView mTvName;
    private ImageView mImgIcon;
    private TextView mTvTime;
    private TextView mTvBattery;
    private View mProgress;
    private IVideoPlayerCallBack mPlayerCallBack;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTopContainer = findViewById(R.id.video_top);
        mBottomContainer = findViewById(R.id.video_bottom);
        mTopNum = findViewById(R.id.video_top_num);
        mTvNum = findViewById(R.id.video_num);
        mTvName = findViewById(R.id.video_name);
        mImgIcon = findViewById(R.id.video_icon);
        mTvTime = findViewById(R.id.video_time);
        mTvBattery = findViewById(R.id.video_battery);
        mProgress = findViewById(R.id.video_progress);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int visibility = mTopContainer.getVisibility() == VISIBLE ? GONE : VISIBLE;
                mTopContainer.setVisibility(visibility);
                mBottomContainer.setVisibility(visibility);
                mStartButton.setVisibility(visibility);
                if (mPlayerCallBack != null) {
                    mPlayerCallBack.rootCallBack();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.video_layout_standard;
    }

    public void setTopNumGone() {
        mTopNum.setVisibility(GONE);
    }

    public void setTopNumVisible() {
        mTopNum.setVisibility(VISIBLE);
    }

    public ViewGroup getTopContainer() {
        return mTopContainer;
    }

    public TextView getTvNum() {
        return mTvNum;
    }

    public TextView getTvName() {
        return mTvName;
    }

    public ImageView getImgIcon() {
        return mImgIcon;
    }

    /** Fills the top bar's clock ("HH:mm") and battery level from the sticky battery broadcast. */
    public void setBatteryAndTime(Context context) {
        mTvTime.setText(DateUtil.dateToString(new Date(), "HH:mm"));
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        mTvBattery.setText(level < 0 || scale <= 0 ? "" : level * 100 / scale + "%");
    }

    /** A live stream has no length: the progress bar is hidden. */
    public void isLive(boolean live) {
        mProgress.setVisibility(live ? GONE : VISIBLE);
    }

    public void setPlayerCallBack(IVideoPlayerCallBack callBack) {
        mPlayerCallBack = callBack;
    }
}
