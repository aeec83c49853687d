/*
 * Starts the app the way the launcher does and dumps the screen a user lands on. It builds the
 * launcher activity and each activity that one starts in turn, until one starts nothing more. It
 * prints every shown view that has an id name or text, indented by depth, and renders the last
 * activity's decor view to target/start.png.
 */
package com.talrevio.tech.signaturemaker

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The host's part of starting the app (`mvn -q test -Dtest=StartExample`): Robolectric creates the
 * App named in the manifest; this starts the launcher activity, follows each activity it starts,
 * then prints the screen's visible texts and view ids and writes `target/start.png`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        // Each activity is taken through setup, and the next started Intent it recorded picks the
        // following class. The loop ends when an activity starts none.
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            println("started ${type.simpleName}")
            intent = shadowOf(activity).nextStartedActivity
        }
        // Drains queued main-thread work so the last screen has settled before it is printed and
        // drawn.
        shadowOf(Looper.getMainLooper()).idle()
        val decor = activity!!.window.decorView
        print(decor, "")
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        // Native graphics mode is what lets this draw produce real pixels.
        decor.draw(Canvas(bitmap))
        val png = File("target/start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen written to ${png.absolutePath}")
    }

    private fun print(view: View, indent: String) {
        // A hidden view ends the walk for its whole subtree.
        if (!view.isShown) return
        // Ids without an entry name make getResourceEntryName throw, so they are printed as blank.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        // Empty text falls back to the content description, so icon-only views still show up.
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() } ?: view.contentDescription
        if (id != null || text != null) println("$indent${view.javaClass.simpleName} ${id ?: ""} ${text?.let { "\"$it\"" } ?: ""}")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
