// Stand-in for GSYVideoPlayer's GSYSampleCallBack: a VideoAllCallBack with empty bodies, to override as needed.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack implements VideoAllCallBack {
    @Override
    public void onStartPrepared(String url, Object... objects) {
    }

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onVideoPaused(String url, Object... objects) {
    }

    @Override
    public void onVideoResumed(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onPlayError(String url, Object... objects) {
    }
}
