/*
 * Shows a bottom sheet where the user picks how itineraries are sorted. onCreateView inflates the
 * layout into mBinding, reads the "sortType" string argument and calls one of three highlight
 * methods. Each of those methods outlines one card, colors its title and checks its radio icon,
 * while resetting the other two cards. The three cards and the button each get an
 * ItinerarySortClickListener that holds this fragment and an index from 0 to 3.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.MyItinerarySortDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.TravelScheduleSortTypeSettingFragmentBinding

import androidx.core.content.ContextCompat

import app.itinerary.event.ItinerarySortClickListener
import app.itinerary.event.ItineraryEventListener

class MyItinerarySortDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Set only in onCreateView. The highlight methods read it and also call requireContext, so
     * calling them before the view is created, or while the fragment is not attached, throws.
     */
    lateinit var mBinding: TravelScheduleSortTypeSettingFragmentBinding

    /**
     * Nullable listener that starts as null and is public, so code outside this class can assign
     * it.
     */
    var mCallback: ItineraryEventListener? = null

    // 初始顯示焦點
    fun highlightCreateTimeAsc() {
        // Resets the second and third cards to no stroke, a gray title and an unchecked icon
        // before marking the first card, so exactly one card looks selected whatever was shown
        // before.
        mBinding.thirdCard.apply {
            strokeWidth = 0
        }
        mBinding.thirdTitle.apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.navyGray))
        }
        mBinding.thirdIcon.apply {
            setImageResource(R.drawable.radio_button_unchecked_24)
        }
        mBinding.secondCard.apply {
            strokeWidth = 0
        }
        mBinding.secondTitle.apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.navyGray))
        }
        mBinding.secondIcon.apply {
            setImageResource(R.drawable.radio_button_unchecked_24)
        }
        mBinding.firstCard.apply {
            // The outline width comes from the stroke_item dimension converted to pixels; the
            // unselected cards use 0, which draws no outline.
            strokeWidth = (requireContext().resources.getDimensionPixelSize(R.dimen.stroke_item))
        }
        mBinding.firstTitle.apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.dogotor_bright))
        }
        mBinding.firstIcon.apply {
            setImageResource(R.drawable.radio_button_checked_24)
        }
    }

    // 初始顯示焦點
    fun highlightCreateTimeDesc() {
        // Same pattern as above, but the second card, the one used for the CREATE_TIME_DSEC view
        // type, is the one marked.
        mBinding.thirdCard.apply {
            strokeWidth = 0
        }
        mBinding.thirdTitle.apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.navyGray))
        }
        mBinding.thirdIcon.apply {
            setImageResource(R.drawable.radio_button_unchecked_24)
        }
        mBinding.firstCard.apply {
            strokeWidth = 0
        }
        mBinding.firstTitle.apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.navyGray))
        }
        mBinding.firstIcon.apply {
            setImageResource(R.drawable.radio_button_unchecked_24)
        }
        mBinding.secondCard.apply {
            strokeWidth = (requireContext().resources.getDimensionPixelSize(R.dimen.stroke_item))
        }
        mBinding.secondTitle.apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.dogotor_bright))
        }
        mBinding.secondIcon.apply {
            setImageResource(R.drawable.radio_button_checked_24)
        }
    }

    // 初始顯示焦點
    fun highlightUpdateTime() {
        // Marks the third card, the one shown for UPDATE_TIME, after clearing the first two.
        mBinding.secondCard.apply {
            strokeWidth = 0
        }
        mBinding.secondTitle.apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.navyGray))
        }
        mBinding.secondIcon.apply {
            setImageResource(R.drawable.radio_button_unchecked_24)
        }
        mBinding.firstCard.apply {
            strokeWidth = 0
        }
        mBinding.firstTitle.apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.navyGray))
        }
        mBinding.firstIcon.apply {
            setImageResource(R.drawable.radio_button_unchecked_24)
        }
        mBinding.thirdCard.apply {
            strokeWidth = (requireContext().resources.getDimensionPixelSize(R.dimen.stroke_item))
        }
        mBinding.thirdTitle.apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.dogotor_bright))
        }
        mBinding.thirdIcon.apply {
            setImageResource(R.drawable.radio_button_checked_24)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = TravelScheduleSortTypeSettingFragmentBinding.inflate(inflater)

        // 接收上一頁參數
        val sortTypeParam = requireArguments().getString("sortType") ?: MyItinerarySortForViewType.UPDATE_TIME.type

        // A bundle without "sortType" falls back to UPDATE_TIME, so the third card is highlighted;
        // requireArguments throws if no bundle was passed at all. A string matching none of the
        // three view types, for example "asc", calls no highlight method and leaves the layout's
        // own styling.
        if (sortTypeParam == MyItinerarySortForViewType.UPDATE_TIME.type) {
            highlightUpdateTime()
        } else if (sortTypeParam == MyItinerarySortForViewType.CREATE_TIME_DSEC.type) {
            highlightCreateTimeDesc()
        } else if (sortTypeParam == MyItinerarySortForViewType.CREATE_TIME_ASC.type) {
            highlightCreateTimeAsc()
        }

        // OnClick
        mBinding.thirdCard.setOnClickListener(ItinerarySortClickListener(this, 0))
        // Index 0 goes to the third card (update time), 1 to the second (creation descending), 2
        // to the first (creation ascending) and 3 to the button, so each listener is told by its
        // index which control it belongs to.
        mBinding.secondCard.setOnClickListener(ItinerarySortClickListener(this, 1))
        mBinding.firstCard.setOnClickListener(ItinerarySortClickListener(this, 2))
        mBinding.button.setOnClickListener(ItinerarySortClickListener(this, 3))

        // The root is returned only after every listener is attached, so the sheet responds to
        // taps as soon as it shows.
        return mBinding.root
    }
}
