package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.MyItineraryOptionsDialogFragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.itinerary.callback.ItineraryStatusListener
import app.itinerary.callback.MyItineraryOptionsClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.databinding.TravelScheduleOptionsFragmentBinding

/**
 * Bottom sheet of itinerary actions. It reads the arguments "travelId" and "isCoEdit", and
 * requireArguments throws if no arguments were set.
 */
class MyItineraryOptionsDialogFragment : BaseBottomSheetDialogFragment() {
    // Listener for this dialog
    var listener: ItineraryStatusListener? = null

    // Binding for the travel schedule options fragment
    lateinit var mBinding: TravelScheduleOptionsFragmentBinding

    // Retrieves travel ID from arguments, returning empty string if not found
    fun getTravelId(): String { return requireArguments().getString("travelId") ?: "" }

    // Called to create the dialog for this fragment
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast requires the base class to create a BottomSheetDialog; any other dialog type
        // throws ClassCastException here.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(true)  // Allow closing the dialog by touching outside
        dialog.behavior.skipCollapsed = true
        return dialog // Return the configured dialog
    }

    // Called to create the view for this fragment
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment using view binding
        mBinding = TravelScheduleOptionsFragmentBinding.inflate(inflater)
        mBinding.run {
            // These defaults are overridden below: exactly one of thirdLabel and fifthLabel ends
            // up visible.
            fifthLabel.visibility = View.VISIBLE // Ensure the fifth label is visible
            sixthDivider.visibility = View.VISIBLE // Ensure the sixth divider is visible

            // If the itinerary is shared for co-editing, hide the third label and show the fifth label
            if (requireArguments().getBoolean("isCoEdit")) {
                thirdLabel.visibility = View.GONE
                fifthLabel.visibility = View.VISIBLE
            } else {
                // A missing "isCoEdit" argument reads as false, so a sheet opened without it shows
                // thirdLabel.
                thirdLabel.visibility = View.VISIBLE
                fifthLabel.visibility = View.GONE
            }

            // Set click listeners for each label; the number selects the action
            fourthLabel.setOnClickListener(MyItineraryOptionsClickListener(this@MyItineraryOptionsDialogFragment, 0))
            // Each label has a distinct number from 0 to 5. Swapping two numbers swaps the actions
            // of those labels.
            secondLabel.setOnClickListener(MyItineraryOptionsClickListener(this@MyItineraryOptionsDialogFragment, 1))
            sixthLabel.setOnClickListener(MyItineraryOptionsClickListener(this@MyItineraryOptionsDialogFragment, 2))
            firstLabel.setOnClickListener(MyItineraryOptionsClickListener(this@MyItineraryOptionsDialogFragment, 3))
            thirdLabel.setOnClickListener(MyItineraryOptionsClickListener(this@MyItineraryOptionsDialogFragment, 4))
            fifthLabel.setOnClickListener(MyItineraryOptionsClickListener(this@MyItineraryOptionsDialogFragment, 5))
        }

        return mBinding.root // Return the root view of the binding
    }
}
