/*
 * Extension functions that drive the itinerary picker in ItineraryListOptionsFragment. Each list
 * of items emitted by the view model rebuilds a ConcatAdapter that holds either an empty-state
 * adapter or a paging item adapter, and that adapter's item, expand and day clicks are routed back
 * to handlers here. The handlers write the chosen item into viewModel.itineraryListOptionItem and
 * the target id into viewModel.keyword. They then either start a Retrofit call through ApiService
 * with an ItineraryOperationApiListener or ask the view model to fetch the travel schedule. The
 * added-to-itinerary alert opens ItineraryDetailFragment for whatever viewModel.keyword holds when
 * the user confirms.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.Enum.AddWhereRoutingCardTypeEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.DataModel.ItineraryAddPOIMapModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.ItineraryAddPOIMapFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.Adapter.ItineraryListOptionEmptyAdapter.ItineraryListOptionEmptyAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.Adapter.ItineraryListOptionItemAdapter.ItineraryListOptionItemAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionsEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostTravelScheduleAddPOIRequest
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryDetail.ItineraryDetailFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryTransferSmallBook.ItineraryTransferSmallBookFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.getDayList
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.getUpdateTime
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryPermissionEnum
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.MyItinerarySortDialogFragment.MyItinerarySortForApiType
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryItem
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.handleOptionEvent as transferSmallBook
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The object only groups the extensions, so callers must import each member, such as initObserver,
 * by name.
 */
object ItineraryListOptionsFragmentExtension {

