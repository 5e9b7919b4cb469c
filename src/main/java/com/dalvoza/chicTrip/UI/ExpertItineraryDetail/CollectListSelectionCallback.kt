/*
 * Handles what the user picked in the collect-list sheet for one point of interest. It builds an
 * add or remove snackbar message, with an action built from the item when one is given, and then
 * updates the fragment's local favorite flag. Last, it logs an analytics event. The fragment
 * supplies the context, the snackbar and the analytics builder. listTag picks the entry whose
 * favorite state changes, and tsdItem, when present, feeds both the snackbar action and the event
 * fields.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.AddPOIToCollectListCallback
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory.AddPOIToCollectListAPIOptionStateEnum
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.TSDListObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

class CollectListSelectionCallback(
    private val fragment: ExpertItineraryDetailFragment,
    private val listTag: String,
    private val tsdItem: TSDListObject?

) : AddPOIToCollectListCallback {
    override fun addPOIsToCollectList(
        optionMode: AddPOIToCollectListAPIOptionStateEnum,
        collectListNamesList: ArrayList<*>?,
        ids: ArrayList<*>?,
        names: ArrayList<*>?,
        types: ArrayList<*>?,
        tags: ArrayList<*>?,
        isFavorite: Boolean,
        index: Int
    ) {
        // The lists arrive untyped, so each name is cast to String. A null list becomes empty,
        // which skips the snackbar.
        val collectListNames = collectListNamesList.orEmpty().map { it as String }

        // 如果沒有改變任何選項，則不做任何事
        if (optionMode == AddPOIToCollectListAPIOptionStateEnum.UN_CHANGE) return

        // With no list names the snackbar is skipped, but the favorite update and the analytics
        // below still run.
        if (collectListNames.isNotEmpty()) {

            val msgContent = when (optionMode) {

                AddPOIToCollectListAPIOptionStateEnum.ADD -> {

                    // For several lists, %i is replaced by the count; for example, three lists put
                    // "3" into the message. For a single list, %i is replaced by its formatted
                    // name.
                    if (collectListNames.size > 1)
                        fragment.requireContext().getString(R.string.snack_bar_add_to_list_message)
                            .replace("%i", collectListNames.size.toString())

                    else {

                        val listName = FunctionService.handleSnackBarCollectListName(collectListNames[0])
                        fragment.requireContext().getString(R.string.snack_bar_add_to_single_list_message)
                            .replace("%i", listName)
                    }
                }

                else -> {

                    // Every mode other than ADD uses the remove wording, since UN_CHANGE has
                    // already returned.
                    if (collectListNames.size > 1)
                        fragment.requireContext().getString(R.string.snack_bar_remove_from_list_message)
                            .replace("%i", collectListNames.size.toString())

                    else {

                        val listName = FunctionService.handleSnackBarCollectListName(collectListNames[0])

                        fragment.requireContext().getString(R.string.snack_bar_remove_from_single_list_message)
                            .replace("%i", listName)
                    }
                }
            }

            // The action button is attached only when tsdItem is non-null; otherwise null is
            // passed.
            fragment.showMessageSnackBar(
                R.drawable.warning_notification_icon,
                msgContent,
                fragment.getString(R.string.snack_bar_btn_message),
                true,
                tsdItem?.let { ShowAddedCollectListSnackBarAction(fragment, listTag, isFavorite, it) }
            )
        }

        // 清單新增或刪除的"收藏"狀態，都需要更新本地資料的收藏狀態
        fragment.handleDataPOIFavoriteState(listTag, isFavorite)

        // 新增/移除收藏 GA
        if (tsdItem != null) {

            // ADD and every other mode log separate events, but both carry the same day, POI and
            // location fields.
            when (optionMode) {

                AddPOIToCollectListAPIOptionStateEnum.ADD -> fragment.mGABuilder.onItineraryTSDAddToFavoriteAdd(
                    day = tsdItem.day,
                    poiName = tsdItem.name,
                    poiId = tsdItem.poiId,
                    country = tsdItem.countryName,
                    countryId = tsdItem.countryId,
                    city = tsdItem.cityName,
                    cityId = tsdItem.cityId,
                    area = tsdItem.areaName,
                    areaId = tsdItem.areaId
                )

                else -> fragment.mGABuilder.onItineraryTSDAddToFavoriteRemove(
                    day = tsdItem.day,
                    poiName = tsdItem.name,
                    poiId = tsdItem.poiId,
                    country = tsdItem.countryName,
                    countryId = tsdItem.countryId,
                    city = tsdItem.cityName,
                    cityId = tsdItem.cityId,
                    area = tsdItem.areaName,
                    areaId = tsdItem.areaId
                )
            }
        }
    }
}
