/*
 * Starts the home pre-data load by launching HomeFragmentExtensionInitObserver3Part1 on the IO
 * dispatcher in the fragment's lifecycleScope, ignoring its Boolean, and returns without waiting.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFragmentExtensionInitObserver3(private val fragment: HomeFragment) : suspend (Boolean) -> Unit
{

    override suspend operator fun invoke(p1: Boolean)
    {
        fragment.lifecycleScope.launch(Dispatchers.IO, block = HomeFragmentExtensionInitObserver3Part1(fragment))
    }
}
