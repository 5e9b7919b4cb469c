package com.dalvoza.chicTrip

import android.os.Looper
import com.dalvoza.chicTrip.UI.Login.LoginDialogFragment
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.Main.OobeDialogFragment.OobeDialogFragment
import com.dalvoza.chicTrip.backend.BackendStandIn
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

/** Closes the onboarding that a new install shows over the first screen, as its skip button does. */
fun skipOnboarding(activity: MainActivity) {
    activity.supportFragmentManager.fragments.filterIsInstance<OobeDialogFragment>().forEach { it.mBinding.skipButton.performClick() }
    settle(500)
}

/**
 * Logs a member in as a user does: the app's login call opens LoginDialogFragment, the Google account chooser
 * answers through its sign-in listener, and the screen closes once the backend stand-in has logged the member in.
 * Returns the member's id.
 */
fun logIn(activity: MainActivity, userId: String = "g-ann", name: String = "Ann"): String {
    activity.loginAction()
    settle(300)
    val login = activity.supportFragmentManager.fragments.filterIsInstance<LoginDialogFragment>().last()
    login.authService.getSignInResultListener()!!.onSignInResult("google", userId, "$userId@example.com", name)
    settle(4000)
    // the success animation waits 1.5 s + 0.5 s on Dispatchers.IO (real time) before the login events and the close
    val deadline = System.currentTimeMillis() + 10_000
    while (login.isAdded && System.currentTimeMillis() < deadline) settle(100)
    return BackendStandIn.state.logins.getValue("google:$userId")
}

/** Turns the main looper until [find] gives a value (what the screen shows once the stand-in has answered), at most [millis] of real time. */
fun <T : Any> awaitValue(millis: Long = 15_000, find: () -> T?): T {
    val deadline = System.currentTimeMillis() + millis
    while (true) {
        find()?.let { return it }
        if (System.currentTimeMillis() > deadline) throw AssertionError("not shown within $millis ms")
        settle(200)
    }
}
