/*
 * Shows a bottom sheet with three NumberPickers for year, month and day, each picker's value being
 * an index into the years, months or days string arrays. The year range is built when the object
 * is constructed, the display labels are built in onViewCreated from string resources, and the
 * starting date comes from the arguments that newInstance stores. Picker changes go to
 * BirthdayPickerListener tagged by picker, and the button's taps go to ClickDispatcher.
 */
package com.dalvoza.chicTrip.UI.Profile.BirthdaySelectorDialogFragment

import androidx.core.os.bundleOf

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.BirthdaySelectorFragmentBinding
import app.birthday.BirthdayPickerListener
import app.birthday.ColorChangeListener
import app.click2.ClickDispatcher
import java.util.Calendar

class BirthdaySelectorDialogFragment(): BaseBottomSheetDialogFragment(){
    /**
     * Only newInstance assigns it; a fragment built with the bare constructor keeps null.
     */
    var listener: ColorChangeListener? = null
    lateinit var mBinding: BirthdaySelectorFragmentBinding
    /**
     * Oldest first, so index 0 is 1850 and the last index is the current year.
     */
    val years = arrayListOf<String>()
    /**
     * A picker value of 0 selects "01", so value plus one gives the month or day number.
     */
    val months  = arrayOf(
        "01", "02", "03", "04", "05", "06",
        "07", "08", "09", "10", "11", "12"
    )
    val days  = arrayOf(
        "01", "02", "03", "04", "05", "06",
        "07", "08", "09", "10", "11", "12",
        "13", "14", "15", "16", "17", "18",
        "19", "20", "21", "22", "23", "24",
        "25", "26", "27", "28", "29", "30",
        "31"
    )

    /**
     * Parallel by index to years, months and days.
     */
    val yearItems = arrayListOf<String>()
    val monthItems = arrayListOf<String>()
    val dayItems = arrayListOf<String>()

    companion object {
        /** A selector opened at the given date that reports the chosen date to listener. */
        @JvmStatic
        fun newInstance(year: Int, month: Int, day: Int, listener: ColorChangeListener): BirthdaySelectorDialogFragment =
            BirthdaySelectorDialogFragment().apply {
                arguments = bundleOf("mYear" to year, "mMonth" to month, "mDay" to day)
                this.listener = listener
            }
    }

    init {
        // The loop range is inclusive, so years has currentYear - 1849 entries.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        for (i in 1850..currentYear) {
            years.add("$i")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because it has to be in place before onCreateDialog builds the
        // dialog.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class creates a BottomSheetDialog and throws
        // ClassCastException otherwise.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.run {
            setCanceledOnTouchOutside(true)
            with(behavior) {
                // When the expanded sheet is dismissed, it goes straight to hidden without
                // stopping in the collapsed state.
                skipCollapsed = true
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = BirthdaySelectorFragmentBinding.inflate(
            inflater,
            null,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val year_string = requireContext().getString(R.string.spinner_item_year)
        val month_string = requireContext().getString(R.string.spinner_item_month)
        val day_string = requireContext().getString(R.string.spinner_item_day)

        for(year in years){
            // Plain text replacement of the "%i" placeholder, so a resource of the form "X%iY"
            // with year "1990" becomes "X1990Y".
            var satisfied_string = year_string.replace("%i", year)
            yearItems.add(satisfied_string)
        }

        for(month in months){
            var satisfied_string = month_string.replace("%i", month)
            monthItems.add(satisfied_string)
        }

        for(day in days){
            var satisfied_string = day_string.replace("%i", day)
            dayItems.add(satisfied_string)
        }

        //年份
        with(mBinding.yearPicker) {
            //设置值的最小值
            minValue = 0
            // With maxValue = size - 1, every value maps to exactly one label, and NumberPicker
            // needs displayedValues to hold at least maxValue - minValue + 1 entries.
            maxValue = years.size-1
            displayedValues = yearItems.toTypedArray()
            // The second argument tells the pickers apart: 0 for year, 1 for month, 2 for day.
            setOnValueChangedListener(BirthdayPickerListener(
                this@BirthdaySelectorDialogFragment,
                0
            ))
        }
        //月
        with(mBinding.monthPicker) {
            //设置值的最小值
            minValue = 0
            maxValue = months.size-1
            displayedValues = monthItems.toTypedArray()
            setOnValueChangedListener(BirthdayPickerListener(
                this@BirthdaySelectorDialogFragment,
                1
            ))
        }
        //日
        with(mBinding.dayPicker) {
            //设置值的最小值
            minValue = 0
            // The day picker always offers 31 entries, whatever month is chosen.
            maxValue = days.size-1
            displayedValues = dayItems.toTypedArray()
            setOnValueChangedListener(BirthdayPickerListener(
                this@BirthdaySelectorDialogFragment,
                2
            ))
        }

        with(mBinding.button){
            isSelected = true
            setOnClickListener(ClickDispatcher(this@BirthdaySelectorDialogFragment, 28))
        }

        // requireArguments throws when no arguments were set, and getInt returns 0 for a missing
        // key, which then hits the fallbacks below.
        with(requireArguments()) {
            //年
            val yearArgument = getInt("mYear")
            // A year outside 1850 to the current year, such as 1800, falls back to the last index,
            // which is the current year.
            var index = years.indexOfFirst { year -> year.toInt() == yearArgument }
            if(index == -1) index = years.size-1
            // Setting value from code does not call the change listeners, so the initial date is
            // not reported to BirthdayPickerListener.
            mBinding.yearPicker.value = index
            //月
            val monthArgument = getInt("mMonth")
            index = months.indexOfFirst { month -> month.toInt() == monthArgument }
            // The month is matched as 1 to 12, so 0 or 13 falls back to index 0, "01".
            if(index == -1) index = 0
            mBinding.monthPicker.value = index
            //日
            val dayArgument = getInt("mDay")
            // The day is checked only against 1 to 31, not against the chosen month, and out of
            // range falls back to "01".
            index = days.indexOfFirst { day -> day.toInt() == dayArgument }
            if(index == -1) index = 0
            mBinding.dayPicker.value = index
        }
    }
}
