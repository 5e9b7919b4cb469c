/*
 * Runnable that shows or hides a HomeCollectToastMessageView: param 0 makes it visible and
 * launches hideAfterDelay in the view tree's lifecycle scope, and any other value hides it, then
 * runs and clears its pendingAction.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.ViewGroup

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ToastShowHideRunnable(val rule: HomeCollectToastMessageView, val param : Int) :
    Runnable {
    override fun run() {
        when (param) {
            0 -> {
                rule.visibility = View.VISIBLE
                // With no lifecycle owner found, nothing is launched and the view stays visible.
                rule.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    rule.hideAfterDelay()
                }
            }
            else -> {
                rule.visibility = View.GONE
                rule.pendingAction?.invoke()
                // Cleared after running, so a later hide does not run the same action again.
                rule.pendingAction = null
            }
        }
    }
}
