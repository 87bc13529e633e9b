package com.lantario.lawyerlive.base;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.jess.arms.mvp.IPresenter;

import javax.inject.Inject;

/**
 * A BaseActivity with a white status bar and dark status bar icons. Its injector sets the presenter in this
 * class's own field, which the base's clean-up receives in onDestroy.
 */
public abstract class BaseWhiteStatusBarActivity<P extends IPresenter> extends BaseActivity<P> {
    @Inject
    protected P mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(Color.WHITE);
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            super.mPresenter = mPresenter;
            mPresenter = null;
        }
        super.onDestroy();
    }
}
