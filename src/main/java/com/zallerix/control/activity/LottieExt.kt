/*
 * Plays a Lottie animation forever, or once backward. reverseAnimation flips the speed only when
 * it is positive, so repeated calls stay backward.
 */
package com.zallerix.control.activity

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

fun LottieAnimationView.playAnimationLoop() {
    repeatCount = LottieDrawable.INFINITE
    playAnimation()
}

/** Plays the animation backwards once, from its end. */
fun LottieAnimationView.reverseAnimation() {
    repeatCount = 0
    if (speed > 0) reverseAnimationSpeed()
    progress = 1f
    resumeAnimation()
}
