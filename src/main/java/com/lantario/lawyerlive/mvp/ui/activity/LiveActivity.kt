/*
 * Plays either a live stream or a recorded video split into sections, for the video described by
 * the "liveModel" intent extra, and shows its attachments, a paged list of feedback and a reply
 * box. initData reads the extra, sets up the layout for live or history mode and asks the
 * presenter for the video, the attachments and the first feedback page. The presenter answers
 * through the LiveContract.View callbacks, which fill the views and start playback. startTime and
 * isOver track one viewing: when playback completes, or the user leaves in portrait, the time
 * watched is worked out and sent with saveScore if it is at least a minute. A Handler hides the
 * status bar after a delay and refreshes the player's battery and time, and rotation switches
 * between an inline 16:9 player and a full-height one.
 */
package com.lantario.lawyerlive.mvp.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.lantario.lawyerlive.R
import com.lantario.lawyerlive.adapter.FeedBackAdapter
import com.lantario.lawyerlive.adapter.VideoSectionAdapter
import com.lantario.lawyerlive.base.BaseWhiteStatusBarActivity
import com.lantario.lawyerlive.bean.Annex
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.bean.FeedBack
import com.lantario.lawyerlive.bean.LiveInfo
import com.lantario.lawyerlive.bean.LiveModel
import com.lantario.lawyerlive.di.component.DaggerLiveComponent
import com.lantario.lawyerlive.di.module.LiveModule
import com.lantario.lawyerlive.mvp.contract.LiveContract
import com.lantario.lawyerlive.mvp.presenter.LivePresenter
import com.lantario.lawyerlive.utils.DataServer
import com.lantario.lawyerlive.utils.DisplayUtils
import com.lantario.lawyerlive.utils.JsonUtil
import com.lantario.lawyerlive.utils.NetUtils
import com.lantario.lawyerlive.utils.OrientationUtils
import com.lantario.lawyerlive.utils.SPUtils
import com.lantario.lawyerlive.utils.StatusBarUtils
import com.lantario.lawyerlive.utils.ToolBarUtils
import com.lantario.lawyerlive.widget.LoadingView
import com.lantario.lawyerlive.widget.MyToast
import com.lantario.lawyerlive.widget.dialog.UserMsgDialog
import com.lantario.lawyerlive.widget.video.IVideoPlayerCallBack
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import kotlinx.android.synthetic.main.activity_common_live.*
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * The presenter calls back through LiveContract.View, the submit and description views report
 * through OnClickListener, and the player reports taps through IVideoPlayerCallBack.rootCallBack.
 */
