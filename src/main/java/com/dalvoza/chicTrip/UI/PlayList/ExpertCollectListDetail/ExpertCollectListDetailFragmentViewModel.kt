/*
 * Keeps the state of an expert collection list detail screen (overview data, POI list, loading and
 * busy flags, and sheet position events) for the UI to collect as flows. Shortly after creation,
 * init emits HALF_VIEW to the sheet stream. handleEmojiReactionScoreState derives a new like count
 * and top emoji list from overviewState, emojiReactions, viewMode and isSelectionMode, and writes
 * them into the current overview object. The favorite helpers change PoiObjects inside poiList and
 * leave the list reference itself unchanged. The RxJava disposables are released in onCleared.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import androidx.lifecycle.viewModelScope
import app.explore.model.PoiObject
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.BaseUnit.DataModel.Emoji.EmojiEnum
import com.dalvoza.chicTrip.BaseUnit.DataModel.Emoji.EmojiEnumFactory
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.DataModel.ExpertCollectListDetailOverviewObject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExpertCollectListDetailFragmentViewModel: BaseViewModel() {

    //以下控制話面呈現狀態
    var isExpanded = false
    var scrollOffset: Float = 0f
    var playlistId = ""

    val overviewState = MutableStateFlow(ExpertCollectListDetailOverviewObject())//總合列表資料
    var keyword = ""
    val poiList = MutableStateFlow<List<PoiObject>>(emptyList())
    val isLoading = MutableStateFlow(true)
    var viewMode = 0
    /**
     * replay = 1 keeps the last sheet state, so a collector that subscribes after the emission
     * still receives it.
     */
    val sheetViewStateEvents = MutableSharedFlow<SheetViewStateEnum>(replay = 1)
    val disposables = CompositeDisposable()

    var isSelectionMode = false
    var itemCount = 0
    val isBusy = MutableStateFlow(false)

    val selectedPoi = MutableStateFlow(PoiObject())
    val selectedEmojiId = MutableStateFlow(-1)
    /**
     * Calls setFavorite(true) on each POI in the current list; the list value itself is not
     * replaced.
     */
    fun setAllPOIsFavoriteState(){
        viewModelScope.launch {
            poiList.value.map { it.setFavorite(true) }
        }
    }
    var emojiReactions = ArrayList<EmojiEnum>()
    suspend fun handleEmojiReactionScoreState(
        isLike: Boolean,
        emojiId: Int
    ): Result<ExpertCollectListDetailOverviewObject> {
        val overview = withContext(Dispatchers.IO) {
            val currentState = overviewState.value
            var likeCount = currentState.likeCount
            val currentList: MutableList<EmojiEnum>
            // A selectedEmojiId above 0 counts as an existing reaction. With likeCount 5, liking
            // with none gives 6, unliking with one gives 4, and every other case stays at 5.
            val original = currentState.selectedEmojiId > 0
            likeCount = if (isLike && !original) {
                likeCount + 1
            } else if (!isLike && original) {
                likeCount - 1
            } else {
                likeCount
            }
            currentList = emojiReactions.toMutableList()
            val selectEmojiId = currentState.selectedEmojiId
            // The emoji list is only edited while emojiReactions holds fewer than two entries.
            val selected = emojiReactions.size<2
            if (selected) {
                if (isLike) {
                    if (!currentList.any { it.id == emojiId }) {
                        // If the new count is exactly 1, older entries are cleared so that the
                        // list holds only the new emoji.
                        if (likeCount ==1 ) {
                            currentList.clear()
                        }
                        currentList.add(EmojiEnumFactory().invoke(emojiId))
                    }
                } else {
                    // The previous emoji is only removed in viewMode 1 with selection mode on.
                    if(viewMode == 1 && isSelectionMode){
                        currentList.removeIf { it.id == selectEmojiId }
                    }
                }
            }
            // Keeps the first entry for each id.
            val distinctList = currentList.distinctBy { it.id }
            // 在更新前建立複本（不會觸發 StateFlow）
            val snapshot = overviewState.value.copy()
            //TODO 計算完更新
            overviewState.value.apply {
                selectedEmojiId = emojiId
                top2Emoji = distinctList
                this.likeCount = likeCount
            }
            //回傳更新前的複本
            Result.success(snapshot)
        }
        return overview
    }

    fun updatePOIFavoriteState(poi: PoiObject,isFavorite: Boolean){
        viewModelScope.launch {
            // Matches by id. If no POI has that id, nothing changes.
            val foundItem = poiList.value.find { it.id == poi.id }
            foundItem?.let {
                it.setFavorite(isFavorite)
            }
        }
    }
    init {
        viewModelScope.launch {
            withContext(Dispatchers.IO){
                // Suspends for 1.5 seconds without blocking the main thread before the sheet opens
                // halfway.
                delay(1500)
            }
            sheetViewStateEvents.emit(SheetViewStateEnum.HALF_VIEW)
        }
    }
    override fun onCleared() {
        super.onCleared()
        // Disposes every Rx subscription added to disposables once the ViewModel is cleared.
        disposables.dispose()
    }
}
