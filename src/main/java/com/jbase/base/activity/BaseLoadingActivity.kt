package com.jbase.base.activity

import android.app.Dialog
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatDialog
import androidx.viewbinding.ViewBinding
import com.telravik.tool.base.activity.AbstractActivity

/** An activity that can cover itself with a loading dialog. */
abstract class BaseLoadingActivity<VB : ViewBinding> : AbstractActivity<VB>() {

    private var loading: Dialog? = null

    fun showLoading() {
        val dialog = loading ?: AppCompatDialog(this).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
        }.also { loading = it }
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
