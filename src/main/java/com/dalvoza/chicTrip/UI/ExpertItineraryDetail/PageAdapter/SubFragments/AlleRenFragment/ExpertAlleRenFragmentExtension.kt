package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.AlleRenFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.AlleRenFragment.Adapter.HeaderAdapter.ItineraryHeaderViewAdapter
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.AlleRenFragment.Adapter.ItemAdapter.ItineraryItemAdapter
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Set-up of one day page of the expert itinerary: its adapters and the flows it follows.
 */
object ExpertAlleRenFragmentExtension {

    /** The day header (day from the "mDay" argument, 1 when missing) followed by that day's stops. */
    fun ExpertAlleRenFragment.initConcatAdapter(): ConcatAdapter {
        return ConcatAdapter(
            ItineraryHeaderViewAdapter(requireContext(), requireArguments().getInt("mDay", 1)),
            ItineraryItemAdapter(
                requireContext(),
                IdentityClickListener(this),
                ShowMessageSnackBarAction(this),
                AdClickListener(this),
                AdExposedListener(this)
            )
        )
    }

    /**
     * Each flow is collected while the page is at least STARTED and only while it is added: the
     * overview gives this day's stops, the stops go to the item adapter, favourite changes are
     * redrawn and the shared loading flag drives the pull-to-refresh spinner.
     */
    fun ExpertAlleRenFragment.initObserver() {
        mViewModel.overviewFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .filter(IsAddedFromModel(this)).onEach(DayModelObserver(this)).launchIn(viewLifecycleOwner.lifecycleScope)
        eventFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .filter(IsAddedFromTsdList(this)).onEach(ItemAdapterSubmitter(this)).launchIn(viewLifecycleOwner.lifecycleScope)
        mViewModel.emojiResultFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .filter(IsAddedFromPair(this)).onEach(FavoriteChangeNotifier(this)).launchIn(viewLifecycleOwner.lifecycleScope)
        mViewModel.visibleFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .filter(IsAddedFromBooleanFlow(this)).onEach(RefreshingToggle(this)).launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
