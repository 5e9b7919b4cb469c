package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import android.view.View
import androidx.recyclerview.widget.q1_2
import itinerary.ItineraryDefaults
import app.explore.model.PoiObject

class CardItemClickListener(
    private val fragment: ExploreFragment
) : q1_2 {
    override fun a(view: View) {
    }

    override fun b(view: View) {
        val index = fragment.mBinding.cardRecyclerView.M(view).bindingAdapterPosition
        // getOrNull turns an out-of-range index into null. Items already displayed are skipped as
        // well.
        val item = fragment.valriNixAdapter.items().getOrNull(index) as PoiObject?
        if (item != null && !item.isDisplayed) {
            fragment.viewModel.markFilterActive(item.id)
            ItineraryDefaults.addPoiToItinerary(fragment, item, index, fragment.mBinding.keywordSearchView.keyword)
        }
    }
}
