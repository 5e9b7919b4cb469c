/*
 * Zero-argument callback that refreshes the given fragment's profile when invoked.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment

class EntryMyProfileEditFragmentAction(private val fragment: MyProfileFragment) : () -> Unit {
    override fun invoke() = with(fragment) {
        refreshProfile()
    }
}
