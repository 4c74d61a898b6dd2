/*
 * Builds a horizontal bar in code from a back icon followed by a title, and reads the title text
 * from the standard android:text attribute of its layout tag.
 */
package com.jbase.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** A title bar: a back button and a title (android:text). */
class CommonTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val backView = ImageView(context).apply {
        setImageResource(android.R.drawable.ic_menu_revert)
        contentDescription = "back"
    }
    val titleView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(backView)
        addView(titleView)
        // Index 0 is android:text, the only attribute asked for; without it the title stays blank.
        // The array is recycled once it has been read.
        val values = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        titleView.text = values.getText(0)
        values.recycle()
    }

    fun setOnBackClickListener(listener: OnClickListener) {
        backView.setOnClickListener(listener)
    }
}
