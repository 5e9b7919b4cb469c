/*
 * Reacts to the collect-list sheet's result for the one POI this listener holds. An unchanged
 * result does nothing. Any other result starts a background favourite-state update and, when at
 * least one target list was reported, builds a localized message for the fragment's snack bar. Add
 * and remove use different string resources, and each chooses between a count form and a
 * single-name form.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.R
import app.explore.model.PoiObject
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.AddPOIToCollectListCallback
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory.AddPOIToCollectListAPIOptionStateEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Updates the POI's favorite state after a collect list choice and shows a snack bar with the result.
 */
class CollectListSelectionListener(private val fragment: ExpertCollectListDetailFragment, private val poi: PoiObject) : AddPOIToCollectListCallback {
    override fun addPOIsToCollectList(
        optionMode: AddPOIToCollectListAPIOptionStateEnum,
        targetLists: ArrayList<*>,
        createdLists: ArrayList<*>?,
        poiItems: ArrayList<*>?,
        duplicatePoiList: ArrayList<*>?,
        missingPoiList: ArrayList<*>?,
        isLiked: Boolean,
        dataChangedEventId: Int
    ) {
        // The names of the lists the POI was added to or removed from.
        val collectListNames = targetLists.map { it.toString() }
        // UN_CHANGE stops here, so neither the favourite update nor the snack bar happens.
        if (optionMode == AddPOIToCollectListAPIOptionStateEnum.UN_CHANGE) return
        // This is fire-and-forget on the IO dispatcher of the view model scope. The snack bar
        // below is built without waiting, so it can appear before the update finishes.
        fragment.viewModel.viewModelScope.launch(context = Dispatchers.IO) {
            fragment.viewModel.updatePOIFavoriteState(poi = poi, isFavorite = isLiked) }
        // An empty target list skips the message, though the favourite update has already been
        // launched.
        if (collectListNames.isNotEmpty()) {
            // Any mode other than ADD and UN_CHANGE takes the removal wording. The placeholder is
            // replaced as plain text, not formatted: three target lists on ADD turn "%i" into "3".
            val newText =
                if (optionMode == AddPOIToCollectListAPIOptionStateEnum.ADD) {
                    if (collectListNames.size > 1) {
                        fragment.requireContext().getString(R.string.add_poi_to_other_collect_list_info)
                            .replace("%i", collectListNames.size.toString())
                    } else {
                        val newName = FunctionService.handleSnackBarCollectListName(collectListNames[0])
                        fragment.requireContext().getString(R.string.add_poi_to_collect_list_info).replace("%i", newName)
                    }
                } else {
                    if (collectListNames.size > 1) {
                        fragment.requireContext().getString(R.string.remove_poi_from_other_collect_list_info)
                            .replace("%i", collectListNames.size.toString())
                    } else {
                        val newName = FunctionService.handleSnackBarCollectListName(collectListNames[0])
                        fragment.requireContext().getString(R.string.remove_poi_from_collect_list_info).replace("%i", newName)
                    }
                }
            // The filled favourite icon is shown for removals as well.
            fragment.showMessageSnackBar(R.drawable.ic_filled_favorite_red_24dp, newText)
        }
    }
}
