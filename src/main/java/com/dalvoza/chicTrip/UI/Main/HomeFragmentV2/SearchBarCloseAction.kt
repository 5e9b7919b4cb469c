/*
 * Closes the home fragment's search bar when invoked.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

class SearchBarCloseAction(private val homeFragment: HomeFragmentV2) : () -> Unit {

    override fun invoke() {
        homeFragment.closeSearchBar()
    }

}
