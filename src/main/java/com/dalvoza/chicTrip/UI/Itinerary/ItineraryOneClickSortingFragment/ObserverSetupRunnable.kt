/*
 * Wires the fragment to its view model. API messages are subscribed on the io scheduler, delivered
 * on the main thread, filtered, and sent to ApiMessageConsumer in mode 0 for items or mode 1 for
 * errors. Model updates are collected in the fragment's lifecycleScope.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ObserverSetupRunnable(private val fragment: ItineraryOneClickSortingFragment) : Runnable {
    override fun run() {
        val apiMessageDisposable =
            fragment.viewModel.mApiMessageModel
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(ItineraryOneClickSortingMessageFilter.INSTANCE)
                .subscribe(
                    ApiMessageConsumer(fragment, 0),
                    ApiMessageConsumer(fragment, 1)
                )
        // Keeps the subscription in the view model's composite, so it lasts until onCleared rather
        // than until the fragment view goes away.
        fragment.viewModel.disposables.add(apiMessageDisposable)

        // distinctUntilChanged comes after the lifecycle gate, so when collection resumes at
        // STARTED, the replayed model is dropped if it equals the last one that passed.
        val lifecycleModelFlow =
            fragment.viewModel.modelFlow.flowWithLifecycle(fragment.lifecycle, Lifecycle.State.STARTED)
        // Each new model, while the fragment is added, refreshes the header, rows and footer.
        lifecycleModelFlow
            .filter { IsAddedPredicate(fragment)(it) }
            .distinctUntilChanged()
            .onEach { ModelObserverAction(fragment)(it) }
            .launchIn(fragment.lifecycleScope)
    }
}
