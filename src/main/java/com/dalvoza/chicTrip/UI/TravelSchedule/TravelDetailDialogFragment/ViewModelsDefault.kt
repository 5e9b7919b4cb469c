/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import androidx.fragment.app.Fragment

class ViewModelsDefault(private val owner: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = owner
}
