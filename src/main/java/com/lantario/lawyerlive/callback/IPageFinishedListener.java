/*
 * A single no-argument callback that signals a page has finished.
 */
package com.lantario.lawyerlive.callback;

public interface IPageFinishedListener {
    void onFinished();
}
