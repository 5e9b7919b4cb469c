/*
 * Forwards a material's selection change to the view model.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

internal class PreviewMaterialSelectionHandler(
    private val fragment: POIInfoDialogFragmentV2,
) : Function3<String, Boolean, Int, Unit> {

    override fun invoke(materialId: String, selected: Boolean, index: Int) {
        // The argument order differs here: the index comes first.
        fragment.viewModel.updateCommentMaterialState(index, materialId, selected)
    }
}
