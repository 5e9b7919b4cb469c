/*
 * Opens the name editing sheet, prefilled with the current name under mName; the confirmed text
 * goes to NameAdapterNameChangedHandler, which stores it and shows it.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.TSDEditNameSheetFragment.TSDEditNameSheetFragment
import itinerary.model.ItineraryTsdEditModel

// MARK: - Name Adapter
internal class NameAdapterNameClickHandler(
    private val fragment: ItineraryTSDEditFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        val name = (fragment.viewModel.editState.value as ItineraryTsdEditModel).name

        // Unlike the category sheet, this sheet is shown with no back stack entry.
        TSDEditNameSheetFragment().apply {
            onConfirmed = NameAdapterNameChangedHandler(fragment)
            arguments = bundleOf("mName" to name)
        }.show(fragment.requireActivity().supportFragmentManager, TSDEditNameSheetFragment::class.java.name)
    }
}
