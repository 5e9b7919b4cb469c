/*
 * Reacts to the result of the collect-list sheet for one POI by updating the explore lists first
 * and then showing a confirmation snackbar. When the browsed playlist no longer holds the POI, the
 * POI is dropped from both the selected and the displayed item flows; otherwise the fragment
 * updates the POI's state in place. The snackbar's action receives the same fragment, POI and
 * request code.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory.AddPOIToCollectListAPIOptionStateEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.AddPOIToCollectListCallback
import app.explore.model.PoiObject

internal class CollectListSelectionCallback(
    private val fragment: ExploreFragment,
    private val poi: PoiObject,
    private val requestCode: Int
) : AddPOIToCollectListCallback {
    override fun addPOIsToCollectList(
        optionStateEnum: AddPOIToCollectListAPIOptionStateEnum,
        collectListNames: ArrayList<*>,
        originPlaylistIDs: ArrayList<*>,
        originTrip99PlaylistIDs: ArrayList<*>?,
        importCollectListNames: ArrayList<*>?,
        importCollectListIDs: ArrayList<*>?,
        isImportedPlayList: Boolean,
        option: Int
    ) {
        // UN_CHANGE ends the callback with no list update and no snackbar.
        if (optionStateEnum == AddPOIToCollectListAPIOptionStateEnum.UN_CHANGE) {
            return
        }

        // The POI is removed only when nearbyRequest.playlistId is set and missing from
        // originPlaylistIDs; an empty playlistId always falls through to updatePoiState.
        if (fragment.viewModel.nearbyRequest.playlistId.isNotEmpty() && !originPlaylistIDs.contains(
                fragment.viewModel.nearbyRequest.playlistId
            )
        ) {
            val poiID = poi.id

            // Each flow is given a new filtered list rather than an edited one, so every item with
            // the POI's id is dropped, duplicates included.
            fragment.viewModel.selectedItemsFlow.apply {
                this.value =
                    this.value.filter { it.id != poiID }.toMutableList()
            }

            fragment.viewModel.itemsFlow.apply {
                this.value =
                    this.value.filter { it.id != poiID }.toMutableList()
            }
        } else {
            fragment.updatePoiState(poi.id, isImportedPlayList, option)
        }

        // No snackbar appears when collectListNames is empty. With more than one name the message
        // shows the count, so three lists replace %i with 3; with one name it shows that name as
        // clipped by handleSnackBarCollectListName. The first element must be a String, or the
        // cast throws.
        if (collectListNames.isNotEmpty()) {
            val contentMessage = if (optionStateEnum == AddPOIToCollectListAPIOptionStateEnum.ADD) {
                if (collectListNames.count() > 1) {
                    fragment.requireContext().getString(R.string.messageAddPOIsToNumberListCollected)
                        .replace("%i", collectListNames.size.toString())
                } else {
                    val collectListNameClipped =
                        FunctionService.handleSnackBarCollectListName(collectListNames.first() as String)
                    fragment.requireContext().getString(R.string.messageAddPOIsCollected)
                        .replace("%i", collectListNameClipped)
                }
            } else {
                if (collectListNames.count() > 1) {
                    fragment.requireContext()
                        .getString(R.string.messageRemovePOIsOfFromNumberListCollected)
                        .replace("%i", collectListNames.size.toString())
                } else {
                    val collectListNameClipped =
                        FunctionService.handleSnackBarCollectListName(collectListNames.first() as String)
                    fragment.requireContext().getString(R.string.messageRemovePOIsOfFromListCollected)
                        .replace("%i", collectListNameClipped)
                }
            }

            val closeBtnText = fragment.getString(R.string.close)
            fragment.showMessageSnackBar(
                R.drawable.ic_check_circle,
                contentMessage,
                closeBtnText,
                true,
                ShowAddedCollectListSnackBarAction(fragment, poi, requestCode)
            )
        }
    }

}
