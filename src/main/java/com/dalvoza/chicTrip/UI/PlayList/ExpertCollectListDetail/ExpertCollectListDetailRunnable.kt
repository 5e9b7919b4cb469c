/*
 * Runs one of four fragment jobs chosen by the constructor's code. Code 0 subscribes to the view
 * model's RxJava message stream and collects its flows and the activity's touch-event flow. Code 1
 * shows the emoji score toast. Code 2 and any other code set padding from measured view sizes, so
 * they only give useful values once layout has run and sizes are nonzero.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Any code other than 0, 1 or 2 falls through to the list-padding branch.
 */
class ExpertCollectListDetailRunnable(val fragment : ExpertCollectListDetailFragment,val code : Int) : Runnable {
    override fun run() {
        when(code) {
            // Observers of the view model and the activity's touch events
            0 -> {
                // Work is subscribed on the io scheduler and observed on the main thread;
                // takeWhile ends the subscription once its predicate returns false. The disposable
                // is kept in the view model's disposables so it is disposed along with them.
                fragment.viewModel.mApiMessageModel.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .filter(ApiMessageFilter.instance).takeWhile(ExpertCollectApiCallback(fragment,5)).subscribe(
                        ExpertCollectConsumer(fragment,0),
                        ExpertCollectConsumer(fragment,1)
                    ).also { disposable ->
                        fragment.viewModel.disposables.add(disposable)
                    }
                // Collection pauses whenever the fragment's lifecycle drops below STARTED, and it
                // is cancelled when the view lifecycle's scope ends.
                val scope = fragment.viewLifecycleOwner.lifecycleScope
                val lifecycle = fragment.lifecycle
                fragment.viewModel.isBusy.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                    .filter { fragment.isAddedForFlag(it) }.distinctUntilChanged()
                    .onEach { fragment.setRefreshingFlag(it) }.launchIn(scope)
                fragment.viewModel.sheetViewStateEvents.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                    .filter { fragment.isAddedForState(it) }
                    .onEach { applySheetViewState(it, fragment) }.launchIn(scope)
                // drop and distinctUntilChanged sit after flowWithLifecycle, so only the very
                // first value passing the filter is skipped, and a value repeated after a restart
                // is suppressed.
                fragment.viewModel.overviewState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                    .filter { fragment.isAddedForOverview(it) }.drop(1).distinctUntilChanged()
                    .onEach { fragment.onOverviewLoaded(it) }.launchIn(scope)
                fragment.viewModel.poiList.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                    .filter { fragment.isAddedForPois(it) }.drop(1).distinctUntilChanged()
                    .onEach { fragment.updatePoiAdapters(it) }.launchIn(scope)
                // There is no drop here, so the first loading value is applied to the footer
                // immediately.
                fragment.viewModel.isLoading.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                    .distinctUntilChanged()
                    .onEach { fragment.setFooterLoading(it) }.launchIn(scope)
                // POIs with an empty id are not focused.
                FlowCollectorWrapper(fragment.viewModel.selectedPoi.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                    .filter { fragment.isAddedForPoi(it) }).distinctUntilChanged()
                    .onEach { fragment.focusPoi(it) }.launchIn(scope)
                // The emoji choice is sent 250 ms after the last change.
                fragment.viewModel.selectedEmojiId.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                    .filter { fragment.isAddedForIndex(it) }.drop(1).debounce(250L).distinctUntilChanged()
                    .onEach { fragment.launchLikeRequest(it) }.launchIn(scope)
                // Touch events drive the reaction bar only when the activity is a BaseActivity
                // whose touch flow is non-null.
                fragment.requireActivity().let {
                    if (it is BaseActivity) {
                        it.mDispatchTouchEventActionFlow?.let { touchEventFlow ->
                            touchEventFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                                .filter { event -> fragment.isAddedForEvent(event) }
                                .onEach { event -> fragment.updateReactionBarMotion(event) }.launchIn(scope)
                        }
                    }
                }
            }
            1 -> {
                // Launched in the fragment's own lifecycle scope, not the view's.
                fragment.lifecycleScope.launch { showEmojiScoreToastMessageView(fragment) }
            }
            // Keeps the map's bottom padding above the card view
            2 -> {
                // For a 1080x1920 container, the side padding is 45 and the top padding is 160.
                // With the card's top at 1400 and the container's top at 0, the bottom padding is
                // 520. A null map means no padding is set.
                val leftRight = fragment.mBinding.mapFragmentContainer.width / 24
                val topBottom = fragment.mBinding.mapFragmentContainer.height / 12
                val top = fragment.mBinding.mapFragmentContainer.height - (fragment.mBinding.sheetCardView.top - fragment.mBinding.mapFragmentContainer.top)
                fragment.mMapFragment.mMap?.setPadding(leftRight,topBottom,leftRight,top)
            }
            // Leaves room below the list for the map switch button
            else -> {
                // Keeps the existing left, top and right padding. The bottom padding is the button
                // height plus its bottom margin plus the list's own bottom margin, for example 144
                // + 48 + 0 = 192. Layout params without margins count as 0.
                fragment.mBinding.verticalRecyclerView.setPadding(fragment.mBinding.verticalRecyclerView.paddingLeft,fragment.mBinding.verticalRecyclerView.paddingTop,fragment.mBinding.verticalRecyclerView.paddingRight,
                    fragment.mBinding.mapSwitchButton.height + ((fragment.mBinding.mapSwitchButton.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) + ((fragment.mBinding.verticalRecyclerView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                )
            }
        }
    }
}
