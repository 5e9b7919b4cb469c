/*
 * Wires the fragment to its view model. API messages flow through an RxJava chain whose
 * subscription the view model holds until the fragment is destroyed. The keyword state flow is
 * collected only while the fragment is at least started, and each distinct model is fed to the
 * collector that rebuilds the sections.
 */
package com.dalvoza.chicTrip.UI.KeywordSearch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class InitObserversTask(val fragment: KeywordSearchFragment) : Runnable {
    override fun run() {
        val viewModel = fragment.viewModel
        // Subscribes on the io scheduler and delivers on the main thread. The stream ends once the
        // fragment stops being added; consumer mode 0 takes items and mode 1 takes errors.
        val apiMessageDisposable = viewModel.mApiMessageModel
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(KeywordSearchMessageFilter.INSTANCE)
            .takeWhile(ApiMessageListener(fragment))
            .subscribe(
                ApiMessageConsumer(fragment, 0),
                ApiMessageConsumer(fragment, 1),
            )
        // The view model holds this subscription, and it is removed and disposed when the
        // fragment is destroyed.
        viewModel.disposables.add(apiMessageDisposable)
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                viewModel.disposables.remove(apiMessageDisposable)
            }
        })
        val lifecycleState = viewModel.keywordState.flowWithLifecycle(
            lifecycle = fragment.lifecycle,
            minActiveState = Lifecycle.State.STARTED,
        )
        // flowWithLifecycle collects the StateFlow again after each restart, and the StateFlow
        // re-emits its current value. distinctUntilChanged drops that value when it equals the
        // last model, so the same sections are not appended twice.
        val currentLifecycleState = lifecycleState.filter(InitObserverIsAddedFilter(fragment)).distinctUntilChanged()
        currentLifecycleState.onEach(InitObserverSystemKeywordsCollector(fragment))
            .launchIn(fragment.lifecycleScope)
    }
}
