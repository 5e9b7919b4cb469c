/*
 * Listens for card views attaching to the explore card list. For any item whose isDisplayed flag
 * is still false, it marks the item in the view model and logs an impression with the current
 * search keyword.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import itinerary.ExplorePoiImpressionLogger
import app.explore.model.PoiObject

class CardItemClickListener(
    private val fragment: ExploreFragment
) : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewDetachedFromWindow(view: View) {
    }

    override fun onChildViewAttachedToWindow(view: View) {
        // bindingAdapterPosition can be NO_POSITION (-1); getOrNull then gives null, so nothing is
        // marked or logged.
        val index = fragment.mBinding.cardRecyclerView.getChildViewHolder(view).bindingAdapterPosition
        val item = fragment.mValriNixAdapter.currentList.getOrNull(index)
        if (item != null && !item.isDisplayed) {
            fragment.viewModel.markFilterActive(item.id)
            ExplorePoiImpressionLogger.logCardImpression(fragment, item, index, fragment.mBinding.searchBarView.getKeyword())
        }
    }
}
