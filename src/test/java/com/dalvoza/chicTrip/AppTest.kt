package com.dalvoza.chicTrip

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.Lifecycle
import com.dalvoza.chicTrip.UI.Login.LoginDialogFragment
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.Main.OobeDialogFragment.OobeDialogFragment
import com.dalvoza.chicTrip.backend.BackendStandIn
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.util.concurrent.TimeUnit

/**
 * Runs the main looper for [millis] of its clock while the backend stand-in answers on OkHttp's threads, so that
 * requests come back and what they start on the main thread runs.
 */
fun settle(millis: Long = 3000) {
    val deadline = System.currentTimeMillis() + 3000
    repeat((millis / 100).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        Thread.sleep(10)
        // a request in flight (or its answer being read) comes in before the clock moves on, however slow the machine
        while (busyThreads() && System.currentTimeMillis() < deadline) Thread.sleep(5)
    }
}

/**
 * Whether an OkHttp call or a coroutine of Dispatchers.IO/Default is running (a blocked socket read counts as running);
 * an open web socket (live co-editing) waits for frames for as long as its page is open, and does not count.
 */
fun busyThreads(): Boolean {
    val threads = arrayOfNulls<Thread>(Thread.activeCount() + 16)
    return threads.take(Thread.enumerate(threads)).any { t ->
        t!!.state == Thread.State.RUNNABLE && (t.name.startsWith("OkHttp") || t.name.startsWith("DefaultDispatcher")) &&
            t.stackTrace.none { it.className.startsWith("okhttp3.internal.ws.") }
    }
}

/**
 * Starts the app as the launcher does (ChicTripApp, then MainActivity; with [intent], as a notification's tap does) and
 * waits until its splash has ended.
 * Frames come only as settle() moves the main looper's clock: Robolectric's Choreographer, unpaused, delivers each
 * vsync at once and moves the clock a frame on, so Looper.idle() runs every frame of a running animation before it
 * returns, and an endless one (the home carousel's PageIndicatorView, whose 8-second page progress starts the next
 * page's and wraps) keeps settle() from returning.
 */
fun launchApp(intent: Intent? = null): MainActivity {
    ShadowChoreographer.setPaused(true)
    MapStandIn.drawn.clear()
    val activity = Robolectric.buildActivity(MainActivity::class.java, intent).also { started += it }.setup().get()
    settle(5000)
    return activity
}

/** The activities that launchApp started in the running test. */
val started = mutableListOf<ActivityController<MainActivity>>()

/**
 * Ends the activities that the test started, as the system ends a closed app (AppTestRunner calls it after each test):
 * left running, their screens went on collecting the app-wide events of the next test in the same process (its login,
 * the event bus) and laid out their windows on a main looper that Robolectric had since cleared.
 */
fun closeApp() {
    started.forEach { it.close() }
    started.clear()
    // what their closing posted (Compose's dispatcher disposing the screens' compositions) runs before Robolectric
    // clears the looper: cleared, it left that dispatcher waiting for a frame that never came in the next test; work
    // that a closed page had queued on its views (a list update whose answer came late, a transition's end) can find its
    // fragment or view gone, which happens after the test and is no part of its job
    repeat(5) {
        try { settle(500); return } catch (e: IllegalStateException) { println("closed page: $e") }
    }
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
    signInWithGoogle(activity.supportFragmentManager.fragments.filterIsInstance<LoginDialogFragment>().last(), userId, name)
    return BackendStandIn.state.logins.getValue("google:$userId")
}

/**
 * The Google account chooser answers the open login screen [login] with [userId]; waits until the screen has gone once
 * the backend stand-in has logged the member in.
 */
fun signInWithGoogle(login: LoginDialogFragment, userId: String, name: String) {
    login.authService.getSignInResultListener()!!.onSignInResult("google", userId, "$userId@example.com", name)
    settle(4000)
    // the success animation waits 1.5 s + 0.5 s on Dispatchers.IO (real time) before the login events and the close
    val deadline = System.currentTimeMillis() + 10_000
    // until the screen has gone: the main screen's login event pops it at once, and the screen's own close 0.5 s later
    // (a second pop) is cancelled only once its closing animation has ended and it is destroyed; a screen opened before
    // that would be the one popped
    while ((login.isAdded || login.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) && System.currentTimeMillis() < deadline) settle(100)
}

/** The rows [rv] shows of type [T], laid out on a phone-sized screen. */
inline fun <reified T : androidx.recyclerview.widget.RecyclerView.ViewHolder> holders(rv: androidx.recyclerview.widget.RecyclerView): List<T> {
    val exactly = { px: Int -> android.view.View.MeasureSpec.makeMeasureSpec(px, android.view.View.MeasureSpec.EXACTLY) }
    rv.measure(exactly(1080), exactly(1920)); rv.layout(0, 0, 1080, 1920)
    return (0 until rv.childCount).mapNotNull { rv.getChildViewHolder(rv.getChildAt(it)) as? T }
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
