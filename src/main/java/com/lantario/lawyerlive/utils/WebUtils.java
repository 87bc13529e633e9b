/*
 * Configures the passed WebView once, in the constructor, and keeps it so that loadUrl later
 * drives the same view. A null WebView is stored as null, which turns setup and every loadUrl into
 * no-ops instead of throwing.
 */
package com.lantario.lawyerlive.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lantario.lawyerlive.callback.IPageFinishedListener;

/**
 * Sets a WebView up for the app's web tabs (JavaScript, DOM storage, links open in the same view)
 * and tells the listener when a page has finished loading.
 */
public class WebUtils {

    private final WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    public WebUtils(WebView webView, ViewGroup root, Activity activity, final IPageFinishedListener listener) {
        this.webView = webView;
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport together with overview mode scales a wide page down to the view's width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps each link navigation inside this
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (listener != null) {
                    listener.onFinished();
                }
            }
        });
    }

    public void loadUrl(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }
}
