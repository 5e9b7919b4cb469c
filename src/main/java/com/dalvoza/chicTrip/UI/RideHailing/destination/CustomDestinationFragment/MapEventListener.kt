/*
 * Adapts map callbacks for the custom destination screen. As a task success listener it passes the
 * result to target, cast to a function. As a camera-move listener it treats target as the
 * fragment, fading out the pin labels and swapping the address card for a loading view.
 */
package com.dalvoza.chicTrip.UI.RideHailing.destination.CustomDestinationFragment

import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.FlingAnimation
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.tasks.OnSuccessListener

class MapEventListener(
    private val target: Any,
    private val mode: Int
) : OnSuccessListener<Any>, GoogleMap.OnCameraMoveListener {
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        when (mode) {
            0 -> {
                (target as (Any?) -> Any?).invoke(result)
            }
            else -> {
                (target as (Any?) -> Any?).invoke(result)
            }
        }
    }

    override fun onCameraMove() {
        // This bare cast throws unless target is a CustomDestinationFragment, and it smart-casts
        // target for the lines below.
        target as CustomDestinationFragment
        target.binding.pinTitleView.alpha = 0.0f
        target.binding.pinHintView.alpha = 0.0f
        // onCameraMove fires repeatedly during a drag; this check limits the swap and the pin
        // bounce to the first call while the card is showing.
        if (target.binding.addressInfoLayout.visibility != View.GONE) {
            target.binding.addressInfoLayout.visibility = View.GONE
            target.binding.loadingLayout.visibility = View.VISIBLE
            FlingAnimation(target.binding.pinImage, DynamicAnimation.TRANSLATION_Y).apply {
                // A negative velocity flings the pin upward, and a friction of 0.5 lets it travel
                // further before it stops.
                setStartVelocity(-120.0f)
                friction = 0.5f
            }.start()
        }
    }
}
