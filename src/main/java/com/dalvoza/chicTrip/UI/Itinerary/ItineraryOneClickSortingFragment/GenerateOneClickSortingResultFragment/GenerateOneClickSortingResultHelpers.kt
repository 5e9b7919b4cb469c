/*
 * Extension functions that drive the result screen's map and bottom sheet from the ViewPager's
 * current page. The markers and the camera bounds both use the place list that the view model
 * returns for the current page index. Applying a plan either calls the API directly or first asks
 * for confirmation on page 0. Changes to the sheet, the buttons and the content are animated or
 * shown according to the sheet's position and state.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment

import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.CardViewYPositionRunnable
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments.OneClickSortingResultFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments.fadeOutNoticeMessages
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper
import kotlinx.coroutines.launch

fun GenerateOneClickSortingResultFragment.updateTsdMarkers() {
    // The marker service keeps the map it finds at its first use, so markers wait for the map (the
    // preview is asked for once it is ready); the pager selects its first page before that.
    if (mMapFragment.mMap == null) return
    // isShowRoute is true only on the last page; for example, with 4 pages the route shows only at
    // index 3.
    mTSDMarkerService.setTSDMarkers(
        tsdList = viewModel.getDisplayList(mBinding.viewPager.currentItem),
        isShowRoute = mBinding.viewPager.currentItem == mPageAdapter.itemCount - 1
    )
}

fun GenerateOneClickSortingResultFragment.applyPlan() {
    // Every page but 0 calls the apply API without a dialog; page 0 first shows a two-button
    // alert, and only its positive button runs the apply task.
    if (mBinding.viewPager.currentItem != 0) {
        lifecycleScope.launch {
            executionApplyPlanApi(
                isDialogShown = false,
                fragment = this@applyPlan
            )
        }
    } else {
        (requireActivity() as? BaseActivity)?.let { activity ->
            activity.showChicTripAlert(
                mActionNegListener = { },
                mActionPosListener = { executionApplyPlanTaskWithFragment(this) },
                icon = R.drawable.bg_white_tip_f5_85_85,
                title = ContextCompat.getString(requireContext(), R.string.one_click_sorting_result_alert_title_apply_and_return_list),
                message = ContextCompat.getString(requireContext(), R.string.one_click_sorting_result_alert_message_apply_and_return_list),
                confirmText = getString(R.string.one_click_sorting_result_alert_button_apply_and_return_list),
                isSingleButton = false,
                gravity = Gravity.CENTER
            )
        }
    }
}

fun GenerateOneClickSortingResultFragment.refreshCurrentSubFragment() {
    val currentItem = mBinding.viewPager.currentItem

    // Pages whose fragment is not a OneClickSortingResultFragment are left unchanged.
    val fragment = mPageAdapter.getFragmentAt(currentItem)
    (fragment as? OneClickSortingResultFragment)?.fadeOutNoticeMessages()
}

/**
 * Moves the camera to enclose every place on the current page; an empty list leaves the camera
 * where it is.
 */
fun GenerateOneClickSortingResultFragment.fitMapToResults() {
    val tsdList = viewModel.getDisplayList(mBinding.viewPager.currentItem)
    val latLngList = tsdList.map {
        LatLng(it.latitude, it.longitude)
    }.toMutableList()
    if (latLngList.isNotEmpty()) {
        val builder = LatLngBounds.builder()
        for (latLng in latLngList) {
            builder.include(latLng)
        }
        // The side and top padding are each a twelfth of the map view; for example, a 1080 by 1920
        // view gives 90 and 160 pixels.
        val padding = Pair(
            mBinding.mapContainerView.width / 12,
            mBinding.mapContainerView.height / 12
        )

        // The bottom padding is the map height that the sheet covers: a height of 1920 with a
        // sheet translationY of 1200 gives 720, so the bounds fit the part of the map above the
        // sheet.
        val needCancelOffsetBottomSheetHeight =
            (mBinding.mapContainerView.height - mBinding.bottomSheetLayout.translationY).toInt()
        mMapFragment.mMap?.setPadding(
            padding.first,
            padding.second,
            padding.first,
            needCancelOffsetBottomSheetHeight
        )
        // The bounds padding is 0 because the map padding set above already insets the view.
        mMapFragment.mMap?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                builder.build(),
                0
            )
        )
    }
}

fun GenerateOneClickSortingResultFragment.updateSheetOffset(targetY: Float) {
    val duration = requireContext().resources.getInteger(R.integer.card_collapse_expand_anim_time)
        .toLong()
    // The runnable is posted to the sheet's queue, so it runs later on the UI thread, and its
    // duration comes from the card collapse and expand resource.
    mBinding.bottomSheetLayout.post(
        CardViewYPositionRunnable(
            this@updateSheetOffset,
            targetY,
            duration,
            1
        )
    )
}

fun GenerateOneClickSortingResultFragment.updateFloatButtonsPosition(targetY: Float) {
    with(UIFunctionHelper) { mBinding.primaryFab.setCircleFloatBottomYPositionAnimState(requireContext(), targetY) }
    with(UIFunctionHelper) { mBinding.secondaryFab.setCircleFloatBottomYPositionAnimState(requireContext(), targetY) }
}

fun GenerateOneClickSortingResultFragment.showContentIfExpanded() {
    // The content is shown in every sheet state except collapsed; this function never hides it.
    if (viewModel.sheetViewState != SheetViewStateEnum.COLLAPSE_VIEW) {
        mBinding.contentLayout.visibility = View.VISIBLE
    }
}