class LiveActivity :
    BaseWhiteStatusBarActivity<LivePresenter>(),
    LiveContract.View, View.OnClickListener,
    IVideoPlayerCallBack {


    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private val REQUEST_PERMISSION_STORAGE = 1
    private lateinit var mAdapter: FeedBackAdapter
    /**
     * Backing list for the feedback adapter: each fetched page is appended, and only a refresh
     * clears it.
     */
    private var mData: ArrayList<FeedBack.ListBean> = ArrayList()

    private lateinit var mSectionAdapter: VideoSectionAdapter
    /**
     * Sections of a recorded video; after a tap exactly one of them has isPlaying set, which the
     * adapter uses to mark it.
     */
    private var mSectionData: ArrayList<LiveInfo.FilesBean> = ArrayList()

    /**
     * Full photo URL built in loadVideoSuccess, reused for the player thumbnail and the
     * description dialog.
     */
    private var imgUrl = ""
    /**
     * Stays empty when the model carries no liveInfo; in live mode it is parsed instead of
     * fetching the video.
     */
    private var liveInfoJson = ""

    /**
     * 1-based feedback page, raised by load-more, reset to 1 by refresh and lowered again when a
     * load-more finds no network.
     */
    private var page = 1
    private var isInit = true

    private lateinit var liveModel: LiveModel
    private lateinit var videoInfo: LiveInfo

    //播放姿势控制
    internal var orientationUtils: OrientationUtils? = null

    /**
     * Start of the current viewing, later parsed with the pattern "yyyy-MM-dd HH:mm:ss", so
     * getTime(3) must produce text in that form or parse throws.
     */
    private var startTime = ""

    /**
     * True once playback ran to its end and the score was sent from onAutoComplete; exit and
     * saveScoreSuccess read it so the score is not sent twice and the screen stays open after
     * completion.
     */
    private var isOver = false

    /**
     * Builds the Dagger component with a LiveModule bound to this view and injects this activity,
     * which every mPresenter call relies on.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLiveComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .liveModule(LiveModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_common_live
    }


    /**
     * Creates mAdapter and mSectionAdapter, so setListener, which registers listeners on both
     * lateinit adapters, must run after this method or it throws.
     */
    override fun initData(savedInstanceState: Bundle?) {
        startTime = getTime(3)
        val wm = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        LoadingView.getInstance().init(this)
        videoPlayer.setTopNumGone()
        // A 16:9 player across the screen width, with integer division: a width of 1080 px gives
        // 1080 * 9 / 16 = 607 px.
        videoPlayer.layoutParams.height = DisplayUtils.getWidthPx() * 9 / 16
        // The cast throws if the extra is missing or is not a LiveModel, so callers must always
        // pass it.
        liveModel = intent.getSerializableExtra("liveModel") as LiveModel
        if (liveModel.liveInfo != null) {
            liveInfoJson = liveModel.liveInfo.toString()
        }
        // Must follow the liveInfoJson assignment, because live mode parses that string right
        // away.
        initLiveOrHistoryConfig(liveModel.live)
        initVideoSection()
        initFeedBack()
        checkSDCardPermission()
        // On a notched screen the top bar is 48 dp and the spacer takes the status-bar height,
        // with the bar kept visible. Otherwise the top container is twice the status-bar height
        // plus 48 dp (status bar 72 px at density 3 gives 144 + 144 = 288 px), the bar is hidden
        // after 2.5 s and battery and time are drawn at once.
        if (StatusBarUtils.hasNotchScreen(this)) {
            ToolBarUtils.setTopHeight(videoPlayer.topContainer, (48 * dm.density).toInt())
            ToolBarUtils.setTopViewHeight(liuhaiView, this@LiveActivity, DisplayUtils
                    .getStatusHeight2(this@LiveActivity))
        } else {
            ToolBarUtils.setTopHeight(videoPlayer.topContainer, (DisplayUtils
                .getStatusHeight2(this@LiveActivity) * 2 + 48 * dm.density).toInt())
            handler.sendEmptyMessageDelayed(STATUS_BAR, 2500)
            handler.sendEmptyMessage(TIME)
        }
    }

    /**
     * Message codes for the handler below: STATUS_BAR hides the status bar and TIME refreshes the
     * player's battery and time.
     */
    private val STATUS_BAR = 0x00
    private val TIME = 0x01

    /**
     * Created while the activity is constructed, so it uses that thread's looper. rootCallBack and
     * onConfigurationChanged remove pending STATUS_BAR messages before posting a new one, so only
     * one hide is ever pending.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                STATUS_BAR -> hideStatusBar()
                TIME -> videoPlayer.setBatteryAndTime(this@LiveActivity)
            }
        }
    }

    //初始化直播或历史配置
    private fun initLiveOrHistoryConfig(isLive: Boolean) {
        if (isLive) {
            vline.visibility = View.GONE
            rvSection.visibility = View.GONE
            llHistoryLayerMsg.visibility = View.GONE
            val liveInfo = JsonUtil.parse(liveInfoJson, LiveInfo::class.java)
            loadVideoSuccess(liveInfo)
        } else {
            tvTitle.text = "历史视频"
            vline.visibility = View.VISIBLE
            rvSection.visibility = View.VISIBLE
            llHistoryLayerMsg.visibility = View.VISIBLE
            mPresenter.getVideo(liveModel.type, liveModel.videoId.toInt())
        }
        // Type "C" hides the feedback controls and list, although the feedback page is still
        // requested by initFeedBack.
        if (liveModel.type == "C") {
            line.visibility = View.GONE
            rlFeedBack.visibility = View.GONE
            llFeedContainer.visibility = View.GONE
        }
        mPresenter.getAnnex(liveModel.type, liveModel.videoId.toInt())
    }

    /**
     * Horizontal strip of sections with white dividers; clicks are wired in setListener.
     */
    private fun initVideoSection() {
        mSectionAdapter = VideoSectionAdapter(R.layout.item_video_section, mSectionData)
        //小节列表
        ArmsUtils.configRecyclerView(
            rvSection,
            LinearLayoutManager(this@LiveActivity).apply { orientation = LinearLayoutManager.HORIZONTAL; })
        rvSection.adapter = mSectionAdapter
        rvSection.addItemDecoration(DataServer.dividerWhite10(this@LiveActivity))
    }

    /**
     * Sets the URL on the player, draws the photo as a centre-cropped thumbnail, wires fullscreen
     * and back, and starts playback. It also registers the callbacks that time the viewing and
     * report errors.
     */
    private fun initVideo(imgUrl: String, versionPath: String, isLive: Boolean) {
        videoPlayer.setUp(versionPath, true, "")
        videoPlayer.isLive(isLive)
        val imageView = ImageView(this@LiveActivity)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(this@LiveActivity)
            .load(imgUrl)
            .placeholder(
                ContextCompat.getDrawable(
                    this@LiveActivity,
                    R.drawable.shape_black
                )
            )
            .into(imageView)
        videoPlayer.setThumbImageView(imageView)
        videoPlayer.titleTextView.visibility = View.VISIBLE
        videoPlayer.backButton.visibility = View.VISIBLE
        // Created only here, so onBackPressed, which dereferences it with !!, depends on a video
        // having been set up first.
        orientationUtils = OrientationUtils(this@LiveActivity, videoPlayer)
        videoPlayer.fullscreenButton
            .setOnClickListener { orientationUtils!!.resolveByClick() }
        //设置是否可以滑动调整
        videoPlayer.setIsTouchWiget(!isLive)
        videoPlayer.backButton.setOnClickListener { exit() }
        //开始播放
        videoPlayer.startPlayLogic()
        videoPlayer.setPlayerCallBack(this@LiveActivity)
        videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onPlayError(url: String?, vararg objects: Any?) {
                super.onPlayError(url, *objects)
                MyToast.showMyToast(this@LiveActivity, "视频加载失败", true)
                // Any playback error closes the screen after a toast.
                finish()
            }

            override fun onStartPrepared(url: String?, vararg objects: Any?) {
                super.onStartPrepared(url, *objects)
                // Runs on the first play and again for each section switch, so every new source
                // restarts the timer and clears isOver.
                isOver = false
                startTime = getTime(3)
            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                // Set before saveScore so that saveScoreSuccess keeps the screen open and a later
                // exit only closes it.
                isOver = true
                //播放结束，提交学时
                mPresenter.stopPlay()
                val endTime = getTime(3)
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val startDate = format.parse(startTime)
                val endDate = format.parse(endTime)
                // Milliseconds watched; under 60 000 nothing is sent. From 10:00:00 to 10:00:59
                // gives 59 000 and only a toast, while 10:01:00 gives 60 000 and the score is
                // saved.
                val diff = endDate.time - startDate.time
                val days = diff / (1000 * 60 * 60 * 24)
                val hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
                val minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60)
                val seconds = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000
                if (diff < 1000 * 60) {
                    MyToast.showMyToast(this@LiveActivity, "本次观看时长不超过一分钟，不计入学时", false)
                } else {
                    // Same fields as built in exit; the lawyer id comes from the stored
                    // preferences.
                    val map: MutableMap<String, String> = HashMap()
                    map["lawyerId"] = SPUtils.getInstance().getInt("lawyerId").toString()
                    map["videoId"] = liveModel.videoId.toString()
                    map["videoType"] = liveModel.type
                    map["clientType"] = "A"
                    map["startTime"] = startTime
                    map["endTime"] = endTime
                    map["videoName"] = liveModel.videoName
                    map["videoImage"] = liveModel.videoImage
                    // videoTime is "0" for type "L" and "10" for every other type.
                    if (liveModel.type == "L") {
                        map["videoTime"] = "0"
                    } else {
                        map["videoTime"] = "10"
                    }
                    mPresenter.saveScore(map)
                }
            }
        })
    }

    /**
     * Starts the feedback list at page 1 and fetches it straight away; the answer lands in
     * loadFeedBackSuccess.
     */
    private fun initFeedBack() {
        mAdapter = FeedBackAdapter(R.layout.item_feedback, mData)
        ArmsUtils.configRecyclerView(
            rv,
            LinearLayoutManager(this@LiveActivity).apply {
                orientation = LinearLayoutManager.VERTICAL
            })
        rv.adapter = mAdapter
        rv.addItemDecoration(DataServer.dividerWhite10(this@LiveActivity))
        isInit = true
        getData()
    }

    /**
     * Asks for the current page, ten rows at a time, for this video id and the stored lawyer id.
     */
    private fun getData() {
        val params = LinkedHashMap<String, String>()
        params["lawyerId"] = SPUtils.getInstance().getInt("lawyerId").toString()
        params["liveId"] = liveModel.videoId.toString()
        params["page"] = page.toString()
        params["rows"] = "10"
        // Without a network only a toast is shown and no request is made: the spinners stop and a
        // load-more's page is taken back.
        if (!NetUtils.isConnected(this@LiveActivity)) {
            MyToast.showMyToast(this@LiveActivity, getString(R.string.string_net_unconnected), true)
            if (page > 1) page--
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
            return
        }
        mPresenter.getFeedBacks(params)
    }

    /**
     * Downloads an attachment with OkGo. The request is tagged with this activity so that
     * onDestroy can cancel it with cancelTag, and the loading view is shown on start and dismissed
     * on both success and error.
     */
    private fun downloadFile(url: String) {
        OkGo.get<File>(url)
            .tag(this)
            .execute(object : FileCallback() {
                override fun onStart(request: Request<File, out Request<*, *>>?) {
                    LoadingView.getInstance().show()
                }

                // Progress is not shown; only the loading view signals activity.
                override fun downloadProgress(progress: Progress?) {
                }

                override fun onSuccess(response: Response<File>) {
                    LoadingView.getInstance().dismiss()
                    MyToast.showMyToast(this@LiveActivity, "下载成功", false)
                }

                override fun onError(response: Response<File>) {
                    LoadingView.getInstance().dismiss()
                    MyToast.showMyToast(this@LiveActivity, "下载出错", false)
                }

            })
    }

    /**
     * Registers the click, section, feedback and paging listeners on the views and adapters that
     * initData created.
     */
    override fun setListener() {
        super.setListener()
        imgBack.setOnClickListener(this)
        tvSubmit.setOnClickListener(this)
        videoPlayer.setPlayerCallBack(this)
        tvDesControl.setOnClickListener(this)
        // Clears every section's flag, then flags the tapped one and redraws. It then plays that
        // section's converted address, and onStartPrepared restarts startTime for it.
        mSectionAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in 0 until mSectionData.size) {
                mSectionData[i].isPlaying = false
            }
            mSectionData[position].isPlaying = true
            adapter.notifyDataSetChanged()
            val url = "http://v.media.example/" + mSectionData[position].addressAfterConversion
            videoPlayer.setUp(url, true, "")
            videoPlayer.startPlayLogic()
        }
        // A feedback item's "more" control expands it once; setNewData with the same list redraws
        // the rows.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvMore -> if (!mData[position].isShown) {
                    mData[position].isShown = true
                    mAdapter.setNewData(mData)
                }
            }
        }
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Raises the page before fetching; if there is no network, getData lowers it again.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isInit = false
                page++
                getData()
            }

            // Back to page 1; isInit marks this as a first load.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isInit = true
                page = 1
                // Cleared before fetching so that the appended first page is the whole list; the
                // adapter is told, so it shows no row that is gone.
                mData.clear()
                mAdapter.notifyDataSetChanged()
                getData()
            }
        })
    }

    /**
     * A reply without data means there is no video, so the screen closes.
     */
    override fun loadVideoSuccess(videos: BaseResponse<LiveInfo>) {
        if (videos.data == null) {
            MyToast.showMyToast(this@LiveActivity, "暂无视频", true)
            finish()
            return
        }
        loadVideoSuccess(videos.data)
    }

    /**
     * Shared by both modes: live mode calls it with the parsed liveInfo, history mode with the
     * presenter's data. It stores videoInfo, which makes the description dialog available, fills
     * the header texts and chooses the source.
     */
    private fun loadVideoSuccess(data: LiveInfo) {
        imgUrl = "http://v.media.example/" + data.photo
        videoInfo = data
        Glide
            .with(this@LiveActivity)
            .load(imgUrl)
            .placeholder(
                ContextCompat.getDrawable(
                    this@LiveActivity,
                    R.mipmap.icon_no_header
                )
            )
            .into(imgUse)
        tvNo.text = data.createdTime
        tvDes.text = data.info
        tvNameT.text = data.name
        tvContent.text = data.content
        tvCourseName.text = data.title
        // A recording with no files closes the screen. Otherwise its files are appended as
        // sections and the first is flagged as playing to match the first file played below.
        if (!liveModel.live) {
            if (data.files == null || data.files.size == 0) {
                MyToast.showMyToast(this@LiveActivity, "暂无视频", true)
                finish()
                return
            }
            mSectionData.addAll(data.files)
            mSectionData[0].isPlaying = true
            mSectionAdapter.setNewData(mSectionData)
        }
        // Live always plays the fixed stream address; a recording starts with its first file's
        // converted address on the media host.
        val versionPath = if (liveModel.live) {
            "rtmp://live.media.example/live/stream"
        } else {
            "http://v.media.example/" + data.files[0].addressAfterConversion
        }
        initVideo(imgUrl, versionPath, liveModel.live)
    }


    /**
     * Shows each attachment as an underlined tag. Tapping one downloads it only when its download
     * field is 0; any other value shows a refusal. Returning true marks the tap as handled.
     */
    override fun loadAnnexsSuccess(result: BaseResponse<List<Annex>>) {
        tagLayout.adapter = object : TagAdapter<Annex>(result.data) {
            override fun getView(parent: FlowLayout, position: Int, annex: Annex): View {
                val tagView = layoutInflater.inflate(R.layout.item_tag_layout, tagLayout, false)
                val tvFile = tagView.findViewById<TextView>(R.id.tvFile)
                tvFile.text = annex.name
                val paint = tvFile.paint
                paint.isAntiAlias = true
                // Assigning the flags drops any earlier ones, so after the next line the paint has
                // exactly anti-aliasing plus underline.
                paint.flags = Paint.ANTI_ALIAS_FLAG
                paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
                return tagView
            }
        }
        tagLayout.setOnTagClickListener { view, position, parent ->
            if (result.data[position].download == 0) {
                downloadFile("http://v.media.example/" + result.data[position].path)
            } else {
                MyToast.showMyToast(this@LiveActivity, "该附件禁止下载~", true)
            }
            true
        }
    }

    /**
     * Appends the page and redraws. An empty page, for example page 3 returning 0 rows, switches
     * load-more to "no more data", and any pending refresh spinner is always stopped.
     */
    override fun loadFeedBackSuccess(result: BaseResponse<FeedBack>) {
        mData.addAll(result.data.list)
        if (result.data.list.size == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            refreshLayout.finishLoadMore()
        }
        mAdapter.setNewData(mData)
        refreshLayout.finishRefresh()
    }

    /**
     * Requested only when the screen turns to landscape; fills the player's top bar with the
     * viewer count, the stored user name and the stored user image.
     */
    override fun loadPersonNumSuccess(result: BaseResponse<Int>) {
        videoPlayer.tvNum.text = result.data.toString() + "人"
        videoPlayer.tvName.text = SPUtils.getInstance().getString("userName")
        val imgUrl = "http://v.media.example/" + SPUtils.getInstance().getString("userImg")
        Glide
            .with(this@LiveActivity)
            .load(imgUrl)
            .placeholder(
                ContextCompat.getDrawable(
                    this@LiveActivity,
                    R.mipmap.icon_no_header
                )
            )
            .into(videoPlayer.imgIcon)
    }

    /**
     * Called by the player on a tap. In portrait it cancels any pending hide and shows the status
     * bar; on screens without a notch it hides the bar again after 2.5 s, and it always refreshes
     * battery and time.
     */
    override fun rootCallBack() {
        val screenRotation = resources.configuration.orientation
        handler.removeMessages(STATUS_BAR)
        if (screenRotation == Configuration.ORIENTATION_PORTRAIT) {
            showStatusBar()
            if (!StatusBarUtils.hasNotchScreen(this)) {
                handler.sendEmptyMessageDelayed(STATUS_BAR, 2500)
            }
            handler.sendEmptyMessage(TIME)
        }
    }

    /**
     * Submit needs non-empty text. The loading view it shows is dismissed by sendFeedBackSuccess
     * or hideLoading.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tvSubmit -> {
                val feedText = edFeedBack.text.toString()
                if (TextUtils.isEmpty(feedText)) {
                    MyToast.showMyToast(this@LiveActivity, "请输入回复内容", false)
                    return
                }
                val params = HashMap<String, String>()
                params["lawyerId"] = SPUtils.getInstance().getInt("lawyerId").toString()
                params["liveId"] = liveModel.videoId.toString()
                params["content"] = feedText
                LoadingView.getInstance().show()
                mPresenter.sendFeedBack(params)
            }
            // The details come with the video's reply; before it there is nothing to show.
            R.id.tvDesControl -> if (::videoInfo.isInitialized) UserMsgDialog(this)
                .setUserIcon(imgUrl)
                .setUserTime(videoInfo.createdTime)
                .setUserDesc(videoInfo.content)
                .setUserName(videoInfo.name)
                .build()
                .show()
        }
    }

    /**
     * Reached from exit with isOver false, where the screen then closes. After completion it stays
     * open so the user can replay or pick another section.
     */
    override fun saveScoreSuccess() {
        MyToast.showMyToast(this@LiveActivity, "学时记录成功", false)
        if (!isOver) {
            finish()
        }
    }

    /**
     * autoRefresh triggers onRefresh, which clears the list and fetches page 1, so the new reply
     * appears.
     */
    override fun sendFeedBackSuccess() {
        edFeedBack.setText("")
        refreshLayout.autoRefresh()
        LoadingView.getInstance().dismiss()
        MyToast.showMyToast(this@LiveActivity, "回复留言成功", false)
    }

    /**
     * Landscape hides the page content, gives the player the full height, fetches the viewer count
     * and sizes the top container to 10 dp * 2 + 48 dp (204 px at density 3). Portrait restores
     * the inline layout and status-bar handling the same way initData does.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val wm = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            scrollView.visibility = View.GONE
            rlFeedBack.visibility = View.GONE
            line.visibility = View.GONE
            videoPlayer.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            mPresenter.getPersonNum(liveModel.videoId.toInt())
            videoPlayer.setTopNumVisible()
            ToolBarUtils.setTopHeight(videoPlayer.topContainer, (10 * dm.density * 2 + 48
                    * dm.density).toInt())
            hideStatusBar()
            if (StatusBarUtils.hasNotchScreen(this)) {
                ToolBarUtils.setTopViewHeight(liuhaiView, this@LiveActivity, 0)
            }
        } else {
            line.visibility = View.VISIBLE
            rlFeedBack.visibility = View.VISIBLE
            scrollView.visibility = View.VISIBLE
            videoPlayer.layoutParams.height = DisplayUtils.getWidthPx() * 9 / 16
            videoPlayer.setTopNumGone()
            handler.removeMessages(STATUS_BAR)
            if (StatusBarUtils.hasNotchScreen(this)) {
                ToolBarUtils.setTopHeight(videoPlayer.topContainer, (48 * dm.density).toInt())
                ToolBarUtils.setTopViewHeight(liuhaiView, this@LiveActivity, DisplayUtils
                        .getStatusHeight2(this@LiveActivity))
                showStatusBar()
            } else {
                ToolBarUtils.setTopHeight(
                    videoPlayer.topContainer,
                    (DisplayUtils.getStatusHeight2(this@LiveActivity) * 2 + 48 * dm.density).toInt()
                )
                showStatusBar()
                handler.sendEmptyMessageDelayed(STATUS_BAR, 2500)
            }
        }
    }

    /**
     * The back key always goes through exit so that the viewing time is handled before leaving.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * In portrait it stops playback through the presenter and works out the time watched. Under a
     * minute the screen closes with a toast; otherwise the score is saved and saveScoreSuccess
     * closes the screen. In landscape it defers to onBackPressed, which leaves fullscreen first.
     */
    private fun exit() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            val endTime = getTime(3)
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val startDate = format.parse(startTime)
            val endDate = format.parse(endTime)
            val diff = endDate.time - startDate.time
            val days = diff / (1000 * 60 * 60 * 24)
            val hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
            val minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60)
            val seconds = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000
            mPresenter.stopPlay()
            if (diff < 1000 * 60) {
                MyToast.showMyToast(this@LiveActivity, "本次观看时长不超过一分钟，不计入学时", false)
                finish()
            } else {
                val map: MutableMap<String, String> = HashMap()
                map["lawyerId"] = SPUtils.getInstance().getInt("lawyerId").toString()
                map["videoId"] = liveModel.videoId.toString()
                map["videoType"] = liveModel.type
                map["clientType"] = "A"
                map["startTime"] = startTime
                map["endTime"] = endTime
                map["videoName"] = liveModel.videoName
                map["videoImage"] = liveModel.videoImage
                if (liveModel.type == "L") {
                    map["videoTime"] = "0"
                } else {
                    map["videoTime"] = "10"
                }
                // After completion the score was already sent by onAutoComplete, so the screen just closes.
                if (!isOver) {
                    mPresenter.saveScore(map)
                } else {
                    finish()
                }
            }
        } else {
            onBackPressed()
        }
    }

    /**
     * In landscape fullscreen the fullscreen button is clicked to rotate back instead of leaving.
     * Otherwise the video callbacks are removed before leaving, so onPlayError and onAutoComplete
     * cannot fire during teardown.
     */
    override fun onBackPressed() {
        if (orientationUtils!!.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            videoPlayer.fullscreenButton.performClick()
            return
        }
        videoPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }


    /**
     * Clearing FLAG_FULLSCREEN shows the status bar again; hideStatusBar sets it.
     */
    private fun showStatusBar() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

    }

    private fun hideStatusBar() {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * Left empty: the loading view is shown directly where a request starts.
     */
    override fun showLoading() {

    }

    override fun getActivity(): Context {
        return this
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

    override fun onPause() {
        super.onPause()
        videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        videoPlayer.onVideoResume()
    }

    /**
     * 检查SD卡的权限
     */
    protected fun checkSDCardPermission() {
        if (ActivityCompat.checkSelfPermission(this@LiveActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this@LiveActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_PERMISSION_STORAGE)
        }
    }

    /**
     * An empty result, as when the request is cancelled, or a denial only shows a toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSION_STORAGE) {
            if (grantResults.size <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                MyToast.showMyToast(this@LiveActivity, "权限被禁止，无法下载文件！", false)
            }
        }
    }

    /**
     * Releases every GSY player, cancels OkGo requests tagged with this activity and drops the
     * orientation listener, which is null when no video was ever set up.
     */
    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
        OkGo.getInstance().cancelTag(this)
        orientationUtils?.releaseListener()
    }
}
