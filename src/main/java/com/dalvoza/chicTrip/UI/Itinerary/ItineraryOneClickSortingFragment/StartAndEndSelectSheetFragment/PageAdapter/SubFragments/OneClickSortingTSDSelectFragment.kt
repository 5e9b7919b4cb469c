/*
 * Shows the parent's selected items in a vertical list and lets a tap mark one item as start or
 * end, depending on the "mIsStart" argument. The ViewModel belongs to the parent fragment, so this
 * page reads and writes whatever selectedItem state that parent's ViewModel holds. A tap builds a
 * new list from copied items and assigns it back to selectedItem. The collector started in
 * onViewCreated then submits that list to the adapter, closing the loop from tap to redraw.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.StartAndEndSelectSheetFragment.PageAdapter.SubFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.StartAndEndSelectSheetFragment.PageAdapter.SubFragments.Adapter.OneClickSortingTSDItemAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.StartAndEndSelectSheetFragment.StartAndEndSelectSheetFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.StartAndEndSelectSheetFragment.StartAndEndSelectSheetFragmentViewModel
import com.dalvoza.chicTrip.databinding.OneClickSortingTsdSelectFragmentBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class OneClickSortingTSDSelectFragment : BaseFragment() {

    lateinit var binding : OneClickSortingTsdSelectFragmentBinding

    /**
     * requireParentFragment throws if this fragment is not nested inside another fragment, so it
     * must always be hosted as a child.
     */
    private val viewModel : StartAndEndSelectSheetFragmentViewModel by viewModels(
        ownerProducer = {requireParentFragment()}
    )

    @JvmName("getViewModelCall")
    fun getViewModel () = viewModel

    /**
     * Built lazily because requireContext and requireArguments only succeed once the fragment is
     * attached; first use comes from onViewCreated.
     */
    private val adapter : OneClickSortingTSDItemAdapter by lazy {

        OneClickSortingTSDItemAdapter(
            requireContext(),
            reverseStates = requireArguments().getBoolean("mIsStart"),
            onItemClick = { tsd ->

                lifecycleScope.launch(Dispatchers.IO) {

                    // indexOf compares by equality, so a tap on an item no longer in the current
                    // list is ignored.
                    val index = getViewModel().selectedItem.value.indexOf(tsd)

                    if (index == -1) {
                        return@launch
                    }

                    // The item currently marked as start (or end) loses the mark and the tapped item gets it
                    val originSelectedItem = if (requireArguments().getBoolean("mIsStart")) {
                        getViewModel().selectedItem.value.firstOrNull { it.isStart }
                    } else {
                        getViewModel().selectedItem.value.firstOrNull { it.isEnd }
                    }

                    // Copies are changed instead of the existing objects, so items in the current
                    // list keep their old flags and the new list differs from the old one.
                    val newOriginSelectedItem = originSelectedItem?.copy()?.apply {
                        if (requireArguments().getBoolean("mIsStart")) {
                            isStart = false
                        } else {
                            isEnd = false
                        }
                    }

                    val newNowSelectedItem = getViewModel().selectedItem.value[index].copy().apply {
                        if (requireArguments().getBoolean("mIsStart")) {
                            isStart = true
                        } else {
                            isEnd = true
                        }
                    }

                    val newCurrentSelectedList = getViewModel().selectedItem.value.toMutableList()

                    // For example, with [A(start), B, C], a start tap on C gives
                    // [A(isStart=false), B, C(isStart=true)]. If nothing was marked yet, only the
                    // tapped item changes.
                    if (newOriginSelectedItem != null) {

                        // The old holder is found by tsdId rather than equality, because its copy
                        // already has a changed flag.
                        val originSelectedIndex = getViewModel().selectedItem.value.indexOfFirst {
                            it.tsdId == newOriginSelectedItem.tsdId
                        }

                        if (originSelectedIndex == -1) {
                            return@launch
                        }

                        newCurrentSelectedList[originSelectedIndex] = newOriginSelectedItem
                    }

                    // Runs after the old holder is cleared, so tapping the item that already holds
                    // the mark leaves it marked.
                    newCurrentSelectedList[index] = newNowSelectedItem

                    // The new list replaces the value, which reaches the collector in
                    // onViewCreated.
                    getViewModel().selectedItem.value = newCurrentSelectedList
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if(parentFragment != null) {

            try {

                // A parent of another type makes this cast throw; the exception is printed and
                // creation carries on.
                val mParentFrg = parentFragment as StartAndEndSelectSheetFragment

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = OneClickSortingTsdSelectFragmentBinding.inflate(inflater, container, false)

        binding.root.also {
            // A clickable root consumes touches, so they do not fall through to views underneath
            // this page.
            it.isClickable = true
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collects only while the view is at least STARTED. Lists equal to the previous emission
        // are skipped before reaching the adapter.
        getViewModel().selectedItem.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).filter { selectedItem ->
            isAdded
        }.distinctUntilChanged().onEach { selectedItem ->

            adapter.submitList(selectedItem)

        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The adapter is attached after the collector is launched, but collection waits for
        // STARTED, so the list is already set up when the first submitList runs.
        binding.primaryList.adapter = adapter
        binding.primaryList.layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }
}
