package com.lantario.lawyerlive.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.lantario.lawyerlive.utils.AppManager;
import com.lantario.lawyerlive.utils.DateUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.Date;

import javax.inject.Inject;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * Base of the app's MVP screens: shows initView's layout, injects through setupActivityComponent, then runs
 * initData and setListener. The arms lifecycle callbacks feed its lifecycle subject; it sits in the app's own
 * AppManager while alive.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity
        implements IActivity, ActivityLifecycleable {
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();

    @Inject
    protected P mPresenter;

    @Override
    public final Subject<ActivityEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        setContentView(initView(savedInstanceState));
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        initData(savedInstanceState);
        setListener();
    }

    /** Hook for the views' listeners, run after initData. */
    public void setListener() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void closeSelf() {
        finish();
    }

    /** Now as 1 "yyyy", 2 "yyyy-MM-dd", else "yyyy-MM-dd HH:mm:ss". */
    public static String getTime(int type) {
        String pattern = type == 1 ? "yyyy" : type == 2 ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm:ss";
        return DateUtil.dateToString(new Date(), pattern);
    }

    /** The date as "yyyy-MM-dd". */
    public static String getTime(Date date) {
        return DateUtil.dateToString(date, "yyyy-MM-dd");
    }
}
