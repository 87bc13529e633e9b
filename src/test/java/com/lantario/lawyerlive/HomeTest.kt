/*
 * Exercises Main's tab bar, the Home tab's live card and notice list, the notice list and detail
 * screens, the QR login for the web site, and the two web tabs. main() logs in before opening
 * Main, because Main loads its data with the saved token. api() then reads the server directly
 * with the same token. This lets tests check side effects of what the UI did, such as the online
 * count, a notice's view count or a web login's state. One test edits the server's private seed
 * data during the run. The QR test writes a real code image to a temp file and points the scanner
 * at it through a system property, clearing both afterwards.
 */
package com.lantario.lawyerlive

import android.Manifest
import android.content.pm.PackageManager
import android.support.v7.widget.RecyclerView
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.jess.arms.base.BaseFragment
import com.lantario.lawyerlive.bean.LiveModel
import com.lantario.lawyerlive.mvp.ui.activity.HomeScanNewActivity
import com.lantario.lawyerlive.mvp.ui.activity.LiveActivity
import com.lantario.lawyerlive.mvp.ui.activity.MainActivity
import com.lantario.lawyerlive.mvp.ui.activity.NoticeActivity
import com.lantario.lawyerlive.mvp.ui.activity.NoticeInfoActivity
import com.lantario.lawyerlive.mvp.ui.fragment.FolderFragment
import com.lantario.lawyerlive.mvp.ui.fragment.HomeFragment
import com.lantario.lawyerlive.mvp.ui.fragment.LawsFragment
import com.lantario.lawyerlive.mvp.ui.fragment.MineFragment
import com.lantario.lawyerlive.mvp.ui.fragment.SampleFragment
import com.lantario.lawyerlive.utils.SPUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO

/** Main tabs, Home's live card and notices, the notice screens, the QR web login, the web tabs. */
class HomeTest : AppTest() {

