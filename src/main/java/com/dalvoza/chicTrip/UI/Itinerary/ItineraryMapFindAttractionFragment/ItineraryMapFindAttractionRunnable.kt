/*
 * Runs one of the fragment's setup or layout tasks, chosen by mode. Mode 0 subscribes the view
 * model's Rx streams to numbered observers and adds every Disposable to viewModel.disposables. It
 * also starts lifecycle-bound flow collections and event-bus listeners. Modes 1 to 3 adjust the
 * info card, the lists and the sheet, and any other mode scrolls the secondary list to its top.
 * Mode 3 reads view heights, which are zero until the views have been laid out.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import android.view.View
import com.dalvoza.chicTrip.UI.CustomPoi.CustomPoiDoneEvent
import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent

/**
 * Runs one of several setup tasks on the fragment, selected by [mode].
 */
class ItineraryMapFindAttractionRunnable(
    val fragment: ItineraryMapFindAttractionFragment,
    val mode: Int
) : Runnable {
    /**
     * Running mode 0 more than once adds another full set of subscriptions and collectors, so
     * every stream would then be delivered twice.
     */
    override fun run() {
        val f = fragment
        // Modes 0 to 3 have their own branches, and every other value, including negatives, falls
        // to the scroll-to-top branch.
        when (mode) {
            0 -> {
                // Every Rx subscription is kept in viewModel.disposables and stays active until
                // that container is disposed. The second observer given to subscribe handles
                // errors. Work is delivered on the main thread because the observers touch views;
                // the API messages are subscribed at once, before the map starts the first request
                // (subscribed later on io, answers that came first were lost but the last, and the
                // categories' answer that starts the first search could be one of them).
                f.viewModel.disposables.add(f.viewModel.mApiMessageModel
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(ItineraryFilterPredicate.POSITIVE_MESSAGE_COUNT)
                    .subscribe(
                        ItineraryMapFindAttractionObserver(fragment, 14),
                        ItineraryMapFindAttractionObserver(fragment, 18)
                    )
                )
                // The io subscribeOn is applied before the stream is handed to
                // AdPopupWindowUtils.observeOnMainThread, so subscribing happens on an io thread.
                f.viewModel.disposables.add(
                    AdPopupWindowUtils.observeOnMainThread(
                        f.viewModel.itineraryDataService.mItineraryDataObservable
                            .subscribeOn(Schedulers.io())
                    )
                        .subscribe(
                            ItineraryMapFindAttractionObserver(fragment, 20),
                            ItineraryMapFindAttractionObserver(fragment, 21)
                        )
                )
                // Values that fail NON_EMPTY_LIST_TWO are dropped before they reach observer 5.
                // Errors go to observer 6.
                f.viewModel.disposables.add(
                    f.viewModel.itineraryDataService.mDayListObservable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(ItineraryFilterPredicate.NON_EMPTY_LIST_TWO)
                        .subscribe(
                            ItineraryMapFindAttractionObserver(fragment, 5),
                            ItineraryMapFindAttractionObserver(fragment, 6)
                        )
                )
                f.viewModel.disposables.add(
                    f.viewModel.sheetStateSubject.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            ItineraryMapFindAttractionObserver(fragment, 7),
                            ItineraryMapFindAttractionObserver(fragment, 8)
                        )
                )
                // Each emitted value goes to CameraPositionConsumer, and an error goes to observer
                // 9 and ends the stream.
                f.viewModel.disposables.add(
                    f.viewModel.centerLocationSubject.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            CameraPositionConsumer(fragment),
                            ItineraryMapFindAttractionObserver(fragment, 9)
                        )
                )
                // takeWhile completes the stream as soon as ClassificationApiListener returns
                // false for a value. That value and every later one are never delivered, and
                // observer 0 receives nothing more from this subscription.
                f.viewModel.disposables.add(
                    f.viewModel.classificationsSubject.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(ItineraryFilterPredicate.NON_EMPTY_LIST)
                        .takeWhile(ClassificationApiListener(fragment))
                        .subscribe(
                            ItineraryMapFindAttractionObserver(fragment, 0),
                            ItineraryMapFindAttractionObserver(fragment, 10)
                        )
                )
                // debounce passes a value only after 250 ms with no newer one. For example, values
                // at 0, 100 and 200 ms yield just the last one at 450 ms, which must then pass
                // TRUE_FLAG.
                f.viewModel.disposables.add(
                    f.viewModel.loadingSubject.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .debounce(250L, TimeUnit.MILLISECONDS)
                        .filter(ItineraryFilterPredicate.TRUE_FLAG)
                        .subscribe(
                            ItineraryMapFindAttractionObserver(fragment, 1),
                            ItineraryMapFindAttractionObserver(fragment, 11)
                        )
                )
                f.viewModel.disposables.add(
                    AdPopupWindowUtils.observeOnMainThread(
                        f.viewModel.layoutTypeSubject.subscribeOn(Schedulers.io())
                    )
                        .subscribe(
                            ItineraryMapFindAttractionObserver(fragment, 12),
                            ItineraryMapFindAttractionObserver(fragment, 13)
                        )
                )
                f.viewModel.disposables.add(
                    AdPopupWindowUtils.observeOnMainThread(
                        f.viewModel.filterSubject.subscribeOn(Schedulers.io())
                    )
                        .subscribe(
                            MapOptionObserver(fragment),
                            ItineraryMapFindAttractionObserver(fragment, 15)
                        )
                )
                // skip(1) drops the first value emitted after subscribing, so observer 2 sees only
                // later ones.
                f.viewModel.disposables.add(
                    f.viewModel.mapPoiSubject.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .skip(1L)
                        .subscribe(
                            ItineraryMapFindAttractionObserver(fragment, 2),
                            ItineraryMapFindAttractionObserver(fragment, 16)
                        )
                )
                // Collection is active only while the fragment's lifecycle is at least STARTED and
                // restarts each time it returns there. It is bound to the fragment's lifecycle,
                // not its view lifecycle. distinctUntilChanged sits after the restart point, so a
                // value equal to the last one delivered, even one re-emitted on restart, is
                // dropped.
                f.viewModel.visiblePois
                    .flowWithLifecycle(f.lifecycle, Lifecycle.State.STARTED)
                    .distinctUntilChanged()
                    .onEach { initObserver36(fragment, it) }
                    .launchIn(f.lifecycleScope)
                // Same lifecycle rules as the collection above, and each new distinct value is
                // passed to initObserver37.
                f.viewModel.poiItemsFlow
                    .flowWithLifecycle(f.lifecycle, Lifecycle.State.STARTED)
                    .distinctUntilChanged()
                    .onEach { f.initObserver37(it) }
                    .launchIn(f.lifecycleScope)
                // Errors on this stream go to observer 17.
                f.viewModel.disposables.add(
                    AdPopupWindowUtils.observeOnMainThread(
                        f.viewModel.minScheduleState.subscribeOn(Schedulers.io())
                    )
                        .subscribe(
                            ItineraryMapFindAttractionObserver(fragment, 3),
                            ItineraryMapFindAttractionObserver(fragment, 17)
                        )
                )
                // Both values and errors stay on the main thread, going to observers 4 and 19.
                f.viewModel.disposables.add(
                    f.viewModel.tsdModelsSubject.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            ItineraryMapFindAttractionObserver(fragment, 4),
                            ItineraryMapFindAttractionObserver(fragment, 19)
                        )
                )

                // The isAdded check runs when a value is emitted, before the 250 ms debounce. A
                // value that passes can still be delivered to initObserverSheetCollapse after the
                // fragment has been detached.
                f.viewModel.isLoadingFlow
                    .flowWithLifecycle(f.lifecycle, Lifecycle.State.STARTED)
                    .filter { f.initObserverIsAdded() }
                    .debounce(250L)
                    .onEach { f.initObserverSheetCollapse(it) }
                    .launchIn(f.lifecycleScope)
                // With a 450 ms debounce, only the last of several quick changes to hasMoreFlow
                // reaches initObserverSearchButtonMargin.
                f.viewModel.hasMoreFlow
                    .flowWithLifecycle(f.lifecycle, Lifecycle.State.STARTED)
                    .filter { f.initObserverIsAdded() }
                    .debounce(450L)
                    .onEach { f.initObserverSearchButtonMargin(it) }
                    .launchIn(f.lifecycleScope)

                // Both bus listeners use the fragment as owner, handle their events on
                // Dispatchers.Main and are tied to the CREATED state.
                FlowEventBusUnit.collectFlowEvent(
                    owner = f,
                    coroutineContext = Dispatchers.Main,
                    state = Lifecycle.State.CREATED
                ) { event: CustomPoiDoneEvent -> fragment.handleCustomPoiDoneEvent(event) }
                // Only events of type LoginFlowEvent.onLoginSuccess are handled here.
                FlowEventBusUnit.collectFlowEvent(
                    owner = f,
                    coroutineContext = Dispatchers.Main,
                    state = Lifecycle.State.CREATED
                ) { event: LoginFlowEvent.onLoginSuccess -> fragment.onLoginSuccessEvent(event) }
            }

            // isAdded is checked first so no work is started for a fragment that has been
            // detached.
            1 -> {
                // The view lifecycle scope cancels setCardViewYPositionNotice if the fragment's
                // view is destroyed while it is suspended.
                if (f.isAdded) f.viewLifecycleOwner.lifecycleScope.launch(
                    block = { f.setCardViewYPositionNotice() }
                )
            }

            // All four corner radii are set to 0, so the info card is drawn with square corners.
            2 -> f.binding.infoCard.shapeAppearanceModel =
                    AdPopupWindowUtils.setCardCornerRadii(f.binding.infoCard, 0f, 0f, 0f, 0f)

            3 -> {
                f.binding.secondaryList.run {
                    layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                        // The list stretches from the search bar's top to the root's bottom. For
                        // example, with a root of 2000 px and a search bar top of 300 px, the
                        // height is 1700 px.
                        height = f.binding.root.height - f.binding.searchBar.top
                    }
                }
                f.binding.attractionList.run {
                    layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                        f.binding.imageView.measure(0, 0)
                        // The margin is the sum of the dimen, the image height, half the button
                        // height and the app bar height. For example, 200 + 150 + 97/2 (48 by
                        // integer division) + 56 gives 454 px.
                        bottomMargin = f.resources.getDimensionPixelSize(R.dimen.info_image_height) +
                                f.binding.imageView.height +
                                (f.binding.primaryButton.height / 2) +
                                f.binding.appBar.height
                    }
                }
                // Both the top controls and the sheet are set to FILL_VIEW, top controls first.
                f.updateTopControlVisibility(SheetViewStateEnum.FILL_VIEW)
                f.updateSheetViewState(SheetViewStateEnum.FILL_VIEW)
                // GONE removes the frame from layout and touch handling. Because it is clickable,
                // it will consume touches whenever it is shown again.
                f.binding.contentFrame.run {
                    isClickable = true
                    visibility = View.GONE
                }
            }

            else -> f.binding.secondaryList.scrollToPosition(0)
        }
    }
}
