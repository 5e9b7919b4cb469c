/*
 * Builds a bottom sheet of member-file actions from the "mType" argument: add mode labels three
 * options, any other value labels two and hides the third. Each option gets a click listener
 * holding this fragment and a fixed index identifying it.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.TravelScheduleMemberFileBottomSheetBinding

class TravelScheduleMemberFileButtonSheet : BaseBottomSheetDialogFragment() {

    lateinit var mBinding: TravelScheduleMemberFileBottomSheetBinding
    var transformer: TravelScheduleMemberFileSheetTransformer? = null

    /**
     * The cast throws ClassCastException if the base dialog is not a BottomSheetDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = TravelScheduleMemberFileBottomSheetBinding.inflate(inflater)

        // The comparison is case-sensitive against the enum's type string; a missing key becomes
        // empty through orEmpty and, like "Setting", falls to the else branch.
        when(requireArguments().getString("mType").orEmpty()){
            TravelScheduleMemberFileButtonSheetEnum.add.type -> {
                mBinding.b.text = getText(R.string.travel_schedule_member_file_button_sheet_add_a_new_file)
                mBinding.d.text = getText(R.string.travel_schedule_member_file_button_sheet_import_existing_file)
                mBinding.c.text = getText(R.string.travel_schedule_member_file_button_sheet_scan_the_travel_card)
            }
            else -> {
                mBinding.b.text = getText(R.string.travel_schedule_member_file_button_sheet_view_my_info)
                mBinding.d.text = getText(R.string.travel_schedule_member_file_button_sheet_edit_my_info)
                // The view is hidden here, so index 2 can only be reached in add mode.
                mBinding.c.visibility = View.GONE
            }
        }

        // Indices are fixed by view, not by label: b is 0, d is 1 and c is 2 in both modes.
        mBinding.b.setOnClickListener(TravelScheduleMemberFileButtonSheetClickListener(this, 0))

        mBinding.d.setOnClickListener(TravelScheduleMemberFileButtonSheetClickListener(this, 1))

        mBinding.c.setOnClickListener(TravelScheduleMemberFileButtonSheetClickListener(this, 2))

        return mBinding.root
    }

}
