/*
 * Home screen that shows a paged list of notices for the stored lawyerId and a panel for the
 * lawyer's current live broadcast, both loaded through the presenter, which answers through the
 * load...Success callbacks. initData builds the list and sizes the panel, wires the listeners,
 * then asks for the first page of notices and for the live info with isEnter false, so that reply
 * only updates the panel. Tapping the panel sets isEnter true and asks again, so the same callback
 * then starts playback and opens LiveActivity or shows a status toast. Refresh, load-more and the
 * "looknotice" event reset or advance mPage and share mData with the adapter and item clicks.
 */
package com.lantario.lawyerlive.mvp.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lantario.lawyerlive.R
import com.lantario.lawyerlive.adapter.NoticeAdapter
import com.lantario.lawyerlive.base.BaseActivity
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.bean.CommonEvent
import com.lantario.lawyerlive.bean.LiveInfo
import com.lantario.lawyerlive.bean.LiveModel
import com.lantario.lawyerlive.bean.Notice
import com.lantario.lawyerlive.constants.Constans
import com.lantario.lawyerlive.di.component.DaggerHomeComponent
import com.lantario.lawyerlive.di.module.HomeModule
import com.lantario.lawyerlive.mvp.contract.HomeContract
import com.lantario.lawyerlive.mvp.presenter.HomePresenter
import com.lantario.lawyerlive.mvp.ui.activity.HomeScanNewActivity
import com.lantario.lawyerlive.mvp.ui.activity.LiveActivity
import com.lantario.lawyerlive.mvp.ui.activity.NoticeActivity
import com.lantario.lawyerlive.mvp.ui.activity.NoticeInfoActivity
import com.lantario.lawyerlive.utils.DataServer
import com.lantario.lawyerlive.utils.DisplayUtils
import com.lantario.lawyerlive.utils.JsonUtil
import com.lantario.lawyerlive.utils.NetUtils
import com.lantario.lawyerlive.utils.SPUtils
import com.lantario.lawyerlive.utils.ToolBarUtils
import com.lantario.lawyerlive.widget.MyToast

import kotlinx.android.synthetic.main.fragment_home.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.intentFor

class HomeFragment : BaseFragment<HomePresenter>(), HomeContract.View, View.OnClickListener {

    /**
     * Set true only by a tap on rlLive and false before the loads in initData and onRefresh; it
     * tells loadBeingLiveSuccess whether to toast, start playback and navigate, or only refresh
     * the panel.
     */
    private var isEnter = false
    private lateinit var mAdapter : NoticeAdapter
    /**
     * Last liveStatus received, compared against the Constans LIVE_STATUS_ values.
     */
    private var status:Int = 0
    /**
     * Backing list handed to NoticeAdapter; each page is appended here, so a clicked position
     * indexes straight into it.
     */
    private val mData: MutableList<Notice.ListBean> = ArrayList()
    /**
     * 1-based page number sent as "page": load-more increments it, refresh and the looknotice
     * event reset it to 1, and a skipped offline load-more steps it back.
     */
    private var mPage = 1

    companion object {
        fun newInstance(): HomeFragment {
            val fragment = HomeFragment()
            return fragment
        }
    }

    /**
     * Builds the Dagger component with a HomeModule around this view and injects the presenter,
     * which later code dereferences with !!.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomeComponent
            .builder()
            .appComponent(appComponent)
            .homeModule(HomeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View  = inflater.inflate(R.layout.fragment_home, container, false)

    /**
     * Throws once the fragment is detached, since context is null then.
     */
    override fun getMyActivity(): Context = context!!

    override fun initData(savedInstanceState: Bundle?) {
        ToolBarUtils.setTopHeight(toolbar, context)

        mAdapter = NoticeAdapter(R.layout.item_notice,mData)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        ArmsUtils.configRecyclerView(rvNotice, layoutManager)
        rvNotice.adapter = mAdapter
        rvNotice.addItemDecoration(DataServer.dividerWhite1(context))
        val width = DisplayUtils.getWidthPx()
        val dm = resources.displayMetrics
        // The live panel is a 16:9 box for the screen width less 20dp; e.g. 1080px at density 3
        // gives (1080 - 60) * 9 / 16 = 573.75, truncated to 573.
        val height = (width - 20 * dm.density) * 9 / 16
        rlLive.layoutParams.height = height.toInt()

        // Must come after the adapter is created, because setListener registers the item click on
        // the lateinit mAdapter.
        setListener()

        getNotices()

        isEnter = false
        mPresenter!!.getBeingLive()
    }

