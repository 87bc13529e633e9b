/*
 * Shows a lawyer's study-hour record and lets the user save that record panel to the photo gallery
 * as a JPEG. initData checks connectivity and asks the presenter for the record, using the query
 * built by getUserMsgParams. loadUserMsgSuccess fills the text views from the response. The
 * download button draws llClassHour into a bitmap through saveBitmapFromView, which passes it to
 * saveBitmap. saveBitmap writes the file under DCIM, inserts it into MediaStore and broadcasts a
 * media scan.
 */
package com.lantario.lawyerlive.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.lantario.lawyerlive.R
import com.lantario.lawyerlive.base.BaseActivity
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.bean.StudyTimeBean
import com.lantario.lawyerlive.di.component.DaggerClassHourInfoComponent
import com.lantario.lawyerlive.di.module.ClassHourInfoModule
import com.lantario.lawyerlive.mvp.contract.ClassHourInfoContract
import com.lantario.lawyerlive.mvp.presenter.ClassHourInfoPresenter
import com.lantario.lawyerlive.utils.DateUtil
import com.lantario.lawyerlive.utils.NetUtils
import com.lantario.lawyerlive.utils.SPUtils
import com.lantario.lawyerlive.utils.ToolBarUtils
import com.lantario.lawyerlive.widget.MyToast
import kotlinx.android.synthetic.main.activity_class_hour_info.*

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap

@SuppressLint("Registered")
class ClassHourInfoActivity: BaseActivity<ClassHourInfoPresenter>(), ClassHourInfoContract.View ,View.OnClickListener{

    override val activity: Activity get() = this

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun initData(savedInstanceState: Bundle?) {
        ToolBarUtils.setTopHeight(findViewById(R.id.rlTab),this)
        tvTitle.text = "我的学时"

        imgBack.setOnClickListener(this)
        tvDownload.setOnClickListener(this)

        // With no connection the request is never made, so the views keep their layout defaults
        // and nothing retries later.
        if (!NetUtils.isConnected(this)) {
            //没有网络连接
            MyToast.showMyToast(this, getString(R.string.string_net_unconnected), true)
            return
        }

        mPresenter!!.getUserMsg(getUserMsgParams())
    }


    @SuppressLint("SetTextI18n")
    override fun loadUserMsgSuccess(lawyerInfo: BaseResponse<StudyTimeBean>) {

        val data = lawyerInfo.data

        // When startDay is null the current year, formatted "yyyy", is used instead, so the
        // substring below always has at least four characters to take.
        val startDay = if (data.startDay != null) data.startDay else DateUtil.dateToString(Date(),"yyyy")

        val year: String = startDay.substring(0, 4)

        tv_ytitle.text = year + "年河南省律师协会在线培训"

        tvNo.text = data.code

        tvName.text = data.name

        tvFrom.text = data.lawFirm

        if (data.totalScore == null) {
            tvScore.text = "0"
        } else {
            tvScore.text = data.totalScore
        }

        if (data.totalTime == null) {
            tvTotalTime.text = "0"
        } else {
            // Integer division drops the remainder, so a totalTime of 150 shows 2; toInt throws
            // NumberFormatException if the text is not a whole number.
            tvTotalTime.text = (data.totalTime.toInt() / 60).toString()
        }

        tvMobile.text = data.mobile

        tvAddress.text = data.practicingInstitution

        tvTimeArea.text = data.startDay + "  -  " + data.endDay

    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerClassHourInfoComponent
                .builder()
                .appComponent(appComponent)
                .classHourInfoModule(ClassHourInfoModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int  = R.layout.activity_class_hour_info

    /**
     * The query range is this year up to today, as on the class-hours screen.
     */
    private fun getUserMsgParams(): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        // The id is read as an Int from SPUtils and sent as text; the LinkedHashMap keeps the keys
        // in the order lawyerId, startTime, endTime.
        map["lawyerId"] = SPUtils.getInstance().getInt("lawyerId").toString()
        map["startTime"] = BaseActivity.getTime(1) + "-01-01"
        map["endTime"] = BaseActivity.getTime(2)

        return map
    }

    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.imgBack ->{
                finish()
            }
            R.id.tvDownload ->{
                // The Boolean returned by the save chain alone decides which of the two toasts
                // appears.
                if (saveBitmapFromView(llClassHour)) {
                    MyToast.showMyToast(this,"学时凭证已保存至本地相册",false)
                } else {
                    MyToast.showMyToast(this,"学时凭证保存失败",false)
                }
            }
        }
    }

    /**
     * 将 view 绘制成图片并保存到相册
     */
    @SuppressLint("SimpleDateFormat")
    fun saveBitmapFromView(view: View): Boolean {
        //获取快照
        val w = view.width
        val h = view.height
        // Bitmap.createBitmap throws IllegalArgumentException when the view has not been measured
        // yet and its width or height is zero.
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        // JPEG has no alpha channel, so a white fill first makes transparent parts of the view
        // come out white instead of black.
        canvas.drawColor(Color.WHITE)
        view.layout(0, 0, w, h)
        view.draw(canvas)
        val matrix = Matrix()
        // A scale of 1.0 on both axes means resizeBmp has exactly the same width and height as
        // bmp.
        matrix.postScale(1.0f, 1.0f)   //长和宽放大缩小的比例
        val resizeBmp = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)
        // The name is a 14-digit timestamp to the second, so two saves within the same second
        // share one name and the later one replaces the earlier.
        val format = SimpleDateFormat("yyyyMMddHHmmss")
        val bitName = format.format(Date())

        return saveBitmap(resizeBmp, "$bitName.JPEG")
    }

    /**
     * 保存图片到系统相册; false when the file could not be written.
     */
    fun saveBitmap(bitmap: Bitmap, bitName: String): Boolean {
        val fileName: String
        // The brand check is an exact, case-sensitive string match; every other brand writes
        // directly under DCIM.
        if (Build.BRAND == "Xiaomi") { // 小米手机

            fileName = Environment.getExternalStorageDirectory().path + "/DCIM/Camera/" + bitName

        } else {
            fileName = Environment.getExternalStorageDirectory().path + "/DCIM/" + bitName

        }
        val file = File(fileName)
        // Deleting first makes a same-named file from an earlier save be replaced, not appended
        // to.
        if (file.exists()) {
            file.delete()
        }
        try {
            // use closes the stream even on the early return; a failed compress returns false
            // before the MediaStore insert and the broadcast run.
            FileOutputStream(file).use { out ->
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) return false
                out.flush()
            }
            // insertImage declares FileNotFoundException, which the first catch below turns into a
            // false result.
            MediaStore.Images.Media.insertImage(contentResolver, file.absolutePath, bitName, null)

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return false
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }

        // 保存图片后发送广播通知更新数据库
        this.sendBroadcast(Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://$fileName")))
        return true
    }
}
