/*
 * Reacts to the result of adding one POI to, or removing it from, collect lists: an unchanged
 * result is ignored; otherwise it shows a snackbar naming the single list or counting several,
 * then reports the outcome through the fragment's callback and a favorite-state event on the flow
 * bus. Finally it refreshes either a nearby-POI entry, when the edited POI differs from the
 * fragment's own POI, or the fragment's own favorite state. The initialFavorite value passed in at
 * construction lets the fragment's own POI skip a refresh when its state did not change.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.FlowEvent.PoiFlowEvent
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.AddPOIToCollectListCallback
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory.AddPOIToCollectListAPIOptionStateEnum
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import kotlinx.coroutines.launch
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2Extension.updateFavorite

/**
 * poiId is the POI being edited, which may be a nearby POI rather than fragment.poiId;
 * initialFavorite is its favorite state before the sheet opened.
 */
class PoiCollectListCallback(
    private val fragment: POIInfoDialogFragmentV2,
    private val poiId: String,
    val initialFavorite: Boolean
) : AddPOIToCollectListCallback {

    /**
     * 將 POI 加到 地圖清單 callback
     * @param optionMode: 加入、移出或未更動
     * @param collectListNames : 地圖清單名稱
     * */
    override fun addPOIsToCollectList(
        optionMode: AddPOIToCollectListAPIOptionStateEnum,
        collectListNames: ArrayList<*>,
        preCollectListNames: ArrayList<*>,
        poiNames: ArrayList<*>,
        poiIds: ArrayList<*>,
        genre: ArrayList<*>,
        interestOption: Boolean,
        interest: Int
    ) {


        // 沒有更動 add or remove, 就不處理
        if (optionMode == AddPOIToCollectListAPIOptionStateEnum.UN_CHANGE)
            // Returns before the snackbar, the callback and the event, so nothing is reported for
            // UN_CHANGE.
            return

        val addOption = AddPOIToCollectListAPIOptionStateEnum.ADD
        // True only for ADD; any other mode that gets past the UN_CHANGE check is treated as a
        // removal.
        val finalAddOption = (addOption == optionMode)

        // With an empty list no snackbar is shown, but the callback, the event and the state
        // refresh below still run.
        if (collectListNames.isNotEmpty()) {
            val messageStr = if (optionMode == addOption) {
                // 加入 COLLECT LIST
                if (collectListNames.size > 1) {
                    // 多個
                    val tStr = fragment.requireContext().getString(R.string.poi_info_collect_list_snack_bar_message2_2)
                    // For several lists the placeholder gets the count, e.g. three lists turn "%i"
                    // into "3".
                    tStr.replace("%i", collectListNames.size.toString())
                } else {
                    // 單一
                    val name = FunctionService.handleSnackBarCollectListName(collectListNames[0].toString())
                    val tStr = fragment.requireContext().getString(R.string.poi_info_collect_list_snack_bar_message2_1)
                    // For one list the placeholder gets that list's name after
                    // handleSnackBarCollectListName processes it.
                    tStr.replace("%i", name)
                }
            } else {
                // 移出 COLLECT LIST
                if (collectListNames.size > 1) {
                    // 多個
                    val tStr = fragment.requireContext().getString(R.string.poi_info_collect_list_snack_bar_message3_2)
                    tStr.replace("%i", collectListNames.size.toString())
                } else {
                    // 單一
                    val name = FunctionService.handleSnackBarCollectListName(collectListNames[0].toString())
                    val tStr = fragment.requireContext().getString(R.string.poi_info_collect_list_snack_bar_message3_1)
                    tStr.replace("%i", name)
                }
            }

            val buttonText = fragment.getString(R.string.AKA_1084)

            // show
            fragment.showMessageSnackBar(
                icon = R.drawable.fill_alert_yellow,
                message = messageStr,
                optionBtnText = buttonText,
                optionBtnClick = ShowAddedCollectListSnackBarAction(fragment, poiId)
            )
        }

        // 設定 callback 結果
        fragment.callback?.invoke(poiId, finalAddOption)

        // 更新喜好狀態, 包給 Activity & Fragment 也更新
        FlowEventBusUnit.post(
            PoiFlowEvent.onPoiFavoriteStateChangeEvent(
                poiId,
                finalAddOption
            )
        )

        // 若是周邊POI清單
        if (fragment.poiId != poiId) {
            // 是
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                // Runs in the view lifecycle scope, so the update is cancelled if the fragment's
                // view is destroyed first.
                fragment.updateNearByPOIFavoriteState(poiId, finalAddOption)
            }
        } else {
            // 進來對象
            if (initialFavorite == finalAddOption)
                // Example: initialFavorite true and mode ADD gives true == true, so the fragment's
                // favorite state is left as it is.
                return

            fragment.updateFavorite(finalAddOption)
        }
    }
}
