/*
 * Guard that passes only while the fragment is attached; hasMore is ignored.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

class InitObserver36(
    private val fragment: ExploreInspirationFragment
) {
    operator fun invoke(hasMore: Boolean): Boolean = fragment.isAdded
}
