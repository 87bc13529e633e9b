/*
 * Lists notices ten per page with pull-to-refresh and load-more. `initData` binds the adapter to
 * the shared `mData` list and fetches page 1. `getData` builds the request from `page` and the
 * stored `lawyerId` and hands it to the presenter. The presenter replies through
 * `loadNoticesSuccess`, which appends to `mData` and refreshes the adapter. Refresh and load-more
 * change `page`, `isInit` and `mData` before each fetch. `hideLoading` also ends the refresh
 * layout's animations.
 */
package com.lantario.lawyerlive.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lantario.lawyerlive.R
import com.lantario.lawyerlive.adapter.NoticeAdapter
import com.lantario.lawyerlive.base.BaseActivity
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.bean.Notice
import com.lantario.lawyerlive.di.component.DaggerNoticeComponent
import com.lantario.lawyerlive.di.module.NoticeModule
import com.lantario.lawyerlive.mvp.contract.NoticeContract
import com.lantario.lawyerlive.mvp.presenter.NoticePresenter
import com.lantario.lawyerlive.utils.DataServer
import com.lantario.lawyerlive.utils.NetUtils
import com.lantario.lawyerlive.utils.SPUtils
import com.lantario.lawyerlive.utils.ToolBarUtils
import com.lantario.lawyerlive.widget.LoadingView
import com.lantario.lawyerlive.widget.MyToast
import kotlinx.android.synthetic.main.activity_notice.*

/**
 * 通知公告: the paged notice list (10 a page); a row opens its details.
 */
class NoticeActivity : BaseActivity<NoticePresenter>(), NoticeContract.View, View.OnClickListener {

    // The one list behind the adapter. Pages are appended to it, refresh empties it, and row
    // clicks index into it.
    private val mData = ArrayList<Notice.ListBean>()
    private lateinit var mAdapter: NoticeAdapter
    // Starts at 1 and rises by one per load-more. For example, two load-mores after the first page
    // request page 3. Refresh sets it back to 1.
    private var page = 1
    // True for the first page, which decides the empty state.
    private var isInit = true

    // Must complete before `getData`, since `mPresenter` is set by this injection.
    // `NoticeModule(this)` supplies this activity as the contract view.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerNoticeComponent
                .builder()
                .appComponent(appComponent)
                .noticeModule(NoticeModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_notice

    override fun initData(savedInstanceState: Bundle?) {
        // Adjusts the top bar height for this screen using the `ToolBarUtils` helper.
        ToolBarUtils.setTopHeight(rlTab, this)
        tvTitle.text = "通知公告"
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        ArmsUtils.configRecyclerView(rv, layoutManager)
        mAdapter = NoticeAdapter(R.layout.item_notice, mData)
        rv.adapter = mAdapter
        rv.addItemDecoration(DataServer.dividerWhite1(this))
        // Prepared before the first request, because the presenter may show the loading view as
        // soon as `getData` runs.
        LoadingView.getInstance().init(this)
        getData()
    }

    private fun getData() {
        val map = HashMap<String, Any>()
        // Page size is 10, and the server pages by `page`. The notices are filtered by the
        // `lawyerId` saved in `SPUtils`.
        map["rows"] = 10
        map["page"] = page
        map["lawyerId"] = SPUtils.getInstance().getInt("lawyerId")
        // When offline, no request is sent. `hideLoading` is still called so a pull-to-refresh or
        // load-more gesture stops spinning.
        if (!NetUtils.isConnected(this)) {
            MyToast.showMyToast(this, getString(R.string.string_net_unconnected), true)
            hideLoading()
            return
        }
        // `!!` throws if component injection did not set the presenter.
        mPresenter!!.getNotices(map)
    }

    // Appends rather than replaces, so earlier pages stay in place. Refresh clears `mData` before
    // requesting, so page 1 does not duplicate.
    override fun loadNoticesSuccess(notices: BaseResponse<Notice>) {
        val list = notices.data.list
        mData.addAll(list)
        // Only a first-page reply sets the empty image and list visibility. An empty later page
        // leaves the list visible.
        if (isInit) {
            imgNoData.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            rv.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        }
        // A short page is not treated as the last one. For example, with 23 notices the pages hold
        // 10, 10 and 3, and only the fourth, empty page marks no more data.
        if (list.isEmpty()) refreshLayout.finishLoadMoreWithNoMoreData()
        // The adapter receives the same list object that `mData` holds.
        mAdapter.setNewData(mData)
    }

    override fun setListener() {
        super.setListener()
        imgBack.setOnClickListener(this)
        // `position` indexes `mData`. The notice's `id` goes to `NoticeInfoActivity` under the key
        // `"id"`.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            bundle.putInt("id", mData[position].id)
            openActivity(NoticeInfoActivity::class.java, bundle)
        }
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Clears `isInit` so that a later page's result does not toggle the empty state.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isInit = false
                page++
                getData()
            }

            // Resets to page 1 and empties `mData`, so the reply rebuilds the list from scratch
            // and decides the empty state again.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isInit = true
                page = 1
                mData.clear()
                getData()
            }
        })
    }

    // Only the back image is registered with this listener, so `finish` is the only action.
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.imgBack -> finish()
        }
    }

    override fun getMyActivity(): Activity = this

    override fun showLoading() {
        LoadingView.getInstance().show()
    }

    // Also closes both refresh animations, so one call ends whichever gesture triggered the fetch.
    override fun hideLoading() {
        LoadingView.getInstance().dismiss()
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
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
}
