/*
 * Takes exactly the height of the system status bar, read from the platform dimension, and
 * whatever width it is offered. If that dimension is not found, the height is 0.
 */
package com.jbase.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

class FakeStatusBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val statusBarHeight: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        .let { id -> if (id > 0) resources.getDimensionPixelSize(id) else 0 }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), statusBarHeight)
    }
}
