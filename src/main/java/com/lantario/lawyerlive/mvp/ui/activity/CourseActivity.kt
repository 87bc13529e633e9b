/*
 * Shows a paged, searchable two-column grid of courses for one folder id taken from the launching
 * intent, fetching 12 rows per page through the injected presenter. initData builds the adapter
 * over mData and requests page 1. A pull-to-refresh, the keyboard search action or the search icon
 * resets page to 1 and clears mData, while load-more increments page. Each result arrives in
 * loadCoursesSuccess and is appended to the same list. isRefresh records which kind of request is
 * pending, so a reply can choose between empty-state handling and no-more-data handling. Tapping a
 * course opens LiveActivity with a non-live LiveModel.
 */
package com.lantario.lawyerlive.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lantario.lawyerlive.R
import com.lantario.lawyerlive.adapter.HomeLiveHistoryAdapter
import com.lantario.lawyerlive.base.BaseActivity
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.bean.HomeLiveHistory
import com.lantario.lawyerlive.bean.LiveModel
import com.lantario.lawyerlive.di.component.DaggerCourseComponent
import com.lantario.lawyerlive.di.module.CourseModule
import com.lantario.lawyerlive.mvp.contract.CourseContract
import com.lantario.lawyerlive.mvp.presenter.CoursePresenter
import com.lantario.lawyerlive.utils.NetUtils
import com.lantario.lawyerlive.utils.ToolBarUtils
import com.lantario.lawyerlive.widget.MyToast
import kotlinx.android.synthetic.main.fragment_course.*

class CourseActivity : BaseActivity<CoursePresenter>(), CourseContract.View, View.OnClickListener {


    // Backing list shared with mAdapter; every successful reply appends to it, and only onRefresh
    // clears it.
    private val mData = ArrayList<HomeLiveHistory.ListBean>()
    // 1-based page index sent with each request; onLoadMore raises it before the request, and
    // getData lowers it again when offline.
    private var page: Int = 1
    private lateinit var mAdapter: HomeLiveHistoryAdapter
    // True while the pending request is for page 1 (initial load or refresh) and false for a
    // load-more.
    private var isRefresh = true
    // Folder id from the intent, or 0 when the extras or the key are missing.
    private var folderId = 0
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_course
    }

    override fun initData(savedInstanceState: Bundle?) {
        ToolBarUtils.setTopHeight(rlTab, this)
        imgBack.visibility = View.GONE
        rlRight.visibility = View.GONE
        folderId = intent.extras?.getInt("folderId") ?: 0
        // A missing folder only shows a toast; loading still goes ahead with videotypeid "0".
        if (folderId==0){
            MyToast.showMyToast(this,"未找到分类",true)
        }
        // Reads the key "folderName"; if it is absent, the default title is shown.
        tvTitle.text = this.intent.extras?.getString("folderName") ?: "优质课件"
        mAdapter = HomeLiveHistoryAdapter(R.layout.item_live_history, mData)
        mAdapter.setHasStableIds(true)
        ArmsUtils.configRecyclerView(rv, GridLayoutManager(this, 2))
        rv.adapter = mAdapter
        isRefresh = true
        getData()
        setListener()
    }

    // Builds the query from the current state: for page 2 with an empty search box it sends
    // {videotypeid, page=2, rows=12}, and "title" is added only when text was typed.
    private fun getData() {
        val map = LinkedHashMap<String, String>()
        val searchText = edSearch.text.toString()
        if (!TextUtils.isEmpty(searchText)) map["title"] = searchText
        map["videotypeid"] = folderId.toString()
        map["page"] = page.toString()
        map["rows"] = "12"
        // When offline, no request is made and nothing is appended: the spinners stop and a
        // load-more's page is taken back.
        if (!NetUtils.isConnected(this)) {
            MyToast.showMyToast(this, getString(R.string.string_net_unconnected), true)
            if (page > 1) page--
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
            return
        }
        // The reply comes back through loadCoursesSuccess.
        mPresenter!!.loadCourses(map)
    }

    override fun loadCoursesSuccess(result: BaseResponse<HomeLiveHistory>) {

        // Only a page-1 reply toggles between the empty image and the list; an empty load-more
        // page marks that no more data exists instead.
        if (isRefresh) {
            if (result.data.list.size == 0) {
                imgNoData.visibility = View.VISIBLE
                rv.visibility = View.GONE
            } else {
                imgNoData.visibility = View.GONE
                rv.visibility = View.VISIBLE
            }
        } else {
            if (result.data.list.size == 0) {
                refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                refreshLayout.finishLoadMore()
            }
        }
        // Appends rather than replaces, because onRefresh has already cleared mData for page 1.
        // setNewData is then given the same list instance.
        mData.addAll(result.data.list)
        mAdapter.setNewData(mData)
        refreshLayout.finishRefresh()

    }

    override fun getMyActivity(): Context = this
    // The loading hooks are empty here, so progress shows only through refreshLayout's own
    // indicators.
    override fun hideLoading() {

    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCourseComponent
                .builder()
                .appComponent(appComponent)
                .courseModule(CourseModule(this))
                .build()
                .inject(this)
    }

    override fun showLoading() {

    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {

    }

    // Both search triggers call autoRefresh, which runs onRefresh; getData then reads whatever
    // text is in edSearch at that moment.
    override fun setListener() {
        edSearch.setOnEditorActionListener { textView, actionId, keyEvent ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    refreshLayout.autoRefresh()
                    hideSoft()
                    true
                }
                else -> false
            }

        }

        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRefresh = false
                page++
                getData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                page = 1
                // Clearing before the request lets the page-1 reply fill an empty list;
                // notifyDataSetChanged keeps the adapter in step with the emptied list.
                mData.clear()
                mAdapter.notifyDataSetChanged()
                getData()
            }

        })
        imgSearchEd.setOnClickListener(this)
        // i indexes mData directly, since it is the list the adapter displays.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val bundle = Bundle()
            val bean = mData[i]
            val liveModel = LiveModel()
            liveModel.live = false
            liveModel.videoId = bean.id
            liveModel.type = bean.types
            liveModel.videoName = bean.title
            liveModel.videoImage = bean.img.toString()
            bundle.putSerializable("liveModel", liveModel)
            openActivity(LiveActivity::class.java, bundle)
        }

    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.imgSearchEd -> {
                refreshLayout.autoRefresh()
                hideSoft()
            }
        }
    }

    // Hides the keyboard opened for edSearch, using the search box's window token.
    private fun hideSoft() {
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(edSearch.windowToken, 0)
    }

}
