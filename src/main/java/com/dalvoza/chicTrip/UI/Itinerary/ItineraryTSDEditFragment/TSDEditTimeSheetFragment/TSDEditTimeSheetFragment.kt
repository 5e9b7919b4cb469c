package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.TSDEditTimeSheetFragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.listeners.ViewClickDispatcher
import app.ui.timepicker.TimePickerValueListener
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.databinding.TsdEditTimeSheetFragmentBinding

/**
 * Picks an hour and a minute for a stop's arrival, stay or departure time. Arguments: "mTitle" (a
 * string resource id), "mHour" and "mMinute" (the current value, updated as the pickers turn).
 */
class TSDEditTimeSheetFragment : BaseBottomSheetDialogFragment() {
    lateinit var mBinding: TsdEditTimeSheetFragmentBinding
    var callback: ((Int, Int) -> Unit)? = null

    /** The pickers' shown values, two digits each; TimePickerValueListener parses the picked one back. */
    val hours: Array<String> = Array(24) { "%02d".format(it) }
    val minutes: Array<String> = Array(60) { "%02d".format(it) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(true)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = TsdEditTimeSheetFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = requireArguments().getInt("mTitle", 0)
        if (title != 0) mBinding.titleText.setText(title)
        // The picked values are kept in the arguments; confirming (ViewClickDispatcher kind 2)
        // hands mHour and mMinute to callback and slides the sheet down.
        mBinding.hourPicker.run {
            minValue = 0
            maxValue = 23
            displayedValues = hours
            value = requireArguments().getInt("mHour", 0).coerceIn(0, 23)
            setOnValueChangedListener(TimePickerValueListener(this@TSDEditTimeSheetFragment, 0))
        }
        mBinding.minutePicker.run {
            minValue = 0
            maxValue = 59
            displayedValues = minutes
            value = requireArguments().getInt("mMinute", 0).coerceIn(0, 59)
            setOnValueChangedListener(TimePickerValueListener(this@TSDEditTimeSheetFragment, 1))
        }
        mBinding.confirmButton.setOnClickListener(ViewClickDispatcher(this, 2))
    }
}
