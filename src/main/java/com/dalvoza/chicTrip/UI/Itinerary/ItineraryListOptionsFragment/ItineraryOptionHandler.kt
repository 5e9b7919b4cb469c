/*
 * Extension functions that drive ItineraryListOptionsFragment by its option type.
 * handleOptionEvent either starts a travel-book build or shows a confirmation alert after an item
 * was added. showItinerarySettingDialog opens itinerary creation, or login when signed out, and
 * logs which screen asked for it. showAttractionAddedDialog shows the same style of alert. Every
 * alert's confirm action opens the itinerary whose id is in viewModel.keyword, and its cancel
 * action does nothing. The alert paths call viewModel.produceItineraryItemList before showing the
 * alert.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailFragment
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionsEnum.*
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItinerarySettingDialogFragment
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryDetail.ItineraryDetailFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.TransferSmallBookBuilder.TransferSmallBookBuilder

fun ItineraryListOptionsFragment.handleOptionEvent() {
    when (optionType) {
        TRANSFER_SMALL_BOOK -> {
            // The toolbar's current height is handed to the builder; it is 0 if the view has not
            // been laid out yet.
            val listTopHeight = mBinding.toolsBarView.root.height
            // This branch does not close the wait dialog itself; transferSmallBookCallback does
            // that when the build finishes.
            TransferSmallBookBuilder(
                requireContext(),
                transferSmallBookCallback()
            ).transferSmallBookTask(
                viewModel.itineraryListOptionItem.itineraryInfo.id,
                listTopHeight
            )
        }
        AGODA_ORDER_DETAIL_ADD_ITINERARY -> {
            // The list is rebuilt and the wait dialog closed before the position check, so both
            // happen even when the error path returns.
            viewModel.produceItineraryItemList()
            dismissWaitDialog()
            // A selectedPosition of 0 or less shows the error snackbar and returns without an
            // alert; 1 or more goes on to the confirmation.
            if(viewModel.selectedPosition < 1) {
                showMessageSnackBar(R.drawable.ic_info, requireContext().getString(R.string.itinerary_list_error_add_to_exist_trip_message))
                return
            }
            (requireActivity() as BaseActivity).showChicTripAlert(
                mActionNegListener = agodaOrderAlertCancel(),
                mActionPosListener = agodaOrderAlertConfirm(),
                icon = R.drawable.ic_fly,
                message = requireContext().getString(R.string.itinerary_list_add_itinerary_sure_middle),
                title = "",
                confirmText = resources.getString(R.string.txt_ok),
                isSingleButton = false
            )
        }
        // These three option types share one alert and, unlike the branch above, have no position
        // check.
        IRENT_ORDER_DETAIL_ADD_ITINERARY,
        IRENT_BOOKING_MAP_ADD_ITINERARY,
        IRENT_BOOKING_MAP_PLAN_DETAIL_ADD_ITINERARY -> {
            viewModel.produceItineraryItemList()
            dismissWaitDialog()
            (requireActivity() as BaseActivity).showChicTripAlert(
                mActionNegListener = irentAlertCancel(),
                mActionPosListener = irentAlertConfirm(),
                icon = R.drawable.ic_fly,
                message = requireContext().getString(R.string.itinerary_list_add_itinerary_sure_rent_car),
                title = "",
                confirmText = resources.getString(R.string.txt_ok),
                isSingleButton = false
            )
        }
        else -> {}
    }
}

fun ItineraryListOptionsFragment.showItinerarySettingDialog() {
    // Without a login only the login flow starts; neither the dialog nor the analytics event
    // happens.
    if (!viewModel.checkIsLogin()) {
        (requireActivity() as BaseActivity).loginAction()
        return
    }

    // 4097 is FragmentTransaction.TRANSIT_FRAGMENT_OPEN
    (requireActivity() as BaseActivity).showDialogFragment(
        ItinerarySettingDialogFragment().apply {
            onSelectedListener = null
            arguments = bundleOf("mItineraryId" to "")
        },
        4097
    )

    // The logged label follows optionType. The two collect-list types share one label, as do the
    // two booking-map types. Every type not listed, TRANSFER_SMALL_BOOK included, falls to the
    // else label.
    ItineraryDetailFragmentGABuilder().onAddToTravelScheduleCreate(
        when (optionType) {
            AGODA_ORDER_DETAIL_ADD_ITINERARY -> "Agoda訂單"
            IRENT_BOOKING_MAP_ADD_ITINERARY,
            IRENT_BOOKING_MAP_PLAN_DETAIL_ADD_ITINERARY -> "iRent租車"
            IRENT_ORDER_DETAIL_ADD_ITINERARY -> "iRent訂單"
            COLLECT_LIST_CARD_ADD_ITINERARY,
            COLLECT_LIST_EDIT_MODE_ADD_ITINERARY -> "收藏清單"
            SHARE_EXTENSION_ADD_ITINERARY -> "外部分享"
            FIND_NEARBY_POI_ADD_ITINERARY -> "找附近"
            FIND_NEARBY_CUSTOM_POI_ADD_ITINERARY -> "自訂景點"
            POI_DETAIL_ADD_ITINERARY -> "Poi景點頁"
            else -> "Tsd景點頁"
        }
    )
}

fun ItineraryListOptionsFragment.showAttractionAddedDialog() {
    // Unlike the alert branches in handleOptionEvent, this does not close the wait dialog.
    viewModel.produceItineraryItemList()

    (requireActivity() as BaseActivity).showChicTripAlert(
        mActionNegListener = attractionAddedCancel(),
        mActionPosListener = attractionAddedConfirm(),
        icon = R.drawable.ic_fly,
        message = requireContext().getString(R.string.itinerary_detail_attraction_has_been_added_content),
        title = "",
        confirmText = resources.getString(R.string.txt_ok),
        isSingleButton = false
    )

}

/**
 * After the travel book is built the wait dialog closes; on success the travel book editor opens
 * with the returned timestamp.
 */
