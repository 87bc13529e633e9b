/*
 * Shows the laws search page in the tab's WebView. setupFragmentComponent builds a FaguiPresenter
 * with this fragment as its view. initData pads the title bar below the status bar and hides the
 * back icon. When the device is online, initData passes the WebView, its root and this fragment,
 * as page-finished listener, to WebUtils to load Constans.baseLawyerSearch. Of the view callbacks,
 * only showMessage and launchActivity act.
 */
package com.lantario.lawyerlive.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.lantario.lawyerlive.R
import com.lantario.lawyerlive.callback.IPageFinishedListener
import com.lantario.lawyerlive.constants.Constans
import com.lantario.lawyerlive.di.component.DaggerFaguiComponent
import com.lantario.lawyerlive.di.module.FaguiModule
import com.lantario.lawyerlive.mvp.contract.FaguiContract
import com.lantario.lawyerlive.mvp.presenter.FaguiPresenter
import com.lantario.lawyerlive.utils.NetUtils
import com.lantario.lawyerlive.utils.ToolBarUtils
import com.lantario.lawyerlive.utils.WebUtils
import kotlinx.android.synthetic.main.fragment_laws.*

/***
 * 法规tab: the laws search site in a WebView, as SampleFragment shows its page.
 */
class LawsFragment : BaseFragment<FaguiPresenter>(), FaguiContract.View, IPageFinishedListener {

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerFaguiComponent
                .builder()
                .appComponent(appComponent)
                .faguiModule(FaguiModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_laws, container, false)

    override fun initData(savedInstanceState: Bundle?) {
        // context may be null while detached, and DisplayUtils then falls back to the system
        // resources for the status bar height.
        ToolBarUtils.setTopHeight(rlTab, context)
        imgBack.visibility = View.GONE
        tvTitle.text = "法规"
        // Offline shows the no-network view instead of the page.
        if (NetUtils.isConnected(context)) {
            // The WebUtils object is not kept; this line only starts the load.
            WebUtils(webView, root, activity, this).loadUrl(Constans.baseLawyerSearch)
        } else {
            // Offline the page is never loaded, and nothing here loads it when the network comes
            // back.
            webView.visibility = View.GONE
            llNet.visibility = View.VISIBLE
        }
    }

    // Nothing happens when the page finishes loading.
    override fun onFinished() {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
    }

    // Data pushed to the fragment is ignored.
    override fun setData(data: Any?) {
    }
}
