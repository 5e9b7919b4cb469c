/*
 * Fills the fragment's exclusive recommendation view when a new home EC product configuration
 * arrives, using either six shuffled item sets or the products of the selected category. The work
 * runs in a coroutine launched on the fragment's lifecycleScope, so invoke returns at once, and
 * the update is dropped if that scope is cancelled. When the chosen category has no products yet,
 * it starts load requests through WorkDispatcher and leaves the list as it is.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject
import com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel.HomeECProductConfigObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragmentExtensionInitObserver28(private val fragment : HomeFragment) : suspend (HomeECProductConfigObject) -> Unit
{

    override suspend operator fun invoke(p1: HomeECProductConfigObject)
    {
        fragment.lifecycleScope.launch
        {
            // Below 1 means no category is chosen: six random sets are shown and
            // ecHomeHotestListLoadWork is started.
            if(p1.categorySelectedCount < 1)
            {
                // show 6 sets
                fragment.mBinding.exclusiveRecommendationView.itinerarySet = fragment.viewModel.getEcSets().shuffled().take(6)
                WorkDispatcher.startRequest(fragment.viewModel.ecHomeHotestListLoadWork,app.cloudSQL,fragment.viewModel.personalISO2,fragment.lifecycleScope)
            }
            else
            {
                var productDataList = listOf<ECProductObject>()
                // categorySelectedIndex must be a valid index into categoryMenu; otherwise this
                // throws IndexOutOfBoundsException inside the launched coroutine.
                val productCategory = p1.categoryMenu[p1.categorySelectedIndex]
                // When isOpenCategory is above 0, six random products are shown: 10 products give
                // 6 in random order, and 4 give all 4 shuffled. Otherwise the full list is shown
                // in its order.
                if(productCategory.isOpenCategory > 0)
                {
                    productDataList = productCategory.productSetData.shuffled().take(6)
                }
                else
                {
                    productDataList = productCategory.productSetData
                }

                // An empty category overrides the choice above. If getOpenECProduct returns
                // non-null for the index, the hot list and that category's products are requested
                // and productList is left unchanged. Otherwise the view is set to an empty list.
                if(productCategory.productSetData.isEmpty())
                {
                    productDataList = listOf()
                    if(fragment.viewModel.taida.itineraryModule.getOpenECProduct(p1.categorySelectedIndex) != null)
                    {
                        WorkDispatcher.startRequest(fragment.viewModel.ecHomeHotestListLoadWork,app.cloudSQL,fragment.viewModel.personalISO2,fragment.lifecycleScope)
                        WorkDispatcher.startRequest(fragment.viewModel.ecHomeProductLoadWork,app.cloudSQL,p1.categorySelectedIndex,fragment.lifecycleScope)
                    }
                    else
                    {
                        productDataList = listOf()
                        fragment.mBinding.exclusiveRecommendationView.productList = productDataList
                    }
                }
                else
                {
                    fragment.mBinding.exclusiveRecommendationView.productList = productDataList
                    // In displayMode 1, the coroutine waits 250 ms on the IO dispatcher, then
                    // posts a scroll to position 0 onto the RecyclerView's queue.
                    if(fragment.viewModel.displayMode == 1)
                    {
                        withContext(Dispatchers.IO)
                        {
                            delay(250)
                        }
                        val exclusiveRecommendationView = fragment.mBinding.exclusiveRecommendationView
                        exclusiveRecommendationView.binding.productRecyclerView.post {
                            exclusiveRecommendationView.binding.productRecyclerView.scrollToPosition(0)
                        }
                    }
                }
            }
        }
    }
}
