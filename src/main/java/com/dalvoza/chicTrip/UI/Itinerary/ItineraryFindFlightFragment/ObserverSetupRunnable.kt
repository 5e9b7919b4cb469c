/*
 * Subscribes the fragment to three sources: filtered API messages, itinerary data and
 * advertisements. API messages go to consumer 0 with errors to consumer 1, itinerary data goes to
 * consumer 2 with errors to consumer 3, and non-empty advertisement lists go to setupAdvertise.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import com.dalvoza.chicTrip.UtilService.FunctionService.disposeOnDestroy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Connects the fragment to the ViewModel's streams. Rx subscriptions are disposed
 * when the fragment's view is destroyed.
 */
class ObserverSetupRunnable(private val fragment:ItineraryFindFlightFragment) : Runnable {
    override fun run() {
        // The view may be gone before this posted runnable runs; then there is nothing to connect.
        if (fragment.view == null) return
        fragment.run {
            viewModel.run {
                mApiMessageModel
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(FindFlightPositiveCountPredicate.INSTANCE)
                    .subscribe(
                        ItineraryFindFlightConsumer(0, fragment),
                        ItineraryFindFlightConsumer(1, fragment)
                    ).disposeOnDestroy(fragment.viewLifecycleOwner)

                itineraryDataService.run {
                    mItineraryDataObservable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .takeWhile { isAdded }
                        .subscribe(
                            ItineraryFindFlightConsumer(2, fragment),
                            ItineraryFindFlightConsumer(3, fragment)
                        ).disposeOnDestroy(fragment.viewLifecycleOwner)
                }
                // Collected only while the view is at least STARTED and cancelled with the view's
                // lifecycle scope; empty lists never reach setupAdvertise.
                advertiseFlow
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .filter { it.isNotEmpty() }
                    .onEach { setupAdvertise(it) }
                    .launchIn(viewLifecycleOwner.lifecycleScope)

            }
        }
    }
}
