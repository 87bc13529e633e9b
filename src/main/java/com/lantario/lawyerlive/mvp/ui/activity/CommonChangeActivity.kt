/*
 * Edits one field of the signed-in lawyer's profile. The intent extras "type", "title" and
 * "content" give the field key, its label and the starting text. Save opens a confirmation dialog.
 * Confirming sends a map of id, code and the new value, keyed by type, to the presenter's
 * updateLawyer. When type is "mobile", the number must pass isChinaPhoneLegal before the dialog is
 * shown.
 */
package com.lantario.lawyerlive.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.lantario.lawyerlive.R
import com.lantario.lawyerlive.base.BaseActivity
import com.lantario.lawyerlive.di.component.DaggerCommonChangeComponent
import com.lantario.lawyerlive.di.module.CommonChangeModule
import com.lantario.lawyerlive.mvp.contract.CommonChangeContract
import com.lantario.lawyerlive.mvp.presenter.CommonChangePresenter
import com.lantario.lawyerlive.utils.NetUtils
import com.lantario.lawyerlive.utils.SPUtils
import com.lantario.lawyerlive.utils.ToolBarUtils
import com.lantario.lawyerlive.widget.LoadingView
import com.lantario.lawyerlive.widget.MyToast
import com.lantario.lawyerlive.widget.dialog.SelectorDialog
import kotlinx.android.synthetic.main.activity_common_change.*

import java.util.LinkedHashMap
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

@SuppressLint("Registered")
class CommonChangeActivity :BaseActivity<CommonChangePresenter>(),CommonChangeContract.View,View.OnClickListener{

    /**
     * Created in initData, so reaching onClick's save branch before initData has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDialog: SelectorDialog

    private var title = ""
    /**
     * type is used both as the map key sent to the presenter and as the switch for numeric input
     * and phone validation.
     */
    private var type =  ""
    private var content =  ""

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

    override val activity: Activity get() = this

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCommonChangeComponent
                .builder()
                .appComponent(appComponent)
                .commonChangeModule(CommonChangeModule(this))
                .build()
                .inject(this)
    }

    override fun setListener() {
        super.setListener()

        imgBack.setOnClickListener(this)
        imgClear.setOnClickListener(this)
        tvTitleRight.setOnClickListener(this)


    }


    override fun initData(savedInstanceState: Bundle?) {
        // The LoadingView singleton is bound to this activity here, before showLoading and
        // hideLoading use it.
        LoadingView.getInstance().init(this)

        ToolBarUtils.setTopHeight(findViewById(R.id.rlTab),this)

        mDialog = SelectorDialog(this)

        tvTitle.text = "设置"
        tvTitleRight.text = "保存"
        tvTitleRight.visibility = View.VISIBLE
        // getStringExtra gives null for a missing extra, and Kotlin's toString on null yields the
        // text "null", so these fields are never null.
        type = intent.getStringExtra("type").toString()
        title = intent.getStringExtra("title").toString()
        content = intent.getStringExtra("content").toString()
        if (type == "mobile" || type == "code"){
            // Both mobile and code get a numeric keyboard that also allows sign and decimal
            // characters; every other type keeps the layout's input type.
            edName.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        edName.hint = "请输入您要修改的" + title
        edName.setText(content)
        // Puts the cursor after the prefilled content so typing appends to it.
        edName.setSelection(edName.text.length)

    }

    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.imgClear ->{
                edName.setText("")
            }
            R.id.imgBack ->{
                finish()
            }
            R.id.tvTitleRight ->{

                // Saving with an empty field closes the screen without asking and without any
                // request.
                if (TextUtils.isEmpty(edName.text)){
                    finish()
                }else{
                    // The builder chain only configures the dialog; the let block below decides
                    // whether it is shown.
                    mDialog.builder()
                            .setTitle("提示")
                            .setMsg("确定要将" + title + "更改为" + edName.text + "吗?")
                            .setNegativeButton("取消"
                            ) { mDialog.dismiss() }
                            .setPositiveButton("确定") {
                                val map = LinkedHashMap<String, String>()
                                map["id"] = SPUtils.getInstance().getInt("lawyerId").toString()
                                // code comes from the stored userName, while id is the stored
                                // lawyerId as text.
                                map["code"] = SPUtils.getInstance().getString("userName")
                                // The edited value is keyed by type, so type "mobile" sends
                                // map["mobile"].
                                map[type] = edName.text.toString()

                                if (!NetUtils.isConnected(this)) {
                                    //没有网络连接
                                    MyToast.showMyToast(this, getString(R.string.string_net_unconnected), true)
                                    // Returning here skips both updateLawyer and the explicit
                                    // mDialog.dismiss below.
                                    return@setPositiveButton
                                }

                                // The new text is passed again as a separate second argument,
                                // alongside the map.
                                mPresenter!!.updateLawyer(map,edName.text.toString())

                                mDialog.dismiss()
                            }.let {
                                // Only the mobile type is validated; an invalid number shows a
                                // toast and the dialog never appears.
                                if (TextUtils.equals("mobile",type)){
                                    if (isChinaPhoneLegal(edName.text.toString())){
                                        it.show()
                                    }else{
                                        MyToast.showMyToast(this,"手机号不合法，请核实~",false)
                                    }
                                }else
                                it.show()

                            }


                }


            }
        }
    }

    /**
     * 校验大陆手机号
     */
    @Throws(PatternSyntaxException::class)
    fun isChinaPhoneLegal(phone: String): Boolean {
        // The number must have 11 digits: a listed three-digit prefix, then 8 more. A number
        // starting 138 followed by 8 digits passes; a prefix of 140 fails because 14 accepts only
        // 5 to 9 as its third digit, and 12 digits fail because of the end anchor.
        val regex = "^((13[0-9])|(14[5-9])|(15[0-35-9])|(16[2567])|(17[0-8])|(18[0-9])|(19[0-35-9]))\\d{8}$"
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(phone)
        // matches requires the whole string to fit the pattern, so surrounding spaces make the
        // check fail.
        return matcher.matches()
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_common_change

}
