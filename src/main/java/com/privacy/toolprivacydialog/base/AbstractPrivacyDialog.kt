/*
 * Builds a consent dialog that cannot be cancelled from a subclass's binding. The subclass
 * supplies the views and a spannable message whose link spans open the policy pages; the base
 * wires the two buttons so that either one dismisses the dialog and then reports the answer. Each
 * time the dialog starts, the window gets a white background with the subclass's corner radius and
 * 85 percent of the screen width.
 */
package com.privacy.toolprivacydialog.base

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import unnamed.PolicyNavigator

/** [actionView] is the agree button and [agreementView] the disagree one; the host hears the answer through [onChoice]. */
abstract class AbstractPrivacyDialog<VB : ViewBinding> : DialogFragment() {

    lateinit var binding: VB

    var onChoice: ((Boolean) -> Unit)? = null

    abstract val titleView: TextView

    abstract val agreementView: View

    abstract val actionView: View

    open val cornerRadius: Int get() = 0

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun buildMessage(): SpannableStringBuilder

    open fun bindAppName() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set here so that neither the back key nor an outside tap can close the dialog; an answer
        // comes only from the two buttons.
        isCancelable = false
        binding = inflateBinding(inflater, container)
        bindAppName()
        titleView.text = buildMessage()
        // Without LinkMovementMethod, the clickable spans in the message would not respond to
        // taps.
        titleView.movementMethod = LinkMovementMethod.getInstance()
        actionView.setOnClickListener { answer(true) }
        agreementView.setOnClickListener { answer(false) }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = this@AbstractPrivacyDialog.cornerRadius.toFloat()
        })
        // the content is inflated without a parent, so the window takes its width here
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.85f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun answer(agreed: Boolean) {
        // The dialog is dismissed before the callback, so a host that ends the app on refusal does
        // so with the dialog already closing.
        dismiss()
        onChoice?.invoke(agreed)
    }

    protected fun titleSpan(color: Int): ClickableSpan = link(color) { PolicyNavigator.openUserProtocol(activity) }

    protected fun linkSpan(color: Int): ClickableSpan = link(color) { PolicyNavigator.openUserPolicy(activity) }

    /**
     * Shared by both link spans: a tap runs open, and the link text is drawn in the given colour
     * without the default underline.
     */
    private fun link(color: Int, open: () -> Unit) = object : ClickableSpan() {
        override fun onClick(widget: View) = open()

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = false
        }
    }
}
