/*
 * Displays one notice. setupActivityComponent builds the presenter with this activity as its view.
 * initData stores the notice id in params and starts lookNotice. loadNoticeInfoSuccess fills the
 * title, time, view count and content from each reply, and the counted flag starts the follow-up
 * steps only once. The back icon is the only click handled.
 */
package com.lantario.lawyerlive.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.lantario.lawyerlive.R
import com.lantario.lawyerlive.base.BaseActivity
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.bean.NoticeInfo
import com.lantario.lawyerlive.constants.Constans
import com.lantario.lawyerlive.di.component.DaggerNoticeInfoComponent
import com.lantario.lawyerlive.di.module.NoticeInfoModule
import com.lantario.lawyerlive.mvp.contract.NoticeInfoContract
import com.lantario.lawyerlive.mvp.presenter.NoticeInfoPresenter
import com.lantario.lawyerlive.utils.NetUtils
import com.lantario.lawyerlive.utils.ToolBarUtils
import com.lantario.lawyerlive.widget.LoadingView
import com.lantario.lawyerlive.widget.MyToast
import kotlinx.android.synthetic.main.activity_notice_info.*
import org.greenrobot.eventbus.EventBus

/**
 * One notice, opened with the Int extra "id". The view is counted first (lookNotice), then Home is
 * told to reload its list and the notice is loaded with the new count.
 */
class NoticeInfoActivity : BaseActivity<NoticeInfoPresenter>(), NoticeInfoContract.View, View.OnClickListener {

    /**
     * Request parameters shared by lookNotice and getNoticeInfo. Only "id" is ever set, so both
     * requests send the same notice id.
     */
    private val params = mutableMapOf<String, String>()
    // Both requests report to loadNoticeInfoSuccess; the first reply is lookNotice's.
    private var counted = false

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerNoticeInfoComponent
                .builder()
                .appComponent(appComponent)
                .noticeInfoModule(NoticeInfoModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_notice_info

    override fun initData(savedInstanceState: Bundle?) {
        ToolBarUtils.setTopHeight(rlTab, this)
        tvTitle.text = "公告详情"
        LoadingView.getInstance().init(this)
        // A missing extra reads as 0, so the request then carries the id "0".
        params["id"] = intent.getIntExtra("id", 0).toString()
        // Offline, no request is made, the text views keep their layout values, and counted stays
        // false.
        if (!NetUtils.isConnected(this)) {
            MyToast.showMyToast(this, getString(R.string.string_net_unconnected), true)
            return
        }
        mPresenter!!.lookNotice(params)
    }

    override fun loadNoticeInfoSuccess(result: BaseResponse<NoticeInfo>) {
        // A reply without data leaves the views unchanged but still reaches the step below.
        result.data?.let {
            tvNoticeTitle.text = it.title
            tvTime.text = it.createdTime
            tvViewCount.text = "浏览 ${it.viewCount}"
            tvContent.text = it.content
        }
        // The first reply flips counted, posts LOOK_NOTICE and asks for the notice again. The
        // second reply finds counted true, so the chain stops after two requests.
        if (!counted) {
            counted = true
            EventBus.getDefault().post(Constans.LOOK_NOTICE)
            mPresenter!!.getNoticeInfo(params)
        }
    }

    override fun setListener() {
        super.setListener()
        imgBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Only imgBack is registered in setListener, so it is the one id handled here.
        when (v!!.id) {
            R.id.imgBack -> finish()
        }
    }

    override fun getMyActivity(): Activity = this

    override fun showLoading() {
        LoadingView.getInstance().show()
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
}
