/*
 * Resolves the launcher activity from the package manager's launch Intent and takes it through
 * setup under Robolectric. It then lays the window out at a fixed 720×1280, prints the visible
 * text through a recursive walk and draws the decor view into a bitmap saved under target/start.
 */
package com.lantario.lawyerlive

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The app's start here, not a test (`mvn -Pstart test`, see README): the stand-in server, then the manifest's
 * Application and launcher activity under Robolectric; prints the screen's visible text and saves its screenshot.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTest() {
    @Test
    fun start() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // asSubclass throws at once if the launcher class is not an Activity.
        val cls = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(cls, launch).setup().visible().get()
        val root = activity.window.decorView
        // EXACTLY specs give the decor view exactly 720×1280, the same size as the bitmap drawn
        // below.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        println("== ${cls.simpleName} ==")
        printTexts(root)
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start/${cls.simpleName}.png")
        png.parentFile.mkdirs()
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${png.absolutePath}")
    }

    private fun printTexts(view: View) {
        // A hidden view is skipped along with all of its children, since isShown is false for any
        // view under a hidden ancestor.
        if (!view.isShown) return
        if (view is TextView) {
            // An empty field prints its hint in brackets, so hints can be told apart from entered
            // text; a view with neither prints nothing.
            val text = if (view.text.isNullOrEmpty()) view.hint?.let { "[$it]" } else view.text
            if (!text.isNullOrEmpty()) println(text)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
