/*
 * Builds a delete request from the selected POIs and asks the user to confirm it in an option
 * alert. DeletePlayListAlertListener receives the request, and the dialog is stored in
 * fragment.alertDialog. With no POI selected, no request is built and no dialog is shown.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.DeletePlayListPOIsRequest

internal class ShowDeletePlayListAlert(
    private val fragment: SelfCollectListDetailFragment
): () -> Unit {

    override fun invoke() {
        // A POI whose isSelected value is null counts as not selected.
        val poiIds = fragment.viewModel.poiList.value
            .filter { it.isSelected.value == true }
            .map { it.id }
        if (poiIds.isNotEmpty() == true) {
            val body = DeletePlayListPOIsRequest().apply {
                playlistId = fragment.collectListId
                this.poiIds = poiIds.toList()
                // The select-all flag is read once, when the request is built, and sent along with
                // the explicit id list.
                isSelectedAll = fragment.viewModel.selectAllState.value
            }
            val selectedCount = fragment.mBinding.editPanel.getSelectedCount()
            // Every "%i" in the text becomes the edit panel's count; for example, a count of 3
            // puts "3" in each place.
            val desc = fragment.requireContext().getString(R.string.are_you_sure_delete_the_destinations_you_selected)
                .replace("%i", selectedCount.toString())
            fragment.alertDialog = (fragment.requireActivity() as BaseActivity).showOptionAlertDialog(
                R.drawable.ic_alert,
                desc,
                fragment.requireContext().getString(R.string.delete_the_destinations),
                fragment.resources.getString(R.string.delete),
                fragment.resources.getString(R.string.cancel),
                DeletePlayListAlertListener(fragment, body)
            )
        }
    }

}
