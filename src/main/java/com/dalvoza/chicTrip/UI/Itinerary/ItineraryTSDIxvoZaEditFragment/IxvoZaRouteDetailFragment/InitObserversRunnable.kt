/*
 * Does setup for the fragment in one of two modes. Mode 0 connects the view model's Rx sheet state
 * and five coroutine flows to handler objects that update the fragment. Any other mode pushes the
 * back button down by the status bar height. Flows are collected only while the lifecycle is at
 * least STARTED and are cancelled with lifecycleScope. Running mode 0 again adds a second set of
 * collectors beside the first.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaRouteModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaTransitLineModel
import kotlinx.coroutines.flow.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightFlowSwitchCollector
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class InitObserversRunnable(
    private val fragment: IxvoZaRouteDetailFragment,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            // Mode 0 wires up the view model observers; any other mode moves the back button below the status bar
            0 -> {
                // Work is subscribed on the io scheduler but delivered on the main thread because
                // the consumers touch views. takeWhile with ScreenCallback ends the stream once
                // its predicate returns false, and the second consumer receives errors.
                fragment.viewModel?.sheetState?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                    ?.takeWhile(app.callback.ScreenCallback(fragment, 25))
                    ?.subscribe(IxvoZaRouteSheetConsumer(fragment, 0), IxvoZaRouteSheetConsumer(fragment, 1))
                    ?.let {
                        // Adding the Disposable to the view model's composite lets the view model
                        // dispose it. If viewModel is null, the whole chain is skipped and nothing
                        // is subscribed.
                        fragment.viewModel?.disposables?.add(it)
                    }
                // distinctUntilChanged comes after flowWithLifecycle, so a value delivered again
                // when the fragment returns to STARTED is dropped if it equals the last one
                // handled.
                fragment.viewModel?.arriveTrafficTypeFlow?.flowWithLifecycle(
                    fragment.lifecycle, Lifecycle.State.STARTED)?.distinctUntilChanged()?.let {
                    // A new handler is built for every emission, so no handler state carries over
                    // between values.
                    it.onEach { polyline -> RoutePolylineHandler(fragment)(polyline) }.launchIn(fragment.lifecycleScope)
                }
                fragment.viewModel?.selectedDayFlow?.flowWithLifecycle(fragment.lifecycle,
                    Lifecycle.State.STARTED)?.distinctUntilChanged()?.let {
                    val switched = FlightFlowSwitchCollector(it, 1)
                    // At runtime the cast checks only against Flow; items of another type fail
                    // inside the handler lambda.
                    @Suppress("UNCHECKED_CAST")
                    (switched as Flow<IxvoZaRouteModel?>).onEach { plan -> IxvoZaRouteHandler(fragment)(plan) }.launchIn(fragment.lifecycleScope)
                }
                fragment.viewModel?.routeDetailFlow?.flowWithLifecycle(
                    fragment.lifecycle, Lifecycle.State.STARTED)?.distinctUntilChanged()?.let {
                    val switched = FlightFlowSwitchCollector(it, 2)
                    @Suppress("UNCHECKED_CAST")
                    (switched as Flow<List<IxvoZaTransitLineModel>>).onEach { lines -> TransitLinesHandler(fragment)(lines) }.launchIn(fragment.lifecycleScope)
                }
                fragment.viewModel?.poiDetailFlow?.flowWithLifecycle(
                    fragment.lifecycle, Lifecycle.State.STARTED)?.distinctUntilChanged()?.let {
                    it.onEach { details -> TsdRouteDetailsHandler(fragment)(details) }.launchIn(fragment.lifecycleScope)
                }
                fragment.viewModel?.selectedTsdFlow?.flowWithLifecycle(
                    fragment.lifecycle, Lifecycle.State.STARTED)?.distinctUntilChanged()?.let {
                    it.onEach { data -> TransitRouteDetailHandler(fragment)(data) }.launchIn(fragment.lifecycleScope)
                }
            }
            else -> {
                val context = fragment.requireContext()
                val statusBarHeight = FunctionService.getStatusBarHeight(context)
                val backFloatButton = fragment.binding.backFloatButton
                val layoutParams = backFloatButton.layoutParams
                val params = layoutParams as ConstraintLayout.LayoutParams
                // Reassigning layoutParams requests a new layout. The cast requires the button's
                // parent to be a ConstraintLayout.
                params.topMargin = statusBarHeight
                backFloatButton.layoutParams = params
            }
        }
    }
}
