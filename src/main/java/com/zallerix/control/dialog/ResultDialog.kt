/*
 * A non-cancellable dialog with two buttons, each of which records a tracking event before it
 * closes the dialog. The close icon only dismisses it. The search button opens
 * ChooseDeviceActivity and then dismisses. One more event is recorded from init, so it is logged
 * once per dialog object that is built.
 */
package com.zallerix.control.dialog

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialog
import com.blankj.utilcode.util.ActivityUtils
import com.telravik.tool.base.ext.onClick
import com.noober.background.view.BLTextView
import com.zallerix.control.R
import com.zallerix.control.activity.ChooseDeviceActivity
import unnamed.EventTracker
import unnamed.StringDecoder

class ResultDialog(context: Context) : AppCompatDialog(context, R.style.NoBackGroundDialog) {
    init {
        setContentView(R.layout.q_dialog_result)
        // With both settings off, neither an outside tap nor the back key closes the dialog, so it
        // closes through the buttons' dismiss calls.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        findViewById<ImageView>(R.id.iv_close).onClick {
            EventTracker.track(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            dismiss()
        }
        findViewById<BLTextView>(R.id.tv_search).onClick {
            EventTracker.track(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            // The cast needs the dialog to have been built with an Activity context. The launch
            // happens before dismiss, while that context is still in use.
            ActivityUtils.startActivity(context as Activity, ChooseDeviceActivity::class.java)
            dismiss()
        }
        // This runs during construction, so the event is recorded even if show is never called.
        EventTracker.track(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
    }
}
