/*
 * Holds the UI state for a detail screen of the user's own POI list as StateFlows, while per-POI
 * selection and edit display are pushed through each POI's own isSelected and isEditState streams.
 * After construction, a coroutine waits 1.5 seconds and then emits HALF_VIEW for the sheet. A
 * favorite change either drops the POI and lowers the overview count, or flips the flag on the
 * matching item in place. The selection helpers reset, set or recount selections and write the
 * total into selectedCount.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import androidx.lifecycle.viewModelScope
import app.explore.model.PoiObject
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject
import com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail.DataModel.CollectListDetailOverviewObject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelfCollectListDetailFragmentViewModel : BaseViewModel() {

    /**
     * replay = 1 lets a collector that subscribes after the delayed emission still receive
     * HALF_VIEW.
     */
    val sheetViewStateFlow = MutableSharedFlow<SheetViewStateEnum>(replay = 1)
    var isLoading = false
    val editMode = MutableStateFlow(false)
    val selectedPoi = MutableStateFlow(PoiObject())
    val overviewState = MutableStateFlow(CollectListDetailOverviewObject())
    val poiList = MutableStateFlow(listOf<PoiObject>())
    val selectionEnabled = MutableStateFlow(true)
    val favoriteState = MutableStateFlow(false)
    val selectAllState = MutableStateFlow(false)
    val selectedCount = MutableStateFlow(0)
    /** Lists the picked POIs are known to be in already; the copy dialog marks them (none known here). */
    val addedLists = MutableStateFlow<List<CollectListItemObject>>(emptyList())

    /**
     * This view model owns these subscriptions and disposes them in onCleared.
     */
    val disposables = CompositeDisposable()

    var collectListId = ""
    var sheetOffset = 0f
    var currentId = ""

    init {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { delay(1500) }
            sheetViewStateFlow.emit(SheetViewStateEnum.HALF_VIEW)
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * For the user's own list, un-favoriting removes the POI and favoriting does nothing. For
     * other lists, the matching item is changed in place and no new list is emitted, so poiList
     * collectors are not notified.
     */
    fun updatePOIFavoriteState(isSelfCollectList : Boolean, isFavorite : Boolean,poi: PoiObject) {
        viewModelScope.launch {
            if (isSelfCollectList){
                if (!isFavorite) {
                    val updatedList = poiList.value.toMutableList()
                    // Every entry sharing the id is removed. If none matches, the new list equals
                    // the old one, and the StateFlow does not emit.
                    updatedList.removeIf { it.id == poi.id }
                    poiList.value = updatedList
                    // Rebuilt from the first seven values so the last constructor parameter takes its default
                    overviewState.value = CollectListDetailOverviewObject(
                        overviewState.value.component1(),
                        overviewState.value.component2(),
                        overviewState.value.component3(),
                        overviewState.value.component4(),
                        overviewState.value.component5(),
                        overviewState.value.poiCount - 1,
                        overviewState.value.component7()
                    )

                }
            }else{
                val poiToUpdate = poiList.value.firstOrNull { it.id == poi.id }
                // If no POI has this id, the safe call makes this a no-op.
                poiToUpdate?.setFavorite(isFavorite)
            }
        }

    }

    fun resetSelectedState() {
        // Clears the favorite, select-all and count flags, then deselects every POI currently in
        // the list.
        viewModelScope.launch(Dispatchers.IO) {
            favoriteState.value = false
            selectAllState.value = false
            selectedCount.value = 0
            // 取消POI選取
            poiList.value.forEach {
                it.isSelected.onNext(false)
            }
        }
    }
    fun updateSelectedAllState(newState: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            selectAllState.value = newState
        }
    }

    fun handlePOIListEditState() {
        viewModelScope.launch(Dispatchers.IO) {
            // 更新POI顯示狀態
            poiList.value.forEach {
                // The edit display follows the current favoriteState value, and every item is
                // deselected at the same time.
                it.isEditState.onNext(favoriteState.value)
                it.isSelected.onNext(false)
            }
        }
    }
    /**
     * The selected count comes from overviewState.poiCount, not from the size of poiList.
     */
    fun updateSelectedAllStateAsyncData(newState: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // 更新全選狀態
            selectAllState.value = newState
            // 更新已選數量
            selectedCount.value = if (newState) overviewState.value.poiCount else 0
            // 更新每個POI選取狀態
            poiList.value.forEach {
                it.isSelected.onNext(newState)
            }
        }
    }

    // 計算已選擇數量
    fun calculateSelectedPOICount() {
        viewModelScope.launch(Dispatchers.IO) {
            var count = 0
            poiList.value.forEach {
                // The comparison with true counts a missing value as unselected. For example,
                // three selected out of five gives 3.
                if (it.isSelected.value == true) count += 1
            }
            // Unlike the select-all path, this total comes from the list items themselves.
            selectedCount.value = count
        }
    }
}
