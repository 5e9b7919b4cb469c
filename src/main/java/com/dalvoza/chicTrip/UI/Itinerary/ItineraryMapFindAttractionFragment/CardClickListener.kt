/*
 * When a card view attaches to the attraction list, looks up that card's POI in the adapter's
 * current list. If the POI is not already displayed, selects it in the view model and opens its
 * dialog with the search bar's keyword.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.explore.model.PoiObject

class CardClickListener(val fragment : ItineraryMapFindAttractionFragment) : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewDetachedFromWindow(view: View) {}
    override fun onChildViewAttachedToWindow(view: View) {
        val holder = fragment.binding.attractionList.getChildViewHolder(view)
        val position = holder.bindingAdapterPosition

        //set select index
        val selectedPoi = fragment.mValriNixAdapter.currentList.getOrNull(position)
        // getOrNull gives null for a position outside the list, such as -1 for an unbound view, so
        // such cards are skipped.
        if ( selectedPoi != null && !selectedPoi.isDisplayed) {
            fragment.viewModel.selectPoi(selectedPoi.id)
            val searchKeyWord = fragment.binding.searchBar.getKeyword()
            selectedPoi.let { CollectListSheetDialogFragmentCompanion.showPoiDialog(fragment, it, position, searchKeyWord) }
        }
    }
}
