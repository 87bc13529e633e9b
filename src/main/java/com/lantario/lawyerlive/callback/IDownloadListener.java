/*
 * Callbacks for a download: start, progress as an int length, the finished file path, or a failure
 * message.
 */
package com.lantario.lawyerlive.callback;

public interface IDownloadListener {

     void onStart();

     void onProgress(int currentLength);

     void onFinish(String path);

     void onFail(String errorInfo);
}
