/*
 * Shows a web page inside a pull-to-refresh layout and switches to a no-network panel when
 * offline. Dagger injects the presenter first, then initData adjusts the top margin, disables
 * load-more and loads the page; every pull-to-refresh loads it again. The refresh indicator is
 * stopped either straight away when offline or through onFinished once WebUtils reports the page
 * finished.
 */
package com.lantario.lawyerlive.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.lantario.lawyerlive.R
import com.lantario.lawyerlive.callback.IPageFinishedListener
import com.lantario.lawyerlive.constants.Constans
import com.lantario.lawyerlive.di.component.DaggerSusongComponent
import com.lantario.lawyerlive.di.module.SusongModule
import com.lantario.lawyerlive.mvp.contract.SusongContract
import com.lantario.lawyerlive.mvp.presenter.SusongPresenter
import com.lantario.lawyerlive.utils.NetUtils
import com.lantario.lawyerlive.utils.ToolBarUtils
import com.lantario.lawyerlive.utils.WebUtils

/***
 * 诉讼tab
 *
 */
class SampleFragment : BaseFragment<SusongPresenter>(), SusongContract.View, IPageFinishedListener {

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Registers this fragment as the contract view through SusongModule, then injects its
        // fields using the app-wide component.
        DaggerSusongComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .susongModule(SusongModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_sample, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Shifts the refresh layout down by a margin computed by ToolBarUtils.
        ToolBarUtils.setLlTopMargin(view?.findViewById<ViewGroup>(R.id.refreshLayout), context)
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false) //禁止加载更多
        loadWeb()
        setListener()

    }

    private fun setListener() {
        // Each pull calls loadWeb again, which builds a new WebUtils for the same WebView.
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            loadWeb()
        }
    }

    private fun loadWeb() {
        // Connectivity is checked on every load, so a pull after reconnecting hides llNet and
        // shows the WebView again.
        if (NetUtils.isConnected(context)) {
            view!!.findViewById<WebView>(R.id.webView).visibility = View.VISIBLE
            view!!.findViewById<LinearLayout>(R.id.llNet).visibility = View.GONE
            // Passing this as the IPageFinishedListener is what lets onFinished end the refresh
            // after the page loads.
            WebUtils(view?.findViewById<WebView>(R.id.webView), view?.findViewById<ViewGroup>(R.id.root), activity, this).loadUrl(Constans.baseSampleSearch)
        } else {
            view!!.findViewById<WebView>(R.id.webView).visibility = View.GONE
            view!!.findViewById<LinearLayout>(R.id.llNet).visibility = View.VISIBLE
            // Offline, no page load will call onFinished, so the refresh is ended here or the
            // indicator would keep spinning.
            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        }

    }

    override fun onFinished() {
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()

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

    override fun setData(data:Any?) {

    }

    companion object {
        /**
         * No arguments are set, so every instance starts the same way.
         */
        fun newInstance(): SampleFragment {
            val fragment = SampleFragment()
            return fragment
        }
    }
}
