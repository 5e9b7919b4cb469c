/*
 * Wires the fragment to its view model when run. Two RxJava subscriptions deliver API messages and
 * itinerary list changes to ItineraryConsumer instances on the main thread. Codes 0 and 2 receive
 * the items, and codes 1 and 3 receive the errors. Three state flows drive the header alpha, the
 * indicator and the adapter, and two event observers are started. The Rx subscriptions are kept in
 * the view model's disposables until the fragment's lifecycleScope ends.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Sets up the ViewModel subscriptions, the lifecycle-aware state collectors
 * and the flow event observers of the fragment.
 */
class StartupRunnable(@JvmField val fragment: ItineraryListFragment) : Runnable {

    override fun run() {
        val f = fragment
        // Subscription work runs on the io scheduler, while delivery happens on the main thread.
        // The stream completes at the first filtered message for which SortChangeListener(f, 1)
        // returns false.
        val apiSubscription = f.viewModel.mApiMessageModel
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(ItineraryListMessagePredicate.instance)
            .takeWhile(SortChangeListener(f, 1))
            .subscribe(ItineraryConsumer(f, 0), ItineraryConsumer(f, 1))
        f.viewModel.disposables.add(apiSubscription)
        // The first emission is skipped; only later list changes are handled
        val dataSubscription = ItineraryListDataService.mItineraryListDataObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .skip(1L)
            .takeWhile(SortChangeListener(f, 2))
            .subscribe(ItineraryConsumer(f, 2), ItineraryConsumer(f, 3))
        f.viewModel.disposables.add(dataSubscription)
        // Both are released together with the fragment, since the view model and the data stream
        // may outlive it.
        val dataDisposables = f.viewModel.disposables
        // This coroutine suspends until lifecycleScope is cancelled when the fragment is
        // destroyed. The finally block then takes both subscriptions out of the shared container.
        f.lifecycleScope.launch {
            try {
                awaitCancellation()
            } finally {
                dataDisposables.remove(apiSubscription)
                dataDisposables.remove(dataSubscription)
            }
        }
        val scope = f.lifecycleScope
        val lifecycle = f.lifecycle
        val started = Lifecycle.State.STARTED
        // flowWithLifecycle stops the upstream below STARTED and restarts it on return.
        // distinctUntilChanged sits downstream in the same collection, so it spans restarts: if
        // the value is unchanged on restart, updateHeaderAlpha is not called again. Values the
        // fragment's check rejects are dropped before deduplication, so they never count as the
        // previous value.
        f.viewModel.progressState.flowWithLifecycle(lifecycle, started)
            .filter { f.isFragmentAddedForFloat(it) }
            .distinctUntilChanged()
            .onEach { f.updateHeaderAlpha(it) }
            .launchIn(scope)
        f.viewModel.viewModeState.flowWithLifecycle(lifecycle, started)
            .filter { f.isFragmentAddedForInt(it) }
            .distinctUntilChanged()
            .onEach { f.updateIndicator(it) }
            .launchIn(scope)
        f.viewModel.adState.flowWithLifecycle(lifecycle, started)
            .filter { f.isFragmentAddedForList(it) }
            .distinctUntilChanged()
            .onEach { f.updateAdapter(it) }
            .launchIn(scope)
        // The event observers take CREATED as their minimum state, a lower threshold than the
        // STARTED used by the collectors above. Both run on the main dispatcher inside
        // lifecycleScope.
        val states = Lifecycle.State.CREATED
        scope.launch(Dispatchers.Main) { f.observeLoginFlowEvent(f, states) }
        scope.launch(Dispatchers.Main) { f.observeCoEditFlowEvent(f, states) }
    }
}
