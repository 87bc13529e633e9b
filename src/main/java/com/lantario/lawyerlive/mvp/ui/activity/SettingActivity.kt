/*
 * Shows and edits the signed-in lawyer's profile. initData takes the profile from a JSON extra, or
 * else requests it by the stored lawyerId. Both paths end in showUserMsg, which keeps the profile
 * in info and fills the views. The code and mobile rows open CommonChangeActivity with the current
 * value. The avatar row leads through camera or picture to onActivityResult, which writes the
 * image to a cache file and uploads it. eventBus reloads the profile when a CHANGE_LAWYER event
 * arrives, and uploadImgSuccess posts that same event type.
 */
package com.lantario.lawyerlive.mvp.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.lantario.lawyerlive.R
import com.lantario.lawyerlive.base.BaseActivity
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.bean.CommonEvent
import com.lantario.lawyerlive.bean.StudyTimeBean
import com.lantario.lawyerlive.callback.ITakePhotoListener
import com.lantario.lawyerlive.constants.Constans
import com.lantario.lawyerlive.di.component.DaggerSettingComponent
import com.lantario.lawyerlive.di.module.SettingModule
import com.lantario.lawyerlive.mvp.contract.SettingContract
import com.lantario.lawyerlive.mvp.presenter.SettingPresenter
import com.lantario.lawyerlive.utils.NetUtils
import com.lantario.lawyerlive.utils.SPUtils
import com.lantario.lawyerlive.utils.ToolBarUtils
import com.lantario.lawyerlive.widget.LoadingView
import com.lantario.lawyerlive.widget.MyToast
import kotlinx.android.synthetic.main.activity_setting.*
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.File
import java.io.FileOutputStream

/**
 * 设置: the profile (from the "json" extra, else loaded), its editable fields, the avatar,
 * password, help and logout.
 */
