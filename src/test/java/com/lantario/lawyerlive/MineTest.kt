/*
 * Covers the Mine tab's summary and lists, and the screens it opens. These are class hours for a
 * date range, the class-hour certificate saved to the album, the user's messages and the help PDF.
 * It also covers the Http helper's get, post and download. Tests first seed the server through
 * post() and watch(), which send JSON with the saved token, so the screens have records to show.
 * Date pickers are driven through the latest shadowed dialog. A registered ImageDecoder shadow
 * lets the certificate be written through MediaStore. The download checks start a loopback
 * HttpServer for a file large enough to overflow an Int percentage and for a chunked reply with no
 * length.
 */
package com.lantario.lawyerlive

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.ImageDecoder
import android.os.Environment
import android.provider.MediaStore
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lantario.lawyerlive.bean.LiveModel
import com.lantario.lawyerlive.mvp.ui.activity.ClassHourActivity
import com.lantario.lawyerlive.mvp.ui.activity.ClassHourInfoActivity
import com.lantario.lawyerlive.mvp.ui.activity.FeedBackActivity
import com.lantario.lawyerlive.mvp.ui.activity.HelpCenterActivity
import com.lantario.lawyerlive.mvp.ui.activity.LiveActivity
import com.lantario.lawyerlive.mvp.ui.activity.MainActivity
import com.lantario.lawyerlive.mvp.ui.fragment.MineFragment
import com.lantario.lawyerlive.utils.SPUtils
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowImageDecoder
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import javax.imageio.ImageIO

