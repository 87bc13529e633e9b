/*
 * Robolectric tests that log in, open screens and poll their views to check how the app handles a
 * refused reply, the saved token, an empty first page, and offline or failed requests. Every test
 * except tokenHeaderCarriesTheSavedToken logs in first, then uses helpers such as open, pull, row
 * and waitUntil to drive activities and fragments. The offline helper clears the active network on
 * the ConnectivityManager shadow and restores it in a finally block, so later steps in the same
 * test run online again. Activity starts are read from the application shadow, so an assertNull on
 * nextStartedActivity means the action opened no screen.
 */
package com.lantario.lawyerlive

import android.net.ConnectivityManager
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import com.jess.arms.utils.ArmsUtils
import com.lantario.lawyerlive.mvp.model.api.service.MineService
import com.lantario.lawyerlive.mvp.ui.activity.ClassHourActivity
import com.lantario.lawyerlive.mvp.ui.activity.CourseActivity
import com.lantario.lawyerlive.mvp.ui.activity.FeedBackActivity
import com.lantario.lawyerlive.mvp.ui.activity.MainActivity
import com.lantario.lawyerlive.mvp.ui.activity.NoticeInfoActivity
import com.lantario.lawyerlive.mvp.ui.fragment.FolderFragment
import com.lantario.lawyerlive.mvp.ui.fragment.HomeFragment
import com.lantario.lawyerlive.utils.SPUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The rules the jobs rest on: reply codes, the token header, the empty-list end of paging. */
class RulesTest : AppTest() {

