// Stand-in for GSYVideoPlayer's VideoAllCallBack: what a player reports about its play.
// The objects are the title and the player view.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onStartPrepared(String url, Object... objects);

    void onPrepared(String url, Object... objects);

    void onVideoPaused(String url, Object... objects);

    void onVideoResumed(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}
