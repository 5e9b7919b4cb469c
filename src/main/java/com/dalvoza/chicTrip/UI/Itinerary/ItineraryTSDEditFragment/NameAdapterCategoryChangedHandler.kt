/*
 * Applies a category picked in the category sheet to the shared edit state and redraws the name
 * and time rows.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.Adapters.TSDEditNameAdapter.TSDEditNameAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.Adapters.TSDEditTimeAdapter.TSDEditTimeAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.DataModel.ItineraryTSDEditCategoryModel
import itinerary.model.ItineraryTsdEditModel

internal class NameAdapterCategoryChangedHandler(
    private val fragment: ItineraryTSDEditFragment
) : (ItineraryTSDEditCategoryModel) -> Unit {
    /**
     * categoryId and poiClassificationId both take the new id; FooterSaveAction sends categoryId
     * as the request's poiClassificationId.
     */
    override fun invoke(newCategory: ItineraryTSDEditCategoryModel) {
        (fragment.viewModel.editState.value as ItineraryTsdEditModel).categoryName = newCategory.name
        (fragment.viewModel.editState.value as ItineraryTsdEditModel).categoryIcon = newCategory.icon
        (fragment.viewModel.editState.value as ItineraryTsdEditModel).categoryId = newCategory.id
        (fragment.viewModel.editState.value as ItineraryTsdEditModel).poiClassificationId = newCategory.id

        // A missing name adapter returns early and also skips the time row refresh; a missing time
        // adapter only skips its own refresh.
        val nameAdapter = fragment.concatAdapter.adapters.firstOrNull { it is TSDEditNameAdapter } ?: return
        nameAdapter.notifyItemChanged(0)

        val timeAdapter = fragment.concatAdapter.adapters.firstOrNull { it is TSDEditTimeAdapter } ?: return
        timeAdapter.notifyItemChanged(0)
    }
}
