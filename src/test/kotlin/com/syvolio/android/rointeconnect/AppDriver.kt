package com.syvolio.android.rointeconnect

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.time.Duration

/** Drives the app as Android would: starts activities from the manifest and follows the ones the app starts. */
object AppDriver {
    val controllers = mutableListOf<ActivityController<out Activity>>()

    /** Starts the launcher activity that the manifest names. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** Intents the app sent to other apps (a web page, the store), which nothing here answers. */
    val external = mutableListOf<Intent>()

    fun start(intent: Intent): Activity {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.getActivityInfo(intent.component!!, 0)
        val name = info.targetActivity ?: info.name
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup().visible()
        controllers += controller
        return controller.get()
    }

    /**
     * Lets [wait] of real time pass (RxJava timers run on their own threads) while the main looper
     * runs, starting every activity the app starts; returns the one on top.
     */
    fun follow(activity: Activity, wait: Duration = Duration.ofSeconds(2)): Activity {
        var top = activity
        val end = System.nanoTime() + wait.toNanos()
        while (System.nanoTime() < end) {
            idle()
            val next = shadowOf(top).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            when {
                next == null -> Thread.sleep(50)
                next.component?.packageName != top.packageName -> external += next
                else -> top = start(next)
            }
        }
        idle()
        return top
    }

    /** Runs what is due on the main looper. */
    fun idle() = ShadowLooper.idleMainLooper()

    /** The visible views of the activity as an indented tree, with their texts. */
    fun tree(activity: Activity): String = StringBuilder().also { dump(activity.window.decorView, 0, it) }.toString()

    private fun dump(view: View, depth: Int, out: StringBuilder) {
        if (view.visibility != View.VISIBLE) return
        val text = (view as? TextView)?.let { tv ->
            " \"${tv.text}\"" + (tv.hint?.let { " hint=\"$it\"" } ?: "")
        } ?: ""
        out.append("  ".repeat(depth)).append(view.javaClass.simpleName).append(text).append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1, out)
    }

    /** Draws the activity's window into a PNG file. */
    fun png(activity: Activity, file: File): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
