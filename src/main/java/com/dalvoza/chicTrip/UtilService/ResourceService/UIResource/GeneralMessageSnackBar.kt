package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.Px
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import androidx.core.content.ContextCompat

/**
 * The bottom padding equals the navigation bar height, so the message sits above the system bar.
 * The bar background is transparent, so only the custom layout's own background is visible.
 */
class GeneralMessageSnackBar(
    parent: ViewGroup,
    content: View,
    contentViewCallback: ContentViewCallback,
) : BaseTransientBottomBar<GeneralMessageSnackBar>(parent, content, contentViewCallback) {
    //**************************************************************************
    // Initialize.
    //**************************************************************************
    init {
        // Set the padding of the SnackBar based on the navigation bar height.
        view.setPadding(
            0,
            0,
            0,
            FunctionService.getNavigationBarHeight(content.context),
        )

        // Set the background color of the SnackBar to transparent.
        view.setBackgroundColor(
            ContextCompat.getColor(context, android.R.color.transparent)
        )
    }
    //**************************************************************************
    // Definitions.
    //**************************************************************************
    // Callback to handle click events.
    fun interface GeneralMessageSnackBarListener {
        /**
         * Called only when the action text is tapped. Tapping does not dismiss the bar by itself.
         */
        fun onClickSnackBarAction()
    }
    //**************************************************************************
    // Private functions.
    //**************************************************************************
    // Set the message view for the Snackbar.
    private fun setMessageView(
        messageString: String,
        actionString: String,
        listener: GeneralMessageSnackBarListener?,
    ): GeneralMessageSnackBar = apply {
        // Set the message text.
        view.findViewById<MaterialTextView>(R.id.messageTextView).text = messageString
        // Check if the action string is not empty.
        if (actionString.isNotEmpty()) {
            // Find the action text view.
            view.findViewById<MaterialTextView>(R.id.actionTextView).apply {
                // Set the action text.
                text = actionString
                // Set underline style for the action text.
                paint.flags = Paint.UNDERLINE_TEXT_FLAG
                // Enable anti-aliasing for better text rendering.
                paint.isAntiAlias = true
                // Set the click listener for the action text.
                setOnClickListener {
                    // The action view is configured only when the action string is non-empty, so
                    // with an empty action this listener is never attached. A null listener makes
                    // the tap a no-op.
                    listener?.onClickSnackBarAction()
                }
            }
        }
    }
    //**************************************************************************
    // Access functions.
    //**************************************************************************
    companion object {
        // Create a custom Snackbar with the given view.
        private fun createCustomSnackBar(view: View): GeneralMessageSnackBar {
            // Find a suitable parent view for the Snackbar.
            val parent = view. findSuitableParent() ?: run {
                // This is thrown when no CoordinatorLayout or FrameLayout exists anywhere from the
                // view up to its root.
                throw IllegalArgumentException(
                    "No suitable parent found from the given view. " +
                            "Please provide a valid view."
                )
            }

            // Inflate the custom layout for the Snackbar.
            val customView = LayoutInflater.from(view.context).inflate(
                // For the layout XML for GeneralMessageSnackBar.
                R.layout.general_message_snack_bar,
                parent,
                false
            )

            // Create a callback to handle Snackbar animations.
            val callback = object : ContentViewCallback {
                // Alpha is forced to 0 before animating, so the fade always starts from fully
                // hidden even if a previous fade was interrupted. Delay and duration come from
                // BaseTransientBottomBar.
                override fun animateContentIn(
                    delay: Int, duration: Int
                ) {
                    // Animate the content in with fade effect.
                    customView.alpha = 0f
                    customView.animate()
                        .alpha(1f)
                        .setDuration(duration.toLong())
                        .setStartDelay(delay.toLong())
                        .start()
                }

                // Alpha is forced to 1 first, so the fade-out always starts from fully visible.
                override fun animateContentOut(
                    delay: Int, duration: Int
                ) {
                    // Animate the content out with fade effect.
                    customView.alpha = 1f
                    customView.animate()
                        .alpha(0f)
                        .setDuration(duration.toLong())
                        .setStartDelay(delay.toLong())
                        .start()
                }
            }

            // Create and return the custom GeneralMessageSnackBar.
            return GeneralMessageSnackBar(
                parent, customView, callback
            )
        }
        // Find a suitable parent view for the Snackbar.
        private fun View?.findSuitableParent(): ViewGroup? {
            // Starting from the provided view.
            var view = this
            // Variable to hold the fallback view.
            var fallback: ViewGroup? = null

            // This walks from the view up to the root. The first CoordinatorLayout wins, then the
            // content FrameLayout (android.R.id.content). Each other FrameLayout overwrites the
            // fallback, so the fallback ends up as the highest one passed. A null receiver runs
            // the body once and returns null.
            do {
                // Check if the current view is a CoordinatorLayout.
                if (view is CoordinatorLayout) {
                    // Return the CoordinatorLayout directly.
                    return view
                } else if (view is FrameLayout) {
                    // If the current view is a FrameLayout.

                    // Check if the view's ID matches the content view.
                    if (view.id == android.R.id.content) {
                        // Return the content view.
                        return view
                    } else {
                        // Set the fallback to the current view if it's
                        // not the content view.
                        fallback = view
                    }
                }

                // Traverse up the view hierarchy.
                if (view != null) {
                    // Get the parent of the current view.
                    val parent = view.parent
                    // Set the view to the parent if it's a View, else null.
                    view = if (parent is View) parent else null
                }
            } while (view != null)

            // Return the fallback view if no suitable view was found.
            return fallback
        }

        // Create and return a configured GeneralMessageSnackBar.
        @SuppressLint("RestrictedApi")
        fun make(
            view: View,
            message: String,
            action: String,
            duration: Int,
            gravity: Int = Gravity.BOTTOM,
            listener: GeneralMessageSnackBarListener? = null,
            @Px bottomPadding: Int? = null,
        ): GeneralMessageSnackBar =
            // Create a custom Snackbar and configure it.
            createCustomSnackBar(view)
                .setMessageView(message, action, listener)
                .setDuration(duration)
                .apply {
                    // The padding set here replaces the navigation-bar padding from init rather
                    // than adding to it. Left, top and right are reset to 0.
                    val barView = this.view
                    // If provided, set bottom padding for the Snackbar.
                    bottomPadding?.let {
                        // For example, a bottomPadding of 0 lets the bar sit flush over the
                        // navigation bar.
                        barView.setPadding(0, 0, 0, it)
                    }
                }
    }
}
