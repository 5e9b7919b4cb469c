package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.explore.model.PoiObject
import app.text.CompatHelper
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiListAdapter.PoiListAdapter
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiUIStyleTypeEnum
import com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.Adapter.ExpertCollectListHeaderAdapter.ExpertCollectListHeaderAdapter
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoPageTypeEnum
import kotlinx.coroutines.launch

// The expert collect list page's lists, bars and clicks, set up by ExpertCollectListDetailFragment.

/** The list header (the list's overview) above the POI rows; a tap on the header fills the sheet. */
fun ExpertCollectListDetailFragment.initConcatAdapter(): ConcatAdapter = ConcatAdapter(
    ExpertCollectListHeaderAdapter(
        requireContext(),
        { lifecycleScope.launch { viewModel.sheetViewStateEvents.emit(SheetViewStateEnum.FILL_VIEW) } },
        { lifecycleScope.launch { viewModel.sheetViewStateEvents.emit(SheetViewStateEnum.FILL_VIEW) } }
    ),
    PoiListAdapter(
        requireContext(),
        PoiUIStyleTypeEnum.EXPERT_COLLECT_LIST,
        { poi, _ -> onValriNixItemClick(poi) },
        null,
        { poi, _ -> showCollectListDialog(poi) },
        null
    )
)

/** Opens the POI's info page; a favourite changed there is written back to the list. */
fun ExpertCollectListDetailFragment.onValriNixItemClick(poi: PoiObject) {
    val callback = EntryPoiInfoFragmentCallback(this, poi)
    (requireActivity() as BaseActivity).showDialogFragment(
        CompatHelper.createPoiInfoDialog(poi.id, "", "", POIInfoPageTypeEnum.FULL, 1) { poiId: Any?, isFavorite: Any? ->
            callback(poiId as String, isFavorite as Boolean)
        },
        4100,
        false,
    )
}

/** Back closes the page; the share button shares the link made when the map came ready. */
fun ExpertCollectListDetailFragment.initTopToolsBarView() {
    mBinding.toolsBarView.onPrimaryClick = { dismissDialogFragment() }
    mBinding.toolsBarView.onSecondaryClick = ShareTextAction(this)
}

/**
 * The bar's button copies the list into the member's own lists; a tap on the like button (the
 * expert's photo) takes a given like back or opens the reactions bar, a long press opens the bar.
 */
fun ExpertCollectListDetailFragment.initBottomOptionsBarView() {
    mBinding.bottomOptionsBar.onButtonClick = BottomOptionsBarCopyAction(this)
    mBinding.bottomOptionsBar.onImageClick = BottomOptionsBarSubmitAction(this)
    mBinding.bottomOptionsBar.onLongClick = BottomOptionsBarShowHelpersAction(this)
}

/** The vertical list pages on at its end; the horizontal cards snap one at a time. */
fun ExpertCollectListDetailFragment.initRecyclerView() {
    mBinding.verticalRecyclerView.apply {
        layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapter = concatAdapter
        addOnScrollListener(LoadMoreScrollListener(this@initRecyclerView))
    }
    mBinding.valriNixRecyclerView.apply {
        layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        adapter = valriNixAdapter
    }
    linearSnapHelper.attachToRecyclerView(mBinding.valriNixRecyclerView)
}

/** The map button collapses the sheet to show the map; the location button fits all the POIs. */
fun ExpertCollectListDetailFragment.initClickEvent() {
    mBinding.mapSwitchButton.setOnClickListener {
        lifecycleScope.launch { viewModel.sheetViewStateEvents.emit(SheetViewStateEnum.COLLAPSE_VIEW) }
    }
    mBinding.floatingActionButton.setOnClickListener { fitCameraToPoints() }
}

suspend fun ExpertCollectListDetailFragment.expandSheetFromClick(fragment: ExpertCollectListDetailFragment) {
    fragment.viewModel.sheetViewStateEvents.emit(SheetViewStateEnum.FILL_VIEW)
}

/** Moving the map while the sheet is half open lowers the sheet out of the way. */
suspend fun ExpertCollectListDetailFragment.onCameraMoveSheetUpdate(fragment: ExpertCollectListDetailFragment) {
    fragment.viewModel.sheetViewStateEvents.emit(SheetViewStateEnum.COLLAPSE_VIEW)
}
