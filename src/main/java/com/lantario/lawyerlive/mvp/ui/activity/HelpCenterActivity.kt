/*
 * Shows a help document in a PDFView under a fixed title, with a back arrow that closes the
 * screen. The activity registers itself as the page-change, load-complete and draw listener for
 * the document. Those three callbacks and the loading hooks have empty bodies, so loading progress
 * and page changes produce no visible effect. The presenter is injected through Dagger with a
 * HelpCenterModule bound to this view.
 */
package com.lantario.lawyerlive.mvp.ui.activity

import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.lidong.pdf.PDFView
import com.lidong.pdf.listener.OnDrawListener
import com.lidong.pdf.listener.OnLoadCompleteListener
import com.lidong.pdf.listener.OnPageChangeListener
import com.lantario.lawyerlive.R
import com.lantario.lawyerlive.base.BaseActivity
import com.lantario.lawyerlive.di.component.DaggerHelpCenterComponent
import com.lantario.lawyerlive.di.module.HelpCenterModule
import com.lantario.lawyerlive.mvp.contract.HelpCenterContract
import com.lantario.lawyerlive.mvp.presenter.HelpCenterPresenter
import com.lantario.lawyerlive.utils.ToolBarUtils
import com.lantario.lawyerlive.utils.WebUtils

class HelpCenterActivity : BaseActivity<HelpCenterPresenter>(), HelpCenterContract.View,OnPageChangeListener,OnLoadCompleteListener,OnDrawListener {
    private var utils: WebUtils? = null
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
        DaggerHelpCenterComponent
            .builder()
            .appComponent(appComponent)
            .helpCenterModule(HelpCenterModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        ToolBarUtils.setTopHeight(findViewById(R.id.rlTab), this)
        findViewById<TextView>(R.id.tvTitle).text="帮助中心"
        // The activity is passed three times, once for each listener interface it implements. The
        // other two arguments are a remote document address and the local file name sample.pdf.
        findViewById<PDFView>(R.id.pdfView).fileFromLocalStorage(this,this,this,"http://v.helpdocs.example/images/help/helpm.pdf","sample.pdf")
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_help_center
    }
    override fun setListener() {
        super.setListener()
        // The back arrow only finishes the activity and sets no result.
        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            finish()
        }
    }

    /**
     * Required by OnDrawListener; because it is empty, nothing is drawn over the pages.
     */
    override fun onLayerDrawn(canvas: Canvas?, pageWidth: Float, pageHeight: Float, displayedPage: Int) {

    }

    override fun onPageChanged(page: Int, pageCount: Int) {

    }

    /**
     * nbPages is ignored, so the total page count is never shown.
     */
    override fun loadComplete(nbPages: Int) {

    }


}
