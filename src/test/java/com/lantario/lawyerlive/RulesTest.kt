package com.lantario.lawyerlive

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import com.jess.arms.utils.ArmsUtils
import com.lantario.lawyerlive.mvp.model.api.service.MineService
import com.lantario.lawyerlive.mvp.ui.activity.FeedBackActivity
import com.lantario.lawyerlive.mvp.ui.activity.NoticeInfoActivity
import com.lantario.lawyerlive.utils.SPUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The rules the jobs rest on: reply codes, the token header, the empty-list end of paging. */
class RulesTest : AppTest() {

    @Test
    fun refusalToastsAndKeepsTheSession() {
        login()
        val notice = open(NoticeInfoActivity::class.java, Bundle().apply { putInt("id", 99) })
        waitUntil { toast() == "公告不存在" }
        assertFalse(notice.isFinishing)
        assertEquals(1, SPUtils.getInstance().getInt("lawyerId"))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun tokenHeaderCarriesTheSavedToken() {
        val mine = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager()
            .obtainRetrofitService(MineService::class.java)
        val ask = { mine.getUserMsg(mutableMapOf()).blockingFirst() }
        assertEquals(20003, ask().code)
        login()
        assertEquals("张明", ask().data.name)
        SPUtils.getInstance().clear()
        login("14301201910000002", "654321")
        assertEquals("李华", ask().data.name)
    }

    @Test
    fun emptyFirstPageShowsNoDataAndEndsLoadMore() {
        login()
        val a = open(FeedBackActivity::class.java)
        val refresh = a.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        val noMore = SmartRefreshLayout::class.java.getDeclaredField("noMoreData").apply { isAccessible = true }
        waitUntil { noMore.getBoolean(refresh) }
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.imgNoData).visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.rv).visibility)
        assertEquals(0, a.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount)
    }
}
