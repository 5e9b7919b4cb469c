/*
 * Shows an itinerary's passing cities and their locations in a bottom sheet. onCreateView reads an
 * ItineraryObject under "mItineraryObject" and a city name under "mSelectedCity" from the
 * arguments. It fills the adapter with the overview's fullPassingLocationList, then scrolls to the
 * row whose cityName matches, or to the first row. requireArguments throws if the fragment was
 * shown without arguments.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.ItineraryOverview.TravelPassingAreaDialogFragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.ItineraryObject
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.ItineraryOverview.TravelPassingAreaDialogFragment.TravelPassingAreaAdapter.TravelPassingAreaAdapter
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.TravelPassingAreaFragmentBinding

class TravelPassingAreaDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Lazy, so requireContext runs at first use in onCreateView, once the fragment is attached.
     */
    private val mAdapter by lazy {
        TravelPassingAreaAdapter(requireContext())
    }

    private lateinit var mBinding: TravelPassingAreaFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    /**
     * With skipCollapsed, a downward drag hides the sheet instead of stopping at a collapsed
     * height; a tap outside the sheet also dismisses it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setCanceledOnTouchOutside(true)
            behavior.skipCollapsed = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        mBinding = TravelPassingAreaFragmentBinding.inflate(inflater)

        mBinding.closeBtn.setOnClickListener { dismiss() }

        // Runs inside FunctionService's scope, which is where the parcelable extension used below
        // comes from.
        FunctionService.run {

            // 取得參數
            val itineraryObject = requireArguments().parcelable<ItineraryObject>("mItineraryObject") ?: ItineraryObject()

            (itineraryObject.overview?.fullPassingLocationList ?: arrayListOf()).let {

                mAdapter.setItems(it)

                // 找到匹配項目的索引
                val defaultIndex = DEFAULT_INDEX
                // For cities [A, B, C] and "mSelectedCity" = "B", the index is 1. A name that is
                // not found gives -1, which takeIf turns into null, so the list falls back to
                // DEFAULT_INDEX 0. A missing argument becomes "", which matches only a row whose
                // cityName equals "".
                val matchingIndex = it.indexOfFirst { d ->
                    d.cityName == requireArguments().getString("mSelectedCity") ?: ""
                }.takeIf { e -> e >= 0 } ?: defaultIndex

                // 設置 layoutManager 和 adapter
                mBinding.ItineraryOverviewRecyclerView.run {
                    layoutManager = BaseLinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                    adapter = mAdapter
                    // Scrolls only after the layout manager and adapter are set, so the position
                    // refers to the list that was just loaded.
                    scrollToPosition(matchingIndex)
                }

            }

        }

        return mBinding.root
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

}
