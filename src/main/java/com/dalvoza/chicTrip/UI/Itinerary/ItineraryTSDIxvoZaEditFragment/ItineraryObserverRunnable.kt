package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Wires the fragment to the ViewModel's streams. The Rx subscriptions live in
 * viewModel.disposables and are disposed when the fragment's view is destroyed.
 */
class ItineraryObserverRunnable(
    private val fragment: ItineraryTSDIxvoZaEditFragment
) : Runnable {

    /**
     * Route list updates are collected only while the fragment's view is at least STARTED, and stop
     * with the view's lifecycleScope.
     */
    override fun run() {
        // 監聽 API MessageModel
        val apiState = fragment.viewModel.mApiMessageModel
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.apiType.isNotEmpty() }
            .subscribe(FragmentResultConsumer(fragment, 1), FragmentResultConsumer(fragment, 2))
        // Disposed with the fragment view, or at the latest when the ViewModel is cleared.
        fragment.viewModel.disposables.add(apiState)

        // 監聽到達交通工具類型
        val arriveType = fragment.viewModel.arrivalTrafficTypesLazy.value
            .subscribeOn(Schedulers.io()) //到達交通工具觸發
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FragmentResultConsumer(fragment, 0), FragmentResultConsumer(fragment, 3))
        // Reading .value above builds the chain on first use, which also initializes the data
        // service.
        fragment.viewModel.disposables.add(arriveType)
        fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // remove() disposes them and keeps them from piling up in the ViewModel.
                fragment.viewModel.disposables.remove(apiState)
                fragment.viewModel.disposables.remove(arriveType)
            }
        })

        // 監聽路線清單變化
        fragment.viewModel.routeListFlow
            .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .distinctUntilChanged()
            .onEach { routes ->
                fragment.collectTrafficPlans(routes)
            }
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }
}
