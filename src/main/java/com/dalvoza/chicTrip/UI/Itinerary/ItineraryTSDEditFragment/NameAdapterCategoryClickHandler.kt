/*
 * Opens the category picker sheet for the current edit model. It passes the full category list and
 * the entry whose name matches the current categoryName. The sheet's choice comes back through
 * NameAdapterCategoryChangedHandler.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.TSDEditCategorySheetFragment.TSDEditCategorySheetFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.DataModel.ItineraryTSDEditCategoryModel
import itinerary.model.ItineraryTsdEditModel

internal class NameAdapterCategoryClickHandler(
    private val fragment: ItineraryTSDEditFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        val categoryList = (fragment.viewModel.editState.value as ItineraryTsdEditModel).categoryList
        // Nothing opens when the list is empty or when no entry matches the current name.
        if (categoryList.isEmpty()) return

        // Matching is by name and skips entries that are not ItineraryTSDEditCategoryModel; if
        // several entries share a name, the first one wins.
        val category = categoryList.firstOrNull {
            (it as? ItineraryTSDEditCategoryModel)?.name == (fragment.viewModel.editState.value as ItineraryTsdEditModel).categoryName
        } ?: return

        // Shown on the back stack: the sheet's confirm and back key close it with popBackStack, which
        // would otherwise pop this edit page.
        TSDEditCategorySheetFragment().apply {
            onSelected = NameAdapterCategoryChangedHandler(fragment)
            arguments = bundleOf(
                "mCategoryList" to categoryList,
                "mCategory" to category
            )
        }.show(fragment.requireActivity().supportFragmentManager.beginTransaction()
            .addToBackStack(TSDEditCategorySheetFragment::class.java.name), TSDEditCategorySheetFragment::class.java.name)
    }
}
