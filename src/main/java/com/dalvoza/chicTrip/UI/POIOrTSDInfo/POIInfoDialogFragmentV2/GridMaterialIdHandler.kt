/*
 * Takes a material id, starts a summary and comment list refresh in the fragment, and removes that
 * material from the view model.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2Extension.triggerGetSummaryAndPoiCommentList

internal class GridMaterialIdHandler(
    private val fragment: POIInfoDialogFragmentV2,
) : Function1<String, Unit> {

    override fun invoke(materialId: String) {
        // The refresh is tied to the fragment's view lifecycle and is cancelled when that view is
        // destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.triggerGetSummaryAndPoiCommentList()
        }
        fragment.viewModel.removeMaterial(materialId)
    }
}
