/*
 * Lists the feedback entries stored for the lawyer id saved in SPUtils, fetching 10 rows per page
 * through the injected presenter. initData sets up the list, shows the shared LoadingView and
 * requests page 1. Refresh resets page and clears mData, while load-more increments page.
 * loadFeedBacksSuccess appends each reply to mData and rebinds the adapter. isInit marks a page-1
 * request so that only that reply decides the empty state. Tapping an item's tvMore view marks
 * that entry as shown and rebinds the list.
 */
package com.lantario.lawyerlive.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lantario.lawyerlive.R
import com.lantario.lawyerlive.adapter.FeedBackAdapter
import com.lantario.lawyerlive.base.BaseActivity
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.bean.FeedBack
import com.lantario.lawyerlive.di.component.DaggerFeedBackComponent
import com.lantario.lawyerlive.di.module.FeedBackModule
import com.lantario.lawyerlive.mvp.contract.FeedBackContract
import com.lantario.lawyerlive.mvp.presenter.FeedBackPresenter
import com.lantario.lawyerlive.utils.DataServer
import com.lantario.lawyerlive.utils.NetUtils
import com.lantario.lawyerlive.utils.SPUtils
import com.lantario.lawyerlive.utils.ToolBarUtils
import com.lantario.lawyerlive.widget.LoadingView
import com.lantario.lawyerlive.widget.MyToast
import kotlinx.android.synthetic.main.activity_feed_back.*

class FeedBackActivity : BaseActivity<FeedBackPresenter>(), FeedBackContract.View, View.OnClickListener {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerFeedBackComponent
                .builder()
                .appComponent(appComponent)
                .feedBackModule(FeedBackModule(this))
                .build()
                .inject(this)
    }

    override fun getMyActivity(): Context = this

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_feed_back
    }

    override fun initData(savedInstanceState: Bundle?) {
        ToolBarUtils.setTopHeight(rlTab, this)
        tvTitle.text = "我的留言"
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        ArmsUtils.configRecyclerView(rv, layoutManager)
        mAdapter = FeedBackAdapter(R.layout.item_feedback, mData)
        rv.adapter = mAdapter
        rv.addItemDecoration(DataServer.dividerWhite10(this))
        setListener()
        // The LoadingView singleton is bound to this activity before it is shown; hideLoading
        // dismisses it.
        LoadingView.getInstance().init(this)
        LoadingView.getInstance().show()
        isInit = true
        getData()
    }

    // Sends the stored lawyerId as a string with page and rows, for example {lawyerId, page=3,
    // rows=10} on the second load-more.
    private fun getData() {
        val map = LinkedHashMap<String, String>()
        map["lawyerId"] = SPUtils.getInstance().getInt("lawyerId").toString()
        map["page"] = page.toString()
        map["rows"] = "10"
        // When offline, no request is sent, so the loading view and both refresh indicators must
        // be stopped here.
        if (!NetUtils.isConnected(this)) {
            MyToast.showMyToast(this, getString(R.string.string_net_unconnected), true)
            // Nothing is sent: the indicators stop and a load-more's page is taken back.
            if (page > 1) page--
            hideLoading()
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
            return
        }
        mPresenter!!.getFeedBacks(map)
    }

    // Rows are appended before the page-1 check, so a later page adds to what is already listed.
    override fun loadFeedBacksSuccess(result: BaseResponse<FeedBack>) {
        mData.addAll(result.data.list)
        if (isInit) {
            if (result.data.list.size == 0) {
                imgNoData.visibility = View.VISIBLE
                rv.visibility = View.GONE
                // Only an empty first page stops load-more. An empty later page just finishes, so
                // each further pull raises page again.
                refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                imgNoData.visibility = View.GONE
                rv.visibility = View.VISIBLE
            }
        }
        mAdapter.setNewData(mData)
        // Both indicators are finished because either a refresh or a load-more may be in progress.
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }

    override fun hideLoading() {
        LoadingView.getInstance().dismiss()
    }


    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    private val mData = ArrayList<FeedBack.ListBean>()
    // True for the initial load and each refresh, false once a load-more starts.
    private var isInit = true
    private var page = 1
    private lateinit var mAdapter: FeedBackAdapter

    override fun setListener() {
        super.setListener()
        imgBack.setOnClickListener(this)
        // Expands an entry only once: clicks on an entry already marked isShown, or on other child
        // views, are ignored. setNewData rebinds the whole list.
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.tvMore && !mData[i].isShown) {
                mData[i].isShown = true
                mAdapter.setNewData(mData)
            }
        }
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isInit = false
                page++
                getData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                isInit = true
                page = 1
                mData.clear()
                mAdapter.notifyDataSetChanged()
                getData()
            }
        })
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // The back icon is the only view this listener handles.
            R.id.imgBack -> finish()
        }
    }
}
