/*
 * Plays a fixed video stream at the top of the screen and lists FeedBack items below it. initData
 * changes the default visibilities of activity_common_live: it shows the toolbar, divider and
 * history message bar and hides the rlLiveUser row. It then binds FeedBackAdapter to mData, which
 * starts empty, and calls initVideo. initVideo configures the StandardGSYVideoPlayer, connects its
 * fullscreen button to OrientationUtils and starts playback at once. The lifecycle overrides keep
 * the player in step with the activity, and onDestroy releases the players and the orientation
 * listener.
 */
package com.lantario.lawyerlive.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.lantario.lawyerlive.R
import com.lantario.lawyerlive.adapter.FeedBackAdapter
import com.lantario.lawyerlive.base.BaseActivity
import com.lantario.lawyerlive.bean.FeedBack
import com.lantario.lawyerlive.di.component.DaggerLiveHistoryComponent
import com.lantario.lawyerlive.di.module.LiveHistoryModule
import com.lantario.lawyerlive.mvp.contract.LiveHistoryContract
import com.lantario.lawyerlive.mvp.presenter.LiveHistoryPresenter
import com.lantario.lawyerlive.utils.DataServer
import com.lantario.lawyerlive.utils.OrientationUtils
import com.lantario.lawyerlive.utils.ToolBarUtils
import com.lantario.lawyerlive.widget.video.GSYBaseVideoPlayer
import com.lantario.lawyerlive.widget.video.IVideoPlayerCallBack
import com.lantario.lawyerlive.widget.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.GSYVideoManager

class LiveHistoryActivity : BaseActivity<LiveHistoryPresenter>(), LiveHistoryContract.View,View.OnClickListener,
    IVideoPlayerCallBack {
    private lateinit var mAdapter: FeedBackAdapter
    /**
     * Callback from the player, registered in initVideo through setPlayerCallBack; its body is
     * empty.
     */
    override fun rootCallBack() {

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
        finish()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLiveHistoryComponent
            .builder()
            .appComponent(appComponent)
            .liveHistoryModule(LiveHistoryModule(this))
            .build()
            .inject(this)
    }
    /**
     * Starts empty and is passed to FeedBackAdapter in initData; this class never adds items to
     * it.
     */
    private var mData: ArrayList<FeedBack.ListBean> = ArrayList()
    override fun initData(savedInstanceState: Bundle?) {
        ToolBarUtils.setTopHeight(findViewById(R.id.rlTab), this)
        findViewById<RelativeLayout>(R.id.rlTab).visibility= View.VISIBLE
        findViewById<TextView>(R.id.tvTitle).text="历史视频"
        findViewById<View>(R.id.vline).visibility=View.VISIBLE
        findViewById<RelativeLayout>(R.id.rlLiveUser).visibility= View.GONE
        findViewById<LinearLayout>(R.id.llHistoryLayerMsg).visibility=View.VISIBLE
        // The adapter is created with item_feedback as its row layout and mData as its backing
        // list.
        mAdapter = FeedBackAdapter(R.layout.item_feedback, mData)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // The vertical manager is applied first, then the adapter and a white divider are added to
        // the same rv view.
        ArmsUtils.configRecyclerView(findViewById(R.id.rv), layoutManager)
        findViewById<RecyclerView>(R.id.rv).adapter=mAdapter
        findViewById<RecyclerView>(R.id.rv).addItemDecoration(DataServer.dividerWhite10(this))
        // initVideo runs last, after the toolbar and list are set up, and starts playback
        // immediately.
        initVideo()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_common_live
    }
    override fun setListener() {
        super.setListener()
        findViewById<ImageView>(R.id.imgBack).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.imgBack->{
                finish()
            }
        }
    }
    /**
     * Set in initVideo. The fullscreen listener dereferences it with !!, while onDestroy uses ?.
     * so that a null value is skipped.
     */
    internal var orientationUtils: OrientationUtils? = null

    private fun initVideo() {
        // The stream address is fixed in code, and an empty string is passed as the last argument.
        findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer).setUp("rtmp://203.0.113.2:1935/livetv/hunantv",true,"")
        //增加封面
        findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer).isLive(false)
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setImageResource(R.mipmap.xxx1)
        // The thumbnail is a center-cropped ImageView built in code from the xxx1 mipmap.
        findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer).thumbImageView=imageView
        //增加title
        findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer).titleTextView.visibility = View.VISIBLE
        findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer).backButton.visibility = View.VISIBLE
        //设置旋转
        orientationUtils = OrientationUtils(this, findViewById<GSYBaseVideoPlayer>(R.id.videoPlayer))
        //设置全屏按键功能
            findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer).fullscreenButton.setOnClickListener{
            orientationUtils!!.resolveByClick()
        }
        //是否可以滑动调整
        findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer).setIsTouchWiget(true)
        //设置返回按键功能
        findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer).backButton.setOnClickListener{onBackPressed()}
        findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer).setPlayerCallBack(this)
        //开始自动播放
        findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer).startPlayLogic()
    }

    /**
     * Pausing and resuming the player along with the activity stops the stream while the screen is
     * in the background.
     */
    override fun onPause() {
        super.onPause()
        findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer).onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer).onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Playback is released through the shared GSYVideoManager rather than through this player
        // view. The orientation listener is released after that.
        GSYVideoManager.releaseAllVideos()
        orientationUtils?.releaseListener()
    }
}
