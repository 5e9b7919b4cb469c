package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Connects the fragment to the ViewModel's streams. Rx subscriptions go into
 * viewModel.disposables, so they outlive the view until the ViewModel is cleared.
 */
class ObserverSetupRunnable(private val fragment:ItineraryFindFlightFragment) : Runnable {
    override fun run() {
        fragment.run {
            viewModel.run {
                mApiMessageModel
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(FindFlightPositiveCountPredicate.INSTANCE)
                    .subscribe(
                        ItineraryFindFlightConsumer(0, fragment),
                        ItineraryFindFlightConsumer(1, fragment)
                    ).also {
                        disposables.add(it)
                    }

                itineraryDataService.run {
                    mItineraryDataObservable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .takeWhile { isAdded }
                        .subscribe(
                            ItineraryFindFlightConsumer(2, fragment),
                            ItineraryFindFlightConsumer(3, fragment)
                        ).also {
                            viewModel.disposables.add(it)
                        }
                }
                // Collected only while STARTED. Empty lists, including the initial empty state,
                // never reach setupAdvertise.
                advertiseFlow
                    .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                    .filter { it.isNotEmpty() }
                    .onEach { setupAdvertise(it) }
                    .launchIn(lifecycleScope)

            }
        }
    }
}
