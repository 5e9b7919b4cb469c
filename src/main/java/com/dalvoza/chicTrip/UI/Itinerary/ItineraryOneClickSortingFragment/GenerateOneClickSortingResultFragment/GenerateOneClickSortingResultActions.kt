package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment

import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.DataModel.OneClickSortingGenerateResultModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutOneClickSortingApplyPlanRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutOneClickSortingApplyPlanSortTSD

import kotlinx.coroutines.launch

/**
 * Requests the sorting preview of the day, from the stops, start and end and first arrival time
 * the sorting page handed over.
 */
fun GenerateOneClickSortingResultFragment.initData() {
    val model = viewModel.sortingModel
    val call = AppClientManager.create(ApiRepositories::class.java).getOneClickSortingPreviewByDayAPI(
        model.travelScheduleId,
        model.day,
        model.travelScheduleUpdateTime,
        model.tsdList.firstOrNull { it.isStart }?.tsdId ?: "",
        model.tsdList.firstOrNull { it.isEnd }?.tsdId ?: "",
        model.startTime
    )
    ApiService().httpResponseData(call, OneClickSortingApiResultListener(viewModel, 0))
}

/**
 * Applies the plan on the current page (page 0 the chosen sorting result, page 1 the original
 * order) to the itinerary day. isDialogShown tells whether the user came through the confirm alert.
 */
fun executionApplyPlanApi(isDialogShown: Boolean, fragment: GenerateOneClickSortingResultFragment) {
    val viewModel = fragment.viewModel
    val page = fragment.mBinding.viewPager.currentItem
    val result = viewModel.resultState.value
    val chosen = if (page == 1) {
        result.originPlan
    } else {
        result.bestSortResultList.firstOrNull { it.isSelected } ?: result.originPlan
    }
    val request = PutOneClickSortingApplyPlanRequest(
        travelScheduleId = result.travelScheduleId,
        day = result.day,
        travelScheduleUpdateTime = result.travelScheduleUpdateTime,
        recommendResult = result.bestSortResultList.firstOrNull { it.isRecommend }?.resultType ?: "",
        chooseResult = chosen.resultType,
        bestSortTsdList = viewModel.getDisplayList(page).map {
            PutOneClickSortingApplyPlanSortTSD(it.arrivalTime, it.arrivalTrafficTime, it.departureTime, it.sort, it.stayTime, it.tsdId)
        }
    )
    if (!isDialogShown) {
        fragment.showWaitDialog()
    }
    val call = AppClientManager.create(ApiRepositories::class.java).putOneClickSortingApplyPlanAPI(request)
    ApiService().httpResponseData(call, OneClickSortingApiResultListener(viewModel, 1))
}

/** The confirm alert's apply button: shows the wait dialog and applies. */
fun executionApplyPlanTaskWithFragment(fragment: GenerateOneClickSortingResultFragment) {
    fragment.showWaitDialog()
    fragment.lifecycleScope.launch {
        executionApplyPlanApi(isDialogShown = true, fragment = fragment)
    }
}

/** The card's resting y for a sheet state. */
fun GenerateOneClickSortingResultFragment.sheetTargetY(state: SheetViewStateEnum): Float = when (state) {
    SheetViewStateEnum.FILL_VIEW -> mBinding.topLimitView.bottom.toFloat()
    SheetViewStateEnum.HALF_VIEW -> mBinding.mainConstraintLayout.height / 2f
    SheetViewStateEnum.COLLAPSE_VIEW -> (mBinding.mainConstraintLayout.bottom - mBinding.bottomLimitView.bottom).toFloat()
}

/** Results are only handled while the page is added. */
fun initObserver5(self: GenerateOneClickSortingResultFragment): suspend (OneClickSortingGenerateResultModel) -> Boolean = {
    self.isAdded
}

