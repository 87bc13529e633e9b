package com.lantario.lawyerlive.widget.video;

/**
 * Told when the user taps the player (its controls are shown or hidden).
 */
public interface IVideoPlayerCallBack {
    void rootCallBack();
}
