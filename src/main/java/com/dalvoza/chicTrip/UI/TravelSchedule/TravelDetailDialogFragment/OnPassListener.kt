/*
 * Ignores the incoming string, shows a message with the ic_message_collect icon and the
 * launchTravelBook text, and then asks the host BaseActivity to dismiss a dialog fragment.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R

internal class OnPassListener(
    private val fragment: TravelDetailDialogFragment,
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.showSimpleMessage(
            resourceId = R.drawable.ic_message_collect,
            message = fragment.requireContext()
                .getString(R.string.launchTravelBook)
        )

        (fragment.requireActivity() as BaseActivity)
            .dismissDialogFragment()
    }
}
