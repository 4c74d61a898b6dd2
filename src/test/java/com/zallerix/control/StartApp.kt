/*
 * Runs the launcher activity under Robolectric and prints its visible view tree, then the tree of
 * any dialog still showing. start resolves the launcher intent within the app's own package, loads
 * the named class and drives it through Robolectric's setup lifecycle. It then idles the main
 * looper before printing, and print walks the views depth first.
 */
package com.zallerix.control

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The start command (README): runs the launcher activity under Robolectric and prints what the
 * screen shows. Kept out of the test run (surefire excludes it).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val found = app.packageManager.queryIntentActivities(launch, 0).firstOrNull()
        // With no launcher entry the method prints a note and returns, so the run still passes.
        if (found == null) {
            println("START: the manifest has no launcher activity yet")
            return
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(found.activityInfo.name) as Class<out Activity>
        val activity = Robolectric.buildActivity(type, launch).setup().get()
        // Runs main-thread work queued during start-up, so views or dialogs posted there appear in
        // the printout.
        ShadowLooper.idleMainLooper()
        println("START: ${type.name}")
        print(activity.window.decorView, 0)
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) {
            println("DIALOG: ${dialog.javaClass.name}")
            print(dialog.window!!.decorView, 0)
        }
    }

    private fun print(view: View, depth: Int) {
        if (!view.isShown) return
        // Only ids with a nonzero top byte are looked up, which skips runtime ids such as 5 from
        // generateViewId; a failed lookup yields an empty name.
        val id = if (view.id != View.NO_ID && view.id ushr 24 != 0) {
            runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")
        } else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        // A view with neither a name nor text is not printed, but its children still are at depth
        // + 1, so indentation counts every ancestor.
        if (id.isNotEmpty() || text.isNotEmpty()) {
            println("  ".repeat(depth) + view.javaClass.simpleName + (if (id.isNotEmpty()) " #$id" else "") + text)
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
        }
    }
}
