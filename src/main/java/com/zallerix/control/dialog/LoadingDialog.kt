/*
 * Shows a loading dialog that closes itself after 3,000 ms and opens a ResultDialog first when
 * StatusChecker.isOk is false at that moment.
 */
package com.zallerix.control.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import com.zallerix.control.R
import unnamed.HandlerUtils
import unnamed.StatusChecker

class LoadingDialog(context: Context) : AppCompatDialog(context, R.style.NoBackGroundDialog) {

    private val timeoutRunnable = Runnable {
        if (!StatusChecker.isOk) {
            ResultDialog(context).show()
        }
        dismiss()
    }

    init {
        setContentView(R.layout.q_dialog_loading)
    }

    fun showWithTimeout() {
        show()
        HandlerUtils.postDelayed(timeoutRunnable, 3_000L)
    }

    override fun dismiss() {
        super.dismiss()
        // Removing the pending runnable on every dismiss stops the timeout from firing after an
        // earlier close. The timeout's own dismiss also passes through here.
        HandlerUtils.removeCallbacks(timeoutRunnable)
    }
}
