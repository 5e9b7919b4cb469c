/*
 * Delegates focus clearing to the host activity, which must be a MainActivity or the cast throws.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity

fun MapToFindAttractionsFragment.clearEditTextFocus() {
    (requireActivity() as MainActivity).clearEditTextFocusIfPresent()
}
