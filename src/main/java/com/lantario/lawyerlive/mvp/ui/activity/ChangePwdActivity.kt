/*
 * Screen where the signed-in lawyer changes their password. setupActivityComponent injects the
 * presenter, initData prepares the toolbar, the shared loading view and one reusable
 * SelectorDialog, and setListener routes the back, confirm and forgot-password views to onClick.
 * On confirm the three fields are checked in a fixed order and the first failure is shown in the
 * dialog. Only when every check passes and the network is up does an id/password/newPwd map go to
 * the presenter. The presenter then drives showLoading, hideLoading, showMessage and killMyself
 * through the contract.
 */
package com.lantario.lawyerlive.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.lantario.lawyerlive.R
import com.lantario.lawyerlive.base.BaseActivity
import com.lantario.lawyerlive.di.component.DaggerChangePwdComponent
import com.lantario.lawyerlive.di.module.ChangePwdModule
import com.lantario.lawyerlive.mvp.contract.ChangePwdContract
import com.lantario.lawyerlive.mvp.presenter.ChangePwdPresenter
import com.lantario.lawyerlive.utils.NetUtils
import com.lantario.lawyerlive.utils.SPUtils
import com.lantario.lawyerlive.utils.ToolBarUtils
import com.lantario.lawyerlive.widget.LoadingView
import com.lantario.lawyerlive.widget.MyToast
import com.lantario.lawyerlive.widget.dialog.SelectorDialog

import kotlinx.android.synthetic.main.activity_change_pwd.*

/**
 * 修改密码
 */
class ChangePwdActivity : BaseActivity<ChangePwdPresenter>(), ChangePwdContract.View,View.OnClickListener {
    // Created once in initData and reused for every validation message, so onClick must not run
    // before initData.
    private lateinit var mDialog: SelectorDialog

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChangePwdComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .changePwdModule(ChangePwdModule(this))
                .build()
                .inject(this)
    }

    override val activity: Activity get() = this

    override fun initView(savedInstanceState: Bundle?): Int =R.layout.activity_change_pwd

    override fun initData(savedInstanceState: Bundle?) {
        ToolBarUtils.setTopHeight(rlTab, this)
        // LoadingView is obtained through getInstance, and init binds it to this activity so that
        // showLoading and hideLoading can show and dismiss it.
        LoadingView.getInstance().init(this)
        mDialog = SelectorDialog(this)
        tvTitle.text="修改密码"
    }

    override fun setListener() {
        super.setListener()
        imgBack.setOnClickListener(this)
        tvSure.setOnClickListener(this)
        tvForgetPwd.setOnClickListener(this)
    }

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

    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.imgBack -> {finish()}
            R.id.tvForgetPwd -> openActivity(ForgetPwdActivity::class.java)
            R.id.tvSure -> {
                val oldPwd=edOldPwd.text.toString()
                val newPwd=edNewPwd.text.toString()
                val confirmPwd=edConfirmPwd.text.toString()

                // The builder is set up on each confirm click; every branch below replaces the
                // message with setMsg before show, so the text passed here is never the one
                // displayed.
                val dialog=mDialog.builder().setTitle("提示").setMsg("两次密码输入不一致，请重新输入").setSingleNegativeButton(this,"确定"){
                    mDialog.dismiss()
                }

                // Checks stop at the first failure: with an empty old password and mismatched new
                // ones, only the old-password prompt appears.
                if(TextUtils.isEmpty(oldPwd)){
                    dialog.setMsg("请输入原始密码").show()
                    return
                }
                if(TextUtils.isEmpty(newPwd)){
                    dialog.setMsg("请输入新密码").show()
                    return
                }
                if(TextUtils.isEmpty(confirmPwd)){
                    dialog.setMsg("请确认新密码").show()
                    return
                }
                // TextUtils.equals compares content as typed, without trimming, so "abc" and "abc
                // " count as different and show the mismatch message.
                if(!TextUtils.equals(newPwd,confirmPwd)){
                    dialog.setMsg("两次密码输入不一致，请重新输入").show()
                    return
                }

                val map= mutableMapOf<String,String>()
                // The account id is read from the locally stored lawyerId and sent as text
                // alongside the old and new passwords.
                map["id"]=SPUtils.getInstance().getInt("lawyerId").toString()
                map["password"]=oldPwd
                map["newPwd"]=newPwd
                // Connectivity is checked after validation, so input errors are still reported
                // offline; with no network a toast appears and nothing is sent.
                if (!NetUtils.isConnected(this)) {
                    MyToast.showMyToast(this, getString(R.string.string_net_unconnected), true)
                    return
                }
                // mPresenter is asserted non-null here; the request result comes back through the
                // contract callbacks.
                mPresenter!!.changePwd(map)
            }
        }
    }
}
