/*
 * Bottom sheet that lets the user pick one entry of tsdDetails on a number picker and reports the
 * chosen index to dayPickerListener. The opener must fill tsdDetails, selectedDay and the listener
 * before the view is created. onViewCreated turns each entry into a label, and the confirm button
 * passes selectedDay back and closes the sheet.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailReduceDayDialogFragment

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.TravelDetailReduceDayFragmentBinding

import sheet.SheetClickListener

class TravelDetailReduceDayDialogFragment : BaseBottomSheetDialogFragment() {
    val tsdDetails = ArrayList<MyTravelScheduleTSDDetailTable>()

    var selectedDay = 0
    var dayPickerListener: SheetClickListener? = null
    lateinit var binding: TravelDetailReduceDayFragmentBinding

    companion object {
        const val defaultIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.dalvoza.chicTrip.R.style.AppTheme_BottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            val bottomSheetDialog = this as BottomSheetDialog
            bottomSheetDialog.setCanceledOnTouchOutside(true)
            // Opening fully expanded and skipping the collapsed state means a downward drag hides
            // the sheet instead of stopping halfway.
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetDialog.behavior.skipCollapsed = true
            // Back is consumed on key down and dismisses on key up, so one press closes the sheet
            // once; the listener returns true for every key, so no key reaches the dialog's own
            // handling.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        true
                    } else this@TravelDetailReduceDayDialogFragment.dismiss()
                }
                true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TravelDetailReduceDayFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The opener fills tsdDetails and the listener as fields, which a sheet the system
        // recreates (after a rotation or a process restore) no longer holds; such a sheet closes
        // instead of setting the picker's maximum to -1, which throws.
        if (tsdDetails.isEmpty()) {
            dismiss()
            return
        }
        val strDay = this.requireContext().getString(R.string.day)
        val dayArr = tsdDetails.map {
            var dayItem = strDay
            // Each %i in the day string is replaced by the entry's day value, so an entry with day
            // 3 gets 3 in its label.
            dayItem = dayItem.replace("%i", "${it.day}")
            dayItem
        }

        binding.apply {
            numberPicker.apply {
                minValue = defaultIndex
                // Picker values are list indices: four entries give the range 0 to 3, each shown
                // through displayedValues.
                maxValue = dayArr.size - 1
                displayedValues = dayArr.toTypedArray()
                wrapSelectorWheel = false
                // selectedDay holds the index under the wheel, not the entry's day field, and this
                // listener updates it only when the wheel value changes.
                setOnValueChangedListener { _, _, newValue ->
                    selectedDay = newValue
                }
                value = selectedDay
            }

            confirmButton.isSelected = true
            confirmButton.setOnClickListener {
                // The listener receives the picker index, not the day value of the chosen entry.
                dayPickerListener?.click(selectedDay)
                dismiss()
            }
        }
    }
}
