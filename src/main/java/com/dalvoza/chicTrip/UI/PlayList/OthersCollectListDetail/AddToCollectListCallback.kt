/*
 * Reacts to the collect-list sheet's result for one POI. Unless nothing changed, it writes the
 * POI's new favourite flag into the fragment's view model. It then builds a Snackbar message from
 * the affected list names and shows it with an action that opens the sheet again for the same POI.
 * Only targetLists, optionMode and the favourite flag are read; the other result lists and the
 * event id are not used.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import app.explore.model.PoiObject
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.AddPOIToCollectListCallback
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory.AddPOIToCollectListAPIOptionStateEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

// 使用者將點位加入收藏清單後的回調（更新收藏狀態、顯示 Snackbar）
class AddToCollectListCallback(
    private val fragment: OthersCollectListDetailFragment,
    private val poi: PoiObject
) : AddPOIToCollectListCallback {
    override fun addPOIsToCollectList(
        optionMode: AddPOIToCollectListAPIOptionStateEnum,
        targetLists: ArrayList<*>,
        createdLists: ArrayList<*>?,
        poiItems: ArrayList<*>?,
        duplicatePoiList: ArrayList<*>?,
        missingPoiList: ArrayList<*>?,
        mPoiIsFavorite: Boolean,
        dataChangedEventId: Int
    ){
        // The names of the lists the POI was added to or removed from.
        val collectListNames = targetLists.map { it.toString() }
        // UN_CHANGE returns before any update, so the favourite state stays as it was and no
        // Snackbar is shown.
        if (optionMode == AddPOIToCollectListAPIOptionStateEnum.UN_CHANGE) return

        // 更新 ViewModel（favorite 變動即刻 UI-feedback）
        fragment.viewModel.updatePOIFavoriteState(poi, mPoiIsFavorite)

        // 顯示 Snackbar
        if (collectListNames.isNotEmpty()) {
            // ADD picks the added texts, and every other mode falls to the removed texts. With one
            // list, %i is replaced by that list's name after handleSnackBarCollectListName; with
            // several, %i becomes their count, so three lists give "3".
            val snackBarMessage = when (optionMode) {
                AddPOIToCollectListAPIOptionStateEnum.ADD -> {
                    if (collectListNames.size == 1) {
                        fragment.requireContext().getString(R.string.add_to_collect_list_multiple)
                            .replace(
                                "%i",
                                FunctionService.handleSnackBarCollectListName(collectListNames[0])
                            )
                    } else {
                        fragment.requireContext().getString(R.string.add_to_collect_list_single)
                            .replace("%i", collectListNames.size.toString())
                    }
                }
                else -> {
                    if (collectListNames.size == 1) {
                        fragment.requireContext().getString(R.string.remove_from_collect_list_multiple)
                            .replace(
                                "%i",
                                FunctionService.handleSnackBarCollectListName(collectListNames[0])
                            )
                    } else {
                        fragment.requireContext().getString(R.string.remove_from_collect_list_single)
                            .replace("%i", collectListNames.size.toString())
                    }
                }
            }
            // The action calls showPoiSheet for the same POI, which sends a logged-out user to
            // login instead of opening the sheet.
            fragment.showMessageSnackBar(
                R.drawable.ic_snack_icon_add,
                snackBarMessage,
                fragment.getString(R.string.add_to_collect_list_view),
                true,
                { fragment.showPoiSheet(poi) }
            )
        }
    }
}
