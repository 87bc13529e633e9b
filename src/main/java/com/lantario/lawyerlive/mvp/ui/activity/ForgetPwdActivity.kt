/*
 * Collects a username and an email on a password-reset screen, checks them locally and passes them
 * to the presenter as a map. Dagger injects the presenter in setupActivityComponent. initData sets
 * the toolbar height, prepares the shared LoadingView and creates the SelectorDialog that onClick
 * uses for every validation message. Validation stops at the first field that fails, so the
 * presenter only gets requests where both fields are filled in and the email contains '@'.
 */
package com.lantario.lawyerlive.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.lantario.lawyerlive.R
import com.lantario.lawyerlive.base.BaseActivity
import com.lantario.lawyerlive.di.component.DaggerForgetPwdComponent
import com.lantario.lawyerlive.di.module.ForgetPwdModule
import com.lantario.lawyerlive.mvp.contract.ForgetPwdContract
import com.lantario.lawyerlive.mvp.presenter.ForgetPwdPresenter
import com.lantario.lawyerlive.utils.ToolBarUtils
import com.lantario.lawyerlive.widget.LoadingView
import com.lantario.lawyerlive.widget.dialog.SelectorDialog

class ForgetPwdActivity : BaseActivity<ForgetPwdPresenter>(), ForgetPwdContract.View, View.OnClickListener {
    /**
     * The loading hooks show and hide the singleton LoadingView, which initData initialises with
     * this activity.
     */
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

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerForgetPwdComponent
            .builder()
            .appComponent(appComponent)
            .forgetPwdModule(ForgetPwdModule(this))
            .build()
            .inject(this)
    }
    /**
     * Assigned in initData and reused on every click; because it is lateinit, reading it before
     * initData has run throws.
     */
    private lateinit var mDialog:SelectorDialog
    override val activity: Activity get() {
        return this
    }

    override fun initData(savedInstanceState: Bundle?) {
        ToolBarUtils.setTopHeight(findViewById(R.id.rlTab), this)
        LoadingView.getInstance().init(this)
        mDialog= SelectorDialog(this)
        findViewById<TextView>(R.id.tvTitle).text="忘记密码"
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_forget_pwd
    }
    override fun setListener() {
        super.setListener()
        findViewById<ImageView>(R.id.imgBack).setOnClickListener(this)
        findViewById<TextView>(R.id.tvSendEmail).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.tvSendEmail->{
                val accountTxt=findViewById<EditText>(R.id.edAccount).text.toString()
                val emailTxt=findViewById<EditText>(R.id.edEmail).text.toString()
                // A fresh builder call on each click gives the dialog a title and one confirm
                // button that dismisses it. Each failing check below only sets a message, shows
                // the dialog and returns, which skips the later checks.
                val dialog=mDialog.builder().setTitle("提示").setSingleNegativeButton(this,"确定",{v->
                    mDialog.dismiss()
                })
                // TextUtils.isEmpty only rejects zero-length text, so an account of " " passes and
                // is sent untrimmed.
                if(TextUtils.isEmpty(accountTxt)){
                    dialog.setMsg("请输入用户名").show()
                    return
                }
                if(TextUtils.isEmpty(emailTxt)){
                    dialog.setMsg("请输入邮箱").show()
                    return
                }
                // This is a minimal format test: "a@" passes, while "abc" shows the format-error
                // message.
                if(!emailTxt.contains("@")){
                    dialog.setMsg("邮箱格式有误，请核实").show()
                    return
                }
                // Keys username and email carry the raw field text exactly as typed.
                val hashMap=HashMap<String,String>()
                hashMap["username"]=accountTxt
                hashMap["email"]=emailTxt
                mPresenter!!.forgetPwd(hashMap)
            }
            R.id.imgBack->{
                finish()
            }
        }
    }

}
