/*
 * Shows a grid of video folders that loads 12 at a time through the injected presenter, and opens
 * a course screen for a tapped folder. initData builds the adapter and sends the first request.
 * The pull-to-refresh and load-more listener sets page and isRefresh before each getData call, and
 * loadFoldersSuccess or hideLoading settle the spinners. mData is the one list shared by the
 * adapter and the click handler, so adapter positions index it directly. setupFragmentComponent
 * must inject mPresenter before getData runs, or its non-null assertion throws.
 */
package com.lantario.lawyerlive.mvp.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lantario.lawyerlive.R
import com.lantario.lawyerlive.adapter.VideoFolderAdapter
import com.lantario.lawyerlive.base.BaseActivity
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.bean.VideoFolder
import com.lantario.lawyerlive.di.component.DaggerFolderComponent
import com.lantario.lawyerlive.di.module.FolderModule
import com.lantario.lawyerlive.mvp.contract.FolderContract
import com.lantario.lawyerlive.mvp.presenter.FolderPresenter
import com.lantario.lawyerlive.mvp.ui.activity.CourseActivity
import com.lantario.lawyerlive.utils.NetUtils
import com.lantario.lawyerlive.utils.ToolBarUtils
import com.lantario.lawyerlive.widget.MyToast
import kotlinx.android.synthetic.main.fragment_folder.*

class FolderFragment : BaseFragment<FolderPresenter>(), FolderContract.View {

    private lateinit var mAdapter: VideoFolderAdapter
    // Backing list given to the adapter. Each reply is appended to it, and only a refresh empties
    // it.
    private val mData: ArrayList<VideoFolder.ListBean> = ArrayList()
    // Tells loadFoldersSuccess whether the reply belongs to a refresh, which toggles the
    // empty-state image, or to a load-more, which ends the footer.
    private var isRefresh: Boolean = true
    // One-based page number sent with each request. Load-more raises it before fetching, and
    // refresh resets it to 1.
    private var page: Int = 1

    companion object {
        fun newInstance(): FolderFragment {
            return FolderFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerFolderComponent.builder().appComponent(appComponent)
                .folderModule(FolderModule(this)).build().inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_folder, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        ToolBarUtils.setTopHeight(rlTab, context)
        imgBack.visibility = View.GONE
        tvTitle.text = "课件类别"

        mAdapter = VideoFolderAdapter(R.layout.item_folder, mData)
        mAdapter.setHasStableIds(true)
        // Three columns, so each 12-row page fills four grid rows.
        ArmsUtils.configRecyclerView(rv, GridLayoutManager(context, 3))
        rv.adapter = mAdapter

        isRefresh = true
        getData()
        setListener()
    }

    private fun getData() {
        // LinkedHashMap keeps the parameters in insertion order, page before rows.
        val map: MutableMap<String, String> = LinkedHashMap()
        map["page"] = "$page"
        map["rows"] = "12"
        if (!NetUtils.isConnected(context!!)) {
            MyToast.showMyToast(context!!, getString(R.string.string_net_unconnected), true)
            // Nothing is sent: the spinners stop and a load-more's page is taken back.
            if (page > 1) page--
            hideLoading()
            return
        }
        mPresenter!!.loadFolders(map)
    }

    override fun loadFoldersSuccess(result: BaseResponse<VideoFolder>) {
        if (isRefresh) {
            // Only a refresh reply decides between the no-data image and the grid, so an empty
            // load-more page never hides rows already shown.
            if (result.data.list.size == 0) {
                imgNoData.visibility = View.VISIBLE
                rv.visibility = View.GONE
            } else {
                imgNoData.visibility = View.GONE
                rv.visibility = View.VISIBLE
            }
        } else {
            // For 30 folders, pages 1 and 2 return 12 each, page 3 returns 6 and ends normally,
            // and page 4 returns 0, which stops further load-more.
            if (result.data.list.size == 0) refreshLayout.finishLoadMoreWithNoMoreData()
            else refreshLayout.finishLoadMore()
        }
        // Appends rather than replaces, and setNewData receives the same mData list the adapter
        // already holds.
        mData.addAll(result.data.list)
        mAdapter.setNewData(mData)
        refreshLayout.finishRefresh()
    }

    private fun setListener() {
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRefresh = false
                page += 1
                getData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                page = 1
                // The list is cleared when the request is sent, not when the reply arrives, so the
                // grid is emptied (and told so) before page 1 is fetched again.
                mData.clear()
                mAdapter.notifyDataSetChanged()
                getData()
            }
        })
        mAdapter.setOnItemClickListener {
            _, _, position ->
            (activity as BaseActivity<*>).run {
                val bundle = Bundle()
                // Valid because the adapter displays mData itself, so the tapped position matches
                // this index.
                val bean = mData[position]
                bundle.putInt("folderId", bean.id)
                bundle.putString("folderName", bean.name)
                openActivity(CourseActivity::class.java, bundle)
            }
        }
    }

    override fun showLoading() {
    }

    /** Ends whichever of refresh and load-more waits on the reply. */
    override fun hideLoading() {
        refreshLayout.finishLoadMore()
        refreshLayout.finishRefresh()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
    }

    override fun setData(data: Any?) {
    }

    override fun getMyActivity(): Context {
        // Throws if the fragment is no longer attached to a context.
        return context!!
    }
}