/** A new result: the markers and the camera follow the list of the page shown. */
fun initObserver6(self: GenerateOneClickSortingResultFragment): suspend (OneClickSortingGenerateResultModel) -> Unit = {
    self.updateTsdMarkers()
    self.fitMapToResults()
}

/** Sheet states are only handled while the page is added. */
fun initObserver7(self: GenerateOneClickSortingResultFragment): suspend (SheetViewStateEnum) -> Boolean = {
    self.isAdded
}

/**
 * A sheet state: the card and the float buttons move to it, the content shows unless collapsed,
 * and the map padding follows the card.
 */
fun initObserver8(self: GenerateOneClickSortingResultFragment): suspend (SheetViewStateEnum) -> Unit = { state ->
    self.viewModel.sheetViewState = state
    val targetY = self.sheetTargetY(state)
    self.updateSheetOffset(targetY)
    self.updateFloatButtonsPosition(targetY)
    self.showContentIfExpanded()
    self.mBinding.root.post(GenerateOneClickSortingResultRunnable(self, 3))
}

/** Loading changes are only handled while the page is added. */
fun initObserver9(self: GenerateOneClickSortingResultFragment): suspend (Boolean) -> Boolean = {
    self.isAdded
}

/** Loading shows the full-view loading dialog, and its end dismisses it. */
fun initObserver10(self: GenerateOneClickSortingResultFragment): suspend (Boolean) -> Unit = { isLoading ->
    if (isLoading) {
        self.showFullViewLoadingDialog()
    } else {
        self.dismissFullViewLoadingDialog()
    }
}

/** The sheet starts half open. */
fun initDropSheetViewAction(self: GenerateOneClickSortingResultFragment): suspend () -> Unit = {
    self.viewModel.eventFlow.emit(SheetViewStateEnum.HALF_VIEW)
}

/** A tap on the card header opens the sheet full. */
fun initClickEventAction(self: GenerateOneClickSortingResultFragment): suspend () -> Unit = {
    self.viewModel.eventFlow.emit(SheetViewStateEnum.FILL_VIEW)
}

/** Once the map is ready the preview is requested. */
fun initDataAction(self: GenerateOneClickSortingResultFragment): suspend () -> Unit = {
    self.initData()
}

/** Hides the hint above the sheet. */
fun hideTextMessageView(self: GenerateOneClickSortingResultFragment) {
    self.mBinding.textMessageView.visibility = View.GONE
}

/**
 * Where a drag of the card ended picks the sheet state: above layoutTheTop fills, below
 * layoutTheBottom collapses, in between half.
 */
class GenerateOneClickSortingResultSetViewStateAction(
    private val iconTheY: Float,
    private val layoutTheTop: Int,
    private val fragment: GenerateOneClickSortingResultFragment,
    private val layoutTheBottom: Int,
) {
    suspend fun setCardViewSheetStateAction(self: GenerateOneClickSortingResultFragment) {
        val state = when {
            iconTheY <= layoutTheTop -> SheetViewStateEnum.FILL_VIEW
            iconTheY > layoutTheBottom -> SheetViewStateEnum.COLLAPSE_VIEW
            else -> SheetViewStateEnum.HALF_VIEW
        }
        self.viewModel.eventFlow.emit(state)
    }
}

/** A page change: the markers and camera show that page's list. */
class GenerateOneClickSortingResultPageChangeCallback(
    private val fragment: GenerateOneClickSortingResultFragment,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        fragment.refreshCurrentSubFragment()
        fragment.updateTsdMarkers()
        fragment.fitMapToResults()
    }
}

/** The app bar's back button closes the result page. */
class GenerateOneClickSortingResultToolsBarListener(
    private val fragment: GenerateOneClickSortingResultFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.dismissDialogFragment()
    }
}

/** The hint's close button hides the hint. */
class GenerateOneClickSortingResultTextMessageListener(
    private val fragment: GenerateOneClickSortingResultFragment,
) : () -> Unit {
    override fun invoke() {
        hideTextMessageView(fragment)
    }
}
