package com.dalvoza.chicTrip

import android.os.Looper
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * Runs the main looper for [millis] of its clock while the backend stand-in answers on OkHttp's threads, so that
 * requests come back and what they start on the main thread runs.
 */
fun settle(millis: Long = 3000) {
    repeat((millis / 100).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        Thread.sleep(10)
    }
}

/** Starts the app as the launcher does (ChicTripApp, then MainActivity) and waits until its splash has ended. */
fun launchApp(): MainActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    settle(5000)
    return activity
}
