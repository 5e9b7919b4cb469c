package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.ViewGrop.ShowMyItineraryToastMessageView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView

import com.dalvoza.chicTrip.R

/**
 * A custom view that displays a toast-like message.
 *
 * This view provides an animation to hide the message after a specified delay
 * and performs a callback when the message disappears.
 *
 * @param context The context of the current app environment.
 * @param attrs The attribute set for this view, typically from XML layout.
 */
class ShowMyItineraryToastMessageView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Callback that is invoked when the view is dismissed (after the fade-out animation).
     */
    var onDismiss: (() -> Unit)? = null

    /**
     * The delay time before the view starts fading out, provided in milliseconds.
     */
    val delayMillis = context.resources.getInteger(R.integer.loading_delay).toLong()

    /**
     * The duration of the fade-out animation.
     */
    val animationDuration = context.resources.getInteger(R.integer.fade_animation_duration).toLong()

    /**
     * The initialization block for this view.
     *
     * It inflates the layout, checks that the required views exist, and sets the initial alpha and id.
     */
    init {
        // The layout is inflated without attaching and then added explicitly, so its root becomes
        // a single child of this view.
        LayoutInflater.from(context).inflate(R.layout.show_my_itinerary_toast_message_view, this, false).also { layout ->
            addView(layout)
            // buttonOk is checked first, then bgImage. missingId names the first view that is
            // absent, and either one missing throws.
            var missingId = R.id.buttonOk
            if (layout.findViewById<MaterialButton>(R.id.buttonOk) != null) {
                missingId = R.id.bgImage
                if (layout.findViewById<ShapeableImageView>(R.id.bgImage) != null) {
                    // The view starts fully transparent. It is shown later by
                    // ToastVisibilityRunnable in mode 0.
                    alpha = 0f
                    // A zero spec is UNSPECIFIED, so this gives a measured size before the view is
                    // laid out.
                    measure(0, 0)
                    id = View.generateViewId()
                    return@also
                }
            }
            throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(missingId))
        }
    }

    /**
     * Initiates a fade-out animation on the view and triggers the removal callback upon completion.
     */
    fun fadeOut() {
        // Mode 1 runs after the fade ends. It sets the view GONE and fires onDismiss.
        animate()
            ?.alpha(0f)  // Fade to fully transparent
            ?.setDuration(animationDuration)  // Set animation duration
            ?.setInterpolator(AccelerateInterpolator())
            ?.withEndAction(ToastVisibilityRunnable(
                view = this,
                mode = 1
            ))
            ?.start()
    }
}
