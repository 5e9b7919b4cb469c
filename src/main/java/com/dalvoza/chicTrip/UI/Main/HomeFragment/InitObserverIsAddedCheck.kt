/*
 * Reports whether the held fragment is attached and ignores the Boolean argument it is given.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

class InitObserverIsAddedCheck(
    private val fragment: HomeFragment
) {
    suspend operator fun invoke(fragment: Boolean): Boolean {
        return this.fragment.isAdded
    }
}
