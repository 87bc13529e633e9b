// Stand-in for MVPArms' BasePresenter: holds the model and the view of one screen.
package com.jess.arms.mvp;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        onStart();
    }

    @Override
    public void onStart() {
    }

    // mModel/mRootView stay set: a request bound to the lifecycle completes (onComplete) while the screen is destroyed.
    @Override
    public void onDestroy() {
        if (mModel != null) mModel.onDestroy();
    }
}
