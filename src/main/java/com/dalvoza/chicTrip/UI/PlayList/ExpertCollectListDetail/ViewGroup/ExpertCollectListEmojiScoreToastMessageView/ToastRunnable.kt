/*
 * Runs one step of the emoji score toast. Action 0 makes it visible, waits displayDuration in the
 * view's lifecycle scope and calls hide. hide's fade-out then runs another instance with action 1
 * to finish the hide.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.ViewGroup.ExpertCollectListEmojiScoreToastMessageView

import android.view.View

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Action 0 shows the toast and hides it after the display duration; any other action finishes hiding it
class ToastRunnable(private val toastView: ExpertCollectListEmojiScoreToastMessageView, private val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                toastView.visibility = View.VISIBLE
                // Without a view-tree lifecycle owner nothing is launched, so the toast is shown
                // but never hidden automatically. The wait is cancelled if that lifecycle ends.
                toastView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    // Only the delay is moved off the main thread. hide then runs back on the
                    // lifecycleScope's main dispatcher, where view calls belong.
                    withContext(Dispatchers.IO) {
                        delay(toastView.displayDuration)
                    }
                    toastView.hide()
                }
            }

            else -> {
                toastView.visibility = View.GONE
                toastView.onHidden?.invoke()
                // Clearing the callback makes each assigned onHidden fire at most once.
                toastView.onHidden = null
            }
        }
    }
}
