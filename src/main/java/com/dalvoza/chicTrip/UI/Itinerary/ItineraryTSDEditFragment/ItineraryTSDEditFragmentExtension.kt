package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.Adapters.TSDEditNameAdapter.TSDEditNameAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.Adapters.TSDEditTimeAdapter.TSDEditTimeAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import itinerary.model.ItineraryTsdEditModel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

object ItineraryTSDEditFragmentExtension {

    /**
     * The name row (name and category) and the time row; the save footer is added by
     * updateFooterAdapter once the stop's edit info has arrived.
     */
    fun ItineraryTSDEditFragment.initConcatAdapter(): ConcatAdapter = ConcatAdapter(
        TSDEditNameAdapter(
            requireContext(),
            NameAdapterNameClickHandler(this),
            NameAdapterCategoryClickHandler(this)
        ),
        TSDEditTimeAdapter(
            requireContext(),
            TimeAdapterClickHandler(this),
            TimeAdapterOptionHandler(this)
        )
    )

    /**
     * API results go to onApiState; once the stop is found in the itinerary its edit info is
     * requested (TsdEventConsumer kind 2); each loaded edit state with an id fills the rows.
     */
    fun ItineraryTSDEditFragment.initObserver() {
        viewModel.disposables.add(
            viewModel.mApiMessageModel
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(ItineraryTSDMessageFilter.INSTANCE)
                .subscribe(TsdEventConsumer(this, 0), TsdEventConsumer(this, 1))
        )
        viewModel.disposables.add(
            viewModel.tsdObservable
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TsdEventConsumer(this, 2), TsdEventConsumer(this, 3))
        )
        ItineraryTSDFlowCollector(viewModel.editState)
            .filter { InitObserverIsAddedCheck(this@initObserver)(it as ItineraryTsdEditModel) }
            .onEach { InitObserverModelHandler(this@initObserver)(it as ItineraryTsdEditModel) }
            .launchIn(lifecycleScope)
    }
}
