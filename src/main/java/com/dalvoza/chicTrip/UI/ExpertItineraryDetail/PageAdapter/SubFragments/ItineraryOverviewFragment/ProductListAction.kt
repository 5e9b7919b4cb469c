/*
 * Suspend action that hands each received product list straight to the related-recommendation view
 * through setProductList.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment

import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject

internal class ProductListAction(private val fragment: ExpertItineraryOverviewFragment) : suspend (List<ECProductObject>) -> Unit {
    override suspend fun invoke(p1: List<ECProductObject>) {
        fragment.mBinding.relatedRecommendView.setProductList(p1)
    }
}
