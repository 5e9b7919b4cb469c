/*
 * Reacts to the result of adding a POI to, or removing it from, collect lists. For any mode other
 * than UN_CHANGE, it first updates the POI's collect state in the fragment and then builds a
 * snackbar message. The message depends on whether items were added or removed and on how many
 * list names came back. The snackbar's button calls the fragment's add action again with the same
 * POI and index.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.AddPOIToCollectListCallback
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory.AddPOIToCollectListAPIOptionStateEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import app.explore.model.PoiObject

class CollectListSnackBarCallback(
    private val self: ItineraryMapFindAttractionFragment,
    private val poiModel: PoiObject,
    private val index: Int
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
        (
            if (optionMode != AddPOIToCollectListAPIOptionStateEnum.UN_CHANGE) {
                // The collect state is updated even when no list names came back and so no
                // snackbar is shown.
                val spotUuid = poiModel.id
                self.updatePoiCollectState(spotUuid, isContainsSpecifyID, todoLoadType)

                // With an empty name list the message is null and the snackbar step below is
                // skipped.
                val collectSucceededSnackbarMessageXml = if (collectListNames.isNotEmpty()) {
                    // Every mode that reaches here other than ADD gets the removal wording.
                    if (optionMode == AddPOIToCollectListAPIOptionStateEnum.ADD) {
                        // For several lists, the count replaces the literal "%i" token, so three
                        // names give "3". This is a plain string replace, not a format call.
                        if (collectListNames.count() > 1) {
                            self.requireContext()
                                .getString(
                                    R.string.text_snackbar_message_add_success_parent_1_format
                                ).replace(
                                    "%i", collectListNames.count().toString()
                                )
                        } else {
                            // For a single list, its name is passed through the shared helper
                            // before it replaces "%i". The cast throws if the first element is not
                            // a String.
                            val truthName =
                                FunctionService.handleSnackBarCollectListName(
                                    collectListNames[0] as String
                                )
                            self.requireContext()
                                .getString(R.string.text_snackbar_message_add_success_parent_2_format)
                                .replace("%i", truthName)
                        }
                    } else {
                        if (collectListNames.count() > 1) {
                            self.requireContext()
                                .getString(R.string.text_snackbar_message_remove_success_parent_1_format)
                                .replace("%i", collectListNames.count().toString())
                        } else {
                            val truthName =
                                FunctionService.handleSnackBarCollectListName(
                                    collectListNames[0] as String
                                )
                            self.requireContext()
                                .getString(R.string.text_snackbar_message_remove_success_parent_2_format)
                                .replace("%i", truthName)
                        }
                    }
                } else {

                    null
                }

                collectSucceededSnackbarMessageXml?.run {
                    // The button callback captures the same poiModel and index that this callback
                    // was built with.
                    self.showMessageSnackBar(
                        R.drawable.ic_route_dark,
                        this,
                        self.getString(R.string.button_snackbar_message_add_success_parent),
                        true,
                        optionBtnClick = {
                        self.addPoiToCollectListAction(poiModel, index)
                    })
                }

                optionMode.toString()
                collectListNames.toString()
            } else {
                Unit
            }
            )
    }
}
