/*
 * Fills a privacy consent dialog built on AbstractPrivacyDialog. The overridden getters map the
 * base class's title, agreement and action roles onto views of the inflated binding, and
 * buildMessage assembles the styled body text. Both the heading and the message put the app name
 * from AppUtils between decoded text pieces, and the colorPrimary value is handed to both span
 * builders.
 */
package com.zallerix.control.dialog

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AppUtils
import com.privacy.toolprivacydialog.base.AbstractPrivacyDialog
import com.zallerix.control.R
import com.zallerix.control.databinding.JishuDialogPrivacyBinding
import unnamed.DimensionUtils
import unnamed.SpanUtils
import unnamed.StringDecoder

class JishuPrivacyDialog : AbstractPrivacyDialog<JishuDialogPrivacyBinding>() {

    /**
     * The title role points at contentText, not titleText; titleText only receives the app name in
     * bindAppName.
     */
    override val titleView: TextView get() = binding.contentText

    override val agreementView: View get() = binding.cancelText

    override val actionView: View get() = binding.confirmButton

    override val cornerRadius: Int get() = DimensionUtils.dp(28)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): JishuDialogPrivacyBinding {
        return JishuDialogPrivacyBinding.inflate(inflater)
    }

    override fun bindAppName() {
        // Runs the base step first, so the titleText value below is the last one written in this
        // method.
        super.bindAppName()
        binding.titleText.text = StringDecoder.decode("") + AppUtils.getAppName()
    }

    override fun buildMessage(): SpannableStringBuilder {
        val color = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        val builder = SpannableStringBuilder()
        builder.append(StringDecoder.decode("") + AppUtils.getAppName() + StringDecoder.decode(""))
        // The builder is filled in a fixed order: plain text, the titleSpan piece, plain text, the
        // linkSpan piece, then plain text.
        SpanUtils.appendSpan(builder, titleSpan(color), StringDecoder.decode(""))
        builder.append(StringDecoder.decode(""))
        SpanUtils.appendSpan(builder, linkSpan(color), StringDecoder.decode(""))
        builder.append(StringDecoder.decode(""))
        return builder
    }
}
