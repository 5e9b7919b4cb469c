/*
 * Sets up or refreshes the forum sheet by type: 0 subscribes the fragment to the view model's API
 * messages, loading events and comment list, and any other type hides the progress indicator. Type
 * 0 adds new collectors each time it runs, so it belongs once per view. Its Rx chain lives until
 * disposables is disposed, and its flows live until the fragment's lifecycleScope ends.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ItineraryForumSheetFragmentRunnable(val fragment: ItineraryForumSheetFragment, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            // Each event updates the footer at once, but onLoadingStateChanged gets only the last
            // value after 250 ms with no newer event, e.g. true then false 100 ms apart reach it
            // once, as false. A new comment list is skipped when shouldShowEmptyState(old, new)
            // returns true.
            0 -> {
                // ApiService
                fragment.viewModel.disposables.add(
                    fragment.viewModel.mApiMessageModel
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(ForumApiMessageFilter.instance)
                        .takeWhile(ItineraryForumSheetApiListener(fragment, 6))
                        .subscribe(
                            ItineraryForumSheetConsumer(fragment, 0),
                            ItineraryForumSheetConsumer(fragment, 1)
                        )
                )
                // 事件
                fragment.viewModel.eventFlow
                    .flowWithLifecycle(fragment.lifecycle, Lifecycle.State.STARTED)
                    .onEach { fragment.updateFooterAdapterLoadingState() }
                    .debounce(250)
                    .onEach { fragment.onLoadingStateChanged(it) }
                    .launchIn(fragment.lifecycleScope)
                // 留言清單監聽
                fragment.viewModel.commentListState
                    .flowWithLifecycle(fragment.lifecycle, Lifecycle.State.STARTED)
                    .distinctUntilChanged { old, new -> fragment.shouldShowEmptyState(old, new) }
                    .onEach { fragment.onCommentListChanged(it) }
                    .launchIn(fragment.lifecycleScope)
            }

            else -> {
                // 清單顯示狀態
                fragment.mBinding.itItineraryForumSheetProgressIndicator.visibility = View.GONE
                // Reads the current list once: with no comments loaded the input gets focus, and
                // with one or more it is left alone.
                if (fragment.viewModel.commentListState.value.isEmpty()) {
                    fragment.mBinding.itItineraryForumSheetCommentInputView.setEditTextRequestFocusState(true)
                }
            }
        }
    }
}
