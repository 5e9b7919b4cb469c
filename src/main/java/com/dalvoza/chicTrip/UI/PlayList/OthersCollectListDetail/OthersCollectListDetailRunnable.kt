/*
 * Runs one of three setup steps for the other-user collect list detail screen, picked by type: 0
 * subscribes the fragment to its view model's Rx API messages and state flows, 1 adds bottom
 * padding to the vertical list, and any other value sets the map's padding from the sheet card's
 * size. Every step reads the fragment's binding, so it must run after the view exists; the padding
 * steps also read measured sizes, which are zero before layout and then give zero padding.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class OthersCollectListDetailRunnable(
    private val fragment:OthersCollectListDetailFragment,
    private val type: Int

):Runnable {
    override fun run() {
        when (type) {
            0 -> { // initObserver
                // Messages reach the main thread after the filter; takeWhile ends the subscription
                // for good at the first message that arrives while the fragment is not added, and
                // the disposable is kept in the view model's disposables so it is cleared with
                // them.
                fragment.viewModel.disposables.add(fragment.viewModel.mApiMessageModel
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(ApiMessageFilter.instance)
                    .takeWhile(PlayListApiListener(fragment, PlayListApiListener.FragmentAddedCheck))
                    .subscribe(
                        ApiResultConsumer(fragment, 0),
                        ApiResultConsumer(fragment, 1)
                    )
                )
                // onStart feeds the current value first; if the upstream then repeats that same
                // value, distinctUntilChanged drops it, so updateRefreshing sees it once, and an
                // equal value is not delivered again after a stop and restart.
                fragment.viewModel.loadingState
                    .flowWithLifecycle(lifecycle = fragment.lifecycle, minActiveState = Lifecycle.State.STARTED)
                    .onStart { emit(fragment.viewModel.loadingState.value) }
                    .distinctUntilChanged()
                    .onEach { fragment.updateRefreshing(it) }
                    .launchIn(fragment.viewLifecycleOwner.lifecycleScope)

                fragment.viewModel.sheetViewStateFlow
                    .flowWithLifecycle(lifecycle = fragment.lifecycle, minActiveState = Lifecycle.State.STARTED)
                    .onEach(ApplySheetViewState(fragment))
                    .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
                // The value emitted by onStart is removed again by drop(1), so updates come only
                // from the lifecycle-gated upstream, and distinctUntilChanged skips repeats of an
                // equal value.
                fragment.viewModel.overviewState
                    .flowWithLifecycle(lifecycle = fragment.lifecycle, minActiveState = Lifecycle.State.STARTED)
                    .onStart { emit(fragment.viewModel.overviewState.value) }
                    .drop(1)
                    .distinctUntilChanged()
                    .onEach { fragment.updateCollectListOverview(it) }
                    .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
                fragment.viewModel.poiListState
                    .flowWithLifecycle(lifecycle = fragment.lifecycle, minActiveState = Lifecycle.State.STARTED)
                    .onStart {
                        emit(fragment.viewModel.poiListState.value)
                    }
                    .drop(1)
                    .distinctUntilChanged()
                    .onEach { fragment.updatePoiLists(it) }
                    .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
                fragment.viewModel.hasMoreDataState
                    .flowWithLifecycle(lifecycle = fragment.lifecycle, minActiveState = Lifecycle.State.STARTED)
                    .distinctUntilChanged()
                    .onEach { fragment.updateFooterLoading(it) }
                    .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
                // POIs without an id are not focused.
                FlowCollectorWrapper(
                    fragment.viewModel.selectedPoiState
                        .flowWithLifecycle(lifecycle = fragment.lifecycle, minActiveState = Lifecycle.State.STARTED)
                ).distinctUntilChanged()
                    .onEach { poi -> fragment.focusPoi(poi) }
                    .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
            }

            1 -> { // initRecyclerView
                // Bottom padding is the switch button's height plus its bottom margin plus the
                // list's own bottom margin, with a margin counted as 0 when the params are not
                // margin params; for example 48 + 16 + 8 gives 72 px.
                fragment.mBinding.verticalRecyclerView.setPadding(
                    fragment.mBinding.verticalRecyclerView.paddingLeft,
                    fragment.mBinding.verticalRecyclerView.paddingTop,
                    fragment.mBinding.verticalRecyclerView.paddingRight,
                    fragment.mBinding.mapSwitchButton.height +
                    ((fragment.mBinding.mapSwitchButton.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) +
                    ((fragment.mBinding.verticalRecyclerView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                )
            }

            else -> { // setCardViewYPosition
                // Example: a 1080 x 1800 card gives horizontal padding 1080 / 24 = 45 and top
                // padding 1800 / 12 = 150 (integer division); with the card top at 0 and the
                // handle top at 1400, bottom padding is 1800 - 1400 = 400. The map padding call is
                // skipped while mMap is null.
                val horizontalPadding = fragment.mBinding.sheetCardView.run {
                    width / 24
                }
                val topPadding = fragment.mBinding.sheetCardView.run {
                    height / 12
                }
                val bottomPadding = fragment.mBinding.sheetCardView.run {
                    height - (fragment.mBinding.sheetHandle.top - top)
                }
                fragment.mMapFragment.mMap?.setPadding(horizontalPadding,topPadding,horizontalPadding,bottomPadding)
            }
        }
    }
}
