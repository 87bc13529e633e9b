// Stand-in for GSYVideoPlayer's GSYVideoManager: one player plays at a time; releaseAllVideos stops it.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.lang.ref.WeakReference;

public class GSYVideoManager {
    private static WeakReference<GSYVideoView> sPlaying;

    /** Called by a player that starts: the one playing before it is released. */
    public static void setPlaying(GSYVideoView player) {
        GSYVideoView old = sPlaying == null ? null : sPlaying.get();
        if (old != null && old != player) {
            old.releaseVideo();
        }
        sPlaying = new WeakReference<>(player);
    }

    public static void releaseAllVideos() {
        GSYVideoView player = sPlaying == null ? null : sPlaying.get();
        sPlaying = null;
        if (player != null) {
            player.releaseVideo();
        }
    }
}
