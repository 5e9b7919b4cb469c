/*
 * Passes a received loading flag straight to setIsLoadingState on the exclusive recommendation
 * view.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

class HomeFragmentExtensionInitObserver32(private val fragment : HomeFragment) : suspend (Boolean) -> Unit
{

    override suspend operator fun invoke(p1: Boolean)
    {
        fragment.mBinding.exclusiveRecommendationView.setIsLoadingState(p1)
    }
}