    @Test
    fun refusalToastsAndKeepsTheSession() {
        login()
        // Notice 99 draws a refusal; the screen should show the server's message as a toast
        // without closing, dropping the session or starting another activity.
        val notice = open(NoticeInfoActivity::class.java, Bundle().apply { putInt("id", 99) })
        waitUntil { toast() == "公告不存在" }
        assertFalse(notice.isFinishing)
        // A lawyerId still equal to 1 shows that the refusal did not clear the saved login.
        assertEquals(1, SPUtils.getInstance().getInt("lawyerId"))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun tokenHeaderCarriesTheSavedToken() {
        // The service is called directly through the repository manager, with no screen involved,
        // so the reply depends on the token the request carried.
        val mine = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager()
            .obtainRetrofitService(MineService::class.java)
        val ask = { mine.getUserMsg(mutableMapOf()).blockingFirst() }
        // Before any login the reply carries code 20003 instead of user data.
        assertEquals(20003, ask().code)
        login()
        assertEquals("张明", ask().data.name)
        // Clearing SPUtils before the second login keeps the first token from lingering, so the
        // second name shows that the header follows whatever token was saved last.
        SPUtils.getInstance().clear()
        login("14301201910000002", "654321")
        assertEquals("李华", ask().data.name)
    }

    @Test
    fun emptyFirstPageShowsNoDataAndEndsLoadMore() {
        login()
        val a = open(FeedBackActivity::class.java)
        val refresh = a.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // noMoreData on the refresh layout shows that the empty first page also ended paging; the
        // empty image must then be visible and the list hidden.
        waitUntil { refreshFlag(refresh, "noMoreData") }
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.imgNoData).visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.rv).visibility)
        assertEquals(0, a.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount)
    }

    /** Runs [block] with no connected network, as NetUtils sees it. */
    private fun offline(block: () -> Unit) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // The current network is kept so that the finally block can restore it even when block
        // fails an assertion.
        val net = cm.activeNetworkInfo
        shadowOf(cm).setActiveNetworkInfo(null)
        try {
            block()
        } finally {
            shadowOf(cm).setActiveNetworkInfo(net)
        }
    }

    /**
     * Reads a private int page counter by reflection; getDeclaredField looks only at the owner's
     * own class, which is why each caller passes that screen's own field name.
     */
    private fun page(owner: Any, field: String) = owner.javaClass.getDeclaredField(field).apply { isAccessible = true }.getInt(owner)

    /** Offline, a load-more and a refresh end their spinners, the page stays 1, and the [shown] row is gone. */
    private fun offlineGestures(refresh: View, owner: Any, field: String, shown: View) = offline {
        // Earlier starts are cleared so that the final assertNull sees only what the click
        // started.
        shadowOf(app).clearNextStartedActivities()
        // Judging by the flag checked next, the 800-to-400 drag is the load-more gesture and the
        // 100-to-500 drag is the refresh.
        pull(refresh, 800f, 400f)
        assertFalse(refreshFlag(refresh, "loadingMore"))
        // The failed load-more must leave the page counter at 1 rather than advanced.
        assertEquals(1, page(owner, field))
        pull(refresh, 100f, 500f)
        assertFalse(refreshFlag(refresh, "refreshing"))
        // The row was shown before going offline, so this click tests whether the screen refuses
        // to act on it.
        shown.performClick()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun offlineListsEndTheirSpinnersKeepThePageAndDropShownRows() {
        login()
        val course = open(CourseActivity::class.java, Bundle().apply { putInt("folderId", 1) })
        val rv = course.findViewById<RecyclerView>(R.id.rv)
        // Folder 1 is expected to hold two courses; waiting for them makes sure row(rv, 0) exists
        // before going offline.
        waitUntil { rv.adapter!!.itemCount == 2 }
        offlineGestures(course.findViewById(R.id.refreshLayout), course, "page", row(rv, 0))
        val main = open(MainActivity::class.java)
        val folder = frag<FolderFragment>(main)
        val home = frag<HomeFragment>(main)
        val folders = folder.view!!.findViewById<RecyclerView>(R.id.rv)
        val notices = home.view!!.findViewById<RecyclerView>(R.id.rvNotice)
        // Both fragments load together under MainActivity, so one wait covers the folder list and
        // the notice list.
        waitUntil { folders.adapter!!.itemCount == 2 && notices.adapter!!.itemCount == 2 }
        offlineGestures(folder.view!!.findViewById(R.id.refreshLayout), folder, "page", row(folders, 0))
        // HomeFragment keeps its counter in mPage, while the other screens use page.
        offlineGestures(home.view!!.findViewById(R.id.refreshLayout), home, "mPage", row(notices, 0))
        // Messages, on the course screen and on My messages: a shown row's "more" no longer reaches the list.
        val live = openCourse(21, "V", "刑事辩护技巧")
        // Posting a message first gives the course screen's message list one row to test against.
        type(live.findViewById(R.id.edFeedBack), "请问如何质证？")
        live.findViewById<View>(R.id.tvSubmit).performClick()
        val messages = live.findViewById<RecyclerView>(R.id.rv)
        waitUntil { messages.adapter!!.itemCount == 1 }
        // For message lists the clicked view is the row's tvMore rather than the whole row.
        offlineGestures(live.findViewById(R.id.refreshLayout), live, "page", row(messages, 0).findViewById(R.id.tvMore))
        val mine = open(FeedBackActivity::class.java)
        val mineRv = mine.findViewById<RecyclerView>(R.id.rv)
        waitUntil { mineRv.adapter!!.itemCount == 1 }
        offlineGestures(mine.findViewById(R.id.refreshLayout), mine, "page", row(mineRv, 0).findViewById(R.id.tvMore))
        // Opened offline: the loading view does not stay up.
        offline {
            open(FeedBackActivity::class.java)
            // getLatestDialog is the last dialog created, which here is the screen's loading view;
            // opening the screen offline must leave it hidden.
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
            open(ClassHourActivity::class.java)
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        }
    }

    @Test
    fun failedRequestsEndTheirIndicators() {
        login()
        val main = open(MainActivity::class.java)
        val folder = frag<FolderFragment>(main).view!!
        val home = frag<HomeFragment>(main).view!!
        waitUntil { folder.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount == 2
                && home.findViewById<RecyclerView>(R.id.rvNotice).adapter!!.itemCount == 2 }
        val live = openCourse(21, "V", "刑事辩护技巧")
        // The live course's section list is expected to have one row once it has loaded.
        waitUntil { live.findViewById<RecyclerView>(R.id.rvSection).adapter!!.itemCount == 1 }
        type(live.findViewById(R.id.edFeedBack), "请问如何质证？")
        serverDown {
            // The home refresh, the folder refresh and the submit all start inside serverDown, so
            // all three fail together; the sending dialog must be up at first.
            pull(home.findViewById(R.id.refreshLayout), 100f, 500f)
            pull(folder.findViewById(R.id.refreshLayout), 100f, 500f)
            live.findViewById<View>(R.id.tvSubmit).performClick()
            val sending = ShadowDialog.getLatestDialog()
            assertTrue(sending.isShowing)
            // Each request is tried four times, 2 s apart, before it fails.
            waitUntil(20000) {
                !sending.isShowing && !refreshFlag(home.findViewById(R.id.refreshLayout), "refreshing")
                        && !refreshFlag(folder.findViewById(R.id.refreshLayout), "refreshing")
            }
            // A screen opened while the server is down must show its loading dialog and then close
            // it once that screen's own request fails.
            open(FeedBackActivity::class.java)
            val loading = ShadowDialog.getLatestDialog()
            assertTrue(loading.isShowing)
            waitUntil(20000) { !loading.isShowing }
        }
    }
}
