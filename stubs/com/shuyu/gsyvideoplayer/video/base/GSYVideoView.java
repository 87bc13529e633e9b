// Stand-in for GSYVideoPlayer's GSYVideoView, the player view's base: URL, play state and the callbacks.
// It is a renderer stand-in: it decodes and draws nothing and opens no connection. startPlayLogic reports
// onStartPrepared, then onPrepared posted on the main looper (state PLAYING); the end of a play is reached
// through onAutoCompletion(), which nothing in the app calls (a test does).
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public abstract class GSYVideoView extends FrameLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSE = 3;
    public static final int STATE_COMPLETE = 4;
    public static final int STATE_ERROR = 5;

    protected String mUrl = "";
    protected String mTitle = "";
    protected int mState = STATE_NORMAL;
    protected VideoAllCallBack mVideoAllCallBack;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mPrepared = new Runnable() {
        @Override
        public void run() {
            setState(STATE_PLAYING);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPrepared(mUrl, mTitle, GSYVideoView.this);
            }
        }
    };

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /** Keeps the address (cacheWithPlay has no meaning without a download); stops what was playing. */
    public void setUp(String url, boolean cacheWithPlay, String title) {
        mHandler.removeCallbacks(mPrepared);
        mUrl = url;
        mTitle = title == null ? "" : title;
        setState(STATE_NORMAL);
    }

    public void startPlayLogic() {
        mHandler.removeCallbacks(mPrepared);
        if (TextUtils.isEmpty(mUrl)) {
            setState(STATE_ERROR);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
            }
            return;
        }
        GSYVideoManager.setPlaying(this);
        setState(STATE_PREPARING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        }
        mHandler.post(mPrepared);
    }

    public void onVideoPause() {
        if (mState == STATE_PLAYING) {
            setState(STATE_PAUSE);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onVideoPaused(mUrl, mTitle, this);
            }
        }
    }

    public void onVideoResume() {
        if (mState == STATE_PAUSE) {
            setState(STATE_PLAYING);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onVideoResumed(mUrl, mTitle, this);
            }
        }
    }

    /** The media reached its end (no decoder here to tell it): reports onAutoComplete once. */
    public void onAutoCompletion() {
        if (mState == STATE_PLAYING || mState == STATE_PAUSE) {
            setState(STATE_COMPLETE);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
            }
        }
    }

    /** Stops without a report (GSYVideoManager.releaseAllVideos, or another player starting). */
    public void releaseVideo() {
        mHandler.removeCallbacks(mPrepared);
        setState(STATE_NORMAL);
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public int getCurrentState() {
        return mState;
    }

    /** Subclasses override it to show the state. */
    protected void setState(int state) {
        mState = state;
    }
}
