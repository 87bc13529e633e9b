/*
 * Shows the profile page for the user whose lawyerId is stored in SPUtils: photo, name, code,
 * association, study time, score progress, watch history and recommended courses. initData wires
 * the click handlers and builds two horizontal lists. Their adapters share mData and mBestData
 * with this class. setListener then needs both adapters already built. Loading starts only when
 * the EventBus String "mine_center" arrives: the presenter is asked for user info, live history
 * and best courses, and its callbacks refill the lists in place and redraw the profile. A
 * CommonEvent of type CHANGE_LAWYER reloads only the user info.
 */
package com.lantario.lawyerlive.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.lantario.lawyerlive.R
import com.lantario.lawyerlive.adapter.BestCoursesAdapter
import com.lantario.lawyerlive.adapter.HomeLiveHistoryHAdapter
import com.lantario.lawyerlive.base.BaseActivity
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.bean.BestCourses
import com.lantario.lawyerlive.bean.CommonEvent
import com.lantario.lawyerlive.bean.HomeLiveHistoryH
import com.lantario.lawyerlive.bean.LiveModel
import com.lantario.lawyerlive.bean.StudyTimeBean
import com.lantario.lawyerlive.constants.Constans
import com.lantario.lawyerlive.di.component.DaggerMineComponent
import com.lantario.lawyerlive.di.module.MineModule
import com.lantario.lawyerlive.mvp.contract.MineContract
import com.lantario.lawyerlive.mvp.presenter.MinePresenter
import com.lantario.lawyerlive.mvp.ui.activity.ClassHourActivity
import com.lantario.lawyerlive.mvp.ui.activity.FeedBackActivity
import com.lantario.lawyerlive.mvp.ui.activity.LiveActivity
import com.lantario.lawyerlive.mvp.ui.activity.SettingActivity
import com.lantario.lawyerlive.utils.DataServer
import com.lantario.lawyerlive.utils.DisplayUtils
import com.lantario.lawyerlive.utils.NetUtils
import com.lantario.lawyerlive.utils.SPUtils
import com.lantario.lawyerlive.widget.LoadingView
import com.lantario.lawyerlive.widget.MyToast

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.android.synthetic.main.fragment_mine.*
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.intentFor

/**
 * Implements MineContract.View so MinePresenter can push results back, and View.OnClickListener so
 * one onClick handles the four header views.
 */
class MineFragment : BaseFragment<MinePresenter>(), MineContract.View, View.OnClickListener {
    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    private lateinit var mAdapter: HomeLiveHistoryHAdapter
    private lateinit var mBestAdapter: BestCoursesAdapter
    private val mData: MutableList<HomeLiveHistoryH.ListBean> = mutableListOf()
    private val mBestData: MutableList<BestCourses> = mutableListOf()
    // Last loaded user info as JSON, handed to the settings screen
    private var lawyerInfoJson: String = ""

    /**
     * inject fills mPresenter, which every request below dereferences with !!, so it must run
     * before any event or click triggers a load.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMineComponent
            .builder()
            .appComponent(appComponent)
            .mineModule(MineModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_mine, container, false)


    override fun initData(savedInstanceState: Bundle?) {
        tvSetting.setOnClickListener(this)
        llTime.setOnClickListener(this)
        tvFeedBack.setOnClickListener(this)
        imgUser.setOnClickListener(this)
        // Sizes the spacer view to the status bar height, so the header content starts below the
        // status bar.
        lineTemp.layoutParams.height = DisplayUtils.getStatusHeight2(context)
        LoadingView.getInstance().init(context)
        initBestCourses()
        initLiveHistory()
        setListener()
        // Only warns here; nothing is requested until the "mine_center" event arrives.
        if (!NetUtils.isConnected(context)) {
            MyToast.showMyToast(context, getString(R.string.string_net_unconnected), true)
        }
    }

    private fun initBestCourses() {
        mBestAdapter = BestCoursesAdapter(R.layout.item_best_courses, mBestData)
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        ArmsUtils.configRecyclerView(rvBest, manager)
        rvBest.adapter = mBestAdapter
        rvBest.addItemDecoration(DataServer.dividerWhite10(context))
    }


    private fun initLiveHistory() {
        mAdapter = HomeLiveHistoryHAdapter(R.layout.item_live_history_h, mData)
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        ArmsUtils.configRecyclerView(rvLive, manager)
        rvLive.adapter = mAdapter
        rvLive.addItemDecoration(DataServer.dividerWhite10(context))
    }


    /**
     * Asks for the first page of ten history items between the fixed start day and today. When
     * offline it shows a toast and sends nothing, leaving the current list unchanged.
     */
    private fun getVideos() {
        val params = getParams()
        params["page"] = "1"
        params["rows"] = "10"
        if (!NetUtils.isConnected(context)) {
            MyToast.showMyToast(context, getString(R.string.string_net_unconnected), true)
            return
        }
        mPresenter!!.getLiveHistory(params)
    }

