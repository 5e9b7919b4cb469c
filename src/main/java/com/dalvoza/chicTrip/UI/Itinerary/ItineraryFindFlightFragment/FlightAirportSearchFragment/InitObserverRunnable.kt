/*
 * Wires the airport search fragment to its view model. It must run once the fragment has a
 * lifecycle and lifecycleScope to bind to. It sets up three streams: API messages are filtered and
 * sent to two result consumers, typed queries trigger location searches, and location lists
 * refresh the adapter. A result travels from the query stream through FlightLocationApiListener
 * into the view model, then back out through the locations flow.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAirportSearchFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.FunctionService.disposeOnDestroy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class InitObserverRunnable(
    private val fragment: FlightAirportSearchFragment
): Runnable {
    override fun run() {
        fragment.viewModel.mApiMessageModel
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(ApiMessageFilter.INSTANCE)
            .subscribe(
                FlightAirportSearchResultConsumer(fragment, 0),
                FlightAirportSearchResultConsumer(fragment, 1)
            )
            // Disposed when the fragment (not only its view) is destroyed.
            .disposeOnDestroy(fragment)

        // Collected only while the fragment is at least STARTED. Because of distinctUntilChanged
        // and the 250 ms debounce, typing a, ab and abc within 250 ms sends one request, for abc.
        fragment.viewModel.searchQuery
            .flowWithLifecycle(fragment.lifecycle, Lifecycle.State.STARTED)
            .filter {
                fragment.isAdded
            }
            .distinctUntilChanged()
            .debounce(250L)
            .onEach { query ->
                // An empty query clears the results instead of searching
                if (query.isEmpty()) {
                    fragment.viewModel.locations.value = ArrayList()
                    fragment.updateAdapter()
                    return@onEach
                }

                val apiModel = fragment.viewModel
                val getService: ApiRepositories = AppClientManager.client.create(ApiRepositories::class.java)
                val httpResponse = getService.getSearchFlightLocationAPI(apiModel.searchQuery.value)
                ApiService().httpResponseData(httpResponse, FlightLocationApiListener(apiModel))
            }
            .launchIn(fragment.lifecycleScope)

        // Redraws the list whenever a different locations list is set, including the empty list
        // set by the clear branch above.
        fragment.viewModel.locations
            .flowWithLifecycle(fragment.lifecycle, Lifecycle.State.STARTED)
            .filter {
                fragment.isAdded
            }
            .distinctUntilChanged()
            .onEach {
                fragment.updateAdapter()
            }
            .launchIn(fragment.lifecycleScope)
    }
}
