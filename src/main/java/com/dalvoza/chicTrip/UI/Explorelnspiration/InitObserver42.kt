/*
 * Touch event guard: true only while the fragment is attached; the event is unused.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import android.view.MotionEvent

class InitObserver42(
    private val fragment: ExploreInspirationFragment
) {
    operator fun invoke(event: MotionEvent): Boolean = fragment.isAdded
}