    /**
     * Unlike getParams, this sends only the lawyerId, under the key "id", with the same offline
     * check as getVideos.
     */
    private fun getBestCourses() {
        val map = mutableMapOf<String, String>()
        map["id"] = SPUtils.getInstance().getInt("lawyerId").toString()
        if (!NetUtils.isConnected(context)) {
            MyToast.showMyToast(context, getString(R.string.string_net_unconnected), true)
            return
        }
        mPresenter!!.getBestCourses(map)
    }

    /**
     * Formats the current time with the device's default locale and time zone: type 1 gives the
     * four-digit year, type 2 a year-month-day string.
     */
    fun getTime(type: Int): String {
        val date = Date(System.currentTimeMillis())
        var format: SimpleDateFormat? = null
        when (type) {
            1 -> format = SimpleDateFormat("yyyy")
            2 -> format = SimpleDateFormat("yyyy-MM-dd")
        }
        return format!!.format(date)
    }

    /**
     * Builds the shared query map: the stored lawyerId Int as text, plus a range from a fixed
     * start day to today via getTime(2). Each call returns a new map, so getVideos can add its
     * page keys without affecting the user-info request.
     */
    private fun getParams(): MutableMap<String, String> {
        val map = mutableMapOf<String, String>()
        map["lawyerId"] = SPUtils.getInstance().getInt("lawyerId").toString()
        map["startTime"] = "2019-01-01"
        map["endTime"] = getTime(2)
        return map
    }

