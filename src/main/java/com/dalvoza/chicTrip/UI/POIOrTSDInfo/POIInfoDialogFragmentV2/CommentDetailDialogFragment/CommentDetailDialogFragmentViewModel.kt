/*
 * Holds the state of a comment detail screen for one point of interest: arguments read once from
 * the SavedStateHandle, paging fields, and StateFlows the screen can collect. The callbacks in
 * this package read its fields, and they call reset before requesting the summary again. Rx
 * subscriptions added to the disposables end when the ViewModel is cleared.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

import androidx.lifecycle.SavedStateHandle
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.DataModel.CommentSortTypeEnum
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.SummaryAndMyCommentModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import commentstate.ContentLayoutState
import poi.comment.ContentState
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class CommentDetailDialogFragmentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val apiRepositories: ApiRepositories,
) : BaseViewModel() {

    /**
     * A missing key gives an empty string, not null, so code checks for emptiness instead of null.
     */
    val poiId: String = savedStateHandle["poi_id"] ?: ""
    val poiName: String = savedStateHandle["poi_name"] ?: ""
    val browseOwnerProfileEnabled: Boolean = savedStateHandle["is_browse_owner_profile_enable"] ?: false
    /**
     * Null when no focus comment id was passed; it is a var, so it can be changed later.
     */
    var focusCommentId: String? = savedStateHandle["focus_comment_id"]
    /**
     * Page index of the comment list, starting at 0; reset sets it back to 0.
     */
    var page = 0

    val disposables = CompositeDisposable()

    val summaryAndMyCommentState = MutableStateFlow(SummaryAndMyCommentModel())
    /**
     * The screen starts in ContentState, before anything has loaded.
     */
    val contentState = MutableStateFlow<ContentLayoutState>(ContentState)
    val sortTypeState = MutableStateFlow(CommentSortTypeEnum.LATEST_COMMENT)
    var isFirstLoad = true

    val loadingState = MutableStateFlow(true)
    val commentsState = MutableStateFlow(listOf<POICommentItemModel>())
    /**
     * This plain list is separate from commentsState. Reset clears this list but not
     * commentsState, so the shown list stays until a new value is published.
     */
    var comments = listOf<POICommentItemModel>()

    /**
     * Puts paging and loading back to their first-load values. It leaves sort type, focus id,
     * summary, contentState and commentsState as they are.
     */
    fun reset() {
        page = 0
        comments = listOf()
        isFirstLoad = true
        loadingState.value = true
    }

    override fun onCleared() {
        super.onCleared()
        // Ends every Rx subscription added to disposables when the ViewModel is cleared.
        disposables.dispose()
    }
}
