/*
 * Gives view-binding activities a spinner dialog that cannot be cancelled. It is built on first
 * use, kept for reuse and dismissed on destroy; fragments share the same loadingDialog factory.
 */
package com.jbase.base.activity

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatDialog
import androidx.viewbinding.ViewBinding
import com.telravik.tool.base.activity.AbstractActivity

abstract class BaseLoadingActivity<VB : ViewBinding> : AbstractActivity<VB>() {

    private var loading: Dialog? = null

    fun showLoading() {
        val dialog = loading ?: loadingDialog(this).also { loading = it }
        // The dialog is still created and cached when the activity is finishing; only the show is
        // skipped.
        if (!isFinishing) dialog.show()
    }

    fun hideLoading() {
        loading?.dismiss()
    }

    override fun onDestroy() {
        hideLoading()
        super.onDestroy()
    }
}

fun loadingDialog(context: Context): Dialog = AppCompatDialog(context).apply {
    setContentView(ProgressBar(context))
    setCancelable(false)
}
