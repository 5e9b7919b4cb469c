/*
 * Shows the results of a flight search by location in a list built from three adapters joined in a
 * ConcatAdapter: a header, paged itinerary rows and a footer. The list is fed by the view model of
 * the parent find-flight dialog. A new session token from that view model can trigger a reload and
 * is handed to the footer. New search results start a coroutine that streams paged itineraries
 * into the row adapter, whose refresh state shows or hides the header's progress bar. Row
 * callbacks open detail, booking or add-to-trip dialogs, search again with a token, or log an ad
 * impression. The search request must be in the arguments under "mSearchRequest" before any of
 * these run.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.graphics.toColorInt
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTable
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchByLocationAdapter.FlightSearchByLocationCallback
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchByLocationAdapter.FlightSearchByLocationFooterAdapter
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchByLocationAdapter.FlightSearchByLocationHeaderAdapter
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchByLocationAdapter.FlightSearchByLocationItemAdapter
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchByLocationAdapter.ItineraryItem
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightAddItineraryOptionDialogFragment.FlightAddItineraryOptionDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightBookingTickersDialogFragment.FlightBookingTickersDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchResultDetailDialogFragment.FlightSearchResultDetailDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.TravelScheduleFindFlightDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.TravelScheduleFindFlightDialogFragmentViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.FlightsSearchByLocationRequest
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAParamsObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGATypeEnum
import com.dalvoza.chicTrip.databinding.FlightSearchByLocationFragmentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FlightSearchByLocationDialogFragment :
        BaseDialogFragment(), FlightSearchByLocationCallback {
    lateinit var binding: FlightSearchByLocationFragmentBinding
    /**
     * Assigned in onCreateView only when the parent find-flight dialog is found, so it stays
     * uninitialised if that lookup fails.
     */
    lateinit var viewModel: TravelScheduleFindFlightDialogFragmentViewModel

    lateinit var contentView: View
    private lateinit var concatAdapter: ConcatAdapter
    /**
     * Lateinit and never set here, so it must be assigned before actions 0 or 2 of
     * onItineraryAction, which pass it to the dialogs they open.
     */
    lateinit var travelScheduleTable: MyTravelScheduleTable
    /** The red-eye explanation popup while it is shown. */
    var redEyeQuestionView: View? = null

    /**
     * Both flags go to the header adapter's constructor and to mItineraries, and refreshHeader
     * copies them onto the header. Expanded maps to departureChecked and visible maps to
     * returnChecked.
     */
    var isHeaderExpanded = true
    var isHeaderVisible = true

    private val request = FlightsSearchByLocationRequest()

    /**
     * Holds the running paging collection, so a newer result set can cancel it before starting its
     * own.
     */
    private var itinerariesJob: Job? = null

    /**
     * Reads the request from the arguments on each call, using the typed getParcelable on API 33
     * and above and a cast below that. A missing value or one of another type throws
     * IllegalArgumentException.
     */
    private fun getSearchRequest(): FlightsSearchByLocationRequest {
        val bundle = requireArguments()
        val searchRequest = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("mSearchRequest", FlightsSearchByLocationRequest::class.java)
        } else {
            bundle.getParcelable<Parcelable>("mSearchRequest") as? FlightsSearchByLocationRequest
        }
        return searchRequest ?: throw IllegalArgumentException("Argument $request required")
    }

    companion object {
        /**
         * Serves both as the header's index within concatAdapter and as the single row position
         * notified inside the header and footer adapters.
         */
        private const val INDEX_DEFAULT = 0
    }

    /**
     * Does nothing when the ConcatAdapter has no children or its first child is not a header.
     * Otherwise it copies the two flags and rebinds the header row.
     */
    fun refreshHeader() {
        if (concatAdapter.adapters.isEmpty()) return
        val adapter = (concatAdapter.adapters[INDEX_DEFAULT]
                as? FlightSearchByLocationHeaderAdapter)
        adapter?.apply {
            returnChecked = isHeaderVisible
            departureChecked = isHeaderExpanded
            notifyItemChanged(INDEX_DEFAULT)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per fragment instance, in the fixed order header (0), items (1), footer (2).
        // The rest of the class reaches each child by these indexes, so reordering them breaks
        // those casts.
        concatAdapter = ConcatAdapter(
                FlightSearchByLocationHeaderAdapter(
                        requireContext().applicationContext,
                        this,
                        isHeaderExpanded,
                        isHeaderVisible
                ),
                FlightSearchByLocationItemAdapter(
                        requireContext().applicationContext, this),
                FlightSearchByLocationFooterAdapter(
                        requireContext().applicationContext, this)
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FlightSearchByLocationFragmentBinding.inflate(inflater, container, false)
        setSystemBarSetting(binding.mainConstraintLayout, Color.WHITE, true, true)

        // The view model is shared with the parent find-flight dialog
        val fragment =
                parentFragmentManager.findFragmentByTag(TravelScheduleFindFlightDialogFragment::class.java.name)
        // Without the parent, the dialog is dismissed and the bare view is returned. The list,
        // observers and load-state collection below are then never set up.
        if (fragment == null) {
            dismissDialogFragment()
            return binding.root
        }
        viewModel = ViewModelProvider(fragment as TravelScheduleFindFlightDialogFragment)[
                TravelScheduleFindFlightDialogFragmentViewModel::class.java
        ]
        requireActivity().runOnUiThread {
            binding.vCircleReveal.visibility = View.VISIBLE
            binding.constraintLayoutBackground.visibility = View.VISIBLE
            binding.mainConstraintLayout.setBackgroundColor("#492F53".toColorInt())
        }
        requireActivity().runOnUiThread {
            binding.vViewHoldTemp.visibility = View.GONE
        }
        requireActivity().runOnUiThread {
            binding.recyclerView.layoutManager = LinearLayoutManager(
                    requireContext().applicationContext,
                    LinearLayoutManager.VERTICAL, false)
            binding.recyclerView.adapter = concatAdapter
        }

        // Acts only when getContentIfNotHandled yields a token. A reload is requested only if the
        // token differs from the request's current one; the token is then stored on the request.
        // For example, with request token "A", an event "B" reloads and stores "B", and a later
        // "B" does not reload.
        viewModel.sessionTokenLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { token ->
                if (getSearchRequest().sessionToken != token)
                    viewModel.loadFlightsSearchByLocationData()
                getSearchRequest().sessionToken = token
                // The footer at index 2 receives the token and its single row is rebound so it can
                // use it.
                if (concatAdapter.adapters.isNotEmpty()) {
                    (concatAdapter.adapters[2]
                            as? FlightSearchByLocationFooterAdapter)?.apply {
                        sessionToken = token
                        notifyItemChanged(INDEX_DEFAULT)
                    }
                }
            }
        }

        // Each new result cancels the previous collection and starts a new one. collectLatest
        // drops a PagingData that is still being submitted when a newer one arrives. The header
        // flags are read at the moment the collection starts.
        viewModel.flightsSearchByLocationLiveData.observe(viewLifecycleOwner){
            it.getContentIfNotHandled()?.let {
                itinerariesJob?.cancel()
                itinerariesJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO){
                        val itemAdapter = concatAdapter.adapters[1] as FlightSearchByLocationItemAdapter
                        viewModel.mItineraries(isHeaderExpanded, isHeaderVisible).collectLatest { pagingData ->
                            itemAdapter.submitData(pagingData)
                        }
                    }
            }
        }

        // Collected on the view lifecycle scope, so collection stops when the view is destroyed.
        val itemAdapter = concatAdapter.adapters[1] as FlightSearchByLocationItemAdapter
        viewLifecycleOwner.lifecycleScope.launch {
            itemAdapter.loadStateFlow.collect {
                // The header's binding is null until its row has been bound. Emissions that arrive
                // before then are skipped, so the bar keeps its previous visibility.
                val progressBar =
                    (concatAdapter.adapters[INDEX_DEFAULT]
                            as FlightSearchByLocationHeaderAdapter
                            ).itemBinding
                        ?.loadingProgressBar ?: return@collect
                // Only a refresh in the Loading state shows the bar. NotLoading and Error both
                // hide it, and append or prepend loads do not affect it.
                when (it.refresh) {
                    is LoadState.Loading -> {
                        progressBar.visibility = View.VISIBLE
                    }
                    else -> {
                        progressBar.visibility = View.GONE
                    }
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting waits until the layout has run, so the header row can be bound before
        // refreshHeader reads the adapters.
        binding.mainConstraintLayout.post {
            refreshHeader()
        }
    }

    /** 0 opens the itinerary's flight detail, 1 its booking agents, 2 the sheet adding its flights to the trip. */
    override fun onItineraryAction(item: ItineraryItem, action: Int) {
        // Rows without originalData ignore every action.
        val itinerary = item.originalData ?: return
        // Only action 0 reaches showDialogFragment with request code 4100. Action 1 and every
        // other value show a child dialog and return early, and any value other than 0 or 1 opens
        // the add sheet.
        val dialog = when (action) {
            0 -> FlightSearchResultDetailDialogFragment().apply {
                travelSchedule = travelScheduleTable
                this.itinerary = itinerary
                // The detail dialog receives the same search request under the same argument key.
                arguments = bundleOf("mSearchRequest" to getSearchRequest())
            }
            1 -> {
                FlightBookingTickersDialogFragment().apply { itinerariesTable = itinerary }
                    .show(childFragmentManager, FlightBookingTickersDialogFragment::class.java.name)
                return
            }
            else -> {
                FlightAddItineraryOptionDialogFragment().apply {
                    travelSchedule = travelScheduleTable
                    this.itinerary = itinerary
                }.show(childFragmentManager, FlightAddItineraryOptionDialogFragment::class.java.name)
                return
            }
        }
        (requireActivity() as BaseActivity).showDialogFragment(dialog, 4100)
    }

    /** Asks the same search again with the session's token, for the results found since. */
    override fun doSearchByLocationSessionToken(sessionToken: String) {
        // Writes the token onto the request from the arguments and hands that request to the view
        // model. The response arrives through the observers set up in onCreateView.
        val searchRequest = getSearchRequest()
        searchRequest.sessionToken = sessionToken
        viewModel.callGetFindFlightsByLocation(searchRequest)
    }

    /**
     * Logs the callback's arguments unchanged as a banner impression, using the enum's type value
     * as the ad type.
     */
    override fun onLogAdvertiseGA(flightCompanyName: String, adType: AdvertiseGATypeEnum, travelTableID: String, startDate: String, endDate: String) {
        AdvertiseGABuilder().onAdBannerImpression(
            AdvertiseGAParamsObject(
                ad_name = flightCompanyName,
                type = adType.type,
                travel_id = travelTableID,
                start_date = startDate,
                end_date = endDate
            )
        )
    }
}
