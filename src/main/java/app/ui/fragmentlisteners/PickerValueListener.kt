/*
 * Writes the value a sheet's NumberPicker settles on back into the owning bottom sheet fragment,
 * with kind choosing both the cast target and where the value goes. Kinds 0 and 1 store it in the
 * fragment's arguments bundle under a fixed key, and the ?. skips that write when the fragment has
 * no arguments. Kind 2 and any other value set a field on the fragment instead.
 */
package app.ui.fragmentlisteners

import android.widget.NumberPicker
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryReduceDayOptionFragment.ItineraryReduceDayOptionFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.IxvoZaSelectorDialogFragment.IxvoZaSelectorDialogFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.TSDEditCategorySheetFragment.TSDEditCategorySheetFragment
import com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationFilterSheetFragment.LocationSelectorSheetFragment.LocationSelectorSheetFragment

// Shared picker listener; kind tells which sheet fragment receives the picked value.
class PickerValueListener(
    val fragment: BaseBottomSheetDialogFragment,
    val kind: Int
) : NumberPicker.OnValueChangeListener {

    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        when (kind) {
            0 -> {
                val trafficFragment = fragment as IxvoZaSelectorDialogFragment
                // Picker values 1 to 4 map to fixed travel modes, and 0 or anything above 4 falls
                // to CUSTOM; for example, newVal 3 stores the WALKING action string.
                val action = when (newVal) {
                    1 -> TrafficActionEnum.DRIVING.action
                    2 -> TrafficActionEnum.TRANSIT.action
                    3 -> TrafficActionEnum.WALKING.action
                    4 -> TrafficActionEnum.TWO_WHEELER.action
                    else -> TrafficActionEnum.CUSTOM.action
                }
                trafficFragment.arguments?.putString("mTrafficAction", action)
            }
            1 -> {
                val categoryFragment = fragment as TSDEditCategorySheetFragment
                // newVal is used directly as a list index, so the picker's range must stay within
                // 0 until the category list size.
                categoryFragment.arguments?.putParcelable(
                    "mCategory",
                    categoryFragment.getCategoryList()[newVal]
                )
            }
            2 -> {
                val locationFragment = fragment as LocationSelectorSheetFragment
                // The same index rule applies to locations: newVal must lie within its bounds.
                locationFragment.selectedLocation = locationFragment.locations[newVal]
            }
            else -> {
                val dayFragment = fragment as ItineraryReduceDayOptionFragment
                // The raw picker value is kept as the day index, with no mapping or range check.
                dayFragment.currentDayIndex = newVal
            }
        }
    }
}
