/*
 * Shows a bottom sheet that lists every CommentSortTypeEnum entry and reports the chosen type
 * through onSortSelected only when the confirm view is clicked. The chosen type lives in
 * selectedSortType, and sortItems is a StateFlow of row models whose selected flag mirrors it. The
 * view collects that flow into the adapter while started. onViewCreated reads the starting type
 * from the "sort_type" argument and then builds the full list, and each adapter tap rebuilds the
 * list with the new selection. SortSheetClickListener handles both clicks, reading
 * selectedSortType and sliding the sheet down.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dalvoza.chicTrip.BaseUnit.BaseBindingBottomSheetDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.Adapter.CommentSort.CommentSortAdapter
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.DataModel.CommentSortTypeEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.PoiInfoCommentDetailSortBottomSheetFragmentBinding
import poi.comment.CommentSortModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 景點評論排序的底部彈出選單
 *
 */
class CommentSortBottomSheetFragment : BaseBindingBottomSheetDialogFragment<ViewBinding>() {

    /** 選取排序後的事件 */
    var onSortSelected: ((CommentSortTypeEnum) -> Unit)? = null

    /** 目前所選的排序方式 */
    var selectedSortType: CommentSortTypeEnum = CommentSortTypeEnum.LATEST_COMMENT

    /** 排序的選項列表 */
    private val sortItems = MutableStateFlow<List<CommentSortModel>>(emptyList())

    /** 排序的選項列表Adapter */
    private val sortAdapter: CommentSortAdapter by lazy {
        // On a tap, records the type and emits a new list in which only the row with that type is
        // marked. For example, rows A (selected) and B become A and B (selected) after tapping B.
        // Nothing is sent to onSortSelected here.
        CommentSortAdapter { sortType ->

            selectedSortType = sortType

            val currentItems = sortItems.value
            val newItems = currentItems.map {
                CommentSortModel(
                    it.sortType, it.sortType == sortType
                )
            }
            sortItems.value = newItems
        }
    }

    // region LifeCycle BaseBinding

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Inflated without attaching to the container; the rest of the class casts binding back to
        // this type.
        return PoiInfoCommentDetailSortBottomSheetFragmentBinding.inflate(inflater, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the caller's lambda so the destroyed sheet no longer holds a reference to it.
        onSortSelected = null
    }

    /**
     * Detaches both click listeners, each of which holds this fragment, before the superclass
     * tears the view down.
     */
    override fun onDestroyView() {

        (binding as PoiInfoCommentDetailSortBottomSheetFragmentBinding).cl.setOnClickListener(null)
        (binding as PoiInfoCommentDetailSortBottomSheetFragmentBinding).ivClose.setOnClickListener(null)

        super.onDestroyView()
    }

    // endregion

    /**
     * 解析 Arguments
     */
    private fun parseArguments() {

        // Falls back to LATEST_COMMENT both when arguments are null and when the bundle has no
        // parcelable under "sort_type".
        selectedSortType = arguments?.let {

            val sortType = with(FunctionService) {
                it.parcelable<CommentSortTypeEnum>("sort_type")
            } ?: CommentSortTypeEnum.LATEST_COMMENT

            sortType

        } ?: CommentSortTypeEnum.LATEST_COMMENT

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 解析 arguments Bundle
        parseArguments()

        // 設定按鈕的 isSelected
        (binding as PoiInfoCommentDetailSortBottomSheetFragmentBinding).cl.isSelected = true

        // 設定 RecyclerView
        with((binding as PoiInfoCommentDetailSortBottomSheetFragmentBinding).rvSort) {
            layoutManager = BaseLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // With no item animator, selection changes, which replace every row object, redraw
            // without change animations.
            itemAnimator = null
            adapter = sortAdapter
        }

        // Click Event
        with(binding as PoiInfoCommentDetailSortBottomSheetFragmentBinding) {

            // 點擊確認排序方式
            cl.setOnClickListener(SortSheetClickListener(fragment = this@CommentSortBottomSheetFragment, SortSheetClickListener.Action.ON_SORT_SELECTED))

            // 點擊關閉
            ivClose.setOnClickListener(SortSheetClickListener(fragment = this@CommentSortBottomSheetFragment, SortSheetClickListener.Action.NONE))
        }

        // 顯示排序列表的 UI
        sortItems.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).distinctUntilChanged().onEach { data -> sortAdapter.submitList(data) }.launchIn(viewLifecycleOwner.lifecycleScope)

        /**
         * 顯示所有排序列表
         */
        val items = CommentSortTypeEnum.entries.map {
            // Builds one row per enum entry in declaration order, marking the one equal to the
            // selectedSortType that parseArguments just set. The StateFlow holds this value, so
            // the collector launched above receives it once the lifecycle reaches STARTED.
            CommentSortModel(
                it, it == selectedSortType
            )
        }
        sortItems.value = items

    }
}
