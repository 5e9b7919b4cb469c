package com.dalvoza.chicTrip

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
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
fun settle(millis: Long = 3000, awaitRequests: () -> Boolean = { true }) {
    val deadline = System.currentTimeMillis() + 3000
    repeat((millis / 100).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        Thread.sleep(10)
        // a request in flight (or its answer being read) comes in before the clock moves on, however slow the machine
        // ([awaitRequests] is asked after each frame: a frame can change whether the requests are to be awaited)
        while (awaitRequests() && busyThreads() && System.currentTimeMillis() < deadline) Thread.sleep(5)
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
    activity.supportFragmentManager.fragments.filterIsInstance<OobeDialogFragment>().forEach { tap(it.mBinding.skipButton, 500) }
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
 * Taps the bottom bar's [item] as a finger does once the screen is still: after a login the main pager goes back to
 * Home (HandleLoginFlowEvent) and the login's message lies over the bottom items until it goes; then waits until the
 * pager has come to rest on that page.
 */
fun tapTab(activity: MainActivity, item: Int) {
    val pager = activity.binding.viewPager
    awaitValue { Unit.takeIf { pager.scrollState == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE
        && activity.supportFragmentManager.fragments.none { it is LoginDialogFragment }
        && snackbars(activity.window.decorView).none { it.isShown } } }
    val nav = activity.binding.bottomNav
    repeat(3) {
        tap(nav.findViewById(nav.menu.getItem(item).itemId))
        val rest = runCatching { awaitValue(5000) { pager.currentItem.takeIf { pager.scrollState == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE } } }.getOrNull()
        if (rest == item) return
        // the login's end took the app back to Home as the page turned: Home, then the tab again
        tap(nav.findViewById(nav.menu.getItem(0).itemId), 2000)
    }
    throw AssertionError("tab $item did not show")
}

/**
 * The Google account chooser answers the open login screen [login] with [userId]; waits until the screen has gone once
 * the backend stand-in has logged the member in.
 */
fun signInWithGoogle(login: LoginDialogFragment, userId: String, name: String) {
    login.authService.getSignInResultListener()!!.onSignInResult("google", userId, "$userId@example.com", name)
    // the success animation waits 1.5 s + 0.5 s on Dispatchers.IO (real time) before the login events and the close
    val deadline = System.currentTimeMillis() + 14_000
    // until the screen has gone: the main screen's login event pops it, and its own close 0.5 s later pops nothing
    // more (cancelled once it is destroyed, passed over while it still closes). Once popped, its frames come on without
    // waiting for the login's requests, as a device's frames do while they load
    // (asked after each frame: the frame that pops the screen starts the requests of the login's end)
    while ((login.isAdded || login.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) && System.currentTimeMillis() < deadline)
        settle(100) { login.isAdded && !login.isRemoving }
    settle(2000)
}

/** The rows [rv] shows of type [T], as its window lays them out. */
inline fun <reified T : androidx.recyclerview.widget.RecyclerView.ViewHolder> holders(rv: androidx.recyclerview.widget.RecyclerView): List<T> =
    (0 until rv.childCount).mapNotNull { rv.getChildViewHolder(rv.getChildAt(it)) as? T }

/**
 * Taps [view] as a finger does: a control beyond its window's edge is first scrolled to (as a user scrolls its list or
 * page), then it must be shown and lie inside the window, and a touch down and up at its centre go to the window's root
 * view, which hands them to whatever the screen shows there; then the looper runs for [millis].
 */
fun tap(view: View, millis: Long = 1000) {
    if (!onScreen(view)) view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
    settle(100)
    check(view.isShown && onScreen(view)) { "not on screen: $view" }
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    // a passing window (a wait dialog, a notice) goes before the finger comes down, as a user waits for it
    runCatching { awaitValue(5000) { Unit.takeIf { topWindowAt(view, x, y) === view.rootView } } }
    topWindowAt(view, x, y).let { check(it === view.rootView) { "$view is covered by the window of $it" } }
    val time = android.os.SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(time, time, action, x, y, 0)
        view.rootView.dispatchTouchEvent(event)
        event.recycle()
    }
    settle(millis)
}

/**
 * Swipes [view] as a finger does: down at the centre of its shown part (or at [from], a point of it in its window), moved by [dx], [dy] in
 * steps, held still, then up; the touch goes to its window's root view. A negative [dy] moves the finger up, so a list scrolls on to its
 * later rows.
 */
fun swipe(view: View, dx: Float, dy: Float, from: android.graphics.PointF? = null) {
    val shown = android.graphics.Rect().also { check(view.isShown && view.getGlobalVisibleRect(it)) { "not on screen: $view" } }
    check(from == null || shown.contains(from.x.toInt(), from.y.toInt())) { "$from is not on $view" }
    val x = from?.x ?: shown.exactCenterX()
    val y = from?.y ?: shown.exactCenterY()
    val down = android.os.SystemClock.uptimeMillis()
    fun send(action: Int, time: Long, fraction: Float) {
        val event = MotionEvent.obtain(down, time, action, x + dx * fraction, y + dy * fraction, 0)
        view.rootView.dispatchTouchEvent(event)
        event.recycle()
    }
    send(MotionEvent.ACTION_DOWN, down, 0f)
    for (step in 1..10) send(MotionEvent.ACTION_MOVE, down + step * 20L, step / 10f)
    send(MotionEvent.ACTION_MOVE, down + 600, 1f)
    send(MotionEvent.ACTION_UP, down + 600, 1f)
    settle(300)
}

/** Holds [view] past the long-press time as a finger does, drags it by [dx], [dy] in steps and lets go; the touch goes to its window's root view. */
fun drag(view: View, dx: Float, dy: Float = 0f) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    val down = android.os.SystemClock.uptimeMillis()
    fun send(action: Int, fraction: Float) = MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x + dx * fraction, y + dy * fraction, 0)
        .let { view.rootView.dispatchTouchEvent(it); it.recycle() }
    send(MotionEvent.ACTION_DOWN, 0f)
    settle(android.view.ViewConfiguration.getLongPressTimeout() + android.view.ViewConfiguration.getTapTimeout() + 500L)
    for (step in 1..10) { send(MotionEvent.ACTION_MOVE, step / 10f); settle(100) }
    send(MotionEvent.ACTION_UP, 1f)
    settle(1000)
}