    /**
     * Collection is launched in the fragment's lifecycleScope, so it ends when that scope is
     * cancelled. Every emission rebuilds the adapter. For expandable option types, the schedule is
     * fetched only while expandedStates is empty, and focusReloadItineraryList clears it so that a
     * later emission can fetch again.
     */
    fun ItineraryListOptionsFragment.initObserver() {
        // Emissions that arrive while the fragment is not added are dropped, since updateAdapter
        // calls requireContext, which throws when the fragment is not attached.
        viewModel.itineraryItemsFlow
            .filter { isAdded }
            .onEach { list ->
                updateAdapter(list)
                if (list.isNotEmpty() && optionType.isItemCanExpand) {
                    // check if expanded states are already populated
                    if (viewModel.expandedStates.isNotEmpty()) {
                        // expanded states are already populated, no need to fetch again
                        return@onEach
                    }
                    // data not populated, fetch travel schedule data
                    val itineraryListOptionItem = list.firstOrNull {
                        // Permission is lowercased before it is compared with the VIEWER value.
                        // If every item is viewer-only, nothing is fetched.
                        it.itineraryInfo.permission.lowercase() != ItineraryPermissionEnum.VIEWER.permission
                    } ?: return@onEach
                    // fetchTravelSchedule takes no argument, so the item it works on has to be
                    // stored on the view model first.
                    viewModel.itineraryListOptionItem = itineraryListOptionItem
                    viewModel.fetchTravelSchedule()
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Rebuilds the adapter set on each call instead of diffing: all current adapters are removed,
     * then exactly one is added. An empty list gets the empty-state adapter, whose action runs
     * handleOptionEvent. Any other list is wrapped whole by PagingData.from as one static page.
     */
    fun ItineraryListOptionsFragment.updateAdapter(list: List<ItineraryItem>) {
        if (concatAdapter.adapters.isNotEmpty()) {
            concatAdapter.adapters.map {
                // remove previous adapters
                concatAdapter.removeAdapter(it)
            }
        }
        if (list.isEmpty()) {
            // add empty adapter
            val adapter = ItineraryListOptionEmptyAdapter(requireContext(), optionType) {
                handleOptionEvent()
            }
            concatAdapter.addAdapter(adapter)
        } else {
            val adapter = ItineraryListOptionItemAdapter(
                requireContext(),
                lifecycle,
                optionType,
                onItemClick = { itinerary -> onItemClickHandler(itinerary) },
                onExpandClick = { itinerary -> onExpandClickHandler(itinerary) },
                onDayClick = { itinerary, day ->
                    onDayClickHandler(
                        itinerary,
                        day
                    )
                }
            )
            // to submit data to adapter
            lifecycleScope.launch {
                // Submission is launched in lifecycleScope, and addAdapter below runs without
                // waiting for it.
                adapter.submitData(lifecycle, PagingData.from(list))
            }
            concatAdapter.addAdapter(adapter)
        }
    }

    /**
     * A forced reload. It clears expandedStates so that the next emission seen by initObserver may
     * fetch the schedule again, shows the refresh spinner, and waits 500 ms. It then requests the
     * list sorted by update time, with the same type passed for both sort parameters. The response
     * goes to ItineraryListViewModelApiListener with code 1.
     */
    fun ItineraryListOptionsFragment.focusReloadItineraryList() {
        lifecycleScope.launch {
            viewModel.expandedStates.clear()
            mBinding.swipeRefreshLayout.isRefreshing = true
            // short pause before reloading the list
            withContext(Dispatchers.IO) {
                delay(500L)
            }
            // Both arguments of getMyAndCollaborationAPI get UPDATE_TIME.type.
            val sortType = MyItinerarySortForApiType.UPDATE_TIME
            val call = AppClientManager.retrofit.create(ApiRepositories::class.java)
                .getMyAndCollaborationAPI(sortType.type, sortType.type)
            ApiService().httpResponseData(call, ItineraryListViewModelApiListener(viewModel, 1))
        }
    }

    /**
     * transferSmallBook is the package-level handleOptionEvent imported under that alias, so the
     * call in the TRANSFER_SMALL_BOOK branch does not go back into this extension. Every other
     * type, SHARE_EXTENSION_ADD_ITINERARY included, shows the same added alert.
     */
    fun ItineraryListOptionsFragment.handleOptionEvent() {
        when (optionType) {
            ItineraryListOptionsEnum.TRANSFER_SMALL_BOOK -> {
                showWaitDialog()
                transferSmallBook()
            }

            ItineraryListOptionsEnum.SHARE_EXTENSION_ADD_ITINERARY -> {
                showConfirmDialog(
                    onCancel = { },
                    onConfirm = { openItineraryDetail() }
                )
            }

            else -> {
                showConfirmDialog(
                    onCancel = { },
                    onConfirm = { openItineraryDetail() }
                )
            }
        }
    }

    /**
     * Uses the same alert as the non-transfer branches of handleOptionEvent.
     * onAddPOIMapPopupCallback sets viewModel.keyword just before calling it.
     */
    fun ItineraryListOptionsFragment.showAttractionAddedDialog() {
        showConfirmDialog(
            onCancel = { },
            onConfirm = { openItineraryDetail() }
        )
    }

    /**
     * Stores the tapped item on the view model before branching. Transfer fetches the schedule and
     * logs an export event. The Agoda and iRent types post the POI to the item's schedule with
     * listener codes 2 and 3. Other types do nothing in the first when and go straight to the
     * analytics step.
     */
    private fun ItineraryListOptionsFragment.onItemClickHandler(itinerary: ItineraryItem) {
        // Every branch below, and the analytics event, read the item back from
        // viewModel.itineraryListOptionItem, not from the parameter.
        viewModel.itineraryListOptionItem = itinerary
        when (optionType) {
            ItineraryListOptionsEnum.TRANSFER_SMALL_BOOK -> {
                showWaitDialog(text = requireContext().getString(R.string.itineraryTransferSmallBookWaiting))
                // check itinerary data api
                viewModel.fetchTravelSchedule()
                // google analytic
                ItineraryTransferSmallBookFragmentGABuilder().onTravelBookExportBookSelect(
                    sourceType = "\u65c5\u904a\u5c0f\u66f8",
                    type = "\u884c\u7a0b\u624b\u518a",
                    itineraryId = viewModel.itineraryListOptionItem.itineraryInfo.id
                )
            }

            ItineraryListOptionsEnum.AGODA_ORDER_DETAIL_ADD_ITINERARY -> {
                // api for add hotel to itinerary tsd list
                showWaitDialog()
                // set to viewModel
                viewModel.keyword = viewModel.itineraryListOptionItem.itineraryInfo.id
                viewModel.selectedPosition = 0

                // ChicTripApp.instance!! throws if the application instance is null. The service's
                // mItineraryId is what gets sent as travelScheduleId.
                val itineraryDataService = ItineraryDataService.init(
                    ChicTripApp.instance!!,
                    viewModel.itineraryListOptionItem.itineraryInfo.id
                )
                // add hotel to itinerary
                val apiListener = ItineraryOperationApiListener(viewModel, itineraryDataService, 2)
                // poiId and agodaOrderId come from viewModel.itineraryListOption, the options this
                // picker was opened with, not from the tapped item.
                ApiService().httpResponseData(
                    call = AppClientManager.retrofit.create(ApiRepositories::class.java).postItineraryAddAgodaHotelAPI(
                        travelScheduleId = itineraryDataService.mItineraryId,
                        poiId = viewModel.itineraryListOption.poiId,
                        agodaOrderId = viewModel.itineraryListOption.agodaOrderId
                    ),
                    onResponseListener = apiListener
                )
            }

            // All three iRent entry points share the same station call. Only travelScheduleId and
            // poiId are sent, with listener code 3.
            ItineraryListOptionsEnum.IRENT_ORDER_DETAIL_ADD_ITINERARY,
            ItineraryListOptionsEnum.IRENT_BOOKING_MAP_ADD_ITINERARY,
            ItineraryListOptionsEnum.IRENT_BOOKING_MAP_PLAN_DETAIL_ADD_ITINERARY -> {
                // api for add iRent station to itinerary tsd list
                showWaitDialog()
                // set to viewModel
                viewModel.keyword = viewModel.itineraryListOptionItem.itineraryInfo.id
                val itineraryDataService = ItineraryDataService.init(
                    ChicTripApp.instance!!,
                    viewModel.itineraryListOptionItem.itineraryInfo.id
                )
                val apiListener = ItineraryOperationApiListener(viewModel, itineraryDataService, 3)
                // add irent station to itinerary
                val call = AppClientManager.retrofit.create(ApiRepositories::class.java).postItineraryAddiRentStationToTSDAPI(
                    travelScheduleId = itineraryDataService.mItineraryId,
                    poiId = viewModel.itineraryListOption.poiId
                )
                ApiService().httpResponseData(call, apiListener)
            }

            else -> {}

        }
        // Only option types whose items can expand send the add-to-itinerary analytics event
        // below. An expandable type not listed in the when gets the else label. Each label is a
        // fixed literal passed as sourceType.
        if (!optionType.isItemCanExpand) {
            // prevent not add type execute GA
            return
        }

        // google analytics
        val currentPageName = when (optionType) {
            ItineraryListOptionsEnum.AGODA_ORDER_DETAIL_ADD_ITINERARY -> "Agoda\u8a02\u55ae"
            ItineraryListOptionsEnum.COLLECT_LIST_CARD_ADD_ITINERARY,
            ItineraryListOptionsEnum.COLLECT_LIST_EDIT_MODE_ADD_ITINERARY -> "\u6536\u85cf\u6e05\u55ae"

            ItineraryListOptionsEnum.FIND_NEARBY_CUSTOM_POI_ADD_ITINERARY -> "\u81ea\u8a02\u666f\u9ede"
            ItineraryListOptionsEnum.FIND_NEARBY_POI_ADD_ITINERARY -> "\u627e\u9644\u8fd1"
            ItineraryListOptionsEnum.IRENT_BOOKING_MAP_ADD_ITINERARY,
            ItineraryListOptionsEnum.IRENT_BOOKING_MAP_PLAN_DETAIL_ADD_ITINERARY -> "iRent\u79df\u8eca"

            ItineraryListOptionsEnum.IRENT_ORDER_DETAIL_ADD_ITINERARY -> "iRent\u8a02\u55ae"

            ItineraryListOptionsEnum.POI_DETAIL_ADD_ITINERARY -> "Poi\u666f\u9ede\u9801"
            ItineraryListOptionsEnum.SHARE_EXTENSION_ADD_ITINERARY -> "\u5916\u90e8\u5206\u4eab"
            else -> "Tsd\u666f\u9ede\u9801"
        }
        ItineraryDetailFragmentGABuilder().onAddToTravelScheduleSelect(
            sourceType = currentPageName,
            itineraryId = viewModel.itineraryListOptionItem.itineraryInfo.id
        )
    }

    /**
     * Collapsing only flips the item's state and records it in the view model. Expanding reads the
     * cached day list for that itinerary and keeps the days greater than zero, so days 0, 1, 2
     * become 1, 2. It expands at once when those days exist and there is either a selection
     * (poiIds or playListId) or a non-zero recommendDaySubject value. Otherwise it shows the wait
     * dialog and fetches the schedule, and no expansion happens here.
     */
    private fun ItineraryListOptionsFragment.onExpandClickHandler(itinerary: ItineraryItem) {
        itinerary.let { itineraryItem ->
            if (itineraryItem.isExpanded()) {
                // collapse
                itineraryItem.setExpanded(false)
                viewModel.setItemExpanded(itineraryItem, itineraryItem.isExpanded())
            } else {
                // days of the itinerary that are already loaded
                val itineraryUpdateList =
                    ItineraryDataService.init(ChicTripApp.instance!!, itineraryItem.itineraryInfo.id)
                        .getDayList()
                        .filter {
                            // Day 0 entries are excluded, so a list that holds only day 0 counts
                            // as empty and forces a fetch.
                            it.day > 0
                        }
                if ((optionModel.poiIds.isNotEmpty() || optionModel.playListId.isNotEmpty()) &&
                    itineraryUpdateList.isNotEmpty()
                ) {
                    // has selected data, expand
                    itineraryItem.setExpanded(true)
                    viewModel.setItemExpanded(itineraryItem, itineraryItem.isExpanded())
                } else {
                    // no data selected, check itinerary data
                    if (((itineraryItem.recommendDaySubject.value ?: 0) != 0 && itineraryUpdateList.isNotEmpty())) {
                        // A null recommendDaySubject value is treated as 0. With no selection,
                        // that takes the fetch path even when days exist.
                        itineraryItem.setExpanded(true)
                        viewModel.setItemExpanded(itineraryItem, itineraryItem.isExpanded())
                    } else {
                        // show waiting dialog
                        showWaitDialog()
                        // set itinerary list option item
                        viewModel.itineraryListOptionItem = itineraryItem
                        // fetch travel schedule data
                        viewModel.fetchTravelSchedule()
                    }
                }
            }
        }
    }

    /**
     * Two paths. With a selection (poiIds or playListId), that selection is posted to the tapped
     * day, together with the schedule's cached update time, using code 0. Without one, a single
     * POI is added. If the day has no entries of viewType 1, the POI goes in at the FIRST position
     * with code 4. Otherwise ItineraryAddPOIMapFragment opens so the user can place the POI.
     */
    private fun ItineraryListOptionsFragment.onDayClickHandler(
        itinerary: ItineraryItem,
        day: ItineraryInfoDayDataModel
    ) {

        // It is set first because every call below reads the itinerary id back from
        // viewModel.itineraryListOptionItem.
        viewModel.itineraryListOptionItem = itinerary
        if (optionModel.poiIds.isNotEmpty() || optionModel.playListId.isNotEmpty()) {
            // has selected data, add to itinerary
            // show waiting dialog
            showWaitDialog()
            viewModel.keyword = viewModel.itineraryListOptionItem.itineraryInfo.id
            // getUpdateTime supplies the schedule's cached update time, which is sent as
            // travelScheduleUpdateTime.
            val itineraryDataService =
                ItineraryDataService.init(ChicTripApp.instance!!, viewModel.itineraryListOptionItem.itineraryInfo.id)
            val apiListener =
                ItineraryOperationApiListener(viewModel, itineraryDataService, 0)

            // add collect list POIs or playlist to itinerary tsd list
            val call = AppClientManager.retrofit.create(ApiRepositories::class.java).postCollectListPOIToTSDAPI(
                travelScheduleId = itineraryDataService.mItineraryId,
                travelScheduleUpdateTime = itineraryDataService.getUpdateTime(),
                day = day.day,
                poiIds = viewModel.itineraryListOption.poiIds.toTypedArray(),
                playListId = viewModel.itineraryListOption.playListId
            )
            ApiService().httpResponseData(call, apiListener)
        } else {
            // check tsd list
            val tsdList = day.tsdList.filter {
                // Only entries with viewType 1 count. A day whose entries all have other view
                // types is treated as empty, and the POI is added directly.
                it.viewType == 1
            }
            if (tsdList.isEmpty()) {
                // show waiting dialog
                showWaitDialog()
                // add to itinerary
                val addPOIModel = PostTravelScheduleAddPOIRequest(
                    day = day.day,
                    poiId = optionModel.poiId,
                    addWhereId = AddWhereRoutingCardTypeEnum.FIRST.type,
                    tsdCoverMediaId = optionModel.coverMediaId,
                    tsdName = optionModel.poiName
                )
                viewModel.keyword = viewModel.itineraryListOptionItem.itineraryInfo.id
                val itineraryDataService =
                    ItineraryDataService.init(ChicTripApp.instance!!, viewModel.itineraryListOptionItem.itineraryInfo.id)
                val apiListener =
                    ItineraryOperationApiListener(viewModel, itineraryDataService, 4)

                // add poi to tsd list
                val call = AppClientManager.retrofit.create(ApiRepositories::class.java).postTravelScheduleAddPOIAPI(
                    travelScheduleId = itineraryDataService.mItineraryId,
                    poiId = addPOIModel.poiId,
                    day = addPOIModel.day,
                    addWhereId = addPOIModel.addWhereId,
                    travelScheduleUpdateTime = itineraryDataService.getUpdateTime(),
                    tsdName = addPOIModel.tsdName,
                    tsdCoverMediaId = addPOIModel.tsdCoverMediaId
                )

                // The request fields are copied from addPOIModel, and the POI data in it comes
                // from optionModel.
                ApiService().httpResponseData(call, apiListener)
            } else {
                // The arguments are positional: the day, the literal 4032, the POI coordinates
                // from optionModel, the tapped itinerary's id, the POI id, name and cover media,
                // and this fragment's class name.
                val addPOIMapModel = ItineraryAddPOIMapModel(
                    day.day,
                    4032,
                    LatLng(optionModel.latitude, optionModel.longitude),
                    itinerary.itineraryInfo.id,
                    optionModel.poiId,
                    optionModel.poiName,
                    optionModel.coverMediaId,
                    this::class.java.name
                )
                (requireActivity() as BaseActivity).showDialogFragment(
                    ItineraryAddPOIMapFragment().apply {
                        // The model travels in the arguments bundle under the key
                        // mItineraryAddPOIMapModel.
                        arguments = bundleOf("mItineraryAddPOIMapModel" to addPOIMapModel)
                        // On success, processing continues in onAddPOIMapPopupCallback with the
                        // itinerary that was tapped here.
                        onSuccessCallback = {
                            onAddPOIMapPopupCallback(itinerary)
                        }
                    },
                    4100
                )
            }
        }
    }

    /**
     * SHARE_EXTENSION_ADD_ITINERARY shows a snackbar, notifies onDataUpdated and dismisses itself,
     * with no alert. COLLECT_LIST_CARD_ADD_ITINERARY first reloads the list and notifies, then
     * carries on. Every path except the share extension sets keyword to this itinerary and shows
     * the added alert.
     */
    private fun ItineraryListOptionsFragment.onAddPOIMapPopupCallback(itinerary: ItineraryItem) {
        if (optionType == ItineraryListOptionsEnum.SHARE_EXTENSION_ADD_ITINERARY) {
            showMessageSnackBar(R.drawable.ic_message_done, requireContext().getString(R.string.itinerary_list_option_failed))
            onDataUpdated?.invoke()
            dismissDialogFragment()
            return
        }
        if (optionType == ItineraryListOptionsEnum.COLLECT_LIST_CARD_ADD_ITINERARY) {
            focusReloadItineraryList()
            onDataUpdated?.invoke()
        }
        // The alert's confirm handler opens viewModel.keyword, so keyword must be set before
        // showAttractionAddedDialog.
        viewModel.keyword = itinerary.itineraryInfo.id
        showAttractionAddedDialog()
    }

    /**
     * The added-to-itinerary alert: confirming opens the itinerary held in viewModel.keyword.
     */
    private fun ItineraryListOptionsFragment.showConfirmDialog(onCancel: () -> Unit, onConfirm: () -> Unit) {
        (requireActivity() as BaseActivity).showChicTripAlert(
            mActionNegListener = onCancel,
            mActionPosListener = onConfirm,
            icon = R.drawable.ic_fly,
            message = requireContext().getString(R.string.itinerary_detail_attraction_has_been_added_content),
            confirmText = resources.getString(R.string.txt_ok)
        )
    }

    /**
     * The itinerary id is read from viewModel.keyword when the user confirms, not when the alert
     * was shown. The detail fragment opens on day 0 with request code 4100.
     */
    private fun ItineraryListOptionsFragment.openItineraryDetail() {
        val activity = requireActivity() as BaseActivity
        val itineraryId = viewModel.keyword
        activity.showDialogFragment(
            ItineraryDetailFragment().apply {
                arguments = bundleOf(
                    "mItineraryId" to itineraryId,
                    "mInitFocusDay" to 0
                )
            },
            4100
        )
    }
}
