/*
 * Reacts to the collect-list sheet's result for one POI on the home screen. Unless nothing
 * changed, it updates the POI's favorite flag in the fragment's view model. When list names come
 * back, it also shows a snackbar saying the POI was added to, or removed from, one list or
 * several. That snackbar carries a ShowAddedCollectListSnackBarAction built from this callback's
 * fragment, POI and position.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import app.ralmemex.RalmeMexPoiObject
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.AddPOIToCollectListCallback
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory.AddPOIToCollectListAPIOptionStateEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

class AddToCollectListCallback(
    private val fragment: HomeFragment,
    private val poi: RalmeMexPoiObject,
    private val position: Int
) : AddPOIToCollectListCallback {
    override fun addPOIsToCollectList(
        optionState: AddPOIToCollectListAPIOptionStateEnum, collectListNameArrayList : ArrayList<*>, poiIdAddedArrayList: ArrayList<*>, updateLastAccessDatePOIsArrayList: ArrayList<*>,
        removeElementIndexArrayList: ArrayList<*>, closeElementsIndexArrayList: ArrayList<*>, isChangeSelected: Boolean, changedPOIIndex: Int) {

        // UN_CHANGE leaves both the view model and the snackbar untouched.
        if (optionState == AddPOIToCollectListAPIOptionStateEnum.UN_CHANGE)
            return

        // This runs before the name check, so the favorite flag is updated even when no list names
        // are returned.
        fragment.viewModel.updatePoiFavorite(poi.poiId, isChangeSelected)

        // 顯示對應加入的清單 , 還是多清單的 , 或剛好只有一個的情況
        if (collectListNameArrayList.isEmpty() == false) {
            var showMessageText = ""
            // Every state other than ADD reaches the removed-message branch below.
            if (optionState == AddPOIToCollectListAPIOptionStateEnum.ADD) {
                // With several names the message shows only their count: for three lists, %i
                // becomes 3.
                if (collectListNameArrayList.count() > 1) {
                    val tempMessage = fragment.requireContext().getString(R.string.snack_bar_added_to_multiple_collect_list_message)
                    showMessageText = tempMessage.replace("%i", "${collectListNameArrayList.count()}" )
                } else {
                    // Exactly one name reaches this point, and it passes through FunctionService
                    // before it replaces %i.
                    val handleSnackBarCollectListName = FunctionService.handleSnackBarCollectListName(collectListNameArrayList[0].toString())
                    val tempMessage = fragment.requireContext().getString(R.string.snack_bar_added_to_collect_list_message)
                    showMessageText = tempMessage.replace("%i", handleSnackBarCollectListName)
                }
            } else {
                if (collectListNameArrayList.count() > 1) {
                    val tempMessage = fragment.requireContext().getString(R.string.snack_bar_removed_from_multiple_collect_list_message)
                    showMessageText = tempMessage.replace("%i", "${collectListNameArrayList.count()}" )
                } else {
                    val handleSnackBarCollectListName = FunctionService.handleSnackBarCollectListName(collectListNameArrayList[0].toString())
                    val tempMessage = fragment.requireContext().getString(R.string.snack_bar_removed_from_collect_list_message)
                    showMessageText = tempMessage.replace("%i", handleSnackBarCollectListName)
                }
            }
            val showMessageTitle = fragment.getString(R.string.collect_list_btn)

            fragment.showMessageSnackBar(
                R.drawable.ic_snackbar_star_list, showMessageText, showMessageTitle,true
                ,
                ShowAddedCollectListSnackBarAction(
                    fragment, poi, position
                )
            )
        }

        optionState.toString()
        collectListNameArrayList.toString()
    }
}
