package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDOptionSheetFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.TsdHowToGoListener
import com.dalvoza.chicTrip.databinding.ItineraryZenneTraSheetFragmentBinding
import zennetra.TsdOptionClickListener

/**
 * Option sheet for one stop of a day: edit, note, info, nearby search, how to go, copy, delete and
 * move. Each row hands its action to TsdOptionClickListener, which acts through dayCallback (the
 * tapped stop and its day page) and then slides the sheet down.
 */
class ItineraryZenneTraSheetFragment : BaseBottomSheetDialogFragment() {
    lateinit var mBinding: ItineraryZenneTraSheetFragmentBinding

    /** The tapped stop and the day page it belongs to; set by whoever opens the sheet. */
    internal var dayCallback: TsdHowToGoListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = ItineraryZenneTraSheetFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The action numbers are TsdOptionClickListener's: 0 edit, 1 note, 2 info, 3 nearby,
        // 4 how to go, 5 copy, 6 delete, 7 move.
        mBinding.editInfoText.setOnClickListener(TsdOptionClickListener(this, 0))
        mBinding.editNoteText.setOnClickListener(TsdOptionClickListener(this, 1))
        mBinding.viewInfoText.setOnClickListener(TsdOptionClickListener(this, 2))
        mBinding.searchNearbyText.setOnClickListener(TsdOptionClickListener(this, 3))
        mBinding.howToGoText.setOnClickListener(TsdOptionClickListener(this, 4))
        mBinding.copyText.setOnClickListener(TsdOptionClickListener(this, 5))
        mBinding.deleteText.setOnClickListener(TsdOptionClickListener(this, 6))
        mBinding.moveText.setOnClickListener(TsdOptionClickListener(this, 7))
    }
}
