/*
 * Drives the account screens end to end under Robolectric against the local test server. Each test
 * opens screens through the AppTest helpers, types into fields and clicks, then runs the main
 * looper until the reply shows up as a toast, a finished activity or saved preferences. Results
 * are checked in the UI and also by querying the server directly with the saved token. The class
 * subscribes to EventBus only during the avatar test.
 */
package com.lantario.lawyerlive

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lantario.lawyerlive.bean.CommonEvent
import com.lantario.lawyerlive.bean.StudyTimeBean
import com.lantario.lawyerlive.constants.Constans
import com.lantario.lawyerlive.mvp.ui.activity.ChangePwdActivity
import com.lantario.lawyerlive.mvp.ui.activity.CommonChangeActivity
import com.lantario.lawyerlive.mvp.ui.activity.ForgetPwdActivity
import com.lantario.lawyerlive.mvp.ui.activity.LoginActivity
import com.lantario.lawyerlive.mvp.ui.activity.SettingActivity
import com.lantario.lawyerlive.utils.SPUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.util.Base64

/** The account screens. */
class AccountTest : AppTest() {
    private val events = mutableListOf<CommonEvent>()

    @Subscribe
    fun onEvent(e: CommonEvent) {
        events.add(e)
    }

    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    /**
     * Reads the message of the latest dialog, which is where the screens report input errors.
     */
    private fun dialogMsg() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_msg).text.toString()
    private fun sp() = SPUtils.getInstance()

    private fun profile(a: Activity) = listOf(R.id.tvName, R.id.tvCode, R.id.tvMobile, R.id.tvLawFirm).map { text(a, it) }

    /** The settings screen once its profile has loaded from the server. */
    private fun settings(): SettingActivity {
        val s = open(SettingActivity::class.java)
        // Waits until the name field holds the server's profile name, so that a test acts only
        // after the profile request has answered.
        waitUntil { text(s, R.id.tvName) == "张明" }
        return s
    }

    /** The profile as the stand-in holds it, asked for with [token]. */
    private fun voucher(token: String): JsonObject {
        val c = URL("https://api.legalportal.example/lawyer/lawyer/score/voucher").openConnection()
        c.setRequestProperty("token", token)
        // Parses the whole reply as JSON, so tests can check fields such as code and data.photo.
        return JsonParser().parse(c.getInputStream().reader().readText()).asJsonObject
    }

    private fun signIn(login: LoginActivity, pwd: String) {
        type(login.findViewById(R.id.etAccount), CODE)
        type(login.findViewById(R.id.etPwd), pwd)
        click(login, R.id.imgLogin)
    }

    @Test
    fun forgotPassword() {
        click(open(LoginActivity::class.java), R.id.tvForgetPwd)
        val forget = follow(ForgetPwdActivity::class.java)
        click(forget, R.id.tvSendEmail)
        // Input checks run in order (empty account, then empty email, then email format), and each
        // shows its own dialog before any request is sent.
        assertEquals("请输入用户名", dialogMsg())
        type(forget.findViewById(R.id.edAccount), CODE)
        click(forget, R.id.tvSendEmail)
        assertEquals("请输入邮箱", dialogMsg())
        type(forget.findViewById(R.id.edEmail), "zhangming.example.com")
        click(forget, R.id.tvSendEmail)
        assertEquals("邮箱格式有误，请核实", dialogMsg())
        type(forget.findViewById(R.id.edEmail), "lihua@example.com")
        click(forget, R.id.tvSendEmail)
        // A well-formed email that does not match the account gets an error toast, and the screen
        // stays open.
        waitUntil { toast() == "账号与邮箱不匹配" }
        assertFalse(forget.isFinishing)
        type(forget.findViewById(R.id.edEmail), "zhangming@example.com")
        click(forget, R.id.tvSendEmail)
        waitUntil { forget.isFinishing }
        assertEquals("重置密码邮件已发送至 zhangming@example.com", toast())
    }

    @Test
    fun changePassword() {
        login()
        val setting = settings()
        click(setting, R.id.tvChangePwd)
        val change = follow(ChangePwdActivity::class.java)
        type(change.findViewById(R.id.edOldPwd), PWD)
        type(change.findViewById(R.id.edNewPwd), "abc123")
        type(change.findViewById(R.id.edConfirmPwd), "abc124")
        click(change, R.id.tvSure)
        assertEquals("两次密码输入不一致，请重新输入", dialogMsg())
        type(change.findViewById(R.id.edConfirmPwd), "abc123")
        click(change, R.id.tvSure)
        waitUntil { change.isFinishing }
        assertEquals("密码修改成功，请重新登录", toast())
        // A successful change also finishes the settings screen, and the login screen is started.
        assertTrue(setting.isFinishing)
        val login = follow(LoginActivity::class.java)
        signIn(login, PWD)
        // The old password must now fail and the new one must succeed, which shows that the server
        // stored the change.
        waitUntil { toast() == "账号或密码错误" }
        signIn(login, "abc123")
        waitUntil { login.isFinishing }
        assertTrue(sp().getString("token").isNotEmpty())
    }

    @Test
    fun settingsProfile() {
        login()
        val bean = StudyTimeBean().apply { name = "王五"; code = "1430"; mobile = "13700000000"; lawFirm = "某所" }
        // A profile passed as JSON in the json extra is shown as given, while opening the screen
        // without it loads the profile from the server.
        val shown = open(SettingActivity::class.java, Bundle().apply { putString("json", Gson().toJson(bean)) })
        assertEquals(listOf("王五", "1430", "13700000000", "某所"), profile(shown))
        assertEquals(listOf("张明", CODE, "13800138001", "湖南明理律师事务所"), profile(settings()))
    }

    @Test
    fun changeAvatar() {
        login()
        val setting = settings()
        click(setting, R.id.llHead)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        val pick = shadowOf(setting).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        val png = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==")
        // The decoded bytes are written to a cache file, and that file's Uri is handed back as the
        // picked result.
        val file = File(app.cacheDir, "picked.png").apply { writeBytes(png) }
        // Registering only around the result delivery captures just the events the upload causes,
        // and the finally block unregisters even if the wait times out.
        EventBus.getDefault().register(this)
        try {
            shadowOf(setting).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            waitUntil { events.isNotEmpty() }
        } finally {
            EventBus.getDefault().unregister(this)
        }
        // The saved avatar path must equal the posted event's message and the server's stored
        // photo, and the file served at that path must match the uploaded bytes.
        val path = sp().getString("userImg")
        assertEquals(Constans.CHANGE_LAWYER, events[0].type)
        assertEquals(path, events[0].msg)
        assertEquals(path, voucher(sp().getString("token"))["data"].asJsonObject["photo"].asString)
        assertArrayEquals(png, URL("http://v.study-portal.example/$path").readBytes())
    }

    @Test
    fun editMobile() {
        login()
        click(settings(), R.id.llMobile)
        val change = follow(CommonChangeActivity::class.java)
        assertEquals("13800138001", text(change, R.id.edName))
        for (bad in listOf("12345678901", "15a12345678")) {
            // Resetting the toasts before each attempt makes the assertion read that attempt's
            // toast rather than a leftover one.
            ShadowToast.reset()
            type(change.findViewById(R.id.edName), bad)
            click(change, R.id.tvTitleRight)
            assertEquals("手机号不合法，请核实~", toast())
        }
        type(change.findViewById(R.id.edName), "19912345678")
        click(change, R.id.tvTitleRight)
        // A valid number asks for confirmation first, and only the positive button sends the
        // change.
        assertEquals("确定要将手机号码更改为19912345678吗?", dialogMsg())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_positive).performClick()
        waitUntil { change.isFinishing }
        assertEquals("19912345678", profile(settings())[2])
    }

    @Test
    fun logout() {
        login()
        val token = sp().getString("token")
        val setting = settings()
        click(setting, R.id.tvLogout)
        waitUntil { setting.isFinishing }
        assertEquals("退出成功", toast())
        // Logout clears the stored id and token, and a voucher request made with the old token
        // must return code 20003.
        assertEquals(0, sp().getInt("lawyerId"))
        assertEquals("", sp().getString("token"))
        follow(LoginActivity::class.java)
        assertEquals(20003, voucher(token)["code"].asInt)
    }

    @Test
    fun rejectedTokenForcesLogin() {
        // A token the server does not accept must be cleared on the screen's first request, which
        // finishes the screen and starts the login screen.
        sp().put("token", "ended")
        sp().put("lawyerId", 1)
        val setting = open(SettingActivity::class.java)
        waitUntil { sp().getInt("lawyerId") == 0 }
        assertEquals("", sp().getString("token"))
        assertTrue(setting.isFinishing)
        follow(LoginActivity::class.java)
    }
}
