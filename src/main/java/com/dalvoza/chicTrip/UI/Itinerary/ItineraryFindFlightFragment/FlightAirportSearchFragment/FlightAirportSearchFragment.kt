/*
 * Shows a full-screen search dialog for picking a departure or return airport, with a search field
 * above a list backed by one ConcatAdapter. onCreateView builds the view and posts observer setup
 * to the root view. onViewCreated then attaches the search, cancel and list listeners, each given
 * this fragment. Results reach the screen through onApiState, which reacts to the view model's
 * location call, and the chosen airport leaves through the nullable onLocationSelected callback.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAirportSearchFragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.DataModel.FlightEntity
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.databinding.FlightAirportSearchFragmentBinding

class FlightAirportSearchFragment : BaseDialogFragment() {

    private val tag = "FlightAirportSearchFragment"

    /**
     * Set in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: FlightAirportSearchFragmentBinding
    private val viewModelDelegate by viewModels<FlightAirportSearchFragmentViewModel>()
    /**
     * Created on first use and installed as the list adapter in onViewCreated.
     */
    val concatAdapter by lazy { ConcatAdapter() }

    var onLocationSelected: ((FlightEntity?) -> Unit)? = null

    val viewModel get() = viewModelDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FlightAirportSearchFragmentBinding.inflate(inflater, container, false)
        setSystemBarSetting(binding.mainConstraintLayout, Color.WHITE, true, true)
        // Posting defers observer setup to a later turn of the main message loop, after this
        // method has returned the view.
        binding.root.post(InitObserverRunnable(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.searchView.onActionViewExpanded()
        binding.searchView.apply {
            setIconifiedByDefault(false)
            clearFocus()

            // The "isDeparture" argument picks the hint; requireArguments throws if the fragment
            // was created without arguments, and a missing key reads as false, giving the return
            // hint.
            val hint = if (requireArguments().getBoolean("isDeparture")) {
                ContextCompat.getString(requireContext(), R.string.ivt_ticket_origin_airport_hint)
            } else {
                ContextCompat.getString(requireContext(), R.string.ivt_ticket_return_airport_hint)
            }
            queryHint = hint

            // Reaches the SearchView's inner text field through its AppCompat id, so its colours
            // and text watcher can be set directly.
            val searchText = findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
            searchText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
            searchText.setHintTextColor(ContextCompat.getColor(requireActivity(), R.color.search_hint_text))
            searchText.addTextChangedListener(FlightAirportSearchTextWatcher(this@FlightAirportSearchFragment))
        }

        binding.searchView.setOnQueryTextFocusChangeListener(SearchBarFocusListener(this@FlightAirportSearchFragment))
        binding.cancelTextView.setOnClickListener(DismissDialogClickListener(this@FlightAirportSearchFragment))
        binding.recyclerView.apply {
            layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = concatAdapter
        }
        binding.recyclerView.setOnTouchListener(KeyboardCloseTouchListener(this@FlightAirportSearchFragment))
    }

    override fun onApiState(apiMessageModel: ApiMessageModel) {
        // Failed calls are dropped here with no further handling.
        if (!apiMessageModel.isSuccess) return

        when (apiMessageModel.apiType) {
            ApiUrlData.GET_SKYSCANNER_GET_FLIGHT_LOCATIONS -> {
                viewModel.locations.value.takeIf { it.isEmpty() }?.run {
                    this@FlightAirportSearchFragment.updateAdapter()
                }
            }
        }
    }
}
