package com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment.SearchDestinationAdapter.SearchDestinationEmptyItemAdapter
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment.SearchDestinationAdapter.SearchDestinationItemAdapter
import com.dalvoza.chicTrip.UtilService.PlacesAutocompleteService.PlacesAutocompleteServiceBuilder
import com.dalvoza.chicTrip.databinding.SearchDestinationFragmentBinding
import com.google.android.libraries.places.api.Places

/**
 * Pickup or drop-off search of the YOXI ride screen ("mViewTypeEnum" says which, "mDestination"
 * is the text to start from). Typing asks the places autocomplete; a picked result is geocoded and
 * handed to cleaner, the ride screen's result listener, then this dialog closes. The panel at the
 * bottom opens the pick-on-map screen.
 */
class SearchDestinationFragment : BaseDialogFragment() {

    lateinit var binding: SearchDestinationFragmentBinding

    val logTag = "SearchDestinationFragment"

    /** Where a picked address goes; set by whoever opens this dialog. */
    var cleaner: SearchDestinationResultListener? = null

    /** Null while the places service is not set up, and then searching does nothing. */
    var placesBuilder: PlacesAutocompleteServiceBuilder? = null

    /** The results list, then the single empty-state row. */
    val mConcatAdapter: ConcatAdapter by lazy { ConcatAdapter() }

    val viewType: SearchDestinationFragmentViewTypeEnum
        get() = requireArguments().getSerializable("mViewTypeEnum") as? SearchDestinationFragmentViewTypeEnum
            ?: SearchDestinationFragmentViewTypeEnum.BOARDING_POINT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchDestinationFragmentBinding.inflate(inflater, container, false)
        val viewType = viewType
        binding.titleTextView.text = getString(viewType.title)
        binding.searchView.queryHint = getString(viewType.hintText)
        binding.customPointTitleTextView.text = getString(viewType.customPointTitle)
        binding.customPointButton.text = getString(viewType.customPointButtonText)

        mConcatAdapter.addAdapter(SearchDestinationItemAdapter(requireContext(), this))
        mConcatAdapter.addAdapter(SearchDestinationEmptyItemAdapter())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mConcatAdapter
        binding.recyclerView.setOnTouchListener(SearchDestinationTouchListener(this))

        binding.searchView.setOnQueryTextListener(SearchQueryListener(this))
        binding.searchView.setOnQueryTextFocusChangeListener(SearchDestinationFocusListener(this))
        binding.searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
            ?.setOnEditorActionListener(SearchDestinationEditorActionListener(this))

        binding.customPointButton.setOnClickListener(SearchDestinationClickListener(this, 0))
        binding.closeImageView.setOnClickListener(SearchDestinationClickListener(this, 1))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (Places.isInitialized()) {
            placesBuilder = PlacesAutocompleteServiceBuilder.init(requireContext())
                .setCountries(listOf("TW"))
                .setOnSuccessListener(PlacesResultListener(this))
                .setOnFailureListener(PlacesErrorListener(this))
                .setOnProcessAddressListener(WaitDialogListener(this))
                .setOnSuccessGetAddressListener(AddressSelectionListener(this))
                .setOnFailureGetAddressListener(NoOpErrorListener)
        }
        // The text the ride screen already shows starts the search.
        binding.searchView.setQuery(requireArguments().getString("mDestination", ""), false)
    }

    /** The pick-on-map panel. */
    suspend fun initClickEventAction() {
        showCustomDestinationDialog()
    }

    fun debugPrint(tag: String, value: Any?) {
        Log.d(tag, value.toString())
    }
}
