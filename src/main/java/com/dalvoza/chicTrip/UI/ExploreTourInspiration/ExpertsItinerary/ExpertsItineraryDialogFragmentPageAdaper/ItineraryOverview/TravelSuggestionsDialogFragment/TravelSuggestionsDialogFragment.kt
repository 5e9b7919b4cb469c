/*
 * Shows a bottom-sheet dialog summarising one itinerary, read from the `ItineraryObject` stored in
 * the fragment arguments under "mItineraryObject". The dialog is set up before the view:
 * `onCreate` applies the style and `onCreateDialog` configures the sheet, then `onCreateView`
 * inflates the binding. `onCreateView` fills the trip length, the best-months text and the
 * destination. The back button only dismisses the dialog.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.ItineraryOverview.TravelSuggestionsDialogFragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.ItineraryObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.parcelable
import com.dalvoza.chicTrip.databinding.TravelSuggestionsFragmentBinding

class TravelSuggestionsDialogFragment : BaseBottomSheetDialogFragment() {
    lateinit var mBinding: TravelSuggestionsFragmentBinding

    /**
     * Re-reads the arguments on every access; `requireArguments` throws if the fragment has no
     * arguments, and a missing entry falls back to an empty `ItineraryObject`.
     */
    val mItineraryObject: ItineraryObject
        get() = requireArguments().parcelable<ItineraryObject>("mItineraryObject") ?: ItineraryObject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.transparentDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class returns a `BottomSheetDialog`; any other dialog type
        // throws `ClassCastException` here.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(true)
        dialog.behavior.apply {
            // With `skipCollapsed` set, dragging the sheet down hides it instead of stopping at
            // the collapsed height.
            skipCollapsed = true
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = TravelSuggestionsFragmentBinding.inflate(inflater)

        mBinding.headerBackButton.setOnClickListener(View.OnClickListener { dismiss() })

        // The "%i" token is replaced literally; a missing overview or `totalDay` shows "0".
        val subTitleString =
            getString(R.string.wrc_travel_suggestions_subtitle)
                .replace("%i", (mItineraryObject.overview?.totalDay ?: 0).toString())
        mBinding.subTitle.text = subTitleString

        val monthList = mItineraryObject.overview?.monthList ?: emptyList()
        if (monthList.isEmpty()) mBinding.textGoodTimeContent.text = ""
        // Example with the month suffix written as M: ["3","4"] joins to "3M、4" and then becomes
        // "3M、4M". ["5"] becomes "5M". An empty list joins to "".
        var monthString = when (monthList.size) {
            1 -> monthList[0] + getString(R.string.popup_local_info_month)
            else -> monthList.joinToString(
                separator = getString(R.string.popup_local_info_month) + "\u3001"
            ) { it }
        }
        // `joinToString` only puts the suffix between items, so the last month needs it appended
        // here.
        if (monthList.size > 1) {
            monthString += getString(R.string.popup_local_info_month)
        }
        mBinding.textGoodTimeContent.text = monthString

        // The destination may be null when the overview is missing, which leaves the text view
        // empty.
        val textDestinationContent = mItineraryObject.overview?.destination
        mBinding.textDestinationContent.text = textDestinationContent
        return mBinding.root
    }
}
