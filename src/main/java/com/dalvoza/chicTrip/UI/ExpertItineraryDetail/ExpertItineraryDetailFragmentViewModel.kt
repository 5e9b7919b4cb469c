/*
 * Holds the state of the expert itinerary detail screen and starts its network requests. That
 * state includes the loaded overview, recommended products, emoji reactions, sheet state and a set
 * of UI value flows. Each request method builds a call from ApiRepositories and hands it to
 * ApiService with an ExpertItineraryDetailApiCallback carrying its own number, so the callback can
 * tell which request answered. Most requests use overviewTitle as the itinerary id, so it must be
 * set before they run. handleEmojiReactionScoreState changes the current overview's like state on
 * the IO dispatcher and writes the result back to overviewFlow. The init block seeds the replaying
 * shared flows, and onCleared disposes the shared CompositeDisposable.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.SmallItineraryObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.TSDListObject
import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.BaseUnit.DataModel.Emoji.EmojiEnum
import com.dalvoza.chicTrip.BaseUnit.DataModel.Emoji.EmojiEnumFactory
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ExpertItineraryObject

import io.reactivex.rxjava3.disposables.CompositeDisposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExpertItineraryDetailFragmentViewModel : BaseViewModel() {

    // 狀態：結束時自動釋放訂閱資源，防止 RxJava 記憶體洩漏
    val disposables = CompositeDisposable()
    val requestCode = 55
    var languageCode: String = ""

    var sourceId: String = ""

    // Draft of an unsent comment, kept while the forum sheet is closed
    var temporaryStorageComment: String = ""

    val bannerFlow = MutableStateFlow<List<ECProductObject>>(emptyList())

    var scrollOffset: Float = 0f

    /**
     * Only read by handleEmojiReactionScoreState, never written there: its size decides whether
     * the reaction list may change, and a copy of it is the starting point for that list.
     */
    var selectedEmojiList = arrayListOf<EmojiEnum>()

    // Rows of the small itinerary strip: each day's header, then its stops or an empty-day row
    val smallItineraryObjects = arrayListOf<SmallItineraryObject>()

    val countFlow = MutableStateFlow<Int>(0)
    // 目前停留的分頁 (-1 until the loaded overview is first drawn; 0 is the overview, N is day N): the pager sets it
    // under this name, the small itinerary strip and the map read it as pendingEmojiIdFlow
    val pageIndexFlow get() = pendingEmojiIdFlow

    /**
     * pageIndexFlow returns this same MutableStateFlow instance, so a value written under either
     * name reaches collectors of both.
     */
    val pendingEmojiIdFlow = MutableStateFlow(-1)


    val ratioFlow = MutableStateFlow(0.0)

    var isMultiSelect: Boolean = false

    /**
     * replay = 1 keeps the last pair, so a collector that subscribes later still gets the latest
     * reaction result at once.
     */
    val emojiResultFlow = MutableSharedFlow<Pair<String, Boolean>>(replay = 1)

    var shareText: String = ""

    val scaleFlow = MutableStateFlow<Float>(1f)
    val weightFlow = MutableStateFlow<Double>(1.0)
    val opacityFlow = MutableStateFlow<Float>(0f)
    val zoomFlow = MutableStateFlow<Double>(1.0)
    val progressFlow = MutableStateFlow<Double>(100.0)
    val alphaFlow = MutableStateFlow<Float>(1f)
    /**
     * Only the value 1, together with isMultiSelect, lets an unlike remove the previously selected
     * emoji.
     */
    var reactionMode: Int = 0
    val selectedEmojiIdFlow = MutableStateFlow(-1)
    var overviewTitle: String = ""
    val overviewFlow = MutableStateFlow(ExpertItineraryObject())
    val lastEmojiIdFlow = MutableStateFlow(-1)
    val visibleFlow = MutableStateFlow(true)
    // Whether the map draws the route between the shown stops
    val tsdMarkerFlag = MutableStateFlow(true)
    val scoreFlow = MutableStateFlow<Int>(0)
    /**
     * Replays the last sheet state to each new collector, starting with the FILL_VIEW seeded in
     * init.
     */
    val sheetStateFlow = MutableSharedFlow<SheetViewStateEnum>(replay = 1)
    val ratingFlow = MutableStateFlow<Float>(0f)
    val emojiCache = HashMap<Int, EmojiEnum>()
    val likeEnabledFlow = MutableStateFlow(true)
    val shareEnabledFlow = MutableStateFlow(true)
    val pendingEmojis = ArrayList<EmojiEnum>()
    val viewCountFlow = MutableStateFlow<Int>(0)
    // Each day's stops by day number, rebuilt from the overview's dayList whenever it is drawn
    val dayTsdMap = HashMap<Int, ArrayList<TSDListObject>>()

    init {
        viewModelScope.let { vm ->
            vm.launch {
                // With replay = 1 the buffer has room, so these emits do not wait for a collector;
                // the first subscribers receive FILL_VIEW and the empty, false pair.
                sheetStateFlow.emit(SheetViewStateEnum.FILL_VIEW)
                emojiResultFlow.emit(Pair("", false))
            }
        }
    }

    /**
     * 更新行程概覽的按讚狀態、所選 Emoji 與按讚數，並回傳更新後的物件
     */
    suspend fun handleEmojiReactionScoreState(
        isLike: Boolean,
        emojiId: Int
    ): Result<ExpertItineraryObject> {
        // Works on the IO dispatcher. It fails without changing anything when the overview has no
        // inner overview object.
        return withContext(Dispatchers.IO) {
            // 1. 取得當前的 ExpertItineraryObject 資料
            val currentItem = overviewFlow.value.overview ?: return@withContext Result.failure(
                IllegalStateException("Overview is null")
            )

            // 2. 計算新的總喜歡人數 (likeCount)
            val newTotalLikes = when {
                // 之前沒按過，現在按讚 -> 多 1
                isLike && !currentItem.isLike -> currentItem.likeCount + 1
                // 之前有按過，現在取消按讚 -> 少 1
                !isLike && currentItem.isLike -> currentItem.likeCount - 1
                // 其他情況 (例如重複點擊按讚) -> 維持原數
                else -> currentItem.likeCount
            }

            // A copy, so selectedEmojiList itself stays untouched; the edited list ends up in
            // top2Emoji.
            val emojis: MutableList<EmojiEnum> = selectedEmojiList.toMutableList()
            val selectEmojiId: Int = currentItem.selectedEmojiId

            // With two or more selected emojis, nothing is added or removed; the list is only
            // de-duplicated below.
            if (selectedEmojiList.size < 2) {
                if (isLike) {
                    if (emojis.none { emoji -> emoji.id == emojiId }) {
                        // When the new total is exactly 1, for example a count of 0 that was not
                        // liked yet, leftover emojis are dropped so the list holds only the new
                        // one.
                        if (newTotalLikes == 1) {
                            emojis.clear()
                        }
                        emojis.add(EmojiEnumFactory().invoke(emojiId))
                    }
                } else {
                    // Removes the emoji stored as the overview's previous selectedEmojiId, not the
                    // emojiId passed in.
                    if ((reactionMode == 1) && isMultiSelect) {
                        emojis.removeIf { emoji -> emoji.id == selectEmojiId }
                    }
                }
            }

            // 3. 依 id 去除重複的 Emoji
            val uniqueList: MutableList<EmojiEnum> = mutableListOf()
            // Keeps the first emoji for each id, in order: ids 3, 5, 3 become 3, 5.
            val seenIds: HashSet<Int> = hashSetOf()
            for (emoji in emojis) {
                // add() 會回傳 Boolean，若該 id 尚未存在則回傳 true
                if (seenIds.add(emoji.id)) {
                    uniqueList.add(emoji)
                }
            }

            // 4. 更新行程概覽並寫回狀態流
            val currentOverview = overviewFlow.value.copy().also { newOverview ->
                val overview = overviewFlow.value.overview
                // Changes the inner overview object in place, so it is the same object the
                // previous flow value refers to.
                overview?.apply {
                    this.isLike = isLike
                    this.selectedEmojiId = emojiId
                    top2Emoji = uniqueList.toList()
                    likeCount = newTotalLikes
                }
                newOverview.overview = overview
            }

            // A StateFlow skips a value equal to its current one, so collectors are notified only
            // if the new object compares unequal.
            overviewFlow.value = currentOverview
            Result.success(currentOverview)
        }
    }
    /** Api：行程總覽 (overviewTitle holds the itinerary id from the arguments) */
    fun triggerRefreshDataApi() {
        // Tag 4. The callback receives this number to tell the overview response apart from the
        // other requests.
        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java).getExpertTourOverviewAPI(overviewTitle),
            ExpertItineraryDetailApiCallback(this, 4)
        )
    }

    /** A day page, once shown, asks again for its itinerary's overview: the reactions summary and the stops it lists. */
    fun emojiAnalysis(itineraryId: String) {
        // Must come first, because triggerRefreshDataApi reads overviewTitle when it builds the
        // request.
        overviewTitle = itineraryId
        triggerRefreshDataApi()
    }

    /** Api：最新留言與留言總數 */
    fun getExpertTourLatestCommentListAndTotalCountAPI() {
        // Tag 3, sent with the itinerary id in overviewTitle.
        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java).getExpertTourLatestCommentListAndTotalCountAPI(overviewTitle),
            ExpertItineraryDetailApiCallback(this, 3)
        )
    }

    /** Api：複製行程 */
    fun postExpertTourScheduleCopyAPI() {
        // Tag 5. It copies the itinerary named by overviewTitle.
        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java).postExpertTourScheduleCopyAPI(overviewTitle),
            ExpertItineraryDetailApiCallback(this, 5)
        )
    }

    /** Api：留言點讚 */
    fun postExpertTourCommentLikeAPI(commentId: String) {
        // Tag 6. Keyed by the comment id rather than overviewTitle.
        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java).postExpertTourCommentLikeAPI(commentId),
            ExpertItineraryDetailApiCallback(this, 6)
        )
    }

    /** Api：取消留言點讚 */
    fun deleteExpertTourCommentLikeAPI(commentId: String) {
        // Tag 1, the undo of the tag 6 comment-like call, using the same comment id.
        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java).deleteExpertTourCommentLikeAPI(commentId),
            ExpertItineraryDetailApiCallback(this, 1)
        )
    }

    /** Api：分享連結 */
    fun postExpertTourDeepLinkCreateAPI() {
        // Tag 7, built from overviewTitle. The callback receives the result of the share link
        // request.
        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java).postExpertTourDeepLinkCreateAPI(overviewTitle),
            ExpertItineraryDetailApiCallback(this, 7)
        )
    }

    /** Api：相關推薦商品 */
    fun getExpertTourEcProductRecommendAPI() {
        // Tag 2, requesting recommended products for the itinerary in overviewTitle.
        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java).getExpertTourEcProductRecommendAPI(overviewTitle),
            ExpertItineraryDetailApiCallback(this, 2)
        )
    }


    /**
     * Runs once when the ViewModel is cleared; after dispose, any disposable added to this
     * container is disposed at once.
     */
    override fun onCleared() {
        super.onCleared()
        // 當此 ViewModel 銷毀時（Activity 結束或使用者離開 Fragment），立即取消所有進行中的訂閱
        disposables.dispose()
    }
}
