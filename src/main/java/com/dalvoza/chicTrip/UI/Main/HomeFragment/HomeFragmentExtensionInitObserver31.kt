/*
 * Returns whether the fragment is added, ignoring the Boolean it receives.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

class HomeFragmentExtensionInitObserver31(private val fragment : HomeFragment) : suspend (Boolean) -> Boolean
{

    override suspend operator fun invoke(p1: Boolean): Boolean
    {
        return fragment.isAdded
    }
}
