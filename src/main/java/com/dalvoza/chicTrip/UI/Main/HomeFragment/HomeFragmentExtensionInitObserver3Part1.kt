/*
 * Loads the home pre-data through the view model, then sets needReload to false. Only when
 * checkIsLogin returns true does it go on to load the new-message flag.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import kotlinx.coroutines.CoroutineScope

class HomeFragmentExtensionInitObserver3Part1(private val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit
{

    override suspend operator fun invoke(p1: CoroutineScope)
    {
        fragment.viewModel.loadHomePreData()
        fragment.viewModel.needReload.value = false
        if(fragment.viewModel.checkIsLogin())
        {
            fragment.viewModel.loadNewMessageFlag()
        }
    }
}
