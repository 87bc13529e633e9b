/*
 * Runs the course and player screens end to end under Robolectric, and checks both what they show
 * and what the server keeps. Each test logs in where the screen needs a session. It reaches its
 * screen by opening it or by clicking through from Main, then polls with waitUntil, because lists,
 * playback and uploads finish asynchronously. The player's URL and LiveActivity's startTime are
 * reached by reflection: one shows what is playing, and the other backdates the watch start so a
 * two-minute session needs no real waiting. records() reads the saved study time straight from the
 * server, using the token that login() leaves in SPUtils.
 */
package com.lantario.lawyerlive

import android.os.Bundle
import android.os.Environment
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.lantario.lawyerlive.mvp.ui.activity.CourseActivity
import com.lantario.lawyerlive.mvp.ui.activity.LiveActivity
import com.lantario.lawyerlive.mvp.ui.activity.LiveHistoryActivity
import com.lantario.lawyerlive.mvp.ui.activity.MainActivity
import com.lantario.lawyerlive.mvp.ui.fragment.FolderFragment
import com.lantario.lawyerlive.utils.SPUtils
import com.lantario.lawyerlive.widget.video.StandardGSYVideoPlayer
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.zhy.view.flowlayout.TagFlowLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date

/** Courses and the player. */
class CourseTest : AppTest() {

    /**
     * Returns the text of the TextView with this id under v. A missing id ends in a null-pointer
     * failure, not an empty string.
     */
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /**
     * Returns the row count of the list with id rv under v. The !! throws while no adapter is
     * attached yet.
     */
    private fun count(v: View) = v.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount

