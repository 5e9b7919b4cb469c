/*
 * Runs one of two setups on FlightSearchResultFragment, chosen by mode. Mode 0 connects the view
 * model to the screen. API messages go to the fragment, and each published result list updates the
 * count text and then, if it is not empty, the UpdateAdapterOnFlights step. Any other mode
 * restyles the toolbar for the state where no flight matches. Mode 0 needs the fragment's view and
 * mBinding to exist.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel.FlightItinerariesModel
import com.dalvoza.chicTrip.UtilService.FunctionService.disposeOnDestroy

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FlightSearchResultRunnable(
    private val fragment: FlightSearchResultFragment,
    private val mode: Int
)
    : Runnable
{
    override fun run() {
        when(mode) {
            0 -> {
                // Only the three flight API messages reach onApiState. A stream error goes to
                // ApiMessageConsumer mode 1, which only logs it and ends this subscription. The
                // subscription is disposed when the fragment's view is destroyed.
                if (fragment.view == null) return
                // Work is subscribed on the io scheduler but observed on the main thread, so
                // onApiState may touch views.
                fragment.getViewModel().mApiMessageModel
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter {
                        it.apiType == "GET_SKYSCANNER_FIND_FLIGHTS_BY_LOCATION"
                                || it.apiType == "POST_FLIGHT_ADD_ITINERARY"
                                || it.apiType == "PUT_MODIFY_ITINERARY_START_TIME"
                    }
                    .subscribe(ApiMessageConsumer(fragment, 0), ApiMessageConsumer(fragment, 1))
                    .disposeOnDestroy(fragment.viewLifecycleOwner)

                // Collection runs only while the fragment is at least STARTED, and it restarts
                // when the fragment returns to that state. The count is set before the non-empty
                // check. An empty list shows 0 and the adapter step is skipped; a list of 3 shows
                // 3 and goes on. The flow builder hands its own collector to
                // NonEmptyFilterCollector, and launchIn ties the whole chain to
                // fragment.lifecycleScope.
                val listFlow = fragment.getViewModel().stateFlow.flowWithLifecycle(fragment.lifecycle, Lifecycle.State.STARTED)
                    .onEach { listData ->
                        fragment.mBinding.resultCountText.text = "${listData.count()}"
                    }
                // only non-empty lists are passed on
                flow<List<FlightItinerariesModel>> { listFlow.collect(NonEmptyFilterCollector(this)) }
                    .onEach(UpdateAdapterOnFlights(fragment))
                    .launchIn(fragment.lifecycleScope)
            }
            else -> {
                fragment.mBinding.toolbar.containerLayout.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.grey_bg))
                // INVISIBLE hides the icons but keeps the space they take in the layout.
                fragment.mBinding.toolbar.shareIcon.visibility = View.INVISIBLE
                fragment.mBinding.toolbar.menuIcon.visibility = View.INVISIBLE
                fragment.mBinding.toolbar.backIcon.visibility = View.VISIBLE
                fragment.mBinding.toolbar.backIcon.setImageResource(R.drawable.shape_back)
                fragment.mBinding.toolbar.backIcon.setColorFilter(ContextCompat.getColor(fragment.requireContext(),R.color.black055))
                fragment.mBinding.toolbar.backIcon.setOnClickListener(DismissDialogClickListener(fragment))
                fragment.mBinding.toolbar.titleText.setTextColor(ContextCompat.getColor(fragment.requireContext(),R.color.black055))
                fragment.mBinding.toolbar.titleText.text = fragment.requireContext().getString(R.string.ui_find_flight_error_no_flight_match)
            }
        }
    }
}
