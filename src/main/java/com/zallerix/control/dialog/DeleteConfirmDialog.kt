/*
 * Shows a delete confirmation for one saved device. Confirming removes saveId from
 * DeviceHistoryStore, then runs the optional caller callback, then closes the dialog.
 */
package com.zallerix.control.dialog

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialog
import com.telravik.tool.base.ext.onClick
import com.noober.background.view.BLTextView
import com.zallerix.control.R
import unnamed.DeviceHistoryStore

class DeleteConfirmDialog(
    context: Context, saveId: Long
) : AppCompatDialog(context, R.style.NoBackGroundDialog) {

    /**
     * Stays null until setConfirmAction is called; confirming still deletes the device when it is
     * null.
     */
    private var confirmAction: (() -> Unit)? = null

    init {
        setContentView(R.layout.q_dialog_delete_confirm)
        findViewById<ImageView>(R.id.iv_close).onClick { dismiss() }
        findViewById<BLTextView>(R.id.tv_cancel).onClick { dismiss() }
        findViewById<BLTextView>(R.id.tv_confirm).onClick {
            DeviceHistoryStore.removeDevice(saveId)
            confirmAction?.invoke()
            dismiss()
        }
    }

    /**
     * Returns this so the call can be chained onto the constructor before show().
     */
    fun setConfirmAction(confirm: () -> Unit): DeleteConfirmDialog {
        confirmAction = confirm
        return this
    }
}
