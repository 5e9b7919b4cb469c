/*
 * Shows a full-height bottom sheet listing the agent models passed in the arguments bundle.
 * Arguments are read through getters on each access, and the adapter is built lazily.
 * onViewCreated attaches the adapter and calls updateAdapter to submit the list. Tapping a row
 * with a non-empty url opens that url and logs a purchase event built from the request.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightDetailFragment.FlightOTAListFragment

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.BundleArgumentReader
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.DataModel.FindFlightRequest
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightDetailFragment.FlightOTAListFragment.Adapter.FlightOTAAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel.FlightItinerariesAgentsModel
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryFindFlight.ItineraryFindFightFragmentGABuilder
import com.dalvoza.chicTrip.databinding.FlightOtaListFragmentBinding

class FlightOTAListFragment : BaseBottomSheetDialogFragment() {

    /**
     * Rebuilt from the arguments on every read. A missing key, a value that is not a list, or any
     * element of another type gives a new empty list. An empty stored list passes the element
     * check and is returned as it is.
     */
    val mFlightItinerariesAgentsModelList: ArrayList<FlightItinerariesAgentsModel>
        get() {
            val bundle = requireArguments()
            // The stored list is only used when every element is an agent model
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            val list = if (bundle.containsKey("mFlightItinerariesAgentsModelList")) {
                (bundle.get("mFlightItinerariesAgentsModelList") as? ArrayList<*>)
                    ?.takeIf { items -> items.all { item -> item is FlightItinerariesAgentsModel } }
                        as ArrayList<FlightItinerariesAgentsModel>?
            } else {
                null
            }
            return list ?: ArrayList()
        }

    @Suppress("DEPRECATION")
    val mFindFlightRequest: FindFlightRequest
        get() {
            val bundle = requireArguments()
            // A missing or unreadable request falls back to a default FindFlightRequest, so
            // callers never get null. On API 33 and above the value is read through
            // BundleArgumentReader.
            val request = if (bundle.containsKey("mFindFlightRequest")) {
                if (Build.VERSION.SDK_INT >= 33) {
                    BundleArgumentReader.readFindFlightRequest(bundle) as FindFlightRequest?
                } else {
                    bundle.getParcelable<Parcelable>("mFindFlightRequest") as? FindFlightRequest
                }
            } else {
                null
            }
            return request ?: FindFlightRequest()
        }

    lateinit var mBinding: FlightOtaListFragmentBinding

    /**
     * Lazy, so requireContext runs only once the adapter is first used, which here is in
     * onViewCreated.
     */
    val mFlightOTAAdapter by lazy {
        FlightOTAAdapter(context = requireContext()) {
            // Rows with an empty url do nothing, so no page opens and no event is logged.
            it.url.takeIf { url -> url.isNotEmpty() }?.also { url ->
                FunctionService.openWebUrl(requireContext(), url, true)
                //開啟購票ＧＡ
                val ga =    ItineraryFindFightFragmentGABuilder()
                // Each mFindFlightRequest access re-reads the bundle. The trip-type label passed
                // first is picked from isSingleWay.
                ga.onFindFlightBuyTicket(mFindFlightRequest.itineraryId,
                    if(mFindFlightRequest.isSingleWay){"單程"} else {"去回"},
                    mFindFlightRequest.departureEntity.airportName,
                    mFindFlightRequest.arrivalEntity.airportName,
                    mFindFlightRequest.departureDate,
                    mFindFlightRequest.returnDate)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // isCancelable is false, so the back key and outside taps do not dismiss the sheet;
        // ivClose calls dismiss instead.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).also {
            it.setOnShowListener { shownDialog ->
                (shownDialog as BottomSheetDialog).behavior.apply {
                    // When the dialog is shown, the peek height is set to the screen height and
                    // the state to expanded, so the sheet opens fully rather than half-collapsed.
                    peekHeight = resources.displayMetrics.heightPixels
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
            .also { isCancelable = false }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Assigned here, before onViewCreated reads it. The lateinit property throws if it is read
        // earlier.
        mBinding = FlightOtaListFragmentBinding.inflate(inflater)
        mBinding.ivClose.setOnClickListener { dismiss() }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.rvOtaList.apply {
            layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = mFlightOTAAdapter
        }
        // Submits the argument list as a single page through the extension.
        updateAdapter()
    }

}
