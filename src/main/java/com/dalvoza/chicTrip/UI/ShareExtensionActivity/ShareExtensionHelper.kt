/*
 * Two static helpers for the share activity. One builds and shows a snackbar after a POI is added
 * to collect lists, and the other swaps in the empty-state adapter when the view model holds no
 * POIs. The snackbar text comes from one of four string resources, chosen by the option state and
 * by whether one or several list names were given. The literal "%i" in that text is replaced by
 * either the list count or the formatted single list name. Both helpers read and change the
 * activity's public fields directly.
 */
package com.dalvoza.chicTrip.UI.ShareExtensionActivity

import android.view.View
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory.AddPOIToCollectListAPIOptionStateEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import app.explore.model.PoiObject

object ShareExtensionHelper {
    // 顯示: POI 清單收藏完成 Snackbar
    @JvmStatic
    fun showAddedCollectListSnackBar(
        activity: ShareExtensionActivity,
        addPoiToCollectListOptionState: AddPOIToCollectListAPIOptionStateEnum,
        collectListNameList: ArrayList<String>,
        poi: PoiObject
    ) {
        // The message stays empty only when the list is empty, and that case returns before
        // anything is shown.
        var snackBarMessage = ""

        if (collectListNameList.isNotEmpty()) {
            // ADD uses the POI_ADD_* strings, and any other option state uses the COLLECT_TO_*
            // strings.
            if (addPoiToCollectListOptionState == AddPOIToCollectListAPIOptionStateEnum.ADD) {
                // 加入多個清單
                if (collectListNameList.size > 1) {
                    // With more than one list only the count is shown, so three lists turn "%i"
                    // into "3".
                    snackBarMessage =
                        activity.getString(R.string.POI_ADD_MULTIPLE_COLLECT_LIST_SNACK_MESSAGE)
                            .replace("%i", collectListNameList.size.toString())
                } else {
                    // 加入單一清單
                    val collectListName =
                        FunctionService.handleSnackBarCollectListName(collectListNameList[0])
                    // With exactly one list, the name formatted by
                    // FunctionService.handleSnackBarCollectListName fills "%i" instead of a count.
                    snackBarMessage =
                        activity.getString(R.string.POI_ADD_SINGLE_COLLECT_LIST_SNACK_MESSAGE)
                            .replace("%i", collectListName)
                }
            } else {
                // Same count-or-name choice as the ADD branch, but with the COLLECT_TO_* wording.
                if (collectListNameList.size > 1) {
                    snackBarMessage = activity.getString(R.string.COLLECT_TO_MULTIPLE_LIST).replace(
                        "%i",
                        collectListNameList.size.toString()
                    )
                } else {
                    val collectListName =
                        FunctionService.handleSnackBarCollectListName(collectListNameList[0])
                    snackBarMessage =
                        activity.getString(R.string.COLLECT_TO_SINGLE_LIST).replace(
                            "%i",
                            collectListName
                        )
                }
            }

            // 顯示 Snackbar
            activity.showMessageSnackBar(
                icon = R.drawable.done,
                message = snackBarMessage,
                optionBtnText = activity.getString(R.string.ADD_POI_TO_COLLECT_LIST),
                isOptionBtnUnderlineText = true,
                optionBtnClick = ShowAddedCollectListSnackBarAction(
                    activity,
                    poi
                )
            )
        } else {
            // No list names means no snackbar is shown.
            return
        }
    }

    // 無收藏清單時顯示空 Adapter
    @JvmStatic
    fun updateEmptyAdapter(activity: ShareExtensionActivity) {
        // 判斷: 是否有資料
        val currentCollectLists = activity.viewModel.poiList.value
        // Only acts when the view model holds no POIs; otherwise nothing changes.
        if (currentCollectLists.isEmpty()) {
            // 更新 Adapter
            activity.concatAdapter.removeAdapter(activity.itemsAdapter)

            // 判斷: 是否存在空 Adapter
            if (activity.concatAdapter.adapters.contains(activity.emptyAdapterLazy.value)) {
                // emptyAdapterLazy.value creates the empty adapter on first access, so the check
                // and the add below use the same instance. Returning here keeps it from being
                // added twice on repeated calls, after the items adapter has already been removed.
                return
            }

            // 不存在空 Adapter, 加入空 Adapter
            activity.concatAdapter.addAdapter(activity.emptyAdapterLazy.value)
            // The bottom action bar is hidden only on the call that first adds the empty adapter.
            activity.binding.bottomActionLayout.visibility = View.GONE
        } else {
            return
        }
    }
}
