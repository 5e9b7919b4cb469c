package com.dalvoza.chicTrip.UI.TravelBook

import android.os.Handler
import kotlin.jvm.internal.Ref

// Ticks once a second: while the remaining counter lasts, moves the
// list one item further and posts itself again; then dismisses the
// wait dialog.
class TravelBookWaitCountdownRunnable(
    val remaining: Ref.IntRef,
    val elapsed: Ref.IntRef,
    val fragment: TravelBookDialogFragment,
    val handler: Handler
) : Runnable {

    override fun run() {
        // Checks first, then decrements. With remaining = 3 the list moves three times, and the
        // fourth run, about 3 s later, dismisses the dialog.
        if (remaining.element-- > 0) {           //  counter > 0
            // Incremented before use, so the first tick passes the start value plus one.
            elapsed.element++
            fragment.binding.templateList.smoothScrollToPosition(elapsed.element)
            handler.postDelayed(this,
                1000
            )
        } else {
            fragment.dismissWaitDialog()
        }
    }
}