/** Swipes [list] on (up, or left where it scrolls sideways) until [find] gives a value from what it shows, at most [swipes] times. */
fun <T : Any> swipeUntil(list: View, swipes: Int = 20, find: () -> T?): T {
    repeat(swipes) {
        find()?.let { return it }
        if (list.canScrollVertically(1)) swipe(list, 0f, -list.height / 3f) else swipe(list, -list.width / 3f, 0f)
    }
    return find() ?: throw AssertionError("not found after $swipes swipes of $list")
}

/** Swipes the paged [list] on by most of its width (a third snaps back to the same page) until [find] gives a value from what it shows. */
fun <T : Any> pageUntil(list: View, find: () -> T?): T {
    repeat(20) { find()?.let { return it }; swipe(list, -list.width * 0.7f, 0f) }
    return find() ?: throw AssertionError("not found on $list")
}

/** The window that a finger meets at the point [x], [y] of [view]'s window: the top one there that takes touches. */
fun topWindowAt(view: View, x: Float, y: Float): View? {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    fun <T> field(name: String) = global.javaClass.getDeclaredField(name).also { it.isAccessible = true }.get(global) as List<T>
    val roots = field<View>("mViews")
    val params = field<android.view.WindowManager.LayoutParams>("mParams")
    val onScreen = IntArray(2).also { view.rootView.getLocationOnScreen(it) }.let { (left, top) -> android.graphics.PointF(left + x, top + y) }
    return roots.indices.reversed().map { roots[it] to params[it] }.firstOrNull { (root, lp) ->
        val at = IntArray(2).also { root.getLocationOnScreen(it) }
        val inside = onScreen.x >= at[0] && onScreen.x < at[0] + root.width && onScreen.y >= at[1] && onScreen.y < at[1] + root.height
        root.isShown && lp.flags and android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE == 0 &&
            (inside || lp.flags and android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL == 0)
    }?.first
}

/** Whether [view]'s centre lies inside its window, not cut off by a parent's edge or scroll. */
fun onScreen(view: View): Boolean {
    val shown = android.graphics.Rect()
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    return view.getGlobalVisibleRect(shown) && view.width > 0 && view.height > 0 &&
        shown.contains(at[0] + view.width / 2, at[1] + view.height / 2) &&
        at[0] + view.width / 2 in 0 until view.rootView.width && at[1] + view.height / 2 in 0 until view.rootView.height
}

/** The texts that [root]'s screen shows: its shown text views that lie inside the window, in drawing order. */
fun shownTexts(root: View): List<String> =
    if (!root.isShown || !root.getGlobalVisibleRect(android.graphics.Rect())) emptyList()
    else if (root is android.widget.TextView) listOf(root.text.toString())
    else if (root is android.view.ViewGroup) (0 until root.childCount).flatMap { shownTexts(root.getChildAt(it)) }
    else emptyList()

/** Turns the main looper until [find] gives a value (what the screen shows once the stand-in has answered), at most [millis] of real time. */
fun <T : Any> awaitValue(millis: Long = 15_000, find: () -> T?): T {
    val deadline = System.currentTimeMillis() + millis
    while (true) {
        find()?.let { return it }
        if (System.currentTimeMillis() > deadline) throw AssertionError("not shown within $millis ms")
        settle(200)
    }
}

/**
 * Closes the one-click-sorting promo that the itinerary detail shows over itself until it is closed
 * (OverlayPromoCarouselPopupWindow), as the member does with its close button, the top one first.
 */
fun closePromos() {
    val global = android.view.WindowManagerGlobal.getInstance()
    val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
    @Suppress("UNCHECKED_CAST")
    (views.get(global) as List<View>).toList().reversed().filter { it.javaClass.simpleName == "PopupDecorView" }
        .mapNotNull { it.findViewById<View>(com.dalvoza.chicTrip.R.id.closeButton) }.forEach { tap(it, 300) }
}

/** The snackbars that [v]'s window shows (a notice over the bottom of the screen until it goes). */
fun snackbars(v: View): List<View> =
    if (v is com.google.android.material.snackbar.Snackbar.SnackbarLayout) listOf(v)
    else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { snackbars(v.getChildAt(it)) } else emptyList()
