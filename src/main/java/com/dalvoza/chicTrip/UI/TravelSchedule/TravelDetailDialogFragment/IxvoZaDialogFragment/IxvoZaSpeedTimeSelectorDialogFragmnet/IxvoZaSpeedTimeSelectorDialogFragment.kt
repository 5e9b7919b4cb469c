/*
 * A bottom sheet where the user picks an hour and a minute on two number pickers, and the choice
 * is passed to a callback. onCreate builds the labels once from string resources. onViewCreated
 * binds those labels to the pickers, sets the starting time from the fragment arguments "mHour"
 * and "mMinutes", and wires the save button. If callback is still null when save is tapped, the
 * choice is dropped but the sheet still closes.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.IxvoZaSpeedTimeSelectorDialogFragmnet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.IxvoZaSpeedTimeSelectorFragmentBinding
import timepicker.TimeSelectionCallback

class IxvoZaSpeedTimeSelectorDialogFragment : BaseBottomSheetDialogFragment() {
    lateinit var mBinding : IxvoZaSpeedTimeSelectorFragmentBinding

    /**
     * The list index equals the picker value, so value 7 shows the label whose "%i" was replaced
     * by "7".
     */
    private val hourLabels = ArrayList<String>()
    private val minuteLabels = ArrayList<String>()

    var callback: TimeSelectionCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)

        // Labels come from a string resource with a "%i" placeholder for the number
        for (i in 0 until 24) {
            val label = resources.getString(R.string.traffic_plan_hour_label)
            hourLabels.add(label.replace("%i", i.toString()))
        }

        for (i in 0 until 60) {
            val label = resources.getString(R.string.traffic_plan_minute_label)
            minuteLabels.add(label.replace("%i", i.toString()))
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val localBinding = IxvoZaSpeedTimeSelectorFragmentBinding.inflate(inflater)
        mBinding = localBinding
        return localBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.hourPicker.minValue = 0
        // With 24 labels the range is 0..23, which matches the length of displayedValues as
        // NumberPicker needs.
        mBinding.hourPicker.maxValue = hourLabels.size - 1
        mBinding.hourPicker.displayedValues = hourLabels.toTypedArray()
        // Without wrapping, scrolling stops at 23 instead of jumping back to 0.
        mBinding.hourPicker.wrapSelectorWheel = false
        mBinding.hourPicker.setOnValueChangedListener { _, _, _ ->
            mBinding.savePotButton.isSelected = true
        }

        mBinding.minutePicker.minValue = 0
        mBinding.minutePicker.maxValue = minuteLabels.size - 1
        mBinding.minutePicker.displayedValues = minuteLabels.toTypedArray()
        mBinding.minutePicker.wrapSelectorWheel = false
        mBinding.minutePicker.setOnValueChangedListener { _, _, _ ->
            mBinding.savePotButton.isSelected = true
        }

        // requireArguments throws if no bundle was set, and a missing key reads as 0.
        val hour = requireArguments().getInt("mHour")
        mBinding.hourPicker.value = hour

        val minute = requireArguments().getInt("mMinutes")
        mBinding.minutePicker.value = minute

        mBinding.savePotButton.isSelected = true

        mBinding.savePotButton.setOnClickListener {
            // The picker values are reported as the hour and minute themselves because the labels
            // start at 0.
            callback?.onTimeSelected(mBinding.hourPicker.value, mBinding.minutePicker.value)
            dismissAllowingStateLoss()
        }
    }
}
