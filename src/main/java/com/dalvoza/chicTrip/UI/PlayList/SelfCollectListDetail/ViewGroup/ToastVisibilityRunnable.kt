package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail.ViewGroup

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runnable class for handling the visibility of a SelectMutableListAttractionToastMessageView.
 *
 * This runnable takes a SelectMutableListAttractionToastMessageView instance and an action code
 * to determine whether the view should be shown or hidden.
 *
 * @property target The SelectMutableListAttractionToastMessageView instance to be manipulated.
 * @property actionType The action to be performed on the view, represented by constants
 *                      from the SelectMutableListAttractionToastMessageActionCode object.
 */
internal class ToastVisibilityRunnable(
    private val target : SelectMutableListAttractionToastMessageView ,
    private val actionType : Int
) : Runnable {

    /**
     * Executes the action specified by the actionType.
     *
     * If the actionType is SHOW_VISIBILITY, the view is set to VISIBLE, and after a delay,
     * it will be faded out. Otherwise the view is set to GONE,
     * and the onDismissed callback is invoked.
     */
    override fun run() {
        when (actionType) {
            SelectMutableListAttractionToastMessageActionCode.SHOW_VISIBILITY -> {
                target.visibility = View.VISIBLE
                // Wait for a brief period and then fade out the Toast message
                target.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    // After the delay, execution returns to lifecycleScope's main dispatcher, so
                    // fadeOut touches the view on the main thread.
                    withContext(Dispatchers.IO) {
                        kotlinx.coroutines.delay(target.showDelayMillis)
                    }
                    // After the task is completed, proceed to fadeOut
                    target.fadeOut()
                }
            }
            else -> {
                target.visibility = View.GONE
                target.onDismissed?.invoke()
                // Clearing after invoking means a later hide does not fire the same callback
                // again.
                target.onDismissed = null
            }
        }
    }
}
