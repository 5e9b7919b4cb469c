/*
 * A search dialog that lets the user find a flight location and choose it as the departure or the
 * arrival. Each text change waits 350 ms. After the pause it either clears the list, when the
 * trimmed query is empty, or asks the view model for matching locations. The view model's
 * locations LiveData is observed, and its results are pushed into the adapter together with the
 * current keyword. Tapping a row calls back into onFlightLocationItem, which may store the item in
 * the holder fragment's request, refreshes that fragment's header and dismisses the dialog after
 * 250 ms. The "mIsDeparture" argument picks both the hint text and the request field, and
 * requireArguments throws if no arguments bundle was set.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchLocationDialogFragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.BaseUnit.DataModel.FlightLocationIATAItem
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchLocationDialogFragment.FlightLocationAdapter.FlightLocationAdapter
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchLocationDialogFragment.FlightLocationAdapter.FlightLocationListener
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FindFlightHolder
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.databinding.FlightSearchLocationFragmentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FlightSearchLocationDialogFragment : BaseDialogFragment(), ApiStatusListener, FlightLocationListener {
    private lateinit var mBinding: FlightSearchLocationFragmentBinding
    private val viewModel: FlightSearchLocationViewModel by viewModels()
    private var adapter: FlightLocationAdapter? = null
    private lateinit var mFlightLocationAdapterListener: FlightSearchLocationDialogFragment
    /**
     * Set from outside the dialog; while it is null, picking a row only clears focus and dismisses
     * the dialog without passing the choice on.
     */
    var findFlightHolder: FindFlightHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FlightSearchLocationFragmentBinding.inflate(inflater,container,false)
        setSystemBarSetting(mBinding.mainConstraintLayout, Color.WHITE,true,true)
        // The fragment is its own adapter listener, so row taps arrive in onFlightLocationItem.
        mFlightLocationAdapterListener = this
        val layoutManager = BaseLinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
        adapter = FlightLocationAdapter(requireContext().applicationContext,mFlightLocationAdapterListener)
        mBinding.locationRecyclerView.layoutManager = layoutManager
        mBinding.locationRecyclerView.adapter = adapter
        // Any scroll of the result list takes focus away from the search field.
        mBinding.locationRecyclerView.setOnScrollChangeListener { _, _, _, _, _ -> mBinding.searchView.clearFocus() }

        // Expanding the view and turning off iconified mode keeps the field always open. The
        // following clearFocus stops it from starting out focused.
        mBinding.searchView.onActionViewExpanded()
        mBinding.searchView.setIconifiedByDefault(false)
        mBinding.searchView.clearFocus()
        // getBoolean returns false for a missing key, so without the flag the destination hint is
        // shown.
        if (requireArguments().getBoolean("mIsDeparture")){
            mBinding.searchView.queryHint = requireContext().getString(R.string.PlaceholderFindYourFlightDepartures)

        }
        else{
            mBinding.searchView.queryHint = requireContext().getString(R.string.PlaceholderFindYourFlightDestination)
        }

        val searchPlate: TextView = mBinding.searchView!!.findViewById<View>(com.google.android.libraries.places.R.id.search_src_text) as EditText
        searchPlate.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_222222))
        searchPlate.setHintTextColor(ContextCompat.getColor(requireActivity(), R.color.color_9E9E9E))
        mBinding.searchView.setOnQueryTextFocusChangeListener { view, hasFocus ->
        }

        mBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // Each keystroke launches its own coroutine, and none is cancelled. Once its pause
                // ends, each reads the view's current query rather than newText, so fast typing
                // can send the same latest text more than once.
                lifecycleScope.launch(Dispatchers.Main) {
                    // Wait briefly so fast typing does not fire a request per keystroke
                    withContext(Dispatchers.IO) {
                        delay(350)
                    }
                    val searchText = mBinding.searchView.query.trim().toString()
                    if (searchText.isEmpty()) {
                        // An empty query clears the list locally, without any request.
                        adapter?.updateItems(searchText, arrayListOf())
                    } else {
                        viewModel.getSearchFlightLocation(searchText)
                    }
                }
                // Returning false leaves the SearchView to apply its default handling of text
                // changes.
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                mBinding.searchView.clearFocus()
                // defaultCode is 0, so this returns true, which marks the submit as handled by the
                // listener.
                return defaultCode == 0
            }
        })

        mBinding.cancelTextView.setOnClickListener { dismissDialogFragment() }
        // Routes the view model's API status messages to onApiStatus.
        viewModel.setApiStatusListener(this)

        viewModel.locations.observe(viewLifecycleOwner){ locations ->
            locations?.let { result ->
                val keyword = mBinding.searchView.query.trim().toString()
                // A result that arrives after the query was emptied is dropped, so a late response
                // cannot refill the list that the empty-query branch cleared.
                if (keyword.isEmpty()) return@let
                requireActivity().runOnUiThread {
                    adapter?.updateItems(keyword,result)
                }
            }
        }
        return mBinding.root
    }

    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        if (apiMessageModel.isSuccess) {
            when (apiMessageModel.apiType) {
                ApiUrlData.GET_SKYSCANNER_GET_FLIGHT_LOCATIONS ->{

                }
                else ->{

                }
            }
        } else {

        }
    }

    /**
     * A null item is ignored. Otherwise the remaining steps run on the main thread inside the
     * fragment's lifecycle scope.
     */
    override fun onFlightLocationItem(locationIATA: FlightLocationIATAItem?) {
        locationIATA?.let { locationItem ->
            lifecycleScope.launch(Dispatchers.Main) {
                findFlightHolder?.let { holder ->
                    val mIsDeparture = requireArguments().getBoolean("mIsDeparture")
                    val jsonContent = Gson().toJson(locationItem)
                    // The item is written to departureEntity or arrivalEntity only when the holder
                    // fragment's mode is 1. In every other mode the header is refreshed with the
                    // request unchanged.
                    if (holder.fragment.mode == 1){
                        if (mIsDeparture){
                            holder.fragment.mRequest.departureEntity = locationItem
                        }
                        else{
                            holder.fragment.mRequest.arrivalEntity = locationItem
                        }
                    }
                    holder.fragment.refreshHeader()
                }
                mBinding.searchView.clearFocus()
                // Short pause before closing the dialog
                withContext(Dispatchers.IO) {
                    // The short wait runs before dismissDialogFragment, so the dialog closes 250
                    // ms after the selection.
                    delay(250)
                }
                dismissDialogFragment()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once the adapter is cleared, the calls made through adapter?. do nothing.
        adapter = null
    }

    companion object {
        /**
         * Compared with 0 in onQueryTextSubmit to produce its return value.
         */
        const val defaultCode: Int = 0
    }
}
