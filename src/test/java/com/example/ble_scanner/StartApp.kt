/*
 * Runs as a JUnit test under Robolectric but acts as a launcher. It looks up the package's launch
 * intent, builds that activity with it through setup, drains the main looper, and prints the
 * visible view tree. The show method recurses through the tree, printing only views that carry an
 * id or text.
 */
package com.example.ble_scanner

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start command (README), not a test: under Robolectric, starts the activity that the manifest
 * names as launcher, the way Android starts it (through MyApp), and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The !! fails here if the manifest names no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        // Drains tasks posted during startup, so content they set is in place before printing.
        shadowOf(Looper.getMainLooper()).idle()
        println("${app.javaClass.simpleName} started ${launcher.simpleName}; its screen shows:")
        show(activity.window.decorView, "")
    }

    private fun show(view: View, indent: String) {
        // isShown is false for a hidden view or one under a hidden parent, so the whole hidden
        // subtree is skipped.
        if (!view.isShown) return
        val id = if (view.id == View.NO_ID) "" else view.resources.getResourceEntryName(view.id)
        val text = (view as? TextView)?.text?.toString().orEmpty()
        var inner = indent
        // Views with neither id nor text, such as a plain layout, are not printed and do not
        // deepen the indent. For example, an unnamed LinearLayout holding TextView unit "Mbps"
        // prints that TextView at the layout's own indent.
        if (id.isNotEmpty() || text.isNotEmpty()) {
            println("$indent${view.javaClass.simpleName} ${id.ifEmpty { "-" }}${if (text.isEmpty()) "" else " \"$text\""}")
            inner = "$indent  "
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) show(view.getChildAt(i), inner)
        }
    }
}
