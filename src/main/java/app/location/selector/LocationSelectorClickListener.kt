/*
 * Handles clicks on the location selector sheet: mode 0 confirms, passing the selected location to
 * the fragment's callback and then closing the sheet, while any other mode only closes it with the
 * slide-down animation.
 */
package app.location.selector

import android.view.View
import com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationFilterSheetFragment.LocationSelectorSheetFragment.LocationSelectorSheetFragment

class LocationSelectorClickListener(
    private val fragment: LocationSelectorSheetFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // The callback is skipped when no location is selected, but the sheet still
                // closes.
                fragment.selectedLocation?.let {
                    fragment.callback?.invoke(it)
                }
                fragment.slideDownAnimate(fragment.mBinding.root)
            }
            else -> {
                fragment.slideDownAnimate(fragment.mBinding.root)
            }
        }
    }
}
