/*
 * Spans are exclusive at both ends, so text appended later stays outside them; appending "cd" to
 * "ab" gives a span from 2 to 4.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned

object SpanUtils {

    /** Appends [text] to [builder] with [span] over it (an empty text takes no span). */
    fun appendSpan(builder: SpannableStringBuilder, span: Any, text: CharSequence) {
        val start = builder.length
        builder.append(text)
        if (builder.length > start) builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
