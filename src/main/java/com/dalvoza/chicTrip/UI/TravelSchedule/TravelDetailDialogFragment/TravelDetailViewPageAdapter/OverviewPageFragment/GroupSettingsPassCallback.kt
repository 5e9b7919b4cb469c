/*
 * Reacts to a String callback by showing a failure message with the group no-data text, then asks
 * the hosting BaseActivity to dismiss its dialog fragment.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.OverviewPageFragment

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R

class GroupSettingsPassCallback(private val fragment: OverviewPageFragment): (String) -> Unit {
    override fun invoke(it: String) {
        val message = fragment.resources.getString(R.string.travel_group_no_data)
        fragment.showSimpleMessage(R.drawable.image_fail, message)
        (fragment.requireActivity() as BaseActivity).dismissDialogFragment()
    }

}
