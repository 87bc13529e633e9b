/*
 * Hosts a QR-code scanning fragment and sends each decoded string to the presenter's scan call
 * when the device is online. initData builds a CaptureFragment with the my_camera layout, attaches
 * analyzeCallback to it and places it in frameContainer. The library then reports either a decoded
 * result or a failure through that callback. On success the screen stays open, and scanSuccess has
 * an empty body. On failure the activity returns RESULT_OK with result_type 2 and finishes.
 */
package com.lantario.lawyerlive.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.uuzuche.lib_zxing.activity.CaptureFragment
import com.uuzuche.lib_zxing.activity.CodeUtils
import com.lantario.lawyerlive.R
import com.lantario.lawyerlive.base.BaseActivity
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.di.component.DaggerHomeScanNewComponent
import com.lantario.lawyerlive.di.module.HomeScanNewModule
import com.lantario.lawyerlive.mvp.contract.HomeScanNewContract
import com.lantario.lawyerlive.mvp.presenter.HomeScanNewPresenter
import com.lantario.lawyerlive.utils.NetUtils
import com.lantario.lawyerlive.utils.StatusBarUtils
import com.lantario.lawyerlive.utils.ToolBarUtils
import com.lantario.lawyerlive.widget.LoadingView
import com.lantario.lawyerlive.widget.MyToast

class HomeScanNewActivity : BaseActivity<HomeScanNewPresenter>(), HomeScanNewContract.View, View.OnClickListener {
    val REQUEST_CODE = 111
    val REQUEST_IMAGE = 112
    val REQUEST_CAMERA_PERM = 101
    private val CAMERA_PERMISSIONS_REQUEST_CODE = 0x05
    private var captureFragment: CaptureFragment? = null
    /**
     * 二维码解析回调函数
     */
    internal var analyzeCallback: CodeUtils.AnalyzeCallback = object : CodeUtils.AnalyzeCallback {
        // Puts result_type 1 and the decoded text into a bundle, then checks connectivity. When
        // online, the text goes to the presenter under the key "string". When offline, a toast
        // shows the no-network message and this result is dropped.
        override fun onAnalyzeSuccess(mBitmap: Bitmap, result: String) {
            val resultIntent = Intent()
            val bundle = Bundle()
            bundle.putInt("result_type", 1)
            bundle.putString("result_string", result)
            resultIntent.putExtras(bundle)
            when (NetUtils.isConnected(this@HomeScanNewActivity)) {
                true -> {
                    val hashMap = HashMap<String, String>()
                    hashMap["string"] = result
                    mPresenter!!.scan(hashMap)
                }
                else -> {
                    MyToast.showMyToast(this@HomeScanNewActivity, resources.getString(R.string.string_net_unconnected), false)
                }
            }
        }

        // The failure path also returns RESULT_OK, with result_type 2 and an empty result_string.
        // A caller must therefore read result_type, not the result code, to tell a failure from a
        // success.
        override fun onAnalyzeFailed() {
            val resultIntent = Intent()
            val bundle = Bundle()
            bundle.putInt("result_type", 2)
            bundle.putString("result_string", "")
            resultIntent.putExtras(bundle)
            this@HomeScanNewActivity.setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHomeScanNewComponent
            .builder()
            .appComponent(appComponent)
            .homeScanNewModule(HomeScanNewModule(this))
            .build()
            .inject(this)
    }

    override fun getActivity(): Context {
        return this
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarTransparent(this)
        ToolBarUtils.setTopHeight(findViewById(R.id.rlTab), this)
        /**
         * 执行扫面Fragment的初始化操作
         */
        captureFragment = CaptureFragment()
        // Layout arguments and the callback are set before the transaction, so the fragment
        // already has both when it is attached.
        CodeUtils.setFragmentArgs(captureFragment!!, R.layout.my_camera)
        captureFragment!!.analyzeCallback = analyzeCallback
        // replace removes any fragment already in frameContainer. commit is asynchronous, so the
        // fragment is not yet attached when initData returns.
        supportFragmentManager.beginTransaction().replace(R.id.frameContainer, captureFragment!!).commit()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_home_scan
    }

    /**
     * The presenter reports the scan response here. The body is empty, so a successful response
     * changes nothing on screen.
     */
    override fun scanSuccess(scanResult: BaseResponse<String>) {

    }


    override fun setListener() {
        super.setListener()
        findViewById<ImageView>(R.id.imgBack).setOnClickListener(this)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgBack -> {
                finish()
            }
        }
    }
    override fun showLoading() {
    }

    /**
     * showLoading has an empty body, so this dismiss only hides an overlay that something else
     * opened.
     */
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
