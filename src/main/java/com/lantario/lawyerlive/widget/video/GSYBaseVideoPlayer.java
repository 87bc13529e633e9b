/*
 * Adds a shared control layer on top of GSYVideoView. The constructor inflates the subclass's
 * layout into this view, looks up the common controls by id and wires up the start button.
 * setState keeps the UI in step with playback by toggling the thumbnail and the play/pause icon.
 * Every layout returned by getLayoutId must contain each id looked up here.
 */
package com.lantario.lawyerlive.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantario.lawyerlive.R;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

/**
 * The app's player base: the standard controls (thumbnail, title, back, start/pause, full screen) of the layout
 * given by the subclass. The thumbnail is shown while nothing plays.
 */
public abstract class GSYBaseVideoPlayer extends GSYVideoView {
    protected ViewGroup mThumbContainer;
    protected View mThumbImageView;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mStartButton;
    protected ImageView mFullscreenButton;
    /** Seek by swipe: set by the screens, never read by this player. */
    protected boolean mIsTouchWiget = true;
    protected long mSeekOnStart = 0;

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getLayoutId is called from this constructor, before the subclass's own field
        // initializers have run, so it has to return a constant rather than depend on subclass
        // state.
        inflate(context, getLayoutId(), this);
        mThumbContainer = findViewById(R.id.video_thumb);
        mTitleTextView = findViewById(R.id.video_title);
        mBackButton = findViewById(R.id.video_back);
        mStartButton = findViewById(R.id.video_start);
        mFullscreenButton = findViewById(R.id.video_fullscreen);
        mStartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStart();
            }
        });
        // Starting in STATE_NORMAL shows the thumbnail and the play icon before anything loads.
        setState(STATE_NORMAL);
    }

    protected abstract int getLayoutId();

    /**
     * The start button acts by state: playing pauses and paused resumes. Preparing is ignored, so
     * a second tap cannot start loading again. Any other state starts playback.
     */
    private void clickStart() {
        if (mState == STATE_PLAYING) {
            onVideoPause();
        } else if (mState == STATE_PAUSE) {
            onVideoResume();
        } else if (mState != STATE_PREPARING) {
            startPlayLogic();
        }
    }

    @Override
    public void setUp(String url, boolean cacheWithPlay, String title) {
        super.setUp(url, cacheWithPlay, title);
        mTitleTextView.setText(mTitle);
    }

    @Override
    protected void setState(int state) {
        super.setState(state);
        // Both playing and paused count as video on screen, so the thumbnail is hidden in either
        // state; the icon shows pause only while the video is actually playing.
        boolean playing = state == STATE_PLAYING || state == STATE_PAUSE;
        mThumbContainer.setVisibility(playing ? GONE : VISIBLE);
        mStartButton.setImageResource(state == STATE_PLAYING ? android.R.drawable.ic_media_pause
                : android.R.drawable.ic_media_play);
    }

    public void setThumbImageView(View view) {
        // Any earlier thumbnail is removed first, so the container always holds a single view,
        // stretched to fill it.
        mThumbContainer.removeAllViews();
        mThumbImageView = view;
        mThumbContainer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public long getSeekOnStart() {
        return mSeekOnStart;
    }
}
