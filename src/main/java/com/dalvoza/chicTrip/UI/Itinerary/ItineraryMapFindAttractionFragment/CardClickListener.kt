package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import android.view.View
import androidx.recyclerview.widget.q1_2
import app.explore.model.PoiObject
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragmentCompanion

class CardClickListener(val fragment : ItineraryMapFindAttractionFragment) : q1_2 {
    override fun a(view: View) {}
    override fun b(view: View) {
        val holder = fragment.binding.attractionList.M(view)
        // This can be NO_POSITION (-1) while the adapter updates, and getOrNull then turns the
        // click into a no-op.
        val position = holder.bindingAdapterPosition

        //set select index
        val selectedPoi = fragment.mValriNixAdapter.items().getOrNull(position) as PoiObject?
        if ( selectedPoi != null && !selectedPoi.isDisplayed) {
            fragment.viewModel.selectPoi(selectedPoi.id)
            val searchKeyWord = fragment.binding.searchBar.keyword
            selectedPoi.let { CollectListSheetDialogFragmentCompanion.showPoiDialog(fragment, it, position, searchKeyWord) }
        }
    }
}
