/*
 * Each call builds a new, unstarted ValueAnimator with linear timing. The caller adds its own
 * update listeners and then starts it.
 */
package com.lanrero.avtapp.helper

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

object AnimationUtils {

    fun polylineAnimator(): ValueAnimator {
        // Integer values from 0 to 100 over 4000 ms give a percentage. For example, the value is
        // 50 at 2000 ms.
        val valueAnimator = ValueAnimator.ofInt(0, 100)
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.duration = 4000
        return valueAnimator
    }

    fun carAnimator(): ValueAnimator {
        // A fraction from 0 to 1 over one second, suited to interpolating between two points.
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.duration = 1000
        valueAnimator.interpolator = LinearInterpolator()
        return valueAnimator
    }

    /**
     * Same shape as carAnimator; only the duration differs (15 s here, 3 s below).
     */
    fun carAnimatorLive(): ValueAnimator {
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.duration = 15000
        valueAnimator.interpolator = LinearInterpolator()
        return valueAnimator
    }

    fun carAnimatorLive3(): ValueAnimator {
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.duration = 3000
        valueAnimator.interpolator = LinearInterpolator()
        return valueAnimator
    }

}
