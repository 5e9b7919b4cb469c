/*
 * Holds the state of the collect-list detail dialog: selection, displayed items, location, paging
 * and editing flags, and sheet offset. The fragment and its scroll listeners and callbacks read
 * and write these fields directly. They are plain fields, so a change is seen only when a caller
 * next reads it.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment

import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject
import poi.PlayListPoi

/**
 * Reading mCollectListItemObject before it is assigned throws
 * UninitializedPropertyAccessException. items is a val, so its list is changed in place and never
 * replaced.
 */
class CollectListDetailDialogFragmentViewModel : BaseViewModel() {
    /**
     * sheet 預設狀態
     */
    private var viewState = SheetViewStateEnum.FILL_VIEW

    /**
     * 資料更新
     */
    var isRefreshing = false

    /**
     * 選中資料
     */
    var selectedItem: PlayListPoi? = null

    /**
     * 開啟時顯示第幾個
     */
    var selectedPosition = 0

    /**
     * 可否讀取更多資料
     */
    var isLoadMoreEnabled = true

    /**
     * 是否編輯列表或點位
     */
    var isEditing = false

    /**
     * 目前資料
     */
    lateinit var mCollectListItemObject: CollectListItemObject

    /**
     * 目前展示資料
     */
    val items = arrayListOf<PlayListPoi>()

    /**
     * 目前坐標點位
     */
    var myLocation: LatLng? = null

    var hasPendingChanges = false

    /**
     * 滑動百分比
     */
    var mSheetOffset: Float = 0F

    /**
     * 設定當前狀態
     */
    fun setViewState(state: SheetViewStateEnum) {
        // viewState is private and has no getter here, so this setter is the only way it changes.
        this.viewState = state
    }
}
