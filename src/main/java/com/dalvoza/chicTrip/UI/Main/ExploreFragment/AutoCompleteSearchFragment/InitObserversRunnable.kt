/*
 * Wires the autocomplete fragment to its view model when run: one Rx stream of API state messages
 * and three coroutine flows for system keywords, the typed keyword and autocomplete results. Each
 * flow is collected only while the fragment is at least STARTED and is cancelled with the
 * fragment's lifecycleScope. The Rx subscription is held in the view model's disposables. Every
 * call to run adds a fresh subscription and three fresh collectors, so running it twice delivers
 * each value twice.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import app.search.model.AutocompleteKeywordSearchResultModel
import app.search.model.SystemKeywordsModel

internal class InitObserversRunnable(private val fragment: AutoCompleteSearchFragment) : Runnable {
    override fun run() {
        // Subscribes on the IO scheduler and delivers on the main thread. takeWhile ends the
        // subscription for good at the first message that arrives while the fragment is not added,
        // and ApiStateConsumer in mode 1 receives stream errors.
        fragment.viewModel.mApiMessageModel
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(ApiMessagePredicate)
            .takeWhile(ApiResultListener(fragment,2))
            .subscribe(ApiStateConsumer(fragment,0),
                ApiStateConsumer(fragment,1)).let {
                fragment.viewModel.disposables.add(it)
            }

        fragment.viewModel.systemKeywords
            .flowWithLifecycle(fragment.lifecycle, Lifecycle.State.STARTED)
            .transformLatest(systemKeywordsTransform(fragment))
            .distinctUntilChanged()
            .onEach(systemKeywordsCollect(fragment))
            .launchIn(fragment.lifecycleScope)

        fragment.viewModel.searchKeyword
            .flowWithLifecycle(fragment.lifecycle, Lifecycle.State.STARTED)
            .transformLatest(searchKeywordTransform(fragment))
            .debounce(250)
            .onEach(searchKeywordCollect(fragment))
            .launchIn(fragment.lifecycleScope)

        fragment.viewModel.autoCompleteResult
            .flowWithLifecycle(fragment.lifecycle, Lifecycle.State.STARTED)
            .transformLatest(autoCompleteResultTransform(fragment))
            .distinctUntilChanged()
            .onEach(autoCompleteResultCollect(fragment))
            .launchIn(fragment.lifecycleScope)

    }
}

// Each flow passes a value on only while the fragment is added (initObserver6/8/10), then shows it (initObserver7/9/11).
private fun systemKeywordsTransform(fragment: AutoCompleteSearchFragment): suspend FlowCollector<SystemKeywordsModel>.(SystemKeywordsModel) -> Unit =
    { if (fragment.initObserver6(it)) emit(it) }
private fun systemKeywordsCollect(fragment: AutoCompleteSearchFragment): suspend (SystemKeywordsModel) -> Unit = { fragment.initObserver7(it) }
private fun searchKeywordTransform(fragment: AutoCompleteSearchFragment): suspend FlowCollector<String>.(String) -> Unit =
    { if (fragment.initObserver8(it)) emit(it) }
private fun searchKeywordCollect(fragment: AutoCompleteSearchFragment): suspend (String) -> Unit = { fragment.initObserver9(it) }
private fun autoCompleteResultTransform(fragment: AutoCompleteSearchFragment): suspend FlowCollector<AutocompleteKeywordSearchResultModel>.(AutocompleteKeywordSearchResultModel) -> Unit =
    { if (fragment.initObserver10(it)) emit(it) }
private fun autoCompleteResultCollect(fragment: AutoCompleteSearchFragment): suspend (AutocompleteKeywordSearchResultModel) -> Unit = { fragment.initObserver11(it) }
