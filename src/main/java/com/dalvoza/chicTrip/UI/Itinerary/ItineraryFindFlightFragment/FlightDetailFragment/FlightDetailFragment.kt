/*
 * Shows a dialog with the details of one flight itinerary, built from two parcelable arguments: a
 * FindFlightRequest and a FlightItinerariesModel. If either is missing, a default instance is used
 * instead. onCreateView stores the request in the view model, then onViewCreated reads both
 * arguments again to build the toolbar title, the cheapest-agent price row and a ConcatAdapter
 * list. That list holds a header and an item adapter for each flight, with a footer between
 * flights. Results from API calls arrive in onApiState, where a successful add shows a snackbar
 * and a start-time change triggers a delayed add call. onCreateView must run before anything else,
 * because it assigns mBinding, which every later step reads.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightDetailFragment

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.BundleArgumentReader
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.DataModel.FindFlightRequest
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightDetailFragment.Adapter.FlightDetailFooterAdapter.FlightDetailFooterAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightDetailFragment.Adapter.FlightDetailHeaderAdapter.FlightDetailHeaderAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightDetailFragment.Adapter.FlightDetailItemAdapter.FlightDetailItemAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel.FlightItinerariesModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.FunctionService.StringHelper
import com.dalvoza.chicTrip.databinding.FlightDetailFragmentBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FlightDetailFragment : BaseDialogFragment() {
    val TAG: String = "FlightDetailFragment"
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException,
     * which requireBinding does not guard against.
     */
    lateinit var mBinding: FlightDetailFragmentBinding
    val viewModel: FlightDetailFragmentViewModel by viewModels()
    /**
     * Lazy and owned by the fragment rather than the view, so it outlives a recreated view;
     * onViewCreated therefore strips its old child adapters before adding new ones.
     */
    private val mConcatAdapter by lazy { ConcatAdapter() }

    fun requireBinding(): FlightDetailFragmentBinding {
        return mBinding
    }

    /**
     * Never returns null: a missing key, a null read or a value of another type all fall back to
     * FindFlightRequest(); requireArguments throws if no arguments bundle was set at all.
     */
    fun getFindFlightRequest(): FindFlightRequest {
        val bundle = requireArguments()
        val request = if (bundle.containsKey("mFindFlightRequest")) {
            // On API 33 and later the read goes through BundleArgumentReader; older releases use
            // the deprecated untyped getParcelable followed by a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleArgumentReader.readFindFlightRequest(bundle) as FindFlightRequest?
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("mFindFlightRequest") as? FindFlightRequest
            }
        } else {
            null
        }
        return request ?: FindFlightRequest()
    }

    /**
     * Same fallback rules as getFindFlightRequest, but for the itineraries model; the bundle is
     * parsed again on every call, and onViewCreated makes several calls.
     */
    fun getFlightItinerariesModel(): FlightItinerariesModel {
        val bundle = requireArguments()
        val model = if (bundle.containsKey("mFlightItinerariesModel")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleArgumentReader.readFlightItinerariesModel(bundle) as FlightItinerariesModel?
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("mFlightItinerariesModel") as? FlightItinerariesModel
            }
        } else {
            null
        }
        return model ?: FlightItinerariesModel()
    }

    /**
     * The JvmName keeps this method's JVM signature apart from the getter Kotlin generates for the
     * viewModel property.
     */
    @JvmName("getViewModelCall")
    fun getViewModel(): FlightDetailFragmentViewModel {
        return viewModel
    }

    override fun onApiState(apiMessageModel: ApiMessageModel) {
        // A failed call of any apiType only closes the wait dialog; a successful call is routed by
        // apiType, and types not listed here are ignored.
        if (apiMessageModel.isSuccess.not()) {
            dismissWaitDialog()
        } else {
            when (apiMessageModel.apiType) {
                "POST_FLIGHT_ADD_ITINERARY" -> {
                    dismissWaitDialog()
                    val message = requireContext().getString(R.string.Itinerary_FindFlight_Add_Result_Success)
                    showMessageSnackBar(R.drawable.ic_check, message)
                }

                "PUT_MODIFY_ITINERARY_START_TIME" -> {
                    // Waits 500 ms on the IO dispatcher, then resumes on the lifecycle scope's
                    // main dispatcher to call FlightItineraryAddHelper; if the fragment's
                    // lifecycle is destroyed during the wait, the coroutine is cancelled and the
                    // add never runs.
                    this.lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            delay(500)
                        }
                        FlightItineraryAddHelper.addFlightItinerary(this@FlightDetailFragment)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FlightDetailFragmentBinding.inflate(inflater, container, false)

        // Set the system bar setting.
        setSystemBarSetting(mBinding.mainConstraintLayout, Color.WHITE, true, true)

        getViewModel().apply {
            // The view model outlives configuration changes, so the parsed request stays available
            // to code that holds only the view model.
            findFlightRequest = getFindFlightRequest()
        }

        // post queues the subscriber on the main thread instead of running it inside onCreateView,
        // so it runs after the view hierarchy is returned and attached.
        requireBinding().root.post(ApiMessageSubscriber(this@FlightDetailFragment))
        // The integer tells FlightDetailClickListener which view was tapped: 0 for the note row, 1
        // for the agents layout and 2 for the toolbar's menu icon.
        requireBinding().noteView.setOnClickListener(
            FlightDetailClickListener(
                this@FlightDetailFragment,
                0
            )
        )

        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The note row is shown only when the request has a non-empty itineraryId.
        requireBinding().noteView.visibility = if (getFindFlightRequest().itineraryId.length > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        requireBinding().toolsBar.apply {
            containerLayout.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.blue_primary
                )
            )

            // Only the menu icon stays visible, restyled as a white cross, and it gets click code
            // 2.
            shareIcon.visibility = View.INVISIBLE
            backIcon.visibility = View.INVISIBLE
            menuIcon.visibility = View.VISIBLE
            menuIcon.setImageResource(R.drawable.ic_x_heavy)
            menuIcon.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )

            // Assign menu icon click listener.
            menuIcon.setOnClickListener(
                FlightDetailClickListener(
                    this@FlightDetailFragment,
                    2
                )
            )

            titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            val isSingleWay = getFindFlightRequest().isSingleWay
            val departureText = getFindFlightRequest().let { requestModel ->
                requestModel.departureEntity.airportName.let {
                    // Names longer than 6 characters are cut to their first 6 plus "...", so a
                    // 10-character name shows as 9 characters; a name of 6 or fewer is kept whole.
                    if (it.length > 6) {
                        "${it.substring(0, 6)}..."
                    } else {
                        it
                    }
                }
            }
            val arrivalText = getFindFlightRequest().let { requestModel ->
                requestModel.arrivalEntity.airportName.let {
                    if (it.length > 6) {
                        "${it.substring(0, 6)}..."
                    } else {
                        it
                    }
                }
            }
            // The six-character %icon% placeholder is later hidden under the direction icon span.
            val text = "$departureText %icon% $arrivalText"
            val spannableString = SpannableString(text)
            // A single-way request gets the single-way icon; otherwise the round-trip icon is
            // used.
            val icon = when (isSingleWay) {
                true -> ContextCompat.getDrawable(requireContext(), R.drawable.ic_single_way_flight)
                false -> ContextCompat.getDrawable(requireContext(), R.drawable.ic_round_trip_flight)
            }

            // The height is the title's text size in pixels, so the icon matches the text height,
            // while the width stays intrinsic.
            icon?.setBounds(
                0,
                0,
                icon.intrinsicWidth,
                requireBinding().toolsBar.titleText.textSize.toInt()
            )

            // DynamicDrawableSpan.ALIGN_CENTER exists only from API 29, so older releases fall
            // back to ImageSpan's default bottom alignment.
            val imageSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ImageSpan(
                    icon!!,
                    DynamicDrawableSpan.ALIGN_CENTER
                )
            } else {
                ImageSpan(
                    icon!!
                )
            }

            // For example, a departure name of ABC gives "ABC %icon% ...", so the placeholder
            // starts at index 4 and the span covers indices 4 to 10.
            val startIndexOfLink = text.indexOf("%icon%")

            spannableString.setSpan(
                imageSpan,
                startIndexOfLink,
                (startIndexOfLink + "%icon%".length),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            titleText.text = spannableString
        }

        // Initialize the recycler view.
        requireBinding().recyclerView.apply {
            // A vertical layout that is not reversed, so headers, items and footers appear top to
            // bottom in the order they were added.
            layoutManager =
                BaseLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = mConcatAdapter
        }

        // Set agents layout.
        if (getFlightItinerariesModel().agents.isEmpty()) {
            requireBinding().agentsLayout.visibility = View.GONE
        } else {
            requireBinding().agentsLayout.visibility = View.VISIBLE
            val agents = getFlightItinerariesModel().agents
            // Set the agents price.
            // The lowest agent price, for example 1200, 980 and 1500 give 980 (the list is not empty
            // here, and each agent has a price).
            val agentPriceTag = agents.minOf { it.price }
            // formatNumber is an extension declared inside StringHelper, so it is only in scope
            // within this with block.
            val price = with(StringHelper) { agentPriceTag.formatNumber() }
            // The %i token in the resource is swapped by plain text replacement, not by
            // String.format.
            requireBinding().priceText.text =
                requireContext().getString(R.string.ItineraryDetail_Agents_Price_Format).replace(
                    "%i",
                    price
                )
            requireBinding().agentsLayout.setOnClickListener(
                FlightDetailClickListener(
                    this@FlightDetailFragment,
                    1
                )
            )
        }

        // Remove all adapter from concat adapter.
        mConcatAdapter.adapters.forEach {
            mConcatAdapter.removeAdapter(it)
        }

        // Add the flight itineraries to concat adapter.
        val adapterList = mutableListOf<RecyclerView.Adapter<*>>()
        // For example, three flights produce header, item, footer, header, item, footer, header,
        // item, which is eight adapters in all.
        getFlightItinerariesModel().flights.forEachIndexed { index, itineraryFlightModel ->
            // Add the header adapter.
            adapterList.add(FlightDetailHeaderAdapter(requireContext(), itineraryFlightModel))

            // Add the item adapter.
            val itemAdapter = FlightDetailItemAdapter(requireContext())
            // Each item adapter is registered at once but is updated in its own IO coroutine, so
            // it may be empty when the list first draws.
            this.lifecycleScope.launch(Dispatchers.IO) {
                updateAdapterPaging(
                    itemAdapter,
                    this@FlightDetailFragment,
                    itineraryFlightModel
                )
            }
            adapterList.add(itemAdapter)


            // Add the footer adapter.
            if (index != getFlightItinerariesModel().flights.size - 1) {
                adapterList.add(FlightDetailFooterAdapter(
                    requireContext()
                ))
            }
        }

        // Adapters are attached only after the loop, in the order they were collected.
        adapterList.forEach {
            mConcatAdapter.addAdapter(it)
        }
    }
}