    private fun setListener() {
        // Casts the host to BaseActivity; hosting this fragment in any other activity throws
        // ClassCastException when initData runs.
        val baseActivity = activity as BaseActivity<*>
        // position indexes mData, the same list the adapter displays, so the clicked row maps to
        // its bean. live = false marks the LiveModel as a recorded video.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            val bean = mData[position]
            val model = LiveModel()
            model.live = false
            model.videoId = bean.videoId
            model.type = bean.videoType
            model.videoName = bean.videoName
            model.videoImage = bean.videoImage.toString()
            bundle.putSerializable("liveModel", model)
            baseActivity.openActivity(LiveActivity::class.java, bundle)
        }
        // Same flow as the history click, but the course's title and image fill the model's name
        // and image.
        mBestAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            val courses = mBestData[position]
            val model = LiveModel()
            model.live = false
            model.videoId = courses.videoId
            model.type = courses.videoType
            model.videoName = courses.title
            model.videoImage = courses.image.toString()
            bundle.putSerializable("liveModel", model)
            baseActivity.openActivity(LiveActivity::class.java, bundle)
        }
    }


    private fun setUserMsg(lawyerInfo: BaseResponse<StudyTimeBean>) {
        val data = lawyerInfo.data
        Glide.with(context!!)
            .load("http://v.study-portal.example/" + data.photo)
            .placeholder(ContextCompat.getDrawable(context!!, R.drawable.shape_gray))
            .into(imgUser)
        tvLawyerName.text = data.name
        tvMobile.text = "(" + data.code + ")"
        ltvLayerFrom.text = data.assName
        // totalTime arrives as a numeric string and is shown divided by 60 with integer division,
        // so "125" shows 2. A non-numeric value throws NumberFormatException.
        val totalTime = data.totalTime
        if (totalTime == null) {
            tvTotalTime.text = "0"
        } else {
            tvTotalTime.text = (Integer.parseInt(totalTime) / 60).toString()
        }
        // Example: totalScore "45" with sumScore 60 gives progress 45*100/60 = 75 and the not-met
        // label, while "60" gives 100 and the met label. With a null score the texts show zero
        // against sumScore and the bar gets a fixed 10.
        val totalScore = data.totalScore
        if (totalScore == null) {
            tvTotal.text = "0"
            tvPercent.text = "0/" + data.sumScore
            tvPercentTemp.text = "0"
            progressBar.progress = 10
            tvStandard.background = ContextCompat.getDrawable(context!!, R.drawable.shape_gray_1)
            tvStandard.text = "未达标"
        } else {
            // The percent of sumScore reached, as the bar's max is 100.
            progressBar.progress = Integer.parseInt(totalScore) * 100 / data.sumScore
            // The label reads "达标" once totalScore reaches sumScore. A lower value shows "未达标".
            if (Integer.parseInt(totalScore) >= data.sumScore) {
                tvStandard.background = ContextCompat.getDrawable(context!!, R.drawable.shape_gradient_1)
                tvStandard.text = "达标"
            } else {
                tvStandard.background = ContextCompat.getDrawable(context!!, R.drawable.shape_gray_1)
                tvStandard.text = "未达标"
            }
            tvTotal.text = totalScore
            // tvPercent and tvPercentTemp both receive the same score/sum text.
            tvPercent.text = data.totalScore + "/" + data.sumScore
            tvPercentTemp.text = data.totalScore + "/" + data.sumScore
        }
    }

    /**
     * The data is stored as JSON before drawing, so a later settings click sends the most recently
     * loaded profile.
     */
    override fun loadUserMsgSuccess(lawyerInfo: BaseResponse<StudyTimeBean>) {
        lawyerInfoJson = Gson().toJson(lawyerInfo.data)
        setUserMsg(lawyerInfo)
    }

    /**
     * Clears, then refills the list the adapter already holds, and passes that same list to
     * setNewData; an empty response leaves the row empty.
     */
    override fun loadBestCourses(result: BaseResponse<List<BestCourses>>) {
        mBestData.clear()
        if (result.data.size != 0) {
            mBestData.addAll(result.data)
        }
        mBestAdapter.setNewData(mBestData)
    }

    /**
     * Same refill as loadBestCourses, reading the item list nested in the paged result.
     */
    override fun loadLiveHistorySuccess(result: BaseResponse<HomeLiveHistoryH>) {
        mData.clear()
        if (result.data.list.size != 0) {
            mData.addAll(result.data.list)
        }
        mAdapter.setNewData(mData)
    }

    /**
     * Any other String is ignored. The three requests run independently; getUserMsg is called
     * without the connectivity check that the other two make.
     */
    @Subscribe
    fun eventBus(msg: String) {
        if (msg == "mine_center") {
            mPresenter!!.getUserMsg(getParams())
            getVideos()
            getBestCourses()
        }
    }


    /**
     * Left empty, so no loading indicator appears for these requests.
     */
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

    /**
     * Throws if the fragment is detached, since activity is null then.
     */
    override fun getMyActivity(): Activity {
        return activity!!
    }

    /**
     * 监听是否切换学员
     */
    @Subscribe
    fun eventBus(event: CommonEvent) {
        // Only CHANGE_LAWYER is handled; the history and course lists are not reloaded for it.
        when (event.type) {
            Constans.CHANGE_LAWYER -> {
                mPresenter!!.getUserMsg(getParams())
            }
        }
    }

    /**
     * tvSetting passes the cached JSON, which is empty until the first user-info load. imgUser
     * opens the same SettingActivity without that extra.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tvSetting -> {
                val intent = Intent(activity, SettingActivity::class.java)
                intent.putExtra("json", lawyerInfoJson)
                startActivity(intent)
            }
            R.id.llTime -> startActivity(activity!!.intentFor<ClassHourActivity>())
            R.id.tvFeedBack -> startActivity(activity!!.intentFor<FeedBackActivity>())


            R.id.imgUser -> startActivity(activity!!.intentFor<SettingActivity>())
        }
    }

    override fun setData(data: Any?) {

    }


}
