/*
 * Login screen that collects an account and password, checks them and hands them to the injected
 * presenter as a request parameter map. setupActivityComponent injects the presenter and
 * rxPermissions through Dagger. initData then binds the LoadingView singleton, prefills the
 * account from SPUtils and wires the listeners. On a login tap, onClick rejects empty fields and
 * saves the typed values to SPUtils. It then builds the parameter map, checks connectivity and
 * calls mPresenter.login. The remaining overrides are the LoginContract.View callbacks, with
 * loading shown and hidden through LoadingView.
 */
package com.lantario.lawyerlive.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.lantario.lawyerlive.R
import com.lantario.lawyerlive.base.BaseActivity
import com.lantario.lawyerlive.di.component.DaggerLoginComponent
import com.lantario.lawyerlive.di.module.LoginModule
import com.lantario.lawyerlive.mvp.contract.LoginContract
import com.lantario.lawyerlive.mvp.presenter.LoginPresenter
import com.lantario.lawyerlive.utils.NetUtils
import com.lantario.lawyerlive.utils.SPUtils
import com.lantario.lawyerlive.widget.LoadingView
import com.lantario.lawyerlive.widget.MyTextWatcher
import com.lantario.lawyerlive.widget.MyToast
import kotlinx.android.synthetic.main.activity_login.*
import java.util.LinkedHashMap
import javax.inject.Inject

/**
 * 描    述：登录
 */
class LoginActivity : BaseActivity<LoginPresenter>(), LoginContract.View, View.OnClickListener {

    /**
     * Filled in by the component built in setupActivityComponent; getRxPermissions asserts it is
     * non-null, so it is usable only after injection.
     */
    @Inject
    @JvmField
    var rxPermissions: RxPermissions? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLoginComponent.builder().appComponent(appComponent)
            .loginModule(LoginModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_login
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Binds the singleton loader to this activity so showLoading and hideLoading have a host.
        LoadingView.getInstance().init(this)
        // Prefills with the account saved by the last login tap that passed the empty-field
        // checks.
        etAccount.setText(SPUtils.getInstance().getString("account"))
        setListener()
    }

    override fun setListener() {
        imgLogin.setOnClickListener(this)
        tvForgetPwd.setOnClickListener(this)
        imgClearAccount.setOnClickListener(this)
        imgClearPwd.setOnClickListener(this)

        // While typing, the clear icon follows only whether text exists; the focus listener below
        // also requires focus, so leaving the field hides it.
        etAccount.addTextChangedListener(object : MyTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                showOrHideImgAccount(etAccount.text.length > 0)
            }
        })

        etAccount.setOnFocusChangeListener { _, hasFocus ->
            showOrHideImgAccount(etAccount.text.length > 0 && hasFocus)
        }

        etPwd.addTextChangedListener(object : MyTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                showOrHideImgPwd(etPwd.text.length > 0)
            }
        })

        etPwd.setOnFocusChangeListener { _, hasFocus ->
            showOrHideImgPwd(etPwd.text.length > 0 && hasFocus)
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the icon's layout space, so the field does not shift as it
     * toggles.
     */
    private fun showOrHideImgAccount(condition: Boolean) {
        if (condition) {
            imgClearAccount.visibility = View.VISIBLE
        } else {
            imgClearAccount.visibility = View.INVISIBLE
        }
    }

    private fun showOrHideImgPwd(condition: Boolean) {
        if (condition) {
            imgClearPwd.visibility = View.VISIBLE
        } else {
            imgClearPwd.visibility = View.INVISIBLE
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.imgClearAccount -> etAccount.setText("")
            R.id.imgClearPwd -> etPwd.setText("")
            R.id.tvForgetPwd -> openActivity(ForgetPwdActivity::class.java)
            R.id.imgLogin -> {
                val account = etAccount.text.toString()
                val pwd = etPwd.text.toString()
                // Only emptiness is tested, account first, then password; the first empty field
                // shows its toast and ends the handler.
                if (TextUtils.isEmpty(account)) {
                    MyToast.showMyToast(this, "请输入律师执业证书号", false)
                    return
                }
                if (TextUtils.isEmpty(pwd)) {
                    MyToast.showMyToast(this, "请输入6-8位密码", false)
                    return
                }
                // These writes happen before the connectivity check, so even an offline attempt
                // clears the token and stores the typed account and password.
                SPUtils.getInstance().put("token", "")
                SPUtils.getInstance().put("account", account)
                SPUtils.getInstance().put("pwd", pwd)

                // LinkedHashMap keeps insertion order: username, password, remember.
                val params = LinkedHashMap<String,String>()
                params["username"] = account
                params["password"] = pwd
                params["remember"] = "1"
                if (!NetUtils.isConnected(this)) {
                    MyToast.showMyToast(this@LoginActivity, getString(R.string.string_net_unconnected), true)
                    return
                }
                // Reached only with both fields non-empty and a connection present.
                mPresenter!!.login(params)
            }
        }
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

    override fun getActivity():Activity{
        return this
    }

    /**
     * Throws if injection has not run, because the field starts null.
     */
    override fun getRxPermissions(): RxPermissions {
        return rxPermissions!!
    }
}
