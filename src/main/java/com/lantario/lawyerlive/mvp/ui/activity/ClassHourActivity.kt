/*
 * Lists the lawyer's study-hour records for a date range, with pull-to-refresh and paged
 * load-more. initData builds the range from getTime(1) followed by "-01-01" and from getTime(2),
 * shows both dates and requests page 1. The time picker rewrites one end of the range, chosen by
 * isStart, and then triggers a refresh. A refresh resets page to 1 and clears mData, while a
 * load-more increments page. loadDataSuccess appends each result to mData, and only for first
 * loads does it toggle the empty view.
 */
package com.lantario.lawyerlive.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lantario.lawyerlive.R
import com.lantario.lawyerlive.adapter.ClassHourAdapter
import com.lantario.lawyerlive.base.BaseActivity
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.bean.ClassHourBean
import com.lantario.lawyerlive.di.component.DaggerClassHourComponent
import com.lantario.lawyerlive.di.module.ClassHourModule
import com.lantario.lawyerlive.mvp.contract.ClassHourContract
import com.lantario.lawyerlive.mvp.presenter.ClassHourPresenter
import com.lantario.lawyerlive.utils.DataServer
import com.lantario.lawyerlive.utils.NetUtils
import com.lantario.lawyerlive.utils.SPUtils
import com.lantario.lawyerlive.utils.ToolBarUtils
import com.lantario.lawyerlive.widget.LoadingView
import com.lantario.lawyerlive.widget.MyToast

import kotlinx.android.synthetic.main.activity_class_hour.*

class ClassHourActivity : BaseActivity<ClassHourPresenter>(), ClassHourContract.View, View.OnClickListener {
    // The adapter is always handed mData, so appends and clears on the list are what it displays.
    internal var mAdapter: ClassHourAdapter? = null
    // Rows from every loaded page accumulate here; the list is cleared only in onRefresh.
    internal var mData = mutableListOf<ClassHourBean.ListBean>()
    private var pickerView: TimePickerView? = null
    // Which end of the range the next picker choice writes: true for the start label, false for
    // the end label.
    private var isStart = true

    // Page number sent with each request: 1 on first load and refresh, raised by one per
    // load-more, and lowered again if an offline load-more sends nothing.
    private var page = 1
    // True for the first load and for refreshes, false for load-more; loadDataSuccess updates the
    // empty view and the load-more state only when it is true.
    private var isInit = true
    // startTime and endTime hold the range used by every request, including later load-mores; the
    // picker keeps them equal to the two labels.
    private var startTime = ""
    private var endTime = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerClassHourComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .classHourModule(ClassHourModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int =R.layout.activity_class_hour

    override fun initData(savedInstanceState: Bundle?) {
        tvClassHour.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        tvClassHour.paint.isAntiAlias = true//抗锯齿

        ToolBarUtils.setTopHeight(rlTab, this)
        tvTitle.text = "我的学时"
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        ArmsUtils.configRecyclerView(rv, layoutManager)
        mAdapter = ClassHourAdapter(R.layout.item_class_hour, mData)
        rv.adapter = mAdapter
        rv.addItemDecoration(DataServer.dividerWhite1(this))
        LoadingView.getInstance().init(this)
        // The loading view is shown before the first request, and hideLoading dismisses it.
        LoadingView.getInstance().show()

        isInit = true
        startTime = BaseActivity.getTime(1) + "-01-01"
        endTime = BaseActivity.getTime(2)
        getData(startTime, endTime)

        //获取日期
        tvTimeStart.text = BaseActivity.getTime(1) + "-01-01"
        tvTimeEnd.text = BaseActivity.getTime(2)

        initTimePicker()
        setListener()
    }

    private fun initTimePicker() {
        // After updating one label, the callback copies both labels back into startTime and
        // endTime. autoRefresh then leads to onRefresh, which restarts from page 1 with the new
        // range.
        pickerView = TimePickerBuilder(this, OnTimeSelectListener { date, v ->
            if (isStart) {
                tvTimeStart.text = getTime(date)
            } else {
                tvTimeEnd.text = getTime(date)
            }
            startTime = tvTimeStart.text.toString()
            endTime = tvTimeEnd.text.toString()
            refreshLayout.autoRefresh()
        }).build()
    }

    private fun getData(startTime: String, endTime: String) {
        val map = mutableMapOf<String, String>()
        map["lawyerId"] = SPUtils.getInstance().getInt("lawyerId").toString()
        map["keyword"] = SPUtils.getInstance().getInt("lawyerId").toString()
        map["page"] = page.toString()
        // Rows is a fixed 10, sent together with the current page number.
        map["rows"] = "10"
        map["startTime"] = startTime
        map["endTime"] = endTime
        // Checked after the map is built; offline, a toast replaces the request.
        if (!NetUtils.isConnected(this)) {
            MyToast.showMyToast(this, getString(R.string.string_net_unconnected), true)
            // Nothing is sent: the indicators stop and a load-more's page is taken back.
            if (page > 1) page--
            hideLoading()
            return
        }
        mPresenter!!.getData(map)
    }

    override val activity: Activity get() = this

    override fun loadDataSuccess(result: BaseResponse<ClassHourBean>) {
        // The rows are appended: after a refresh mData is already empty, so page 1 replaces the
        // old list, while load-more pages add to it.
        val list = result.data.list
        mData.addAll(list)
        if (isInit) {
            // On a first load, an empty result hides the list, shows imgNoData and marks that no
            // more data can be loaded; a non-empty one restores the list and ends the load-more
            // state.
            if (result.data.list.size == 0) {
                imgNoData.visibility = View.VISIBLE
                rv.visibility = View.GONE
                refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                imgNoData.visibility = View.GONE
                rv.visibility = View.VISIBLE
                refreshLayout.finishLoadMore()
            }
        }
        // setNewData is given the same mData instance, so the adapter always shows every page
        // loaded so far.
        mAdapter!!.setNewData(mData)
        refreshLayout.finishRefresh()
    }

    override fun setListener() {
        super.setListener()
        tvClassHour.setOnClickListener(this)
        imgBack.setOnClickListener(this)
        llTimeStart.setOnClickListener(this)
        llTimeEnd.setOnClickListener(this)

        mAdapter!!.setOnItemClickListener { _, _, _ ->

        }

        //下拉刷新
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isInit = false
                page++
                getData(startTime,endTime)
            }

            // mData is cleared and the adapter notified before the request, so old rows disappear
            // at once, even if the request is not sent.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isInit = true
                page = 1
                mData.clear()
                mAdapter!!.notifyDataSetChanged()
                getData(startTime,endTime)
            }

        })
    }

    // One picker serves both dates; isStart is set before show so that the callback knows which
    // label to write.
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tvClassHour -> openActivity(ClassHourInfoActivity::class.java)
            R.id.imgBack -> finish()
            R.id.llTimeStart -> {
                isStart = true
                pickerView!!.show()
            }
            R.id.llTimeEnd -> {
                isStart = false
                pickerView!!.show()
            }
        }
    }

    override fun showLoading() {
        LoadingView.getInstance().show()
    }

    // Stops both the refresh and load-more indicators as well as the loading view; getData also
    // calls it when offline so that no spinner is left running.
    override fun hideLoading() {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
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
}