    private fun getNotices(){
        // Query handed to the presenter: 10 rows for page mPage and the lawyerId read from
        // SPUtils.
        val map = HashMap<String, Any>()
        map["rows"] = 10
        map["page"] = mPage
        map["lawyerId"] = SPUtils.getInstance().getInt("lawyerId")
        // When offline, only a toast is shown and no request is made: the spinners stop and a
        // load-more's page is taken back.
        if (!NetUtils.isConnected(context)) {
            MyToast.showMyToast(context, getString(R.string.string_net_unconnected), true)
            // Example: load-more raised mPage from 2 to 3; offline it drops back to 2, so the next
            // load-more asks for 3 again. Page 1 is never lowered.
            if (mPage > 1) mPage--
            hideLoading()
            return
        }
        mPresenter!!.getNotices(map)
    }

    override fun loadNoticesSuccess(notices: BaseResponse<Notice>) {
        // An empty page marks the end of the list so load-more stops; otherwise the page is
        // appended after the earlier ones.
        if(notices.data.list.size==0){
            refreshLayout.finishLoadMoreWithNoMoreData()
        }else{
            mData.addAll(notices.data.list)
            refreshLayout.finishLoadMore()
        }
        // The same mData instance is passed every time, so the adapter shows all pages gathered so
        // far.
        mAdapter.setNewData(mData)
    }

