package com.lantario.lawyerlive

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.lantario.lawyerlive.bean.LiveModel
import com.lantario.lawyerlive.mvp.ui.activity.LiveActivity
import com.lantario.lawyerlive.mvp.ui.activity.LoginActivity
import com.lantario.lawyerlive.mvp.ui.activity.MainActivity
import com.lantario.lawyerlive.utils.SPUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import server.StubServer

/** Base of the app's tests: the stand-in server on 127.0.0.1:80 (stubs/hosts maps the app's hosts there), reset per test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        private var running: StubServer? = null
        /** Started on first use, and again after [serverDown]. */
        val server: StubServer get() = running ?: StubServer.start(80).also { running = it }
        const val CODE = "14301201910000001"
        const val PWD = "123456"
    }

    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun resetServer() {
        server.reset()
    }

    /** Runs [block] with the server stopped, so that every request fails; then starts it again. */
    fun serverDown(block: () -> Unit) {
        server.stop()
        running = null
        try {
            block()
        } finally {
            server
        }
    }

    /** Runs the main looper until [cond] holds (network replies arrive from other threads). */
    fun waitUntil(timeoutMs: Long = 10000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    fun <T : Activity> launch(cls: Class<T>, extras: Bundle? = null): ActivityController<T> {
        val intent = Intent(app, cls)
        if (extras != null) intent.putExtras(extras)
        return Robolectric.buildActivity(cls, intent).setup()
    }

    fun <T : Activity> open(cls: Class<T>, extras: Bundle? = null): T = launch(cls, extras).get()

    /** The activity the app started last, built from the Intent it sent. */
    fun <T : Activity> follow(cls: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        check(intent.component?.className == cls.name) { "started ${intent.component?.className}" }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Lays the list out and returns row [i] as the user sees it. */
    fun row(rv: RecyclerView, i: Int): View {
        val spec = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        rv.measure(spec(1080), spec(1920))
        rv.layout(0, 0, 1080, 1920)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Drags from y [from] to [to] and lets go: down pulls to refresh, up loads more. */
    fun pull(layout: View, from: Float, to: Float) {
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to (from + to) / 2,
                MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to)) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0))
        }
    }

    /** A flag of the refresh layout: "refreshing" or "loadingMore" while its spinner runs, "noMoreData" once paging ended. */
    fun refreshFlag(layout: View, flag: String) =
        SmartRefreshLayout::class.java.getDeclaredField(flag).apply { isAccessible = true }.getBoolean(layout)

    inline fun <reified F : Fragment> frag(main: MainActivity): F =
        main.supportFragmentManager.fragments.filterIsInstance<F>()[0]

    /** Opens the recorded course [id] as the course list does. */
    fun openCourse(id: Int, type: String, title: String): LiveActivity {
        val m = LiveModel()
        m.live = false
        m.videoId = id
        m.type = type
        m.videoName = title
        m.videoImage = "images/course.png"
        return open(LiveActivity::class.java, Bundle().apply { putSerializable("liveModel", m) })
    }

    fun type(view: View, text: String) = (view as EditText).setText(text)

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Logs in through the login screen, as the user does; returns once the session is saved. */
    fun login(code: String = CODE, pwd: String = PWD) {
        val login = open(LoginActivity::class.java)
        type(login.findViewById(R.id.etAccount), code)
        type(login.findViewById(R.id.etPwd), pwd)
        login.findViewById<View>(R.id.imgLogin).performClick()
        waitUntil { SPUtils.getInstance().getInt("lawyerId") != 0 }
        shadowOf(app).clearNextStartedActivities()
    }
}
