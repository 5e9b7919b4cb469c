/*
 * Routes the add-to-itinerary action on this list page to one of four dialogs. The choice depends
 * on whether the fragment has an itinerary id and whether exactly one POI is selected. The action
 * is first logged to analytics and the log API, then the POI data is read from the fragment's view
 * model. With no itinerary id, an itinerary list sheet opens, in card mode for one POI and in edit
 * mode otherwise. With an id, one POI gets a map picker and several get an assignation dialog,
 * each built with a callback from the fragment.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import androidx.core.os.bundleOf
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.DataModel.ItineraryAddPOIMapModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.ItineraryAddPOIMapFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionsEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.ItineraryListFragmentFactory
import com.dalvoza.chicTrip.UI.PlayList.CollectListAddToAssignationItineraryDialogFragment.CollectListAddToAssignationItineraryDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListAddToAssignationItineraryDialogFragment.DataModel.CollectListAddToAssignationItineraryModel
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.CollectionList.CollectListFragmentGABuild
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension

class AddToEventHandler(
    private val fragment: SelfCollectListDetailFragment,
    private val selectedList: ArrayList<String>
) {
    /** The list page and the chosen POI ids, as the add-to sheet's confirm reads them. */
    internal val hostFragment get() = fragment
    internal val selectedPoiIds get() = selectedList

    /**
     * Needs the fragment attached, because requireActivity and requireContext throw otherwise. The
     * activity is cast to BaseActivity, so a host of any other type throws ClassCastException.
     */
    internal fun handleAddToEvent() {
        CollectListFragmentGABuild().onFavListAddToTravelSchedule()
        fragment.callPlayListAddToTravelScheduleLogApi()
        val poi = selectedList
        val poiList: List<String> = poi
        val mList = fragment.viewModel.poiList.value
        val option = {
            val mPOI = mList.find { entry -> entry.id == poi.getOrElse(0) { "" } }
            val latLng = if (poi.size == 1) LatLng(
                mPOI?.latitude ?: 0.0, mPOI?.longitude ?: 0.0
            ) else LatLng(0.0, 0.0)
            val mPlaceId = if (poi.size == 1) poi.getOrElse(0) { "" } else ""
            val mTitle = if (poi.size == 1 && mPOI != null) mPOI.name else ""

            fragment.requireActivity().apply {
                this as BaseActivity
                showDialogFragment(
                    fragment = ItineraryListFragmentFactory.newInstance(
                        optionType = ItineraryListOptionsEnum.COLLECT_LIST_CARD_ADD_ITINERARY,
                        model = ItineraryListOptionModel(
                            mPlaceId,
                            mTitle,
                            latLng.longitude,
                            latLng.latitude
                        ),
                        optionCallBack = {
                            SelfCollectListDetailFragmentExtensionHandleAddToEventAddToTravelSchedule1(fragment)()
                        }
                    ),
                    4100
                )
            }
        }

        // An empty itineraryId opens a sheet for picking an itinerary. Any other value sends the
        // POIs straight to that itinerary.
        when (fragment.itineraryId) {
            "" -> {
                // Exactly one POI uses the card flow. Zero or several go to edit mode.
                if (poiList.size == 1) {
                    option()
                } else {
                    fragment.requireActivity().apply {
                        this as BaseActivity
                        showDialogFragment(
                            fragment = ItineraryListFragmentFactory.newInstance(
                                optionType = ItineraryListOptionsEnum.COLLECT_LIST_EDIT_MODE_ADD_ITINERARY,
                                model = ItineraryListOptionModel(
                                    poiIds = when (fragment.viewModel.selectAllState.value) {
                                        // With select-all on, the POI ids go out empty and the
                                        // whole list is named by collectListId. Otherwise the
                                        // explicit ids are sent with an empty list id, so only one
                                        // of the two fields carries data.
                                        true -> listOf()
                                        else -> poiList
                                    },
                                    playListId = when(fragment.viewModel.selectAllState.value) {
                                        true -> fragment.collectListId
                                        else -> ""
                                    }
                                ),
                                optionCallBack = {
                                    SelfCollectListDetailFragmentExtensionHandleAddToEventAddToTravelSchedule2(fragment)()
                                }
                            ),
                            4100,
                        )
                    }
                }
            }

            else -> {
                // Supplies the itinerary's update time and collaboration flag, which only the
                // multi-POI dialog below reads.
                val update = ItineraryDataService.init(
                    context = fragment.requireContext(), itineraryId = fragment.itineraryId
                )
                if (poiList.size == 1) {
                    val mPOI =
                        fragment.viewModel.poiList.value.find { poi[0] == it.id } ?: return // 沒找到景點
                    fragment.requireActivity().apply {
                        this as BaseActivity
                        showDialogFragment(
                            fragment = ItineraryAddPOIMapFragment().apply {
                                // The map picker reads this model from the
                                // "mItineraryAddPOIMapModel" argument key. Day is fixed at 1, and
                                // the cover media id becomes empty when idSubject holds null.
                                arguments = bundleOf(
                                    "mItineraryAddPOIMapModel" to ItineraryAddPOIMapModel(
                                        day = 1,
                                        reqCode = 4032,
                                        poiLatLng = LatLng(
                                            mPOI.latitude,
                                            mPOI.longitude
                                        ),
                                        itineraryId = fragment.itineraryId,
                                        poiId = mPOI.id,
                                        poiName = mPOI.name,
                                        coverMediaId = mPOI.media.idSubject.value ?: "",
                                        entryClassName = AddToEventHandler::class.java.name
                                    )
                                )
                                onSuccessCallback = SelfCollectListDetailFragmentExtensionHandleAddToEventAddToTravelSchedule4(fragment)
                            },
                            4100
                        )
                    }
                } else {
                    fragment.requireActivity().apply {
                        this as BaseActivity
                        showDialogFragment(
                            fragment = CollectListAddToAssignationItineraryDialogFragment().apply {
                                arguments = bundleOf(
                                    "addToAssignationItinerary" to CollectListAddToAssignationItineraryModel(
                                        travelScheduleId = fragment.itineraryId,
                                        travelScheduleUpdateTime = with(ItineraryDataServiceExtension) { update.getUpdateTime() },
                                        isCoEdit = with(ItineraryDataServiceExtension) { update.isCollaboration },
                                        poiIds = when(fragment.viewModel.selectAllState.value) {
                                            // Same select-all rule as the edit-mode branch: either
                                            // an empty id list with the list id, or the explicit
                                            // ids with an empty list id.
                                            true -> listOf()
                                            else -> poiList
                                        },
                                        playListId = when(fragment.viewModel.selectAllState.value) {
                                            true -> fragment.collectListId
                                            else -> ""
                                        }
                                    )
                                )
                                onCompleteCallback = SelfCollectListDetailFragmentExtensionHandleAddToEventAddToTravelSchedule4(fragment)
                            },
                            4097
                        )
                    }
                }
            }
        }
    }
}
