/*
 * Builds a custom Material snackbar that shows an icon and a message from the
 * api_message_snack_bar layout. Callers use make, which walks up from the given view to find a
 * host, inflates the layout into it, attaches fade animations, fills in the icon, text and
 * optional background color, sets the duration and pads the bottom by the navigation bar height.
 * The bar is returned without being shown, so callers call show() themselves. Make returns null
 * when no host is found or construction throws IllegalStateException, so callers must handle a
 * null result.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.circularreveal.CircularRevealLinearLayout
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

class ApiMessageSnackBar constructor(parent: ViewGroup, content: View, contentViewCallback: ContentViewCallback) :
    BaseTransientBottomBar<ApiMessageSnackBar>(parent, content, contentViewCallback) {


    companion object {
        /**
         * The exception is printed and swallowed rather than rethrown; the caller only sees null.
         */
        private fun createCustomSnackBar(view: View):ApiMessageSnackBar? {


            try {
                val parent = findSuitableParent(view) ?: return null


                // Inflating our custom view
                val customView = LayoutInflater.from(view.context).inflate(
                    R.layout.api_message_snack_bar, parent, false
                )


                // Create a custom callback which controls
                // our snack bar's animation
                val contentViewCallback = object : ContentViewCallback {
                    // The base class calls this when showing the bar; the inflated view fades from
                    // transparent to opaque after the given delay.
                    override fun animateContentIn(delay: Int, duration: Int) {
                        customView.alpha = 0f
                        customView.animate()
                            .alpha(1f)
                            .setDuration(duration.toLong())
                            .setStartDelay(delay.toLong())
                            .start()
                    }


                    // The reverse of the fade-in, run when the bar is dismissed.
                    override fun animateContentOut(delay: Int, duration: Int) {
                        customView.alpha = 1f
                        customView.animate()
                            .alpha(0f)
                            .setDuration(duration.toLong())
                            .setStartDelay(delay.toLong())
                            .start()

                    }
                }


                // Now creating instance of our snack bar
                return ApiMessageSnackBar(parent, customView, contentViewCallback)
            }catch (e:IllegalStateException){
                e.printStackTrace()
                return null
            }
        }


        /**
         * Walks from the view up through its ancestors. A CoordinatorLayout is returned at once,
         * as is a FrameLayout with the window content id. Any other FrameLayout is kept as a
         * fallback, and each later one overwrites it, so the fallback ends as the outermost such
         * FrameLayout. For example, a button inside FrameLayout A, inside LinearLayout B with no
         * content frame above, gives A. The result is null only when no ancestor is of either
         * kind.
         */
        private fun findSuitableParent(view: View?): ViewGroup? {
            var currentView = view
            var fallback: ViewGroup? = null
            do {
                if (currentView is CoordinatorLayout) {
                    return currentView
                }
                if (currentView is FrameLayout) {
                    if (currentView.id == android.R.id.content) {
                        return currentView
                    } else {
                        fallback = currentView
                    }
                }
                if (currentView != null) {
                    val parent: ViewParent? = currentView.parent
                    // A parent that is not a View, such as the window root, ends the loop.
                    currentView = if (parent is View) parent else null
                }
            } while (currentView != null)
            return fallback
        }
        @SuppressLint("RestrictedApi")
        fun make(view: View, iconId: Int, message: String, duration: Int,gravity:Int=Gravity.BOTTOM, backageColor: Int?=null): ApiMessageSnackBar? {

            return createCustomSnackBar(view)?.setMessageView(iconId, message, backageColor)?.setDuration(duration)?.also {
                (it.view)?.setPadding(0, 0, 0, FunctionService.getNavigationBarHeight(view.context))
            }

        }
    }

    private fun setMessageView(iconId: Int, message: String, color: Int?=null): ApiMessageSnackBar {
        // The lookups and casts assume the inflated layout contains inner_content, message and
        // icon with these view types.
        val view: CircularRevealLinearLayout = getView().findViewById(R.id.inner_content)

        color?.let { view.setBackgroundColor(it) }
        (getView().findViewById(R.id.message) as MaterialTextView).text = message
        (getView().findViewById(R.id.icon) as ShapeableImageView).setImageResource(iconId)
        return this
    }

    init {
        // Clears the base snackbar view's default padding and background so only the inflated
        // layout's styling shows.
        getView().setPadding(0, 0, 0, 0)
        getView().setBackgroundColor(
            ContextCompat.getColor(getContext(), android.R.color.transparent)
        )
    }

}
