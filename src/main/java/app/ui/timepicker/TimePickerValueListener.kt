/*
 * Copies a NumberPicker change into the fragment's arguments bundle, as mHour or mMinute depending
 * on pickerKind.
 */
package app.ui.timepicker

import android.widget.NumberPicker
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.TSDEditTimeSheetFragment.TSDEditTimeSheetFragment

class TimePickerValueListener(
    private val fragment: TSDEditTimeSheetFragment,
    private val pickerKind: Int,
) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        // kind 0 edits the hour, every other kind the minute
        when (pickerKind) {
            0 -> {
                val args = fragment.arguments
                if (args != null) {
                    // newVal indexes the fragment's hours array and the entry is parsed as an int,
                    // so a non-numeric entry throws NumberFormatException; when the fragment has
                    // no arguments, nothing is stored.
                    args.putInt("mHour", Integer.parseInt(fragment.hours[newVal] as String))
                }
            }
            else -> {
                val args = fragment.arguments
                if (args != null) {
                    args.putInt("mMinute", Integer.parseInt(fragment.minutes[newVal] as String))
                }
            }
        }
    }
}
