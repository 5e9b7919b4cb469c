/*
 * Puts a product list into the exclusive recommendation view and, when displayMode is 1, scrolls
 * its RecyclerView back to the top after a short pause.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeFragmentExtensionInitObserver30Part1(private val fragment : HomeFragment, private val products : List<ECProductObject>) : suspend (CoroutineScope) -> Unit
{

    override suspend operator fun invoke(p1: CoroutineScope)
    {
        // The list is set before any pause, so the new products appear whatever the displayMode
        // is.
        fragment.mBinding.exclusiveRecommendationView.setProductList(products)
        if(fragment.viewModel.displayMode == 1)
        {
            // short pause before posting to the product list
            withContext(Dispatchers.IO, HomeFragmentExtensionInitObserver30Part1Part1())
            val exclusiveRecommendationView = fragment.mBinding.exclusiveRecommendationView
            // post queues the scroll on the view's message queue instead of scrolling at once; it
            // runs only after the 250 ms wait from HomeFragmentExtensionInitObserver30Part1Part1.
            exclusiveRecommendationView.viewBinding.recyclerView.post {
                exclusiveRecommendationView.viewBinding.recyclerView.scrollToPosition(0)
            }
        }
    }
}
