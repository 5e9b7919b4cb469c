/*
 * Reacts to the collect-list sheet's result for one POI in a fixed order. An unchanged result
 * stops at once. Otherwise every matching POI on the page gets its new collect state first, and
 * only then, if any list names came back, a snackbar is built. The state update therefore happens
 * even when no names are returned.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import app.explore.model.PoiObject
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.AddPOIToCollectListCallback
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory.AddPOIToCollectListAPIOptionStateEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

/**
 * The collect-list sheet's answer for one POI of the older home page (kind 1: opened again from
 * the snackbar, AddedCollectListSnackBarAction), as the itinerary map's CollectListSnackBarCallback
 * does: the POI's collect state is set on the page's POIs and a snackbar names the lists, its
 * button opening the sheet again.
 */
class CollectListCallback(
    private val fragment: HomeFragmentV2,
    private val poi: PoiObject,
    private val index: Int,
    private val kind: Int
) : AddPOIToCollectListCallback {
    override fun addPOIsToCollectList(
        optionMode: AddPOIToCollectListAPIOptionStateEnum,
        collectListNames: ArrayList<*>,
        collectListItemUUIDs: ArrayList<*>?,
        collectListItems: ArrayList<*>?,
        excludesCollectListItems: ArrayList<*>?,
        allCollectListItems: ArrayList<*>?,
        isContainsSpecifyID: Boolean,
        todoLoadType: Int
    ) {
        // UN_CHANGE leaves both the POIs and the snackbar untouched.
        if (optionMode == AddPOIToCollectListAPIOptionStateEnum.UN_CHANGE) return
        // Non-POI entries are skipped, and every entry sharing the POI's id is updated, so
        // duplicates stay in step.
        fragment.viewModel.mapPoiSubject.value.orEmpty().filterIsInstance<PoiObject>()
            .filter { it.id == poi.id }
            .forEach {
                it.setFavorite(isContainsSpecifyID)
                it.setFavoriteCount(todoLoadType.toLong())
            }
        if (collectListNames.isEmpty()) return
        val context = fragment.requireContext()
        // ADD picks the success wording and any other mode the removal wording. With more than one
        // list, %i becomes the count (three lists give "3"); with exactly one, it becomes that
        // list's name after handleSnackBarCollectListName.
        val message = if (optionMode == AddPOIToCollectListAPIOptionStateEnum.ADD) {
            if (collectListNames.count() > 1) {
                context.getString(R.string.text_snackbar_message_add_success_parent_1_format)
                    .replace("%i", collectListNames.count().toString())
            } else {
                // The single name must be a String, or the cast throws.
                context.getString(R.string.text_snackbar_message_add_success_parent_2_format)
                    .replace("%i", FunctionService.handleSnackBarCollectListName(collectListNames[0] as String))
            }
        } else {
            if (collectListNames.count() > 1) {
                context.getString(R.string.text_snackbar_message_remove_success_parent_1_format)
                    .replace("%i", collectListNames.count().toString())
            } else {
                context.getString(R.string.text_snackbar_message_remove_success_parent_2_format)
                    .replace("%i", FunctionService.handleSnackBarCollectListName(collectListNames[0] as String))
            }
        }
        // The button's action carries the same POI and card index.
        fragment.showMessageSnackBar(
            R.drawable.ic_route_dark,
            message,
            fragment.getString(R.string.button_snackbar_message_add_success_parent),
            true,
            optionBtnClick = AddedCollectListSnackBarAction(fragment, poi, index)
        )
    }
}
