package com.zallerix.control.dialog

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialog
import com.telravik.tool.base.ext.setClickListener
import com.noober.background.view.BLTextView
import com.zallerix.control.R
import unnamed.DeviceHistoryStore

class DeleteConfirmDialog(
    context: Context, saveId: Long
) : AppCompatDialog(context, R.style.NoBackGroundDialog) {

    private var confirmAction: (() -> Unit)? = null

    init {
        setContentView(R.layout.q_dialog_delete_confirm)
        findViewById<ImageView>(R.id.iv_close).setClickListener { dismiss() }
        findViewById<BLTextView>(R.id.tv_cancel).setClickListener { dismiss() }
        findViewById<BLTextView>(R.id.tv_confirm).setClickListener {
            DeviceHistoryStore.instance.removeDevice(saveId)
            confirmAction?.invoke()
            dismiss()
        }
    }

    fun setConfirmAction(confirm: () -> Unit): DeleteConfirmDialog {
        confirmAction = confirm
        return this
    }
}
