/*
 * Shows the flights of one stored itinerary as a scrolling list, using the view model of the
 * parent find-flight dialog. The itinerary field must be set from outside before the view is
 * created, because onCreateView reads it only once. Each flight adds a header adapter and a paged
 * segment adapter to one ConcatAdapter. The segment adapters are filled by coroutines that collect
 * paging flows. A footer adapter is added when there is more than one flight.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchResultDetailDialogFragment

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.paging.Pager
import androidx.paging.PagingConfig

import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTable
import com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationItinerariesTable
import com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationSegmentsTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchResultDetailDialogFragment.FlightSearchResultDetailAdapter.FlightSearchResultDetailFooterAdapter
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchResultDetailDialogFragment.FlightSearchResultDetailAdapter.FlightSearchResultDetailHeaderAdapter
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchResultDetailDialogFragment.FlightSearchResultDetailAdapter.FlightSearchResultDetailItemAdapter
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchResultDetailDialogFragment.FlightSearchResultDetailAdapter.SegmentPagingSource
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.TravelScheduleFindFlightDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.TravelScheduleFindFlightDialogFragmentViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.FlightsSearchByLocationRequest
import com.dalvoza.chicTrip.databinding.FlightSearchResultDetailFragmentBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FlightSearchResultDetailDialogFragment : BaseDialogFragment() {

    var travelSchedule: MyTravelScheduleTable? = null
    /**
     * When this is null, no adapters are added and the list stays empty.
     */
    var itinerary: SkyScannerFlightsSearchByLocationItinerariesTable? = null
    private lateinit var mBinding: FlightSearchResultDetailFragmentBinding
    private val searchRequest: FlightsSearchByLocationRequest = FlightsSearchByLocationRequest()
    fun getBinding(): FlightSearchResultDetailFragmentBinding {
        return mBinding
    }

    lateinit var viewModel: TravelScheduleFindFlightDialogFragmentViewModel

    @Suppress("DEPRECATION")
    private fun getSearchRequest(): FlightsSearchByLocationRequest {
        val bundle = requireArguments()
        val value = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("mSearchRequest", FlightsSearchByLocationRequest::class.java)
        } else {
            bundle.getParcelable<Parcelable>("mSearchRequest") as? FlightsSearchByLocationRequest
        }
        if (value == null) throw IllegalArgumentException("Argument $searchRequest required")
        return value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.flight_search_result_detail_fragment, container, false)
        val binding = FlightSearchResultDetailFragmentBinding.bind(view)
        mBinding = binding
        setSystemBarSetting(getBinding().mainConstraintLayout, Color.WHITE, true, true)
        // The parent dialog is looked up by its class name as the tag. If it is not found, this
        // dialog dismisses itself and returns the bare view, so viewModel is never initialised and
        // no list is built.
        val fragment = getParentFragmentManager().findFragmentByTag(TravelScheduleFindFlightDialogFragment::class.java.name)
        if (fragment == null) {
            dismissDialogFragment()
            return view
        }
        val parentFragment = fragment as TravelScheduleFindFlightDialogFragment
        // Scoping the provider to the parent fragment returns the same view model instance the
        // parent uses.
        viewModel = ViewModelProvider(parentFragment).get(TravelScheduleFindFlightDialogFragmentViewModel::class.java)
        requireActivity().runOnUiThread {
        }
        val layoutManager = BaseLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val mergeAdapter = ConcatAdapter()
        // onCreateView runs on the main thread, so runOnUiThread runs this block at once, and the
        // layout manager and adapter are in place before adapters are added below.
        requireActivity().runOnUiThread {
            getBinding().recyclerView.layoutManager = layoutManager
            getBinding().recyclerView.adapter = mergeAdapter
        }
        val flights = itinerary?.flights
        // Adapters are appended in loop order, so each flight's header sits directly above its own
        // segments.
        flights?.forEach { flight ->
            val headerAdapter = FlightSearchResultDetailHeaderAdapter(requireContext().getApplicationContext(), flight)
            mergeAdapter.addAdapter(headerAdapter)

            val itemAdapter = FlightSearchResultDetailItemAdapter(requireContext().getApplicationContext())
            mergeAdapter.addAdapter(itemAdapter)
            lifecycleScope.launch(Dispatchers.IO) {
                // Pages hold 3 segments. Since maxSize is Integer.MAX_VALUE, loaded pages are
                // never dropped. cachedIn ties the cached pages to the parent's view model scope,
                // while collection stops with this fragment's lifecycle.
                val result = Pager(PagingConfig(pageSize = 3, enablePlaceholders = false, maxSize = Integer.MAX_VALUE)) {
                    // A flight with null segments gets an empty source, leaving only its header.
                    val items = flight.segments?.toList() ?: arrayListOf()
                    SegmentPagingSource(items)
                }.flow.cachedIn(viewModel.viewModelScope)
                result.collect {
                    // Each paged item is cast to the segment table type that the item adapter
                    // binds.
                    itemAdapter.submitData(it.map { segment -> segment as SkyScannerFlightsSearchByLocationSegmentsTable })
                }
            }

            // A single footer is added once the itinerary has more than one flight
            val size = flights.size
            // This check runs inside the loop, so the footer goes in right after the first flight.
            // For example, with 2 flights the order is header1, items1, footer, header2, items2.
            val findIt = mergeAdapter.adapters.indexOfFirst { it is FlightSearchResultDetailFooterAdapter }
            if (size > 1 && findIt == -1) {
                val footer = FlightSearchResultDetailFooterAdapter(requireContext().getApplicationContext())
                mergeAdapter.addAdapter(footer)
            }
        }

        requireActivity().runOnUiThread {
        }
        // The back button only dismisses this dialog and leaves the parent open.
        getBinding().back.setOnClickListener {
            dismiss()
        }
        return getBinding().getRoot()
    }

}
