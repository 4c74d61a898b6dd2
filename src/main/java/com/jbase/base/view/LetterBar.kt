/*
 * Draws A to Z in equal cells down a vertical strip and turns touches into letters. Each new
 * letter under the finger is highlighted and reported; lifting or cancelling reports the last
 * letter and clears the highlight.
 */
package com.jbase.base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class LetterBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnLetterChangeListener {
        /** The finger left the bar on this letter. */
        fun onLetterSelected(letter: String)

        /** The finger moved onto this letter. */
        fun onLetterChanged(letter: String)
    }

    private val letters = ('A'..'Z').map { it.toString() }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 12 * resources.displayMetrics.scaledDensity
    }
    private var listener: OnLetterChangeListener? = null
    /**
     * -1 means no letter is held.
     */
    private var current = -1

    fun setOnLetterChangeListener(listener: OnLetterChangeListener) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cell = height / letters.size.toFloat()
        letters.forEachIndexed { i, letter ->
            paint.color = if (i == current) Color.BLUE else Color.DKGRAY
            // Centres each letter in its cell. For a 260 px bar a cell is 10 px, so letter 3 has
            // its centre at y 35, and half of ascent plus descent moves the baseline to centre the
            // glyph.
            canvas.drawText(letter, width / 2f, cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (height == 0) return false
        // Clamped so that a finger dragged above or below the bar still picks A or Z. With a 260
        // px bar, y 47 gives 4.7, truncated to 4, which is E.
        val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> if (index != current) {
                current = index
                invalidate()
                listener?.onLetterChanged(letters[index])
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (current >= 0) listener?.onLetterSelected(letters[current])
                current = -1
                invalidate()
            }
        }
        return true
    }
}