    /**
     * login() comes first so the session token exists before Main starts its requests.
     */
    private fun main(): MainActivity {
        login()
        return open(MainActivity::class.java)
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    private fun count(rv: RecyclerView) = rv.adapter!!.itemCount

    /** GET on the stand-in server with the session's token; returns the reply's data. */
    private fun api(path: String) = URL("https://api.legalportal.example/$path").openConnection().run {
        setRequestProperty("token", SPUtils.getInstance().getString("token"))
        // The data element is returned as is, so each caller picks asInt, asString or asJsonObject
        // to suit the endpoint.
        JsonParser().parse(getInputStream().reader().readText()).asJsonObject["data"]
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call checks a new start. An
     * intent without an id extra yields 0.
     */
    private fun startedId(): Int {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(NoticeInfoActivity::class.java.name, intent.component!!.className)
        return intent.getIntExtra("id", 0)
    }

    /**
     * After a recreate, each tab must show exactly its own fragment and be the only selected tab.
     * Back then needs two presses to leave.
     */
    @Test
    fun tabsShowTheirFragmentAndBackTwiceLeaves() {
        login()
        // Recreated (as after a rotation): the restored tabs give way to the five new ones.
        val main = launch(MainActivity::class.java).recreate().get()
        // The loop ends on Home, the tab Main is left on for the back presses.
        val tabs = listOf(R.id.tvCourse to FolderFragment::class.java, R.id.tvSample to SampleFragment::class.java,
            R.id.tvLaws to LawsFragment::class.java, R.id.tvMine to MineFragment::class.java,
            R.id.tvHome to HomeFragment::class.java)
        for ((tab, cls) in tabs) {
            main.findViewById<View>(tab).performClick()
            // Only BaseFragment instances that are not hidden count. The list must equal the tab's
            // fragment class alone: one visible page, and none left over from before the recreate.
            waitUntil { main.supportFragmentManager.fragments.filter { it is BaseFragment<*> && !it.isHidden }.map { it.javaClass } == listOf(cls) }
            // Exactly one tab view is selected, the one just clicked.
            assertEquals(listOf(tab), tabs.map { it.first }.filter { main.findViewById<View>(it).isSelected })
            // The Mine tab's "mine_center" loads the lawyer's summary.
            if (cls == MineFragment::class.java) waitUntil { text(frag<MineFragment>(main).view!!, R.id.tvLawyerName) == "张明" }
        }
        // The first back only warns with a toast and keeps Main. The second, right after, finishes
        // it.
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals("再按一次退出", toast())
        assertFalse(main.isFinishing)
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(main.isFinishing)
    }

    /**
     * Home shows the live card with an online count of 0. Tapping it starts the live screen with a
     * LiveModel for video 100 of type "L". Once the server counts the viewer, a refresh shows 1
     * online.
     */
    @Test
    fun liveCardOpensLiveAndCountsViewer() {
        val main = main()
        val home = frag<HomeFragment>(main).view!!
        waitUntil { text(home, R.id.tvNum) == "0在线" }
        assertEquals("直播正在进行…", text(home, R.id.tvStatus))
        assertEquals("律师执业风险防范（直播）", text(home, R.id.tvNotice))
        home.findViewById<View>(R.id.rlLive).performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // Unlike peek, nextStartedActivity takes the intent off the queue, so the live screen is
        // not followed here.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LiveActivity::class.java.name, intent.component!!.className)
        // The model travels as a Serializable extra named liveModel.
        val model = intent.getSerializableExtra("liveModel") as LiveModel
        assertTrue(model.live)
        assertEquals(100, model.videoId)
        assertEquals("L", model.type)
        assertEquals("律师执业风险防范（直播）", model.videoName)
        // onPlay reached the server; a pull-to-refresh shows the new count.
        waitUntil { api("lawyer/video/live/getOnlineNumber?id=100").asInt == 1 }
        // autoRefresh starts the same reload a pull would, without a touch gesture.
        home.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        waitUntil { text(home, R.id.tvNum) == "1在线" }
    }

    @Test
    fun homeNoticeRowOpensNotice() {
        val main = main()
        val rv = frag<HomeFragment>(main).view!!.findViewById<RecyclerView>(R.id.rvNotice)
        waitUntil { count(rv) == 2 }
        assertEquals("直播课程安排", text(row(rv, 0), R.id.tvTitle))
        assertEquals("2019-09-01 08:00:00", text(row(rv, 1), R.id.tvTime))
        row(rv, 0).performClick()
        // Row 0 holds notice 2 and row 1 notice 1, as the next test also relies on.
        assertEquals(2, startedId())
    }

    /**
     * Opening notice 1 raises its view count on the server to 13, and the detail screen shows that
     * count. Home then reloads its notices, so a notice added to the server meanwhile appears at
     * the top.
     */
    @Test
    fun readNoticeCountsViewAndHomeReloads() {
        val main = main()
        val rv = frag<HomeFragment>(main).view!!.findViewById<RecyclerView>(R.id.rvNotice)
        waitUntil { count(rv) == 2 }
        // A notice published meanwhile shows on Home only once it reloads.
        val seed = StubServer::class.java.getDeclaredField("seed").apply { isAccessible = true }.get(server) as JsonObject
        seed.getAsJsonArray("notices").add(JsonParser().parse(
            "{id:3,title:'年检通知',content:'',createdTime:'2019-11-01 08:00:00',viewCount:0}"))
        row(rv, 1).performClick()
        val info = follow(NoticeInfoActivity::class.java).window.decorView
        waitUntil { text(info, R.id.tvViewCount) == "浏览 13" }
        assertEquals("2019年度律师培训学时要求", text(info, R.id.tvNoticeTitle))
        assertEquals("每位律师本年度须完成24学时的培训。", text(info, R.id.tvContent))
        assertEquals(13, api("lawyer/notice/load?id=1").asJsonObject["viewCount"].asInt)
        // No refresh gesture is made here. Home's list grows to three on its own, with the notice
        // of the latest createdTime first.
        waitUntil { count(rv) == 3 }
        assertEquals("年检通知", text(row(rv, 0), R.id.tvTitle))
    }

    @Test
    fun noticeScreenListsPagesAndOpens() {
        val main = main()
        // The notice icon on Home opens the full notice list screen.
        frag<HomeFragment>(main).view!!.findViewById<View>(R.id.imgNotice).performClick()
        val notices = follow(NoticeActivity::class.java)
        val rv = notices.findViewById<RecyclerView>(R.id.rv)
        waitUntil { count(rv) == 2 }
        assertEquals("通知公告", text(notices.window.decorView, R.id.tvTitle))
        // Pulled up: page 2 is empty, so the list ends.
        val refresh = notices.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        pull(refresh, 800f, 400f)
        waitUntil { refreshFlag(refresh, "noMoreData") }
        assertEquals(2, count(rv))
        row(rv, 1).performClick()
        // Row 1 on this screen is notice 1.
        assertEquals(1, startedId())
    }

    /**
     * The QR login is tested from a permission denial and grant, through a successful scan, to a
     * second scan of the same code that the server refuses.
     */
    @Test
    fun scanQrLogsInOnWeb() {
        val main = main()
        // The new login code is the text to encode. Its first nine characters are the "weblogin:"
        // prefix that the Http test strips, so code.substring(9) below is the session id.
        val code = api("weblogin/new").asString
        val m = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 300, 300)
        val img = BufferedImage(m.width, m.height, BufferedImage.TYPE_INT_RGB)
        // m[x, y] is set for dark modules, which are drawn black (0) on white (0xFFFFFF).
        for (x in 0 until m.width) for (y in 0 until m.height) img.setRGB(x, y, if (m[x, y]) 0 else 0xFFFFFF)
        val png = File.createTempFile("qrcode", ".png")
        ImageIO.write(img, "png", png)
        // The scanner is pointed at the PNG through this property. The finally block clears it and
        // deletes the file so later tests do not scan it.
        System.setProperty("lib_zxing.frame", png.path)
        try {
            val scanIcon = frag<HomeFragment>(main).view!!.findViewById<View>(R.id.imgScan)
            // No camera permission yet: asked for; refused, then granted.
            scanIcon.performClick()
            assertEquals(Manifest.permission.CAMERA, shadowOf(main).lastRequestedPermission.requestedPermissions[0])
            // The permission result is fed straight to Main with request code 1. The first result
            // is a denial, which only shows a toast. The second is a grant, which opens the
            // scanner.
            main.onRequestPermissionsResult(1, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
            assertEquals("您已拒绝授权", toast())
            main.onRequestPermissionsResult(1, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
            val scan = follow(HomeScanNewActivity::class.java)
            waitUntil { scan.isFinishing }
            assertEquals("登录成功", toast())
            // The web login id now maps to the logged-in lawyer's certificate number.
            assertEquals(CODE, api("weblogin/state?id=" + code.substring(9)).asString)
            // The same code again: the server refuses it and the scanner closes with its message.
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            scanIcon.performClick()
            val again = follow(HomeScanNewActivity::class.java)
            waitUntil { again.isFinishing }
            assertEquals("二维码已失效，请刷新网页后重新扫描", toast())
        } finally {
            System.clearProperty("lib_zxing.frame")
            png.delete()
        }
    }

    /**
     * The Cases tab shows its WebView and loads its fixed mobile site.
     */
    @Test
    fun casesTabLoadsItsSite() {
        val main = main()
        main.findViewById<View>(R.id.tvSample).performClick()
        val web = frag<SampleFragment>(main).view!!.findViewById<WebView>(R.id.webView)
        assertEquals(View.VISIBLE, web.visibility)
        assertEquals("https://m.itslaw.com/mobile", shadowOf(web).lastLoadedUrl)
    }

    /**
     * The Laws tab sets its title and loads its site in the WebView.
     */
    @Test
    fun lawsTabLoadsItsSite() {
        val main = main()
        main.findViewById<View>(R.id.tvLaws).performClick()
        val laws = frag<LawsFragment>(main).view!!
        assertEquals("法规", text(laws, R.id.tvTitle))
        assertEquals("https://flk.npc.gov.cn/", shadowOf(laws.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
