/*
 * Shows a bottom sheet with a number picker listing the traffic action names, preselected from the
 * "mTrafficAction" argument. The traffic list is built in onCreate, so it exists before
 * onViewCreated maps it to display strings. Picker value changes go to PickerValueListener with
 * code 0. Confirm taps go to ViewClickDispatcher with code 14. Both receive this fragment.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.IxvoZaSelectorDialogFragment

import app.clicks.ViewClickDispatcher
import app.ui.fragmentlisteners.DialogKeyListener
import app.ui.fragmentlisteners.PickerValueListener

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.IxvoZaSelectorFragmentBinding

class IxvoZaSelectorDialogFragment : BaseBottomSheetDialogFragment() {

    lateinit var mTrafficTypeArrayList: ArrayList<TrafficActionEnum>

    lateinit var mBinding: IxvoZaSelectorFragmentBinding

    var onPlanSelected: ((TrafficActionEnum)-> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the list here so it exists before onViewCreated reads it; reading a lateinit field
        // before it is set throws.
        mTrafficTypeArrayList = FunctionService.run { requireContext().getTrafficActionEnumArray() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            this as BottomSheetDialog
            setCanceledOnTouchOutside(true)
            // Opens the sheet fully expanded, and skipCollapsed makes dragging down dismiss it
            // rather than stopping at a collapsed height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            setOnKeyListener(DialogKeyListener(this@IxvoZaSelectorDialogFragment, 0))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without a parent, and the returned root becomes the fragment's view.
        mBinding = IxvoZaSelectorFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // prepare arrayList
        val convertedData =
            mTrafficTypeArrayList.map { it -> requireContext().getString(it.trafficName) }
        // binding view
        mBinding.tpspSelectDateNumberPicker.apply {
            minValue = 0
            // The range is fixed at five rows (0 to 4), so the list from onCreate must have at
            // least five names for displayedValues to be accepted.
            maxValue = 4
            displayedValues = convertedData.toTypedArray()
            // Stops the wheel at row 0 and row 4 instead of looping past them.
            wrapSelectorWheel = false
            this.setOnValueChangedListener(PickerValueListener(this@IxvoZaSelectorDialogFragment, 0))
            // requireArguments throws if no argument bundle was set; a bundle without this key
            // falls back to DRIVING, which selects row 1.
            val mTrafficAction = requireArguments().getString("mTrafficAction") ?: TrafficActionEnum.DRIVING.action
            // Maps the stored action string to a picker row, for example TRANSIT gives 2; any
            // unrecognised string selects row 0.
            value =
                when (mTrafficAction) {
                    TrafficActionEnum.DRIVING.action -> 1
                    TrafficActionEnum.TRANSIT.action -> 2
                    TrafficActionEnum.WALKING.action -> 3
                    TrafficActionEnum.TWO_WHEELER.action -> 4
                    else -> 0
                }
        }

        mBinding.tpspConfirmButton.apply {
            // Sets the selected state on the confirm button before attaching its click handler.
            isSelected = true
        }.setOnClickListener(ViewClickDispatcher(this, 14))
    }
}
