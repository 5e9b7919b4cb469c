/*
 * Wraps a click action so that taps arriving within 300 ms of the last accepted tap are dropped.
 */
package com.dalvoza.chicTrip.UtilService

import android.os.SystemClock
import android.view.View

class SingleClickListener(private val block: () -> Unit): View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        // The window is measured from the last accepted click. Clicks at 1000 ms and 1200 ms run
        // only the first, and a click at 1350 ms would run.
        if (SystemClock.elapsedRealtime() - lastClickTime < 300) {
            return
        } else {
            lastClickTime = SystemClock.elapsedRealtime()
        }
        block()
    }
}
