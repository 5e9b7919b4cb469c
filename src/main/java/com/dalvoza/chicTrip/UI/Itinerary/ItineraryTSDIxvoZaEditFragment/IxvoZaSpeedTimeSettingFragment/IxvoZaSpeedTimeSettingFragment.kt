/*
 * A bottom sheet for choosing a route's travel time as hours from 0 to 23 and minutes from 0 to
 * 59. onCreate sets the sheet theme, onCreateView inflates the binding, and onViewCreated fills
 * both pickers from the arguments and attaches the listeners. HourMinuteChangeListener kinds 0 and
 * 1 tell the hour picker apart from the minute picker, both holding this fragment, and
 * DialogClickDispatcher kind 10 handles the save button.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaSpeedTimeSettingFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment.DialogClickDispatcher
import com.dalvoza.chicTrip.databinding.IxvoZaSpeedTimeSelectorFragmentBinding

/**
 * Bottom sheet for a route's travel time: an hour and a minute picker. The picked values are kept
 * in the arguments ("mHour", "mMinutes") and reported through onTimeSelected on save.
 */
class IxvoZaSpeedTimeSettingFragment : BaseBottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws because the property is lateinit.
     */
    lateinit var mBinding: IxvoZaSpeedTimeSelectorFragmentBinding

    var onTimeSelected: ((Int, Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is built, which is why it is set here and not
        // in onViewCreated.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = IxvoZaSpeedTimeSelectorFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Labels come from string resources with a "%i" placeholder; picker value = hour / minute.
        val hourLabel = getString(R.string.traffic_plan_hour_label)
        val minuteLabel = getString(R.string.traffic_plan_minute_label)
        mBinding.hourPicker.apply {
            minValue = 0
            maxValue = 23
            // Each label fills its "%i" with the index, so a label of the form "%i h" would show
            // "5 h" at value 5; the array needs one entry for each of the 24 values.
            displayedValues = Array(24) { hourLabel.replace("%i", it.toString()) }
            // With wrapping off, the wheel stops at 0 and 23 instead of rolling from 23 back to 0.
            wrapSelectorWheel = false
            // A missing "mHour" reads as 0, so the picker then starts at zero hours.
            value = requireArguments().getInt("mHour")
            setOnValueChangedListener(HourMinuteChangeListener(this@IxvoZaSpeedTimeSettingFragment, 0))
        }
        mBinding.minutePicker.apply {
            minValue = 0
            maxValue = 59
            displayedValues = Array(60) { minuteLabel.replace("%i", it.toString()) }
            wrapSelectorWheel = false
            // The key here is "mMinutes", with an s, and it must match what the opener and the
            // change listener use.
            value = requireArguments().getInt("mMinutes")
            setOnValueChangedListener(HourMinuteChangeListener(this@IxvoZaSpeedTimeSettingFragment, 1))
        }

        mBinding.savePotButton.isSelected = true
        // Kind 10 is the save action of DialogClickDispatcher, which reports through
        // onTimeSelected.
        mBinding.savePotButton.setOnClickListener(DialogClickDispatcher(this, 10))
    }
}
