/*
 * On each insets pass, sets the view's bottom padding to the navigation bar height from
 * FunctionService and keeps the other three paddings. It returns the insets unchanged, so they
 * still pass on to other listeners.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import android.view.View
import android.view.WindowInsets
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

class WindowInsetsPaddingListener(
    val activity: MainActivity
) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        // Keep content above the navigation bar
        view.setPadding(
            view.getPaddingLeft(),
            view.getPaddingTop(),
            view.getPaddingRight(),
            FunctionService.getNavigationBarHeight(activity)
        )
        return insets
    }
}