class SettingActivity : BaseActivity<SettingPresenter>(), SettingContract.View, View.OnClickListener,
        ITakePhotoListener {

    /**
     * The last profile shown. It stays null until one arrives; until then the change rows pass an
     * empty string as the current value.
     */
    private var info: StudyTimeBean? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .settingModule(SettingModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_setting

    override fun initData(savedInstanceState: Bundle?) {
        ToolBarUtils.setTopHeight(rlTab, this)
        tvTitle.text = "设置"
        LoadingView.getInstance().init(this)
        val json = intent.getStringExtra("json")
        // A null extra and an empty extra both count as absent, so the profile is then fetched
        // from the server.
        if (TextUtils.isEmpty(json)) {
            loadUserMsg()
        } else {
            // Gson parses the extra directly into a StudyTimeBean; malformed JSON throws here
            // instead of falling back to the request.
            showUserMsg(Gson().fromJson(json, StudyTimeBean::class.java))
        }
    }

    private fun loadUserMsg() {
        val map = mutableMapOf<String, String>()
        // SPUtils reads a missing lawyerId as 0, and it is then sent as "0".
        map["lawyerId"] = SPUtils.getInstance().getInt("lawyerId").toString()
        map["startTime"] = "2019-01-01"
        map["endTime"] = getTime(2)
        // The map is built before this check. Offline, only a toast appears and the screen keeps
        // whatever profile it last showed.
        if (!NetUtils.isConnected(this)) {
            MyToast.showMyToast(this, getString(R.string.string_net_unconnected), true)
            return
        }
        mPresenter!!.getUserMsg(map)
    }

    private fun showUserMsg(data: StudyTimeBean) {
        // Kept so the code and mobile rows can hand the current values to the edit screen.
        info = data
        showHead(data.photo)
        tvName.text = data.name
        tvCode.text = data.code
        tvMobile.text = data.mobile
        tvLawFirm.text = data.lawFirm
    }

    private fun showHead(photo: String?) {
        // The stored photo value is appended to a fixed base address, and the placeholder shows
        // while the image loads.
        Glide.with(this)
                .load("http://v.study-portal.example/" + photo)
                .placeholder(ContextCompat.getDrawable(this, R.mipmap.icon_no_header))
                .into(imgHead)
    }

    override fun loadUserMsgSuccess(lawyerInfo: BaseResponse<StudyTimeBean>) {
        showUserMsg(lawyerInfo.data)
    }

    /**
     * data is the new avatar's path; Home and Mine reload from it.
     */
    override fun uploadImgSuccess(result: BaseResponse<String>) {
        MyToast.showMyToast(this, result.msg, false)
        // apply updates the in-memory preferences at once, so any reader of userImg after the
        // event below gets the new path.
        SPUtils.getInstance().put("userImg", result.data)
        showHead(result.data)
        // This activity's own eventBus handler also matches CHANGE_LAWYER, so when it is
        // subscribed the whole profile is reloaded as well.
        EventBus.getDefault().post(CommonEvent(Constans.CHANGE_LAWYER, result.data))
    }

    // A saved field (CommonChangeActivity) or a new avatar: show the profile again.
    @Subscribe
    fun eventBus(event: CommonEvent) {
        // Events of any other type are ignored.
        if (event.type == Constans.CHANGE_LAWYER) loadUserMsg()
    }

    override fun setListener() {
        super.setListener()
        imgBack.setOnClickListener(this)
        llHead.setOnClickListener(this)
        llCode.setOnClickListener(this)
        llMobile.setOnClickListener(this)
        tvChangePwd.setOnClickListener(this)
        tvHelp.setOnClickListener(this)
        tvLogout.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.imgBack -> finish()
            // which is the tapped index: 0 opens the camera and 1 the gallery.
            R.id.llHead -> AlertDialog.Builder(this)
                    .setItems(arrayOf("拍照", "从相册选择")) { _, which -> if (which == 0) camera() else picture() }
                    .show()
            // type names the field for CommonChangeActivity, and title is the label it shows.
            R.id.llCode -> change("code", "执业证号", info?.code)
            R.id.llMobile -> change("mobile", "手机号码", info?.mobile)
            R.id.tvChangePwd -> openActivity(ChangePwdActivity::class.java)
            R.id.tvHelp -> openActivity(HelpCenterActivity::class.java)
            R.id.tvLogout -> {
                // Logout needs the network. Offline, this returns from onClick after the toast.
                if (!NetUtils.isConnected(this)) {
                    MyToast.showMyToast(this, getString(R.string.string_net_unconnected), true)
                    return
                }
                val map = mutableMapOf<String, String>()
                // The stored lawyerId is sent as "id", or "0" when none is stored.
                map["id"] = SPUtils.getInstance().getInt("lawyerId").toString()
                mPresenter!!.loginout(map)
            }
        }
    }

    private fun change(type: String, title: String, content: String?) {
        val bundle = Bundle()
        bundle.putString("type", type)
        bundle.putString("title", title)
        // null becomes empty, because info is null until a profile has loaded.
        bundle.putString("content", content ?: "")
        openActivity(CommonChangeActivity::class.java, bundle)
    }

    override fun camera() {
        // Without camera permission this asks for it and stops. onRequestPermissionsResult calls
        // camera() again once permission is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
            return
        }
        // No output uri is given, so the camera returns only a small bitmap in the "data" extra.
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA)
    }

    override fun picture() {
        // Any image type may be picked, and the choice comes back as a content uri.
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICTURE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked because CAMERA is the only permission requested. A
        // denial, or an empty result from a cancelled request, does nothing.
        if (requestCode == REQUEST_CAMERA && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            camera()
        }
    }

    /**
     * The camera hands back a thumbnail bitmap, the gallery a content uri; either is written to a
     * file and uploaded as the one form-data part "file".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or a result with no intent, stops here.
        if (resultCode != Activity.RESULT_OK || data == null) return
        // Every pick overwrites the same cache file, so only the latest image is kept.
        val file = File(cacheDir, "head.jpg")
        if (requestCode == REQUEST_CAMERA) {
            // Without a bitmap in the extra there is nothing to upload.
            val bitmap = data.extras?.get("data") as? Bitmap ?: return
            // The image is saved as JPEG at quality 90, and use closes the stream even if compress
            // throws.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        } else if (requestCode == REQUEST_PICTURE) {
            // A null uri or a null stream ends here; openInputStream can still throw for an
            // unreadable uri.
            val input = data.data?.let { contentResolver.openInputStream(it) } ?: return
            // use closes both streams after the copy.
            input.use { source -> FileOutputStream(file).use { source.copyTo(it) } }
        } else return
        // The file is written before this check, so offline it stays in the cache until the next
        // pick replaces it.
        if (!NetUtils.isConnected(this)) {
            MyToast.showMyToast(this, getString(R.string.string_net_unconnected), true)
            return
        }
        // A single form part named file, carrying the cache file's name head.jpg and the type
        // image/jpeg.
        val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.name, RequestBody.create(MediaType.parse("image/jpeg"), file))
                .build()
        mPresenter!!.updateImg(body)
    }

    override fun getActivity(): Activity = this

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

    companion object {
        /**
         * REQUEST_CAMERA serves both the permission request and the camera result; the callback it
         * arrives in tells them apart.
         */
        private const val REQUEST_CAMERA = 1
        private const val REQUEST_PICTURE = 2
    }
}
