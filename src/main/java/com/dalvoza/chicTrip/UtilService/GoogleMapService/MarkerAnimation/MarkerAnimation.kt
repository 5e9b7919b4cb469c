package com.dalvoza.chicTrip.UtilService.GoogleMapService.MarkerAnimation

import android.os.Handler
import android.os.SystemClock
import android.view.animation.BounceInterpolator
import android.view.animation.Interpolator
import com.google.android.gms.maps.model.Marker

/**
 * Animates a marker dropping in by moving its anchor, not its position.
 */
class MarkerAnimation() {

    // MARK: - Animation - Drop PIN Effect.
    fun dropPinEffect(marker: Marker) {
        // Handler allows us to repeat a code block after a specified delay.
        val handler : Handler = Handler()

        // Used to calculate elapsed time.
        val start: Long = SystemClock.uptimeMillis()
        // Milliseconds; progress reaches 1 after 3000 ms.
        val duration: Long = 3000


        // Load the animation interpolator.
        val interpolator : Interpolator = BounceInterpolator()

        // Repeat the animation code every ~25 ms.
        handler.post(object : Runnable {
            override fun run() {
                // Calculate the time elapsed since the animation started.
                val elapsed : Long = SystemClock.uptimeMillis() - start
                // Calculate the progress.
                val t : Float = elapsed.toFloat() / duration

                // Apply our bounce interpolation to the progress.
                val v : Float = Math.max(1 - interpolator.getInterpolation(t), 0f)
                // Set the anchor.
                marker.setAnchor(0.5f, 0.5f + v)

                // Repeat animation until the marker has settled.
                if (v > 0f)
                    // Reposts every 25 ms until v reaches 0, leaving the anchor at the centre
                    // (0.5, 0.5).
                    handler.postDelayed(this, 25)
            }

        });
    }

}
