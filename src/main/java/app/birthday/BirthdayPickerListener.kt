/*
 * Stores a NumberPicker's new value in the dialog fragment's arguments bundle. Action 0 writes the
 * year and 1 the month, while any other code writes the day. The picked index is looked up in the
 * fragment's matching list and converted to an Int, and nothing is stored when arguments is null.
 */
package app.birthday

import android.widget.NumberPicker
import com.dalvoza.chicTrip.UI.Profile.BirthdaySelectorDialogFragment.BirthdaySelectorDialogFragment

class BirthdayPickerListener(
    val fragment: BirthdaySelectorDialogFragment, val action: Int
) : NumberPicker.OnValueChangeListener {

  override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
    when (action) {
      0 -> fragment.run {
        arguments?.apply {
          putInt("mYear", years[newVal].toInt())
        }
      }
      1 -> fragment.run {
        arguments?.apply {
          putInt("mMonth", months[newVal].toInt())
        }
      }
      else -> fragment.run {
        arguments?.apply {
          putInt("mDay", days[newVal].toInt())
        }
      }
    }
  }
}
