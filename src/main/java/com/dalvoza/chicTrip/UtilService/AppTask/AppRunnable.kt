/*
 * Wraps a Runnable with an action label; running it only delegates.
 */
package com.dalvoza.chicTrip.UtilService.AppTask

class AppRunnable(val action: String, val runnable: Runnable) : Runnable {
    override fun run() {
        runnable.run()
    }
}