private fun ItineraryListOptionsFragment.transferSmallBookCallback(): (Boolean, Long) -> Unit = { isSuccess, travelBookTimestamp ->
    dismissWaitDialog()
    if (isSuccess) {
        (requireActivity() as BaseActivity).showDialogFragment(
            TravelBookDialogFragment().apply {
                // The timestamp from the builder is the only argument; a failed build just closes
                // the wait dialog and opens nothing.
                arguments = bundleOf("mTravelBookTimestamp" to travelBookTimestamp)
            }, 4100
        )
    }
}

// The added-to-itinerary alerts: cancel stays on the list, confirm opens the itinerary that
// was added to (viewModel.keyword).
private fun ItineraryListOptionsFragment.agodaOrderAlertCancel(): () -> Unit = {}

private fun ItineraryListOptionsFragment.agodaOrderAlertConfirm(): () -> Unit = { openAddedItinerary() }

private fun ItineraryListOptionsFragment.irentAlertCancel(): () -> Unit = {}

private fun ItineraryListOptionsFragment.irentAlertConfirm(): () -> Unit = { openAddedItinerary() }

private fun ItineraryListOptionsFragment.attractionAddedCancel(): () -> Unit = {}

private fun ItineraryListOptionsFragment.attractionAddedConfirm(): () -> Unit = { openAddedItinerary() }

/**
 * viewModel.keyword is read when the user confirms, not when the alert was built, so the id is
 * whatever the view model holds at that tap.
 */
private fun ItineraryListOptionsFragment.openAddedItinerary() {
    val itineraryId = viewModel.keyword
    (requireActivity() as BaseActivity).showDialogFragment(
        ItineraryDetailFragment().apply {
            arguments = bundleOf("mItineraryId" to itineraryId, "mInitFocusDay" to 0)
        },
        4100
    )
}