    @SuppressLint("SetTextI18n")
    override fun loadBeingLiveSuccess(beingLive: BaseResponse<LiveInfo>) {
        // Null data means there is no broadcast to show: its msg becomes the status text and the
        // title, badge and user rows are hidden; the msg is toasted only after a tap.
        if(beingLive.data == null){
            if(isEnter){
                MyToast.showMyToast(context, beingLive.msg, true)
            }
            tvStatus.text = beingLive.msg
            tvNotice.visibility = View.GONE
            imgLive.visibility = View.GONE
            rlLiveUser.visibility = View.GONE
            return
        }
        imgLive.visibility = View.GONE
        tvNotice.text = beingLive.data.title
        tvName.text = SPUtils.getInstance().getString("userName")
        if(TextUtils.isEmpty(beingLive.data.title)){
            tvNotice.visibility = View.GONE
        }else{
            tvNotice.visibility = View.VISIBLE
        }

        // Playback starts only for a tap; the viewer count is requested on every successful load
        // and arrives in loadPersonNumSuccess.
        if(isEnter){
            mPresenter!!.startPlay()
        }
        mPresenter!!.getPersonNum(beingLive.data.id)

        // Avatar path from the stored userImg is appended to a fixed base; the placeholder
        // drawable shows while it loads.
        val url = "http://media.example/"+SPUtils.getInstance().getString("userImg")
        Glide.with(context!!)
                .load(url)
                .placeholder(ContextCompat.getDrawable(context!!,R.mipmap.icon_no_header))
                .into(imgOval)

        status = beingLive.data.liveStatus
        // Each known liveStatus picks a status line, and only LIVE_STATUS_START also shows the
        // live badge; any other status leaves tvStatus with its previous text.
        if(status == Constans.LIVE_STATUS_PLAN){
            tvStatus.text = "直播即将开始，敬请期待…"
        }else if(status == Constans.LIVE_STATUS_START){
            imgLive.visibility = View.VISIBLE
            tvStatus.text = "直播正在进行…"
        }else if(status == Constans.LIVE_STATUS_END){
            tvStatus.text = "直播已结束…"
        }else if(status == Constans.LIVE_STATUS_CANCEL){
            tvStatus.text = "直播已取消…"
        }else if(status == Constans.LIVE_STATUS_STOP){
            tvStatus.text = "直播已停播…"
        }

        // On a tap, a broadcast that is not running only toasts the status line just set; a
        // running one is packed into a LiveModel with type "L" and the whole LiveInfo as JSON,
        // then passed to LiveActivity under the key "liveModel".
        if(isEnter){
            if(status != Constans.LIVE_STATUS_START){
                MyToast.showMyToast(context, tvStatus.text.toString(), false)
            }else{
                val bundle = Bundle()
                val data = beingLive.data
                val liveModel = LiveModel()
                liveModel.live = true
                liveModel.videoId = data.id
                liveModel.type = "L"
                liveModel.liveInfo = JsonUtil.toJsonString(beingLive.data)
                liveModel.videoName = data.title
                liveModel.videoImage = data.img.toString()
                bundle.putSerializable("liveModel", liveModel)
                (activity as BaseActivity<*>).openActivity(LiveActivity::class.java, bundle)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun loadPersonNumSuccess(result: BaseResponse<Int>) {
        // Shows the count from the response followed by a fixed suffix.
        tvNum.text = "${result.data}在线"
    }

    private fun setListener() {
        imgNotice.setOnClickListener(this)
        tvNotice.setOnClickListener(this)
        rlLive.setOnClickListener(this)
        imgScan.setOnClickListener(this)
        llSearch.setOnClickListener(this)
        // The clicked notice's id goes to NoticeInfoActivity under the key "id".
        mAdapter.setOnItemClickListener{ _, _, position ->
            val bundle = Bundle()
            bundle.putInt("id",mData[position].id)
            (activity as BaseActivity<*>).openActivity(NoticeInfoActivity::class.java,bundle)
        }

        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPage += 1
                getNotices()
            }

            // Clears the list and notifies the adapter before requesting page 1, so old rows
            // vanish at once, then reloads the panel with isEnter false so no toast or navigation
            // follows.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                mData.clear()
                mAdapter.notifyDataSetChanged()
                getNotices()
                isEnter = false
                mPresenter!!.getBeingLive()
            }
        })
    }

    override fun setData(data: Any?) {

    }

    override fun showLoading() {
    }

    /**
     * Stops both the load-more and the refresh spinner; getNotices also calls this when it returns
     * early offline.
     */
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

    override fun onClick(view: View?) {
        when(view!!.id){
            R.id.rlLive -> {
                isEnter = true
                mPresenter!!.getBeingLive()
            }
            R.id.imgNotice -> (activity as BaseActivity<*>).openActivity(NoticeActivity::class.java)

            R.id.imgScan -> requestPermission()

            // Search is handled elsewhere: the string "search" is posted on the default EventBus
            // for whichever subscriber listens for it.
            R.id.llSearch -> EventBus.getDefault().post("search")
        }
    }

    //授权回调
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 matches the CAMERA request made in requestPermission; a grant opens the
        // scanner, and empty results, as from a cancelled request, count as denied.
        when(requestCode){
            1->{
                if(grantResults.isNotEmpty()&&grantResults[0]==PackageManager.PERMISSION_GRANTED){
                    startActivity(activity!!.intentFor<HomeScanNewActivity>())
                    MyToast.showMyToast(context,"授权成功",false)
                }else{
                    MyToast.showMyToast(context,"您已拒绝授权",false)
                }
            }
        }
    }

    //申请授权
    private fun requestPermission(){
        // Already granted opens the scanner at once; otherwise, when a rationale should be shown,
        // a dialog comes first and only its confirm button makes the request, else the request is
        // made directly.
        if(ActivityCompat.checkSelfPermission(context!!, Manifest.permission.CAMERA)!=PackageManager.PERMISSION_GRANTED){
            if(ActivityCompat.shouldShowRequestPermissionRationale(activity!!,Manifest.permission.CAMERA)){
                AlertDialog.Builder(context!!)
                    .setTitle("提示")
                    .setMessage("是否允许申请拍照权限")
                    .setPositiveButton("确定") { _, _ -> ActivityCompat.requestPermissions(activity!!, arrayOf(Manifest.permission.CAMERA),1) }
                    .setNegativeButton("取消") { _, _ -> }
                    .create()
                    .show()
            }else{
                ActivityCompat.requestPermissions(activity!!, arrayOf(Manifest.permission.CAMERA),1)
            }
        }else{
            startActivity(activity!!.intentFor<HomeScanNewActivity>())
        }
    }

    @Subscribe
    fun eventBus(msg: String) {
        // Reloads notices from page 1 after clearing mData; unlike onRefresh the adapter is not
        // notified first, so old rows stay on screen until the reply arrives.
        if (msg == "looknotice") {
            mPage = 1
            mData.clear()
            getNotices()
        }
    }

    @Subscribe
    fun eventBus(event: CommonEvent){
        // A CHANGE_LAWYER event carries the new image path in msg, loaded into imgOval with the
        // same base and placeholder as loadBeingLiveSuccess.
        if(event.type == Constans.CHANGE_LAWYER){
            val url = "http://media.example/"+event.msg
            Glide.with(context!!)
                    .load(url)
                    .placeholder(ContextCompat.getDrawable(context!!,R.mipmap.icon_no_header))
                    .into(imgOval)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