    private fun player(a: LiveActivity) = a.findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer)

    /**
     * mUrl is looked up on GSYVideoView, where getDeclaredField finds it. The player subclass's
     * own declared fields would not include it. isAccessible opens the field for reading.
     */
    private fun url(p: GSYVideoView) = GSYVideoView::class.java.getDeclaredField("mUrl").apply { isAccessible = true }.get(p)

    /** Moves the watch window's start [s] seconds back, as if the user had watched that long. */
    private fun watched(a: LiveActivity, s: Int = 120) = LiveActivity::class.java.getDeclaredField("startTime").apply {
        // Turning off access checks lets reflection set the value whatever its visibility. The
        // time is written as text, and s * 1000L keeps the millisecond offset in Long. With the
        // default 120 and a clock at 10:02:00, startTime becomes 10:00:00, which the tests below
        // expect back as a videoTime of "2".
        isAccessible = true
    }.set(a, SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis() - s * 1000L)))

    /** The study-time records the server holds for the logged-in lawyer. */
    private fun records(): JsonArray {
        // Only the first page of ten rows is fetched, so the size checks below rely on a test
        // leaving at most ten records.
        val c = URL("https://api.legalportal.example/lawyer/lawyer/score/view?page=1&rows=10").openConnection()
        c.setRequestProperty("token", SPUtils.getInstance().getString("token"))
        // getInputStream throws on an HTTP error status, so a refused token fails the test here
        // rather than giving an empty list.
        val body = c.getInputStream().reader().readText()
        (c as HttpURLConnection).disconnect()
        // The records sit under data.list. A reply without them throws instead of returning an
        // empty array.
        return JsonParser().parse(body).asJsonObject["data"].asJsonObject["list"].asJsonArray
    }

    /**
     * Home's live card leads to the live screen. After a backdated two-minute watch, the back key
     * sends the study time, and the server ends up with exactly one live ("L") record of two
     * minutes.
     */
    @Test
    fun watchLiveRecordsStudyTime() {
        login()
        val main = open(MainActivity::class.java)
        main.findViewById<View>(R.id.rlLive).performClick()
        // The click only queues an intent. peekNextStartedActivity leaves it in place, so follow
        // can then take it.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val live = follow(LiveActivity::class.java)
        assertEquals("律师执业风险防范（直播）", text(live.window.decorView, R.id.tvCourseName))
        waitUntil { player(live).currentState == GSYVideoView.STATE_PLAYING }
        // A live model plays its RTMP stream rather than a file URL.
        assertEquals("rtmp://live.media.example/live/stream", url(player(live)))
        watched(live)
        // Back goes through dispatchKeyEvent, the same route as a hardware key. The screen both
        // posts the score and finishes.
        live.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        waitUntil { live.isFinishing }
        assertEquals("学时记录成功", toast())
        val r = records()
        assertEquals(1, r.size())
        assertEquals("L", r[0].asJsonObject["videoType"].asString)
        assertEquals("2", r[0].asJsonObject["videoTime"].asString)
    }

    /**
     * A course list row opens the live screen in its history mode with two sections. The test
     * checks section switching, the one-minute threshold for recording, recording on completion,
     * and that back adds no second record afterwards.
     */
    @Test
    fun watchCourseSwitchSectionAndRecord() {
        login()
        val course = open(CourseActivity::class.java, Bundle().apply { putInt("folderId", 1) })
        waitUntil { count(course.window.decorView) == 2 }
        row(course.findViewById(R.id.rv), 0).performClick()
        val live = follow(LiveActivity::class.java)
        val rvSection = live.findViewById<RecyclerView>(R.id.rvSection)
        // Sections load asynchronously after the screen opens, so the count is polled.
        waitUntil { rvSection.adapter!!.itemCount == 2 }
        assertEquals("历史视频", text(live.window.decorView, R.id.tvTitle))
        assertEquals("合同纠纷实务", text(live.window.decorView, R.id.tvCourseName))
        assertEquals("http://v.media.example/video/11-1.mp4", url(player(live)))
        val accent = ContextCompat.getColor(live, R.color.colorAccent)
        // Switching takes effect at once: the URL and the highlight are checked with no wait. Only
        // the picked row carries the accent colour.
        row(rvSection, 1).performClick()
        assertEquals("http://v.media.example/video/11-2.mp4", url(player(live)))
        assertEquals(accent, row(rvSection, 1).findViewById<TextView>(R.id.tvName).currentTextColor)
        assertFalse(accent == row(rvSection, 0).findViewById<TextView>(R.id.tvName).currentTextColor)
        // Under a minute: nothing is recorded.
        waitUntil { player(live).currentState == GSYVideoView.STATE_PLAYING }
        // 50 s is below the 60 s threshold, so completion only shows the notice and nothing
        // reaches the server.
        watched(live, 50)
        // onAutoCompletion is called directly in place of the video really ending.
        player(live).onAutoCompletion()
        assertEquals("本次观看时长不超过一分钟，不计入学时", toast())
        // Played again for two minutes to the end: recorded, and the screen stays open.
        row(rvSection, 0).performClick()
        watched(live)
        waitUntil { player(live).currentState == GSYVideoView.STATE_PLAYING }
        player(live).onAutoCompletion()
        waitUntil { toast() == "学时记录成功" }
        // Unlike the back key in the live test, completion records without closing the screen.
        assertFalse(live.isFinishing)
        val r = records()
        assertEquals(1, r.size())
        // The record carries the course name, not a section's name.
        assertEquals("合同纠纷实务", r[0].asJsonObject["videoName"].asString)
        assertEquals("2", r[0].asJsonObject["videoTime"].asString)
        // Back after the finished video closes the screen without sending the score again.
        live.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(live.isFinishing)
        // There is still one record after back, so a finished video is not scored twice.
        assertEquals(1, records().size())
        // A course with no video: its details control has nothing to show, and does nothing.
        val none = openCourse(99, "C", "无")
        waitUntil { none.isFinishing }
        none.findViewById<View>(R.id.tvDesControl).performClick()
        assertEquals("暂无视频", toast())
    }

    /**
     * The attachment area lists two files. The second refuses download with a toast. The first is
     * saved under the external download folder with the same bytes as the served file.
     */
    @Test
    fun downloadAttachment() {
        login()
        val live = openCourse(11, "C", "合同纠纷实务")
        val tags = live.findViewById<TagFlowLayout>(R.id.tagLayout)
        waitUntil { tags.childCount == 2 }
        assertEquals("课程讲义", text(tags.getChildAt(0), R.id.tvFile))
        tags.getChildAt(1).performClick()
        assertEquals("该附件禁止下载~", toast())
        val file = File(Environment.getExternalStorageDirectory(), "download/11-notes.txt")
        // Removing any file left from an earlier run keeps the final comparison from passing on
        // old content.
        file.delete()
        tags.getChildAt(0).performClick()
        waitUntil { toast() == "下载成功" }
        assertEquals(File("stubs/media/files/11-notes.txt").readText(), file.readText())
    }

    @Test
    fun postMessageDuringVideo() {
        login()
        val live = openCourse(21, "V", "刑事辩护技巧")
        waitUntil { player(live).currentState == GSYVideoView.STATE_PLAYING }
        waitUntil { refreshFlag(live.findViewById(R.id.refreshLayout), "noMoreData") } // the first, empty page has come
        live.findViewById<View>(R.id.tvSubmit).performClick()
        // An empty submit is stopped with a toast before anything is sent.
        assertEquals("请输入回复内容", toast())
        type(live.findViewById(R.id.edFeedBack), "请问如何质证？")
        live.findViewById<View>(R.id.tvSubmit).performClick()
        val rv = live.findViewById<RecyclerView>(R.id.rv)
        // A sent message appears as the list's only row, and the input is cleared afterwards.
        waitUntil { rv.adapter!!.itemCount == 1 }
        assertEquals("回复留言成功", toast())
        assertEquals("", live.findViewById<EditText>(R.id.edFeedBack).text.toString())
        assertEquals("请问如何质证？", text(row(rv, 0), R.id.tvContent))
    }

    /**
     * The Course tab's folder list opens the picked folder's course screen. That screen is titled
     * with the folder name and lists only that folder's courses.
     */
    @Test
    fun foldersOpenTheirCourses() {
        login()
        val main = open(MainActivity::class.java)
        main.findViewById<View>(R.id.tvCourse).performClick()
        val folders = frag<FolderFragment>(main).view!!
        waitUntil { count(folders) == 2 }
        assertEquals("课件类别", text(folders, R.id.tvTitle))
        row(folders.findViewById(R.id.rv), 1).performClick()
        val course = follow(CourseActivity::class.java)
        assertEquals("刑事辩护", text(course.window.decorView, R.id.tvTitle))
        waitUntil { count(course.window.decorView) == 1 }
        assertEquals("刑事辩护技巧", text(row(course.findViewById(R.id.rv), 0), R.id.tvTitle))
    }

    /**
     * A keyword search narrows the list to one course. Pulling up then reaches the end with the
     * count still at one, so paging does not bring back unfiltered rows.
     */
    @Test
    fun searchAndPageCourses() {
        login()
        val course = open(CourseActivity::class.java, Bundle().apply { putInt("folderId", 1); putString("folderName", "民商事实务") })
        val rv = course.findViewById<RecyclerView>(R.id.rv)
        waitUntil { rv.adapter!!.itemCount == 2 }
        val search = course.findViewById<EditText>(R.id.edSearch)
        search.setText("公司法")
        // onEditorAction with the search action runs the same path as the keyboard's search key.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { rv.adapter!!.itemCount == 1 }
        assertEquals("公司法新解读", text(row(rv, 0), R.id.tvTitle))
        val refresh = course.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // A drag from y 800 to y 400 is an upward pull, which asks for the next page.
        pull(refresh, 800f, 400f)
        waitUntil { refreshFlag(refresh, "noMoreData") }
        assertEquals(1, rv.adapter!!.itemCount)
    }

    /**
     * Needs no login. launch returns a lifecycle controller, so pause, resume, stop and destroy
     * can be driven by hand.
     */
    @Test
    fun liveHistoryPlays() {
        val c = launch(LiveHistoryActivity::class.java)
        val a = c.get()
        val p = a.findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer)
        waitUntil { p.currentState == GSYVideoView.STATE_PLAYING }
        assertEquals("历史视频", text(a.window.decorView, R.id.tvTitle))
        // The thumbnail is gone once playback runs.
        assertTrue(p.findViewById<View>(R.id.video_thumb).visibility == View.GONE)
        // Left, the screen pauses its video; back, it plays on; closed, it lets the player go.
        c.pause()
        assertEquals(GSYVideoView.STATE_PAUSE, p.currentState)
        c.resume()
        assertEquals(GSYVideoView.STATE_PLAYING, p.currentState)
        // After destroy, the player is back in its initial NORMAL state rather than left paused.
        c.pause().stop().destroy()
        assertEquals(GSYVideoView.STATE_NORMAL, p.currentState)
    }
}
