/*
 * Guard on header offset changes: true only while the fragment is attached.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

class InitObserver40(
    private val fragment: ExploreInspirationFragment
) {
    operator fun invoke(target: Float): Boolean = fragment.isAdded
}
