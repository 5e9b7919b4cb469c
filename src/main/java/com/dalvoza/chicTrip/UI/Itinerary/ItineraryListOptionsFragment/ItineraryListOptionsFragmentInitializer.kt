/*
 * Connects the options fragment to its data sources in one run. Two RxJava streams are subscribed
 * on the IO scheduler and delivered on the main thread, and their Disposables are stored in the
 * view model's CompositeDisposable, which is disposed in onCleared. The item StateFlow is
 * collected only while the fragment is at least STARTED, and each list it emits is passed to
 * updateAdapter. Calling run more than once adds a second set of subscriptions and a second click
 * listener.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ItineraryListOptionsFragmentInitializer(private val fragment: ItineraryListOptionsFragment) :
    Runnable {
    override fun run() {
        // subscribe(onNext, onError) routes messages that pass singleMessageFilter to consumer 0
        // and any stream error to consumer 1. observeOn(main) lets both consumers touch views
        // directly.
        fragment.viewModel.disposables.add(
            fragment.viewModel.mApiMessageModel
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(ItineraryListFragmentFactory.singleMessageFilter)
                .subscribe(
                    ItineraryListConsumer(fragment, 0),
                    ItineraryListConsumer(fragment, 1)
                )
        )

        // distinctUntilChanged drops each emission that itineraryChangePredicate reports as equal
        // to the previous one, so consumer 2 runs only when the list has changed. Consumer 3
        // receives errors.
        fragment.viewModel.disposables.add(
            ItineraryListDataService.mItineraryListDataObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged(ItineraryListFragmentFactory.itineraryChangePredicate)
                .subscribe(ItineraryListConsumer(fragment, 2), ItineraryListConsumer(fragment, 3))
        )

        // flowWithLifecycle stops collecting when the fragment falls below STARTED and starts
        // again on return. Because the source is a StateFlow, the current list is delivered again
        // after each restart.
        fragment.viewModel.itineraryItemsFlow
            .flowWithLifecycle(fragment.lifecycle, Lifecycle.State.STARTED)
            .onEach { list -> with(ItineraryListOptionsFragmentExtension) { fragment.updateAdapter(list) } }
            .catch { e -> e.printStackTrace() }
            .launchIn(fragment.lifecycleScope)

        fragment.mBinding.buildItineraryButtonLayout.setOnClickListener(ItineraryOptionClickListener(fragment, 1))
    }
}