/** The Mine tab and the screens it opens, and Http. */
class MineTest : AppTest() {
    /**
     * Every helper path is appended to this base. The trailing slash is why the paths start
     * without one.
     */
    private val api = "https://api.legalportal.example/"
    /**
     * The format the server takes for startTime and endTime.
     */
    private val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /** POSTs a JSON body to the stand-in with the saved token, as the app's Retrofit calls do. */
    private fun post(path: String, body: Map<String, Any>) {
        // The cast to HttpURLConnection is needed to set requestMethod.
        val c = URL(api + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("token", SPUtils.getInstance().getString("token"))
        // use closes the stream once the body is written. The request goes out when inputStream is
        // read next.
        c.outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
        // A reply code other than 0 fails the test at the seeding step, not later in a screen.
        assertEquals(0, json(c.inputStream.reader().readText())["code"].asInt)
    }

    private fun json(s: String): JsonObject = JsonParser().parse(s).asJsonObject

    /** Records a watch of [minutes] from [start] on the server. */
    private fun watch(id: Int, title: String, start: Date, minutes: Int) = post("lawyer/lawyer/score/save", mapOf(
        "videoId" to "$id", "videoType" to "C", "videoName" to title, "videoImage" to "images/course.png",
        "startTime" to fmt.format(start), "endTime" to fmt.format(Date(start.time + minutes * 60_000L))))

    /** Opens Main and taps the Mine tab; returns the Mine fragment's view. */
    private fun mine(): View {
        // mine() does not log in, so each caller runs login() first.
        val main = open(MainActivity::class.java)
        main.findViewById<View>(R.id.tvMine).performClick()
        return frag<MineFragment>(main).view!!
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    private fun count(v: View, id: Int) = v.findViewById<RecyclerView>(id).adapter!!.itemCount

    /** Picks [day] ("yyyy-MM-dd") in the date picker that [field] opens. */
    private fun pick(field: View, day: String) {
        field.performClick()
        val d = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The month in the string is 1-based but DatePickerDialog's is 0-based, so "2019-10-01"
        // becomes updateDate(2019, 9, 1).
        val (y, m, dd) = day.split("-").map { it.toInt() }
        d.updateDate(y, m - 1, dd)
        // The positive button hands the date to the screen's listener, after which the list
        // reloads.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * The intent is taken off the queue, so two calls in a row check two separate starts.
     */
    private fun liveModel(): LiveModel = shadowOf(app).nextStartedActivity.let {
        assertEquals(LiveActivity::class.java.name, it.component!!.className)
        it.getSerializableExtra("liveModel") as LiveModel
    }

    @Test
    fun mineSummaryHistoryAndBest() {
        login()
        // One 100-minute course watch is seeded for today before Mine opens.
        watch(11, "合同纠纷实务", Date(), 100)
        val v = mine()
        val rvLive = v.findViewById<RecyclerView>(R.id.rvLive)
        // The wait covers the history list, the best list and the total, which fill in separately.
        waitUntil { count(v, R.id.rvLive) == 1 && count(v, R.id.rvBest) == 2 && text(v, R.id.tvTotal) == "2" }
        assertEquals("张明", text(v, R.id.tvLawyerName))
        assertEquals("($CODE)", text(v, R.id.tvMobile))
        assertEquals("长沙市律师协会", text(v, R.id.ltvLayerFrom))
        assertEquals("1", text(v, R.id.tvTotalTime))
        // A score of 2 against the 24 required gives "2/24" and the not-met label.
        assertEquals("2/24", text(v, R.id.tvPercent))
        assertEquals("未达标", text(v, R.id.tvStandard))
        // Integer division: 2 * 100 / 24 = 200 / 24 = 8.
        assertEquals(2 * 100 / 24, v.findViewById<ProgressBar>(R.id.progressBar).progress)
        assertEquals("合同纠纷实务", text(row(rvLive, 0), R.id.tvTitle))
        row(rvLive, 0).performClick()
        assertEquals(11, liveModel().videoId)
        val best = row(v.findViewById(R.id.rvBest), 1)
        val title = text(best, R.id.tvTitle)
        best.performClick()
        val m = liveModel()
        assertEquals(title, m.videoName)
        // The best list's row opens a recorded course, not a live one, and a different one from
        // the watched course 11.
        assertTrue(!m.live && m.videoId != 11)
    }

    @Test
    fun classHoursForPickedRange() {
        login()
        // Eleven 45-minute watches fall on 1 to 11 October 2019, plus one today. The default range
        // therefore shows only today's record.
        for (d in 1..11) watch(11, "合同纠纷实务", fmt.parse("2019-10-%02d 09:00:00".format(d)), 45)
        watch(12, "公司法新解读", Date(), 30)
        mine().findViewById<View>(R.id.llTime).performClick()
        val a = follow(ClassHourActivity::class.java)
        val rv = a.findViewById<RecyclerView>(R.id.rv)
        waitUntil { count(a.window.decorView, R.id.rv) == 1 }
        // The default range starts on 1 January of the current year.
        assertEquals(SimpleDateFormat("yyyy").format(Date()) + "-01-01", text(a.window.decorView, R.id.tvTimeStart))
        assertEquals("公司法新解读", text(row(rv, 0), R.id.tvVideoName))
        // Refreshed before any date is picked: still this year's range.
        pull(a.findViewById(R.id.refreshLayout), 100f, 500f)
        waitUntil { !refreshFlag(a.findViewById(R.id.refreshLayout), "refreshing") }
        assertEquals(1, rv.adapter!!.itemCount)
        pick(a.findViewById(R.id.llTimeStart), "2019-10-01")
        // From 1 October 2019 to today, 12 records match, and only the first page of 10 arrives.
        waitUntil { rv.adapter!!.itemCount == 10 }
        pick(a.findViewById(R.id.llTimeEnd), "2019-10-31")
        // With the end at 31 October, today's record drops out. The 11 October records remain, so
        // an October course now heads the list.
        waitUntil { rv.adapter!!.itemCount == 10 && text(row(rv, 0), R.id.tvVideoName) == "合同纠纷实务" }
        assertEquals("2019-10-31", text(a.window.decorView, R.id.tvTimeEnd))
        assertEquals("45分钟", text(row(rv, 0), R.id.tvVideoTime))
        val refresh = a.findViewById<View>(R.id.refreshLayout)
        // The last row must be in view for the upward pull to load the second page, which holds
        // the 11th record.
        rv.scrollToPosition(9)
        pull(refresh, 800f, 400f)
        waitUntil { rv.adapter!!.itemCount == 11 }
        rv.scrollToPosition(0)
        row(rv, 0)
        pull(refresh, 100f, 500f)
        // Pulling down from the top resets the list to the first page of 10.
        waitUntil { rv.adapter!!.itemCount == 10 }
        assertEquals("合同纠纷实务", text(row(rv, 0), R.id.tvVideoName))
    }

    @Test
    @Config(shadows = [FdImageDecoder::class])
    fun certificateSavedAsImage() {
        login()
        watch(11, "合同纠纷实务", Date(), 100)
        val year = SimpleDateFormat("yyyy").format(Date())
        val hours = open(ClassHourActivity::class.java)
        hours.findViewById<View>(R.id.tvClassHour).performClick()
        val a = follow(ClassHourInfoActivity::class.java)
        val v = a.window.decorView
        waitUntil { text(v, R.id.tvName) == "张明" }
        assertEquals("${year}年河南省律师协会在线培训", text(v, R.id.tv_ytitle))
        assertEquals(CODE, text(v, R.id.tvNo))
        assertEquals("2", text(v, R.id.tvScore))
        assertEquals("1", text(v, R.id.tvTotalTime))
        // The range runs from 1 January of this year to today, with two spaces on each side of the
        // dash.
        assertEquals("$year-01-01  -  " + SimpleDateFormat("yyyy-MM-dd").format(Date()), text(v, R.id.tvTimeArea))
        // A file where the album folder should be: nothing is saved, and the screen says so.
        val dcim = File(Environment.getExternalStorageDirectory(), "DCIM")
        // A plain file named DCIM blocks the album folder, so the save fails: a failure toast
        // appears and no broadcast is sent.
        dcim.deleteRecursively()
        dcim.writeText("")
        v.findViewById<View>(R.id.tvDownload).performClick()
        assertEquals("学时凭证保存失败", toast())
        assertTrue(shadowOf(app).broadcastIntents.isEmpty())
        // The folder is restored as a directory before the second save.
        dcim.delete()
        dcim.mkdirs()
        v.findViewById<View>(R.id.tvDownload).performClick()
        assertEquals("学时凭证已保存至本地相册", toast())
        // Exactly one .JPEG file must appear in DCIM.
        val saved = dcim.listFiles()!!.single { it.name.endsWith(".JPEG") }
        // The image is as wide as the llClassHour view, the part of the screen drawn into it.
        assertEquals(v.findViewById<View>(R.id.llClassHour).width, ImageIO.read(saved).width)
        // There is a single insert into the external images table, under the saved file's name.
        val entry = shadowOf(a.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, entry.uri)
        assertEquals(saved.name, entry.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
    }

    @Test
    fun myMessages() {
        login()
        // The content is the question repeated six times, long enough to need more than two lines.
        val long = "请问律师在会见当事人时应当注意哪些执业风险？".repeat(6)
        // liveId 100 is the live video, so the message row shows that video's name.
        post("lawyer/video/live/msg/save", mapOf("liveId" to "100", "content" to long))
        mine().findViewById<View>(R.id.tvFeedBack).performClick()
        val a = follow(FeedBackActivity::class.java)
        val rv = a.findViewById<RecyclerView>(R.id.rv)
        waitUntil { rv.adapter!!.itemCount == 1 }
        assertEquals("我的留言", text(a.window.decorView, R.id.tvTitle))
        assertEquals("律师执业风险防范（直播）", text(row(rv, 0), R.id.tvVideoName))
        assertEquals(long, text(row(rv, 0), R.id.tvContent))
        assertEquals(2, row(rv, 0).findViewById<TextView>(R.id.tvContent).maxLines)
        // tvMore expands the text to Int.MAX_VALUE lines and hides itself.
        row(rv, 0).findViewById<View>(R.id.tvMore).performClick()
        assertEquals(View.GONE, row(rv, 0).findViewById<View>(R.id.tvMore).visibility)
        assertEquals(Int.MAX_VALUE, row(rv, 0).findViewById<TextView>(R.id.tvContent).maxLines)
    }

    @Test
    fun helpCentrePdf() {
        // Needs no login. The screen fetches the PDF, caches it as sample.pdf and reports it in
        // pdfView's text once loaded.
        val a = open(HelpCenterActivity::class.java)
        val pdf = a.findViewById<TextView>(R.id.pdfView)
        waitUntil { pdf.text.contains("loaded") }
        assertEquals("帮助中心", text(a.window.decorView, R.id.tvTitle))
        assertArrayEquals(File("stubs/media/images/help/helpm.pdf").readBytes(), File(a.cacheDir, "sample.pdf").readBytes())
    }

    @Test
    fun httpGetPostDownload() {
        // Both GET and POST on the login path return the same lawyer.
        val login = json(Http.get(api + "lawyer/lawyer/login", mapOf("username" to CODE, "password" to PWD)))
        assertEquals("张明", login["data"].asJsonObject["lawyerInfo"].asJsonObject["name"].asString)
        val posted = json(Http.post(api + "lawyer/lawyer/login", mapOf("username" to CODE, "password" to PWD)))
        assertEquals("张明", posted["data"].asJsonObject["lawyerInfo"].asJsonObject["name"].asString)
        // Stripping "weblogin:" leaves the id that the state query takes.
        val id = json(Http.post(api + "weblogin/new"))["data"].asString.removePrefix("weblogin:")
        assertEquals(0, json(Http.get(api + "weblogin/state", mapOf("id" to id)))["code"].asInt)
        val progress = mutableListOf<Int>()
        // download suspends, so runBlocking waits for it here.
        val path = runBlocking {
            Http.download(app, "http://v.helpdocs.example/images/help/helpm.pdf", "help.pdf") { progress.add(it) }
        }
        assertArrayEquals(File("stubs/media/images/help/helpm.pdf").readBytes(), File(path).readBytes())
        // The read loop reports the whole file (100) before the final call does.
        assertEquals(listOf(100, 100), progress.takeLast(2))
        // Over 21.4 MB the percent must not overflow: it stays within 0..100 and rises.
        val big = ByteArray(22_000_000) { it.toByte() }
        // Port 0 lets the system pick a free port on the loopback address. The second 0 leaves the
        // backlog at its default.
        val host = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // The declared length is the full size, so the client knows the total.
        host.createContext("/big.bin") { ex -> ex.sendResponseHeaders(200, big.size.toLong()); ex.responseBody.use { it.write(big) } }
        // Chunked, no length, and nothing sent yet when the download starts reading.
        host.createContext("/chunked.bin") { ex ->
            ex.sendResponseHeaders(200, 0)
            // The 300 ms sleep makes the first read wait on a stream with nothing in it yet.
            Thread.sleep(300)
            ex.responseBody.use { it.write(big, 0, 5000) }
        }
        host.start()
        try {
            // Only 5000 bytes are sent, and the saved file must hold exactly those.
            val chunked = runBlocking { Http.download(app, "http://v.helpdocs.example:${host.address.port}/chunked.bin", "c.bin") {} }
            assertArrayEquals(big.copyOf(5000), File(chunked).readBytes())
            // The list is cleared so the checks below see only the big file's progress.
            progress.clear()
            val bigPath = runBlocking {
                Http.download(app, "http://v.helpdocs.example:${host.address.port}/big.bin", "big.bin") { progress.add(it) }
            }
            assertEquals(big.size.toLong(), File(bigPath).length())
        } finally {
            // stop(0) closes the server at once without waiting for open exchanges.
            host.stop(0)
        }
        assertTrue(progress.all { it in 0..100 })
        // Being equal to its sorted copy means the percentages never go down.
        assertEquals(progress.sorted(), progress)
    }
}

/** Robolectric's legacy ImageDecoder lacks API 35's nCreate(fd, length, ...), which MediaStore.insertImage(path) reaches. */
@Implements(value = ImageDecoder::class, isInAndroidSdk = false)
class FdImageDecoder : ShadowImageDecoder() {
    companion object {
        @JvmStatic
        @Implementation
        fun nCreate(fd: FileDescriptor, length: Long, animated: Boolean, src: ImageDecoder.Source): ImageDecoder =
            ShadowImageDecoder::class.java.getDeclaredMethod("nCreate", InputStream::class.java, ByteArray::class.java,
                Boolean::class.java, ImageDecoder.Source::class.java).apply { isAccessible = true }
                .invoke(null, FileInputStream(fd), ByteArray(8192), animated, src) as ImageDecoder
    }
}
