/*
 * Click helpers and visibility shorthands for views. The debouncing listener drops any click that
 * comes less than half a second after the last accepted one.
 */
package com.telravik.tool.base.ext

import android.os.SystemClock
import android.view.View

private const val SAFE_CLICK_INTERVAL = 500L

/** A click listener that ignores a second click within [SAFE_CLICK_INTERVAL]. */
fun View.setSafeClickListener(action: (View) -> Unit) {
    // Each listener keeps its own last time, so clicks at 1000 ms and 1300 ms run the action once.
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= SAFE_CLICK_INTERVAL) {
            last = now
            action(it)
        }
    }
}

fun View.onClick(action: (View) -> Unit) = setOnClickListener { action(it) }

@JvmName("onClickOf")
fun onClick(view: View, action: (View) -> Unit) = view.onClick(action)

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}
