/*
 * Follows the same flow as the time view action except that the dialog's first argument is false.
 * It opens the time-setting dialog seeded with the original and current times. On confirmation it
 * saves the new times to the fragment's arguments, updates the time view and refreshes the
 * selected state.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment

import com.dalvoza.chicTrip.UI.RentService.RentCarTimeSettingFragment.RentCarTimeSettingFragment

internal class RentCarTimeViewAlternateAction(private val fragment: RentCarInfoFragment) :

    (Int, Int, String, String) -> Unit {

    /**
     * requireArguments throws when no arguments are set, and missing origin times become empty
     * strings.
     */
    override fun invoke(
        selectedPickupTimeIndex: Int,
        selectedReturnTimeIndex: Int,
        currentPickUpTime: String,
        currentReturnTime: String
    ) {

        // build the time setting dialog
        RentCarTimeSettingFragment.newInstance(
            false,
            fragment.requireArguments().getString("mOriginPickUpTime", ""),
            fragment.requireArguments().getString("mOriginReturnTime", ""),
            currentPickUpTime,
            currentReturnTime,
            { newPickUpTime: String, newReturnTime: String ->

                // save pick-up and return time
                fragment.arguments?.putString("mPickUpTime", newPickUpTime)
                // With ?. a null arguments bundle skips saving, while the time view still updates.
                fragment.arguments?.putString("mReturnTime", newReturnTime)

                fragment.binding.timeView.updateTimes(
                    newPickUpTime,
                    newReturnTime
                )

                // refresh UI
                fragment.refreshSelectedState()
            }
        ).show(fragment.childFragmentManager, RentCarTimeSettingFragment::class.java.name)
    }
}
