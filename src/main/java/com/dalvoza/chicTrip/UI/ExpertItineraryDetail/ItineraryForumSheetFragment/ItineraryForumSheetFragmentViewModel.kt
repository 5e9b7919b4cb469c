/*
 * Holds the forum sheet's state: the comment list as a StateFlow, loading events as a SharedFlow
 * that replays its last value to each new collector, Rx subscriptions in disposables, and plain
 * fields and flags the fragment reads and writes.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment

import kotlinx.coroutines.flow.MutableStateFlow
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.CommentListObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.CommentObject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableSharedFlow

class ItineraryForumSheetFragmentViewModel : BaseViewModel() {

    val disposables = CompositeDisposable()

    // event
    val eventFlow = MutableSharedFlow<Boolean>(replay = 1)

    // comment
    val commentListState = MutableStateFlow<List<CommentListObject>>(emptyList())
    var inputText = ""
    var replyTarget = ""
    var comment: CommentObject? = null
    var canLoadMore = true
    var isCommentLoading = false
    var isLikeLoading = false

    /**
     * Keeps the itinerary id the sheet's requests send (held in inputText) and the comment the
     * sheet should focus, both read from the fragment's arguments.
     */
    fun setBundleData(itineraryId: String, targetComment: CommentObject?) {
        inputText = itineraryId
        comment = targetComment
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the API message subscription that ItineraryForumSheetFragmentRunnable adds to
        // disposables.
        disposables.dispose()
    }

    fun removeCommentListObjectById(commendId: String) {
        // Builds a new list instead of changing the current one so the StateFlow gets a different
        // value; removeIf drops every entry with that id, e.g. [a, b, c] minus b gives [a, c], and
        // an unknown id yields an equal list that emits nothing.
        val currentList = mutableListOf<CommentListObject>()
        currentList.addAll(commentListState.value)
        currentList.removeIf { it.comment.id == commendId }
        commentListState.value = currentList
    }
}
