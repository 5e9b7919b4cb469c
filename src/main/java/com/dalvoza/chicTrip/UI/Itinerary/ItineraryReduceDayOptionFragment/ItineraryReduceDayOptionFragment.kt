/*
 * Bottom sheet that lets the user pick one day from 1 to "mTotalDay" on a NumberPicker. It opens
 * expanded without a collapsed state and closes on outside touch or Back. The picker works in
 * 0-based indices. On confirm, pendingAction gets the 1-based day, and then the sheet dismisses.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryReduceDayOptionFragment

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.ItineraryReduceDayOptionFragmentBinding

class ItineraryReduceDayOptionFragment : BaseBottomSheetDialogFragment() {

    /**
     * Receives the chosen day (1-based, the picker index plus one) on confirm. When null, confirm only dismisses.
     */
    var pendingAction: ((Int) -> Unit)? = null
    /**
     * 0-based picker index. It starts at 0 and follows the picker's value.
     */
    var currentDayIndex: Int = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).run {
                setCanceledOnTouchOutside(true)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true

                // Back dismisses the sheet and returns true, so the key is consumed. Other keys
                // are passed on.
                setOnKeyListener { _, keyCode, _ ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        this@ItineraryReduceDayOptionFragment.dismiss()
                        true
                    } else false
                }
            }
        }
    }

    lateinit var mBinding: ItineraryReduceDayOptionFragmentBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = ItineraryReduceDayOptionFragmentBinding.inflate(inflater, null, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dayOfWeek = requireContext().getString(R.string.itinerary_day_format)

        // One label per day, made by replacing the literal "%i" in the format string with the day
        // number. "mTotalDay" = 3 yields three labels for days 1, 2 and 3.
        val list = IntRange(
            1,
            requireArguments().getInt("mTotalDay")).map { dayOfWeek.replace("%i", "$it") }.toTypedArray()

        // "mCurrentDayIndex" is read as 1-based. A value of 3 preselects index 2. Values of 1 or
        // below keep index 0.
        if (requireArguments().getInt("mCurrentDayIndex") > 1 ) currentDayIndex = requireArguments().getInt("mCurrentDayIndex") - 1

        mBinding.numberPicker.apply {
            minValue = 0
            maxValue = list.size - 1
            displayedValues = list
            wrapSelectorWheel = false
            setOnValueChangedListener { _, _, newVal ->
                currentDayIndex = newVal
            }

            // The index is assigned after the labels and range are set, so it falls inside
            // 0..list.size-1.
            value = currentDayIndex
        }

        mBinding.confirmButton.run {
            isSelected = true
            setOnClickListener {
                pendingAction?.invoke(currentDayIndex + 1)
                dismiss()
            }
        }
    }
}
